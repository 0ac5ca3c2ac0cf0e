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
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Screen for level 27. It builds the background, sounds, score actors and hit zones, and takes
 * video events from GoogleServices.
 *
 * Level screen. setUpActors builds the scene and starts a timed intro on the shooter. render then
 * checks collisions on every frame.
 *
 * Touch handling for the level and the logic that ends the level, either by winning or
 * by failing.
 */
public class Nivel_27 extends AbstractScreen implements IScreen, VideoEventListener {

    /**
     * Miss counter. Each shot that ends on a scenery patch or on the sight alone raises it by 1.
     * It drops by 1 when a series reaches eight hits and by 2 for each rewarded video. The
     * touch-up check stages the video offer from 2 and ends the level as lost from 4.
     */
    private FallosActor fallos;
     /**
      * Shots left. It starts at 0, the intro sets it to 3, and checkCollision lowers it by 1 for
      * every resolved shot, hit or miss. The three reload offers add 1, 2 or 3. zona0 refuses
      * touches at 0 or below, and the post-shot step parks the sight when it reaches 0.
      */
     private BalasActor balas;
    //Marcadores
    private MarcadorActor marcador;
    /**
     * Staged display of the running series, set to 1 through 5 by the five series blocks in
     * checkCollision. No code reads it back.
     */
    private SerieActor serie;
    /**
     * Hits made since the current series began: every series start sets it to 0 and every flyer
     * hit adds 1, while misses leave it alone. It is never staged; the stage handler's 0.8 s step
     * reads it to choose the bonus.
     */
    private PuntuacionActor mega;
    /**
     * Score. It gets 1 per hit plus the bonuses paid in the stage handler, and the touch-up check
     * wins the level at 720 or more. The loss path re-stages it so it draws over the cover.
     */
    private PuntuacionActor puntuacion;

    /**
     * Input gate shared by every handler. 1 lets the stage handler fire and zona0 react. 2 marks a
     * shot or reload in progress. 0 shuts input at the level's end and while the video offer is
     * being taken.
     */
    private FaseActor fase;
    /**
     * Bonus flag kept in a FaseActor's fase field. Every hit and every series start set it to 1,
     * and the stage handler's 0.8 s step clears it to 0 once it pays a bonus. It is never staged.
     */
    private FaseActor suma;
    //Textos Relleno
     private Text text;

    /**
     * Message font for the opening, loss and win texts. It is loaded in setUpScreenElements and
     * released by disposeFonts on both end paths.
     */
    private BitmapFont font;
    /**
     * Second font loaded from the same files at a smaller scale. disposeFonts releases it with the
     * rest.
     */
    private BitmapFont font2;
    /**
     * Every default font handed out by counterFont is recorded here, so that disposeFonts can
     * release the fonts of all nine counter actors.
     */
    private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();

    /**
     * Set once, by whichever end path runs first. The touch-up check tests it before both end
     * paths, so only one ending runs. The delayed reload and post-shot steps also test it, so a
     * step that finishes late cannot reopen input or bring back the sight.
     */
    private boolean terminado;

    /**
     * Sounds loaded in setUpScreenElements and stopped and disposed in the final runnable of each
     * end path. disparo marks resolved shots, cargar, cargar2 and carga3 the reloads and intro,
     * golpe each landing, and chillido with burro the eight-hit bonus.
     */
    Sound disparo;
    Sound cargar;
    Sound cargar2;
    Sound chillido;
    Sound burro;
    Sound golpe;
    //Música
    Sound carga3;


    /**
     * Dust shown at the sight after a shot on a scenery patch. Only the latest is kept in the
     * field, and the plain-miss branch removes it.
     */
    EmptyAbstractActor polvo;
    /**
     * Series triggers. The active one is staged and moving toward megaraya, and its arrival starts
     * a series in checkCollision. The others hold small unstaged actors that no action moves.
     */
    EmptyAbstractActor run;
    EmptyAbstractActor run2;
    EmptyAbstractActor run3;
    EmptyAbstractActor run4;
    EmptyAbstractActor run5;

    /**
     * Feather effects made by hit branches. Each hit stages a new one into plumas or plumasiz, so
     * the field keeps only the latest, while earlier ones stay staged to play out their moves.
     */
    EmptyAbstractActor plumas;
    EmptyAbstractActor plumasiz;
    /**
     * Large rectangle that the active trigger climbs into; where it sits decides how far into each
     * trigger's climb the next series starts.
     */
    EmptyAbstractActor megaraya;
    /**
     * Full-size actor kept on the stage at zero alpha. Its action queue serves as a timer for
     * zona0 and the video offer, and both end paths fade it in over everything just before the
     * screen change.
     */
    EmptyAbstractActor negro;
    EmptyAbstractActor linea;
    EmptyAbstractActor linea2;
    /**
     * Loss cover. It starts as an empty unstaged actor and is rebuilt at full size only on the
     * loss path.
     */
    EmptyAbstractActor pantalla;
    //Sensores
    EmptyAbstractActor publi;
    /**
     * Strip 1300 by 45 at the origin. It is staged after the shooter and re-staged after the
     * shooter on both end paths, so it keeps drawing over the shooter.
     */
    EmptyAbstractActor tapa;
    //Actors Animated
    EmptyAbstractActor matapa;
    /**
     * Bush sprite. Hit and landing branches remove it and stage it again after the new actor they
     * make, so it draws over falls and landings.
     */
    EmptyAbstractActor matorrales;
    /**
     * Bottom touch band built in setUpInfoPanel and staged by the intro. Its handler runs before
     * the stage listener for the same touch.
     */
    EmptyAbstractActor zona0;
    /**
     * Zones, built in setUpMenu, that choose the shooter's shot pose from where the shot lands;
     * they have no effect on scoring.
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

    /**
     * Scenery patches drawn over the trees. In checkCollision a shot on any of them is a miss,
     * checked ahead of the flyers listed after each one.
     */
    EmptyAbstractActor olivo01;
    EmptyAbstractActor olivo02;
    EmptyAbstractActor olivo04;
    EmptyAbstractActor olivo044;
    /**
     * Tree sprites. Series blocks, hits and landings remove and re-stage them to set the draw
     * order, and the loss path swaps them for empty 2 by 2 actors.
     */
    EmptyAbstractActor olivo1;
    EmptyAbstractActor olivo2;
    EmptyAbstractActor olivo4;
    EmptyAbstractActor olivofon;

    //Actores Estáticos
    EmptyAbstractActor cae1;
    /**
     * Fall actors. A hit makes the matching one at the flyer's last position and moves it down by
     * 500. The landing chain tests it against linea or linea2, swaps it for a landing actor, and
     * points the field at an unstaged 2 by 2 actor.
     */
    EmptyAbstractActor cae1iz;
    EmptyAbstractActor cae2;
    EmptyAbstractActor cae22;
    EmptyAbstractActor cae22iz;
    EmptyAbstractActor cae2iz;
    EmptyAbstractActor cae3;
    EmptyAbstractActor cae33;
    EmptyAbstractActor cae3iz;
    EmptyAbstractActor cae4;
    EmptyAbstractActor cae4iz;
    EmptyAbstractActor cae5;
    EmptyAbstractActor cae5iz;
    EmptyAbstractActor cae6;
    EmptyAbstractActor cae6iz;
    EmptyAbstractActor caecu;
    EmptyAbstractActor caecu2;
    EmptyAbstractActor caecu2iz;
    EmptyAbstractActor caecuiz;
    EmptyAbstractActor caef;
    EmptyAbstractActor caef2iz;
    EmptyAbstractActor caef3;
    EmptyAbstractActor caef3iz;
    EmptyAbstractActor caefiz;

    /**
     * Landing actors made when a fall meets its line. Every series start removes all of them.
     * Those still holding the unstaged actors from setUpActors are not on the stage, so remove()
     * on them does nothing.
     */
    EmptyAbstractActor mu1;
    EmptyAbstractActor mu1iz;
    EmptyAbstractActor mu2;
    EmptyAbstractActor mu22;
    EmptyAbstractActor mu22iz;
    EmptyAbstractActor mu2iz;
    EmptyAbstractActor mu3;
    EmptyAbstractActor mu33;
    EmptyAbstractActor mu3iz;
    EmptyAbstractActor mu4;
    EmptyAbstractActor mu4iz;
    EmptyAbstractActor mu5;
    EmptyAbstractActor mu5iz;
    EmptyAbstractActor mu6;
    EmptyAbstractActor mu6iz;
    EmptyAbstractActor mucu;
    EmptyAbstractActor mucu2;
    EmptyAbstractActor mucu2iz;
    EmptyAbstractActor mucuiz;
    EmptyAbstractActor muf;
    EmptyAbstractActor muf2iz;
    EmptyAbstractActor muf3;
    EmptyAbstractActor muf3iz;
    EmptyAbstractActor mufiz;

    //Animations
    Tren bala;
    /**
     * mira is the sight that shots are aimed with and mirota the mark left by a plain miss. Both
     * start as unstaged Tren actors at fixed parking points, and mira goes back to its (57300,
     * -15300) point whenever the sight is withdrawn.
     */
    Tren mira;
    Tren mirota;
    /**
     * Shooter sprite. The intro and the hit zones drive its animations, its action queue times the
     * intro, reloads, post-shot step and touch-up check, and the win path replaces it with a
     * smaller one.
     */
    Tren tirador;

    /**
     * Flyer fields. setUpActors gives each an unstaged Tren so checkCollision can test it from the
     * first frame. A series block replaces it with a moving flyer, and a hit swaps it for an
     * unstaged Tren at the (5300, 5300) point so the same flyer cannot be resolved twice.
     */
    Tren p01;
    Tren p02cu;
    Tren p02cuiz;
    Tren p02iz;
    Tren p03iz;
    Tren p04;
    Tren p04iz;
    Tren p05;
    Tren p05iz;
    Tren p06;
    Tren p06iz;
    Tren p0cu;
    Tren p0cuiz;
    Tren p0fren;
    Tren p0fren2iz;
    Tren p0fren3;
    Tren p0fren3iz;
    Tren p0freniz;
    Tren p1;
    Tren p1iz;
    Tren p2;
    Tren p22;
    Tren p22iz;
    Tren p2bis;
    Tren p2iz;
    Tren p3;
    Tren p3iz;
    Tren p4;
    Tren p4iz;
    Tren p5;
    Tren p5iz;
    Tren p6;
    Tren p6iz;
    Tren p6izbis;
    Tren pcu;
    Tren pcu2;
    Tren pcu2iz;
    Tren pcuiz;
    Tren pfren;
    Tren pfren2iz;
    Tren pfren3;
    Tren pfren3iz;
    Tren pfreniz;

    /**
     * Never staged; only its video field is used, as a flag that is 0 until the rewarded video
     * offer is taken and 1 afterwards.
     */
    private VideoActor video;

    /**
     * Reload offers for one, two and three shots. The stage handler's 0.8 s step stages them
     * according to the shots left, and touching one removes the others and starts a timed reload.
     */
    EmptyAbstractActor cartucho;
    EmptyAbstractActor cartucho2;
    EmptyAbstractActor cartucho3;

    /**
     * Holds the zero-length fade to alpha 0 that clears negro when the screen is built.
     */
    AlphaAction alpha;
    AlphaAction alpha2;

    /**
     * Preference store opened in setUpMenu; the win path writes this level's number into it.
     */
    private Preferences prefes;

    /**
     * Service used to check whether a video is loaded and to show it. The constructor registers
     * this screen as its video event listener.
     */
    public GoogleServices googleServices;

    /**
     * The setup order matters. setUpScreenElements comes first because setUpMenu's text needs
     * font. setUpMenu creates fase, balas, text and marcador, which the reload listeners and the
     * intro write. setUpInfoPanel creates zona0 before the intro stages it. googleServices is
     * stored last: no setup step reads it, and checkCollision first uses it during render, after
     * construction.
     */
    public Nivel_27(final Game game, final String screenName, GoogleServices googleServices) {
        super(game, screenName);

        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();

        // setVideoEventListener routes the reward callback to onRewardedEvent, which is how a
        // watched video lowers the miss count.
        this.googleServices = googleServices;
        this.googleServices.setVideoEventListener(this);

    }


    /**
     * Builds the full-screen negro, the background, the two message fonts and the seven sounds.
     * This screen owns all of them and releases them only in the end paths' final runnable.
     */
    @Override
    public void setUpScreenElements() {

        // Placed at the origin at 1300 by 690; the multiplications by 0 keep it at (0, 0) whatever
        // the ratios are.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro, true);
        negro.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
        // An alpha of 0 over 0 s makes negro fully transparent on its first act, so the level
        // starts uncovered. The end paths apply Actions.alpha(0) again before fading it in, so the
        // fade always starts from clear.
        alpha = new AlphaAction();
        alpha.setAlpha(0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);


        setBackgroundTexture(Assets.img_fondo3);

        // Both fonts load the same font3 files and are scaled by the world size ratio, so text
        // grows with the world: a ratio of 2 gives 1.3 for font and 1.0 for font2.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"),
                Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());


         // Each sound is loaded once here and played many times later, so the end paths must stop
         // and dispose all seven before the screen is left.
         disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);
         cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        cargar.setLooping(0, true);
         cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar2.setLooping(0, true);
        chillido= Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        chillido.setLooping(0, true);
         burro= Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
        burro.setLooping(0, true);
        golpe= Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
        golpe.setLooping(0, true);
        carga3= Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
        carga3.setLooping(0, true);

    }

    /**
     * Builds the opening text, the trigger target megaraya, the two landing lines, zona1 to zona12
     * and the nine counter actors, then opens the preference store. Some of these are never
     * staged: mega, suma, video and zona1 to zona4. zona5 to zona12 wait for the intro.
     */
    @Override
    public void setUpMenu() {

        text = new Text(font, 0, 0, false);
        text.setPosition(470 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        // The concatenation gives "Superar nivel 720Ptos". 720 is also the score at which the
        // touch-up check wins the level, and the intro removes this text after 4 s.
        text.setText("Superar nivel " + 720 + "Ptos");
        getStage().addActor(text);

        // 1300 by 850 with its corner at (100, 100) scaled, larger than the area negro covers.
        // Moving or resizing it changes how far into each trigger's climb the next series starts.
        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100 * AppSettings.getWorldPositionXRatio(), 100 * AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);

        // Landing lines, full width and 10 tall, centered at y 170 (linea) and y 210 (linea2)
        // scaled. Falls tested against linea2 land 40 units higher than those tested against
        // linea.
        linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(AppSettings.getWorldPositionXRatio() * 0, 170 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
        getStage().addActor(linea);
        linea2 = new EmptyAbstractActor(1300, 10, true);
        linea2.setTextureRegion(Assets.img_negro, false);
        // Centered using linea's height rather than its own; both are 10, so the result is the
        // same.
        linea2.setPosition(AppSettings.getWorldPositionXRatio() * 0, 210 * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
        getStage().addActor(linea2);


        // zona1 to zona4 share a band 400 tall centered at y 481. With ratios of 1 they cover x
        // 565 to 1215 (zona1), 442.5 to 567.5 (zona2), 317.5 to 442.5 (zona3) and 0 to 320
        // (zona4), overlapping by 2.5 at two seams. None of the four is staged, yet checkCollision
        // tests all of them against bala.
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

        // zona5 to zona9 run from right to left around y 235 to 257; with ratios of 1, zona5 spans
        // x 635 to 1085 and y 185 to 325. zona10 and zona12 are pinned to the left edge and zona11
        // is a thin 430 by 30 strip at y 190. The intro stages all of them together with zona0.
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
        zona10.setPosition(0 , 270 * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2);

        zona11 = new EmptyAbstractActor(430, 30, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(900 * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2 , 190 * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2);

        zona12 = new EmptyAbstractActor(300, 160, true);
        zona12.setTextureRegion(Assets.img_negro, false);
        zona12.setPosition(0 , 115 * AppSettings.getWorldPositionYRatio() - zona12.getHeight() / 2);



        // Its position is not read anywhere in this class; checkCollision builds the video offer
        // only while video.video is still 0.
        video = new VideoActor(counterFont());
        video.setPosition(1650 , 1490 );
        video.video = 0;

        // Every counter gets its own font from counterFont, so disposeFonts can release all of
        // them in one pass.
        serie = new SerieActor(counterFont());
        serie.setPosition(640 * AppSettings.getWorldPositionXRatio() - serie.getWidth() / 2, 90 * AppSettings.getWorldPositionYRatio() - serie.getHeight() / 2);
        serie.serie = 0;
        getStage().addActor(serie);
        // mega is built like a staged counter but never added to the stage; it only counts hits in
        // the current series for the bonus table.
        mega = new PuntuacionActor(counterFont());
        mega.setPosition(780 * AppSettings.getWorldPositionXRatio() - mega.getWidth() / 2, 200 * AppSettings.getWorldPositionYRatio() - mega.getHeight() / 2);
        mega.puntos = 0;
        // suma and fase sit at y 2540 scaled, which with ratios of 1 is far above the 690-high
        // area negro covers. suma is never staged and serves only as the bonus flag; fase is
        // staged.
        suma = new FaseActor(counterFont());
        suma.setPosition(1110 * AppSettings.getWorldPositionXRatio() - suma.getWidth() / 2, 2540 * AppSettings.getWorldPositionYRatio() - suma.getHeight() / 2);
        suma.fase = 0;
        fase = new FaseActor(counterFont());
        fase.setPosition(1110 * AppSettings.getWorldPositionXRatio() - fase.getWidth() / 2, 2540 * AppSettings.getWorldPositionYRatio() - fase.getHeight() / 2);
        fase.fase = 0;
        getStage().addActor(fase);
        fallos = new FallosActor(counterFont());
        fallos.setPosition(10 * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);
        puntuacion = new PuntuacionActor(counterFont());
        puntuacion.setPosition(190 * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);
        // Starts at 0, and the intro sets it to 3 at the 6.1 s mark.
        balas = new BalasActor(counterFont());
        balas.setPosition(10 * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 80 * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);
        marcador = new MarcadorActor(counterFont());
        marcador.setPosition(20 * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 505 * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        // Shows the level number 27 from the start until the intro removes it at the 6.1 s mark.
        marcador.nivel = 27;
        getStage().addActor(marcador);



        // Preference file named tirapaloma; the win path stores 27 in it under the same key.
        prefes = Gdx.app.getPreferences("tirapaloma");

    }


    /**
     * Every sensor, fall, landing and flyer field gets an unstaged actor first, because
     * checkCollision reads all of them on every frame and the series blocks call remove() on the
     * landing fields. The method then stages the scenery in draw order, starts the shooter's timed
     * intro and stages matapa and tapa above the shooter.
     */
    private void setUpActors() {
        //Sensores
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
        muf = new EmptyAbstractActor(35,35,false);
        caef3 = new EmptyAbstractActor(35,35,false);
        muf3 = new EmptyAbstractActor(35,35,false);
        caefiz = new EmptyAbstractActor(35,35,false);
        mufiz = new EmptyAbstractActor(35,35,false);
        caef2iz = new EmptyAbstractActor(35,35,false);
        muf2iz = new EmptyAbstractActor(35,35,false);
        caef3iz = new EmptyAbstractActor(35,35,false);
        muf3iz = new EmptyAbstractActor(35,35,false);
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
        cae4 = new EmptyAbstractActor(35,35,false);
        mu4 = new EmptyAbstractActor(35,35,false);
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
        cae4iz = new EmptyAbstractActor(35,35,false);
        mu4iz = new EmptyAbstractActor(35,35,false);
        cae5iz = new EmptyAbstractActor(35,35,false);
        mu5iz = new EmptyAbstractActor(35,35,false);
        cae6iz = new EmptyAbstractActor(35,35,false);
        mu6iz = new EmptyAbstractActor(35,35,false);
        publi = new EmptyAbstractActor(35,35,false);
        //Animaciones
        bala = new Tren(0,0,false);
        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
        // mira starts at the (57300, -15300) parking point that reloads, an empty magazine and the
        // end paths also use. The intro replaces it with the visible 45 by 45 sight.
        mira = new Tren(0,0,false);
        mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
        mirota = new Tren(0,0,false);
        mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        // Flyer fields start as unstaged Tren actors at (5300, 5500) scaled. They exist only so
        // the tests in checkCollision have an actor to read until the series blocks replace them.
        pcu = new Tren(0,0,false);
        pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcu2 = new Tren(0,0,false);
        pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p2bis = new Tren(0,0,false);
        p2bis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcuiz = new Tren(0,0,false);
        pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pcu2iz = new Tren(0,0,false);
        pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren = new Tren(0,0,false);
        pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p1 = new Tren(0,0,false);
        p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p4 = new Tren(0,0,false);
        p4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6 = new Tren(0,0,false);
        p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p3iz = new Tren(0,0,false);
        p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p4iz = new Tren(0,0,false);
        p4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren2iz = new Tren(0,0,false);
        pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p5iz = new Tren(0,0,false);
        p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6iz = new Tren(0,0,false);
        p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p6izbis = new Tren(0,0,false);
        p6izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p3 = new Tren(0,0,false);
        p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p2 = new Tren(0,0,false);
        p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p22 = new Tren(0,0,false);
        p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p1iz = new Tren(0,0,false);
        p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p2iz = new Tren(0,0,false);
        p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p22iz = new Tren(0,0,false);
        p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        p5 = new Tren(0,0,false);
        p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfreniz = new Tren(0,0,false);
        pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren3iz = new Tren(0,0,false);
        pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        pfren3 = new Tren(0,0,false);
        pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5500 * AppSettings.getWorldPositionYRatio());
        //Añadir Fondos

        matorrales = new EmptyAbstractActor(480, 75, true);
        // Scenery is staged in this order, so each actor draws over those added before it:
        // matorrales, then olivofon, olivo1, olivo4 and olivo2, then the four patches. Later code
        // relies on remove-then-add to lift these same actors over new flyers and falls.
        matorrales.setTextureRegion(Assets.img_matorral, true);
        matorrales.setPosition(720 * AppSettings.getWorldPositionXRatio() - (matorrales.getWidth() / 2), 188 * AppSettings.getWorldPositionYRatio() - (matorrales.getHeight() / 2));
        this.getStage().addActor(matorrales);

        olivofon = new EmptyAbstractActor(230, 160, true);
        olivofon.setTextureRegion(Assets.img_olivo3, true);
        olivofon.setPosition(411 * AppSettings.getWorldPositionXRatio() - (olivofon.getWidth() / 2), 309 * AppSettings.getWorldPositionYRatio() - (olivofon.getHeight() / 2));
        this.getStage().addActor(olivofon);

        olivo1 = new EmptyAbstractActor(300, 365, true);
        olivo1.setTextureRegion(Assets.img_olivo1, true);
        olivo1.setPosition(0, 355 * AppSettings.getWorldPositionYRatio() - (olivo1.getHeight() / 2));
        this.getStage().addActor(olivo1);

        olivo4 = new EmptyAbstractActor(350, 245, true);
        olivo4.setTextureRegion(Assets.img_olivo2, true);
        olivo4.setPosition(711 * AppSettings.getWorldPositionXRatio() - (olivo4.getWidth() / 2), 289 * AppSettings.getWorldPositionYRatio() - (olivo4.getHeight() / 2));
        this.getStage().addActor(olivo4);

        olivo2 = new EmptyAbstractActor(180, 222, true);
        olivo2.setTextureRegion(Assets.img_olivo22, true);
        olivo2.setPosition(780 * AppSettings.getWorldPositionXRatio() - (olivo2.getWidth() / 2), 300 * AppSettings.getWorldPositionYRatio() - (olivo2.getHeight() / 2));
        this.getStage().addActor(olivo2);

        // olivo01 spans the left edge up to x 260 and y 245 to 455 when the ratios are 1. Like
        // olivo04, olivo044 and olivo02, it uses the img_negro region with false and is staged
        // after the trees.
        olivo01 = new EmptyAbstractActor(260, 210, true);
        olivo01.setTextureRegion(Assets.img_negro, false);
        olivo01.setPosition(0, 350 * AppSettings.getWorldPositionYRatio() - (olivo01.getHeight() / 2));

        this.getStage().addActor(olivo01);
        olivo04 = new EmptyAbstractActor(290, 110, true);
        olivo04.setTextureRegion(Assets.img_negro, false);
        olivo04.setPosition(700 * AppSettings.getWorldPositionXRatio() - (olivo04.getWidth() / 2), 300 * AppSettings.getWorldPositionYRatio() - (olivo04.getHeight() / 2));
        this.getStage().addActor(olivo04);
        olivo044 = new EmptyAbstractActor(65, 60, true);
        olivo044.setTextureRegion(Assets.img_negro, false);
        olivo044.setPosition(790 * AppSettings.getWorldPositionXRatio() - (olivo044.getWidth() / 2), 370 * AppSettings.getWorldPositionYRatio() - (olivo044.getHeight() / 2));
        this.getStage().addActor(olivo044);
        olivo02 = new EmptyAbstractActor(140, 140, true);
        olivo02.setTextureRegion(Assets.img_negro, false);
        olivo02.setPosition(775 * AppSettings.getWorldPositionXRatio() - (olivo02.getWidth() / 2), 270 * AppSettings.getWorldPositionYRatio() - (olivo02.getHeight() / 2));
        this.getStage().addActor(olivo02);

        //Añadir Actores

        tirador = new Tren(170, 195, true);
        tirador.setPosition(475 * AppSettings.getWorldPositionXRatio() - (tirador.getWidth() / 2), 125 * AppSettings.getWorldPositionYRatio() - (tirador.getHeight() / 2));
        tirador.setAnimation(Assets.anim_para2, true, true);
        // Timed intro on the shooter, each step queued from the one before, so the delays add up.
        // At 4 s the reload sound plays and the opening text goes. At 6.1 s fase becomes 1, the
        // level label goes and three shots are loaded. At 7.6 s the sight appears at (475, 205)
        // and the touch zones and the first trigger are staged.
        tirador.addAction(Actions.sequence(Actions.delay(4), Actions.run(new Runnable() {
            @Override
            public void run() {
                carga3.play();
                text.remove();
                tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
                tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        fase.fase = 1L;
                        marcador.remove();
                        // Set outright rather than added, so the level always opens with three
                        // shots whatever balas held before.
                        balas.balas = 3L;
                        tirador.setAnimationMomentary(Assets.anim_cargare22, true, Assets.anim_para2, true, false);
                        tirador.addAction(Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                mira = new Tren(45, 45, true);
                                mira.setAnimation(Assets.anim_mira, true, true);
                                mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - (mira.getWidth() / 2), 205 * AppSettings.getWorldPositionYRatio() - (mira.getHeight() / 2));
                                getStage().addActor(mira);
                                // zona0 is staged only now, so its touch handler stays idle
                                // through the intro. zona5 to zona12 join it here.
                                getStage().addActor(zona0);
                                getStage().addActor(zona5);
                                getStage().addActor(zona6);
                                getStage().addActor(zona7);
                                getStage().addActor(zona8);
                                getStage().addActor(zona9);
                                getStage().addActor(zona10);
                                getStage().addActor(zona11);
                                getStage().addActor(zona12);
                                // run is rebuilt as a staged 50 by 50 actor and sent to (300, 300)
                                // by a zero-length moveTo, which completes on its first act. With
                                // ratios of 1 that point lies inside megaraya, so series 1 starts
                                // one frame later, not after a long climb like the later triggers.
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
        // tirador is staged before matapa and tapa so both draw over the shooter. The end paths
        // stage tirador again and then remove and re-add matapa and tapa for the same reason.
        this.getStage().addActor(tirador);
        matapa = new EmptyAbstractActor(131, 50, true);
        matapa.setTextureRegion(Assets.img_matapa, true);
        matapa.setPosition(489 * AppSettings.getWorldPositionXRatio() - (matapa.getWidth() / 2), 65 * AppSettings.getWorldPositionYRatio() - (matapa.getHeight() / 2));
        this.getStage().addActor(matapa);
        // Staged last in setUpActors, so it draws over everything staged up to this point.
        tapa = new EmptyAbstractActor(1300, 45, true);
        tapa.setTextureRegion(Assets.img_negro, true);
        tapa.setPosition(0, 0);
        this.getStage().addActor(tapa);
    }

    /**
     * super.render runs first, then checkCollision reads the actors' positions as they stand after
     * it, once per frame.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        this.checkCollision();
    }

    /**
     * Checks, once per frame, in three steps. Each trigger run to run5 that reaches megaraya starts
     * its series and sets the next trigger moving; run5 sets run again, so the five series follow
     * each other until the level is won or lost. The zona tests then pick the shooter's shot
     * animation. Last, one else-if chain resolves at most one thing: bala on a scenery patch (a
     * miss), on a flyer (a hit, which starts its fall), a fall reaching linea or linea2 (its
     * landing), or bala on the sight alone (a plain miss).
     */
    private void checkCollision() {

        // Series 1: p2, p22, pcuiz, p1iz, pfren
        // run is set moving by the intro in setUpActors
        if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
            // Each series start sets mega to 0 and arms suma, so the bonus table counts only hits
            // made since this point, and updates serie to the running series.
            mega.puntos = 0;
            suma.fase = 1;
            serie.serie = 1;

            // Landings left by the last series are cleared; the trees go back over the new flyers
            mu1.remove();
            mu2.remove();
            mu22.remove();
            mu3.remove();
            mu33.remove();
            mu4.remove();
            mu5.remove();
            mu6.remove();
            mu1iz.remove();
            mu2iz.remove();
            mu22iz.remove();
            mu3iz.remove();
            mu4iz.remove();
            mu5iz.remove();
            mu6iz.remove();
            muf.remove();
            mufiz.remove();
            muf2iz.remove();
            muf3.remove();
            muf3iz.remove();
            mucu.remove();
            mucu2.remove();
            mucuiz.remove();
            mucu2iz.remove();
            olivofon.remove();
            olivo4.remove();
            olivo2.remove();
            olivo1.remove();

            // pfren is added before olivofon and olivo4 return, so it draws behind all four trees.
            // p2, p22, pcuiz and p1iz come between the two tree pairs, so they draw over olivofon
            // and olivo4 but under olivo2 and olivo1.
            pfren = new Tren(62, 50, true);
            pfren.setPosition(600 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2);
            pfren.setAnimation(Assets.anim_p53, true, true);
            // pfren starts at half scale, waits 10 s, then climbs to (560, 420) while growing to
            // 1.11 over 2.1 s. Its second stage adds 1.1, 0.6 and 2.5 s and ends at (750, 700), so
            // it leaves 16.3 s after the series starts, the last of series 1.
            pfren.addAction(Actions.sequence(Actions.scaleTo(0.5f, 0.5f, 0), Actions.delay(10.0f), Actions.parallel(Actions.moveTo(560 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 2.1f), Actions.scaleTo(1.11f, 1.11f, 2.1f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    pfren.setAnimationMomentary(Assets.anim_fren31, true, Assets.anim_fren32, true, false);
                    pfren.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(530 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 1.1f), Actions.scaleTo(1.19f, 1.19f, 1.1f)), Actions.moveTo(560 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 0.6f), Actions.moveTo(750 * AppSettings.getWorldPositionXRatio() - pfren.getWidth() / 2, 700 * AppSettings.getWorldPositionYRatio() - pfren.getHeight() / 2, 2.5f)));
                }
            })));
            getStage().addActor(pfren);

            getStage().addActor(olivofon);
            getStage().addActor(olivo4);

            // Start delays in this series are p2 0 s, p22 1 s, pcuiz 3 s, p1iz 6 s and pfren 10 s.
            // p2 reaches (480, 400) in 2.7 s, switches animation and heads to x 1300 in 3.5 s,
            // leaving at 6.2 s.
            p2 = new Tren(45, 57, true);
            p2.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2);
            p2.setAnimation(Assets.anim_p2, true, true);
            p2.addAction(Actions.sequence(Actions.delay(0.0f), Actions.moveTo(480 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 2.7f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p2.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p2, true, false);
                    p2.addAction(Actions.sequence(Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p2.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - p2.getHeight() / 2, 3.5f)));
                }
            })));
            getStage().addActor(p2);

            p22 = new Tren(44, 56, true);
            p22.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2);
            p22.setAnimation(Assets.anim_p22, true, true);
            p22.addAction(Actions.sequence(Actions.delay(1.0f), Actions.moveTo(450 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2, 2.8f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p22.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p22, true, false);
                    p22.addAction(Actions.sequence(Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - p22.getHeight() / 2, 3.7f)));
                }
            })));
            getStage().addActor(p22);

            // pcuiz enters from (1300, 690) after 3 s and shrinks to 0.9 while passing (520, 495).
            // It leaves at x -100 after 3.1 + 1.5 + 3.4 s, 11 s after the series starts.
            pcuiz = new Tren(55, 55, true);
            pcuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2, 690 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2);
            pcuiz.setAnimation(Assets.anim_pcuiz, true, true);
            pcuiz.addAction(Actions.sequence(Actions.delay(3.0f), Actions.moveTo(750 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2, 570 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 3.1f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    pcuiz.setAnimationMomentary(Assets.anim_pcu1iz, true, Assets.anim_pcu11iz, true, false);
                    pcuiz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(520 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2, 495 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 1.5f), Actions.scaleTo(0.9f, 0.9f, 1.5f)), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - pcuiz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - pcuiz.getHeight() / 2, 3.4f)));
                }
            })));
            getStage().addActor(pcuiz);

            // p1iz starts 6 s in, dips to (600, 390) after its turn and leaves to the left at x
            // -100, 12.3 s after the series starts.
            p1iz = new Tren(50, 52, true);
            p1iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2);
            p1iz.setAnimation(Assets.anim_p1iz, true, true);
            p1iz.addAction(Actions.sequence(Actions.delay(6.0f), Actions.moveTo(700 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 3.3f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p1iz.setAnimationMomentary(Assets.anim_p11iz, true, Assets.anim_p12iz, true, false);
                    p1iz.addAction(Actions.sequence(Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 0.5f), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p1iz.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p1iz.getHeight() / 2, 2.5f)));
                }
            })));
            getStage().addActor(p1iz);

            getStage().addActor(olivo2);
            getStage().addActor(olivo1);

            // run is parked; run2 starts the next series when it reaches megaraya
            run.setTextureRegion(Assets.img_negro, false);
            // The old run stays staged; only its texture changes, and the field is pointed at a
            // new unstaged 2 by 2 actor. checkCollision tests the field, not the old actor, so
            // this block cannot fire again on the next frame.
            run = new EmptyAbstractActor(2, 2, false);
            run2 = new EmptyAbstractActor(50, 50, true);
            run2.setTextureRegion(Assets.img_negro, false);
            run2.setPosition(0, -1300);
            // run2 starts at (0, -1300) and glides to (300, 300) over 26 s, rising 1600 units,
            // about 61.5 per second. Series 2 starts when it meets megaraya partway along, so this
            // duration sets the gap after series 1.
            run2.addAction(Actions.moveTo(300, 300, 26.0f));
            getStage().addActor(run2);
        }

        // Series 2: p1, p4iz, p2iz, p22iz, pcu
        if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
            // Hits on series 1 flyers still in the air after this point count toward series 2's
            // fresh tally.
            mega.puntos = 0;
            suma.fase = 1;
            serie.serie = 2;

            // Landings left by the last series are cleared; the trees go back over the new flyers
            mu1.remove();
            mu2.remove();
            mu22.remove();
            mu3.remove();
            mu33.remove();
            mu4.remove();
            mu5.remove();
            mu6.remove();
            mu1iz.remove();
            mu2iz.remove();
            mu22iz.remove();
            mu3iz.remove();
            mu4iz.remove();
            mu5iz.remove();
            mu6iz.remove();
            muf.remove();
            mufiz.remove();
            muf2iz.remove();
            muf3.remove();
            muf3iz.remove();
            mucu.remove();
            mucu2.remove();
            mucuiz.remove();
            mucu2iz.remove();
            olivofon.remove();
            olivo4.remove();
            olivo2.remove();
            olivo1.remove();

            // All five flyers of series 2 are added after olivofon and olivo4 and before olivo2
            // and olivo1, so each draws between the two tree pairs.
            getStage().addActor(olivofon);
            getStage().addActor(olivo4);

            // Start delays are p1 0 s, p4iz 3 s, p2iz 7 s, p22iz 7.3 s and pcu 11 s. p1 grows to
            // 1.12 on its way to (550, 360) and returns to 1.0 on the turn.
            p1 = new Tren(60, 49, true);
            p1.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2);
            p1.setAnimation(Assets.anim_p1, true, true);
            p1.addAction(Actions.sequence(Actions.delay(0.0f), Actions.parallel(Actions.moveTo(550 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2, 360 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 2.6f), Actions.scaleTo(1.12f, 1.12f, 2.6f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p1.setAnimationMomentary(Assets.anim_p11, true, Assets.anim_p12, true, false);
                    p1.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(720 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 0.8f), Actions.scaleTo(1.0f, 1.0f, 0.8f)), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p1.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - p1.getHeight() / 2, 2.1f)));
                }
            })));
            getStage().addActor(p1);

            p4iz = new Tren(50, 50, true);
            p4iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2, 560 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2);
            p4iz.setAnimation(Assets.anim_p4iz, true, true);
            p4iz.addAction(Actions.sequence(Actions.delay(3.0f), Actions.moveTo(800 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2, 480 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2, 2.9f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p4iz.setAnimationMomentary(Assets.anim_p41iz, true, Assets.anim_p42iz, true, false);
                    p4iz.addAction(Actions.sequence(Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2, 1.0f), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p4iz.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - p4iz.getHeight() / 2, 3.4f)));
                }
            })));
            getStage().addActor(p4iz);

            p2iz = new Tren(48, 60, true);
            p2iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2);
            p2iz.setAnimation(Assets.anim_p2iz, true, true);
            p2iz.addAction(Actions.sequence(Actions.delay(7.0f), Actions.moveTo(565 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 3.8f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p2iz.setAnimationMomentary(Assets.anim_p21iz, true, Assets.anim_p2iz, true, false);
                    p2iz.addAction(Actions.sequence(Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p2iz.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2, 3.6f)));
                }
            })));
            getStage().addActor(p2iz);

            // p22iz trails p2iz by 0.3 s on a nearly matching path, ending 15 lower at x -100.
            p22iz = new Tren(44, 56, true);
            p22iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2);
            p22iz.setAnimation(Assets.anim_p22iz, true, true);
            p22iz.addAction(Actions.sequence(Actions.delay(7.3f), Actions.moveTo(565 * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2, 3.9f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p22iz.setAnimationMomentary(Assets.anim_p21iz, true, Assets.anim_p22iz, true, false);
                    p22iz.addAction(Actions.sequence(Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p22iz.getWidth() / 2, 485 * AppSettings.getWorldPositionYRatio() - p22iz.getHeight() / 2, 3.6f)));
                }
            })));
            getStage().addActor(p22iz);

            // pcu drops in from (90, 710) after 11 s and leaves to the right after 3.3 + 1.5 + 3.8
            // s, 19.6 s after the series starts, the last of series 2.
            pcu = new Tren(55, 50, true);
            pcu.setPosition(90 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, 710 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2);
            pcu.setAnimation(Assets.anim_pcu1, true, true);
            pcu.addAction(Actions.sequence(Actions.delay(11.0f), Actions.moveTo(380 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, 540 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 3.3f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    pcu.setAnimationMomentary(Assets.anim_pcu1, true, Assets.anim_pcu11, true, false);
                    pcu.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(480 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 1.5f), Actions.scaleTo(0.9f, 0.9f, 1.5f)), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - pcu.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - pcu.getHeight() / 2, 3.8f)));
                }
            })));
            getStage().addActor(pcu);

            getStage().addActor(olivo2);
            getStage().addActor(olivo1);

            // run2 is parked; run3 starts the next series when it reaches megaraya
            run2.setTextureRegion(Assets.img_negro, false);
            run2 = new EmptyAbstractActor(2, 2, false);
            run3 = new EmptyAbstractActor(50, 50, true);
            run3.setTextureRegion(Assets.img_negro, false);
            run3.setPosition(0, -1300);
            // run3 takes 27 s for the same climb as run2. Both paths are identical, so it meets
            // megaraya at the same fraction of its run, which makes the gap before series 3 about
            // 1/26 longer than the gap before series 2.
            run3.addAction(Actions.moveTo(300, 300, 27.0f));
            getStage().addActor(run3);
        }

        // Series 3: p3, pfren2iz, p3iz, p6izbis, p5
        if (CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)) {
            mega.puntos = 0;
            suma.fase = 1;
            serie.serie = 3;

            // Landings left by the last series are cleared; the trees go back over the new flyers
            mu1.remove();
            mu2.remove();
            mu22.remove();
            mu3.remove();
            mu33.remove();
            mu4.remove();
            mu5.remove();
            mu6.remove();
            mu1iz.remove();
            mu2iz.remove();
            mu22iz.remove();
            mu3iz.remove();
            mu4iz.remove();
            mu5iz.remove();
            mu6iz.remove();
            muf.remove();
            mufiz.remove();
            muf2iz.remove();
            muf3.remove();
            muf3iz.remove();
            mucu.remove();
            mucu2.remove();
            mucuiz.remove();
            mucu2iz.remove();
            olivofon.remove();
            olivo4.remove();
            olivo2.remove();
            olivo1.remove();

            // pfren2iz, p3iz and p5 are added before olivofon and olivo4, so they draw behind all
            // four trees; p3 and p6izbis come between the tree pairs. Start delays are p3 0 s,
            // pfren2iz 2 s, p3iz 5 s, p6izbis 9 s and p5 12 s.
            pfren2iz = new Tren(59, 48, true);
            pfren2iz.setPosition(650 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2);
            pfren2iz.setAnimation(Assets.anim_freniz, true, true);
            // pfren2iz grows from half scale to 1.0 while rising to (600, 420). It then takes 0.8
            // + 0.6 + 3.1 s to leave at (480, 735), 9 s after the series starts.
            pfren2iz.addAction(Actions.sequence(Actions.scaleTo(0.5f, 0.5f, 0), Actions.delay(2.0f), Actions.parallel(Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 2.5f), Actions.scaleTo(1.0f, 1.0f, 2.5f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    pfren2iz.setAnimationMomentary(Assets.anim_fren12iz, true, Assets.anim_fren13iz, true, false);
                    pfren2iz.addAction(Actions.sequence(Actions.moveTo(560 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 0.8f), Actions.parallel(Actions.moveTo(540 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 465 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 0.6f), Actions.scaleTo(1.05f, 1.05f, 0.6f)), Actions.moveTo(480 * AppSettings.getWorldPositionXRatio() - pfren2iz.getWidth() / 2, 735 * AppSettings.getWorldPositionYRatio() - pfren2iz.getHeight() / 2, 3.1f)));
                }
            })));
            getStage().addActor(pfren2iz);

            p3iz = new Tren(43, 54, true);
            p3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2);
            p3iz.setAnimation(Assets.anim_p3iz, true, true);
            // p3iz crosses from x 1300 to 590 over 4.5 s, a slow approach, and leaves to the left
            // 13.5 s after the series starts.
            p3iz.addAction(Actions.sequence(Actions.delay(5.0f), Actions.moveTo(590 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 4.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p3iz.setAnimationMomentary(Assets.anim_p31iz, true, Assets.anim_p32iz, true, false);
                    p3iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 0.6f), Actions.scaleTo(1.05f, 1.05f, 0.6f)), Actions.parallel(Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p3iz.getWidth() / 2, 370 * AppSettings.getWorldPositionYRatio() - p3iz.getHeight() / 2, 3.4f), Actions.scaleTo(0.95f, 0.95f, 3.4f))));
                }
            })));
            getStage().addActor(p3iz);

            p5 = new Tren(50, 53, true);
            p5.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2);
            p5.setAnimation(Assets.anim_p5, true, true);
            // p5 waits 12 s and leaves right after 2.7 + 3.5 s, 18.2 s after the series starts,
            // the last of series 3.
            p5.addAction(Actions.sequence(Actions.delay(12.0f), Actions.moveTo(480 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 2.7f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p5.setAnimationMomentary(Assets.anim_p51, true, Assets.anim_p52, true, false);
                    p5.addAction(Actions.sequence(Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p5.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - p5.getHeight() / 2, 3.5f)));
                }
            })));
            getStage().addActor(p5);

            getStage().addActor(olivofon);
            getStage().addActor(olivo4);

            p3 = new Tren(43, 63, true);
            p3.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2);
            p3.setAnimation(Assets.anim_p3, true, true);
            p3.addAction(Actions.sequence(Actions.delay(0.0f), Actions.parallel(Actions.moveTo(360 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 2.2f), Actions.scaleTo(1.2f, 1.2f, 2.2f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p3.setAnimationMomentary(Assets.anim_p31, true, Assets.anim_p32, true, false);
                    p3.addAction(Actions.sequence(Actions.moveTo(490 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 0.8f), Actions.parallel(Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p3.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - p3.getHeight() / 2, 3.2f), Actions.scaleTo(0.9f, 0.9f, 3.2f))));
                }
            })));
            getStage().addActor(p3);

            p6izbis = new Tren(50, 50, true);
            p6izbis.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p6izbis.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - p6izbis.getHeight() / 2);
            p6izbis.setAnimation(Assets.anim_fren3iz, true, true);
            p6izbis.addAction(Actions.sequence(Actions.delay(9.0f), Actions.parallel(Actions.moveTo(900 * AppSettings.getWorldPositionXRatio() - p6izbis.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - p6izbis.getHeight() / 2, 2.5f), Actions.scaleTo(1.1f, 1.1f, 2.5f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p6izbis.setAnimationMomentary(Assets.anim_fren31iz, true, Assets.anim_fren32iz, true, false);
                    p6izbis.addAction(Actions.sequence(Actions.moveTo(650 * AppSettings.getWorldPositionXRatio() - p6izbis.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - p6izbis.getHeight() / 2, 1.4f), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p6izbis.getWidth() / 2, 640 * AppSettings.getWorldPositionYRatio() - p6izbis.getHeight() / 2, 3.6f)));
                }
            })));
            getStage().addActor(p6izbis);

            getStage().addActor(olivo2);
            getStage().addActor(olivo1);

            // run3 is parked; run4 starts the next series when it reaches megaraya
            run3.setTextureRegion(Assets.img_negro, false);
            run3 = new EmptyAbstractActor(2, 2, false);
            run4 = new EmptyAbstractActor(50, 50, true);
            run4.setTextureRegion(Assets.img_negro, false);
            run4.setPosition(0, -1300);
            // run4 makes the same 26 s climb as run2.
            run4.addAction(Actions.moveTo(300, 300, 26.0f));
            getStage().addActor(run4);
        }

        // Series 4: p5iz, pcu2iz, p4, pfren3iz, p6
        if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)) {
            mega.puntos = 0;
            suma.fase = 1;
            serie.serie = 4;

            // Landings left by the last series are cleared; the trees go back over the new flyers
            mu1.remove();
            mu2.remove();
            mu22.remove();
            mu3.remove();
            mu33.remove();
            mu4.remove();
            mu5.remove();
            mu6.remove();
            mu1iz.remove();
            mu2iz.remove();
            mu22iz.remove();
            mu3iz.remove();
            mu4iz.remove();
            mu5iz.remove();
            mu6iz.remove();
            muf.remove();
            mufiz.remove();
            muf2iz.remove();
            muf3.remove();
            muf3iz.remove();
            mucu.remove();
            mucu2.remove();
            mucuiz.remove();
            mucu2iz.remove();
            olivofon.remove();
            olivo4.remove();
            olivo2.remove();
            olivo1.remove();

            // pfren3iz and p6 draw behind all trees; p5iz, pcu2iz and p4 draw between the tree
            // pairs. Start delays are p5iz 0 s, pcu2iz 3 s, p4 6 s, pfren3iz 9 s and p6 12 s.
            pfren3iz = new Tren(50, 50, true);
            pfren3iz.setPosition(700 * AppSettings.getWorldPositionXRatio() - pfren3iz.getWidth() / 2, 300 * AppSettings.getWorldPositionYRatio() - pfren3iz.getHeight() / 2);
            pfren3iz.setAnimation(Assets.anim_fren41iz, true, true);
            pfren3iz.addAction(Actions.sequence(Actions.scaleTo(0.5f, 0.5f, 0), Actions.delay(9.0f), Actions.parallel(Actions.moveTo(640 * AppSettings.getWorldPositionXRatio() - pfren3iz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - pfren3iz.getHeight() / 2, 1.9f), Actions.scaleTo(1.1f, 1.1f, 1.9f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    pfren3iz.setAnimationMomentary(Assets.anim_fren62iz, true, Assets.anim_fren63iz, true, false);
                    pfren3iz.addAction(Actions.sequence(Actions.moveTo(560 * AppSettings.getWorldPositionXRatio() - pfren3iz.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - pfren3iz.getHeight() / 2, 1.3f), Actions.moveTo(650 * AppSettings.getWorldPositionXRatio() - pfren3iz.getWidth() / 2, 700 * AppSettings.getWorldPositionYRatio() - pfren3iz.getHeight() / 2, 2.2f)));
                }
            })));
            getStage().addActor(pfren3iz);

            p6 = new Tren(50, 53, true);
            p6.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 460 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2);
            p6.setAnimation(Assets.anim_p6, true, true);
            // p6 leaves at x 1300 after 3.6 + 0.6 + 0.5 + 4.3 s of movement, 21 s after the series
            // starts, shrinking to 0.88 on the way out.
            p6.addAction(Actions.sequence(Actions.delay(12.0f), Actions.moveTo(340 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 3.6f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p6.setAnimationMomentary(Assets.anim_p61, true, Assets.anim_p62, true, false);
                    p6.addAction(Actions.sequence(Actions.moveTo(430 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 0.6f), Actions.parallel(Actions.moveTo(530 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 410 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 0.5f), Actions.scaleTo(0.92f, 0.92f, 0.5f)), Actions.parallel(Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p6.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - p6.getHeight() / 2, 4.3f), Actions.scaleTo(0.88f, 0.88f, 4.3f))));
                }
            })));
            getStage().addActor(p6);

            getStage().addActor(olivofon);
            getStage().addActor(olivo4);

            p5iz = new Tren(51, 62, true);
            p5iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 550 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2);
            p5iz.setAnimation(Assets.anim_p5iz, true, true);
            p5iz.addAction(Actions.sequence(Actions.delay(0.0f), Actions.moveTo(865 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 490 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 2.7f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p5iz.setAnimationMomentary(Assets.anim_p51iz, true, Assets.anim_p52iz, true, false);
                    p5iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(740 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 0.8f), Actions.scaleTo(0.95f, 0.95f, 0.8f)), Actions.parallel(Actions.moveTo(470 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 1.4f), Actions.scaleTo(0.8f, 0.8f, 1.4f)), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p5iz.getWidth() / 2, 390 * AppSettings.getWorldPositionYRatio() - p5iz.getHeight() / 2, 2.5f)));
                }
            })));
            getStage().addActor(p5iz);

            pcu2iz = new Tren(54, 54, true);
            pcu2iz.setPosition(790 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 710 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2);
            pcu2iz.setAnimation(Assets.anim_pcu2iz, true, true);
            pcu2iz.addAction(Actions.sequence(Actions.delay(3.0f), Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 3.3f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    pcu2iz.setAnimationMomentary(Assets.anim_pcu21iz, true, Assets.anim_pcu22iz, true, false);
                    pcu2iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(440 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 1.5f), Actions.scaleTo(0.9f, 0.9f, 1.5f)), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - pcu2iz.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - pcu2iz.getHeight() / 2, 3.0f)));
                }
            })));
            getStage().addActor(pcu2iz);

            p4 = new Tren(50, 50, true);
            p4.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2, 380 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2);
            p4.setAnimation(Assets.anim_p4, true, true);
            p4.addAction(Actions.sequence(Actions.delay(6.0f), Actions.moveTo(420 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 3.0f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p4.setAnimationMomentary(Assets.anim_p41, true, Assets.anim_p42, true, false);
                    p4.addAction(Actions.sequence(Actions.moveTo(700 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 1.5f), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2, 600 * AppSettings.getWorldPositionYRatio() - p4.getHeight() / 2, 2.7f)));
                }
            })));
            getStage().addActor(p4);

            getStage().addActor(olivo2);
            getStage().addActor(olivo1);

            // run4 is parked; run5 starts the next series when it reaches megaraya
            run4.setTextureRegion(Assets.img_negro, false);
            run4 = new EmptyAbstractActor(2, 2, false);
            run5 = new EmptyAbstractActor(50, 50, true);
            run5.setTextureRegion(Assets.img_negro, false);
            run5.setPosition(0, -1300);
            // run5 takes 28 s, the longest trigger climb, so series 5 starts after the longest
            // wait.
            run5.addAction(Actions.moveTo(300, 300, 28.0f));
            getStage().addActor(run5);
        }

        // Series 5: pfreniz, p6iz, p2bis, pcu2, pfren3
        if (CollisionDetector.getActorsCollisionFromRectangles(run5, megaraya)) {
            mega.puntos = 0;
            suma.fase = 1;
            serie.serie = 5;

            // Landings left by the last series are cleared; the trees go back over the new flyers
            mu1.remove();
            mu2.remove();
            mu22.remove();
            mu3.remove();
            mu33.remove();
            mu4.remove();
            mu5.remove();
            mu6.remove();
            mu1iz.remove();
            mu2iz.remove();
            mu22iz.remove();
            mu3iz.remove();
            mu4iz.remove();
            mu5iz.remove();
            mu6iz.remove();
            muf.remove();
            mufiz.remove();
            muf2iz.remove();
            muf3.remove();
            muf3iz.remove();
            mucu.remove();
            mucu2.remove();
            mucuiz.remove();
            mucu2iz.remove();
            olivofon.remove();
            olivo4.remove();
            olivo2.remove();
            olivo1.remove();

            // pfreniz and pfren3 draw behind all trees; p6iz, p2bis and pcu2 draw between the tree
            // pairs. Start delays are pfreniz 0 s, p6iz 3 s, p2bis 6 s, pcu2 9 s and pfren3 12 s.
            pfreniz = new Tren(50, 53, true);
            pfreniz.setPosition(760 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 320 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2);
            pfreniz.setAnimation(Assets.anim_p53iz, true, true);
            pfreniz.addAction(Actions.sequence(Actions.scaleTo(0.5f, 0.5f, 0), Actions.delay(0.0f), Actions.parallel(Actions.moveTo(700 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 2.1f), Actions.scaleTo(1.05f, 1.05f, 2.1f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    pfreniz.setAnimationMomentary(Assets.anim_fren2, true, Assets.anim_fren22, true, false);
                    pfreniz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(700 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 0.8f), Actions.scaleTo(1.08f, 1.08f, 0.8f)), Actions.parallel(Actions.moveTo(670 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 510 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 1.4f), Actions.scaleTo(1.11f, 1.11f, 1.4f)), Actions.moveTo(600 * AppSettings.getWorldPositionXRatio() - pfreniz.getWidth() / 2, 700 * AppSettings.getWorldPositionYRatio() - pfreniz.getHeight() / 2, 2.1f)));
                }
            })));
            getStage().addActor(pfreniz);

            pfren3 = new Tren(50, 50, true);
            pfren3.setPosition(200 * AppSettings.getWorldPositionXRatio() - pfren3.getWidth() / 2, 350 * AppSettings.getWorldPositionYRatio() - pfren3.getHeight() / 2);
            pfren3.setAnimation(Assets.anim_fren41iz, true, true);
            // pfren3 uses the same starting animation as pfren3iz but a mirrored path on the left,
            // rising from (200, 350) to leave at (300, 700).
            pfren3.addAction(Actions.sequence(Actions.scaleTo(0.5f, 0.5f, 0), Actions.delay(12.0f), Actions.parallel(Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - pfren3.getWidth() / 2, 440 * AppSettings.getWorldPositionYRatio() - pfren3.getHeight() / 2, 1.9f), Actions.scaleTo(1.1f, 1.1f, 1.9f)), Actions.run(new Runnable() {
                @Override
                public void run() {
                    pfren3.setAnimationMomentary(Assets.anim_fren62, true, Assets.anim_fren63, true, false);
                    pfren3.addAction(Actions.sequence(Actions.moveTo(420 * AppSettings.getWorldPositionXRatio() - pfren3.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - pfren3.getHeight() / 2, 1.3f), Actions.moveTo(300 * AppSettings.getWorldPositionXRatio() - pfren3.getWidth() / 2, 700 * AppSettings.getWorldPositionYRatio() - pfren3.getHeight() / 2, 2.2f)));
                }
            })));
            getStage().addActor(pfren3);

            getStage().addActor(olivofon);
            getStage().addActor(olivo4);

            p6iz = new Tren(54, 54, true);
            p6iz.setPosition(1300 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2);
            p6iz.setAnimation(Assets.anim_p6iz, true, true);
            p6iz.addAction(Actions.sequence(Actions.delay(3.0f), Actions.moveTo(760 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 430 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 3.1f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p6iz.setAnimationMomentary(Assets.anim_p61iz, true, Assets.anim_p62iz, true, false);
                    p6iz.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(585 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 0.8f), Actions.scaleTo(1.17f, 1.17f, 0.8f)), Actions.moveTo(-100 * AppSettings.getWorldPositionXRatio() - p6iz.getWidth() / 2, 600 * AppSettings.getWorldPositionYRatio() - p6iz.getHeight() / 2, 3.4f)));
                }
            })));
            getStage().addActor(p6iz);

            p2bis = new Tren(47, 59, true);
            p2bis.setPosition(-100 * AppSettings.getWorldPositionXRatio() - p2bis.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - p2bis.getHeight() / 2);
            p2bis.setAnimation(Assets.anim_p2, true, true);
            p2bis.addAction(Actions.sequence(Actions.delay(6.0f), Actions.moveTo(400 * AppSettings.getWorldPositionXRatio() - p2bis.getWidth() / 2, 470 * AppSettings.getWorldPositionYRatio() - p2bis.getHeight() / 2, 2.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    p2bis.setAnimationMomentary(Assets.anim_p21, true, Assets.anim_p2, true, false);
                    p2bis.addAction(Actions.sequence(Actions.moveTo(800 * AppSettings.getWorldPositionXRatio() - p2bis.getWidth() / 2, 500 * AppSettings.getWorldPositionYRatio() - p2bis.getHeight() / 2, 1.9f), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - p2bis.getWidth() / 2, 560 * AppSettings.getWorldPositionYRatio() - p2bis.getHeight() / 2, 2.5f)));
                }
            })));
            getStage().addActor(p2bis);

            pcu2 = new Tren(50, 50, true);
            pcu2.setPosition(200 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, 710 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2);
            pcu2.setAnimation(Assets.anim_pcu2, true, true);
            pcu2.addAction(Actions.sequence(Actions.delay(9.0f), Actions.moveTo(500 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, 520 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 3.3f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    pcu2.setAnimationMomentary(Assets.anim_pcu21, true, Assets.anim_pcu22, true, false);
                    pcu2.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(650 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, 450 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 1.5f), Actions.scaleTo(0.9f, 0.9f, 1.5f)), Actions.moveTo(1300 * AppSettings.getWorldPositionXRatio() - pcu2.getWidth() / 2, 420 * AppSettings.getWorldPositionYRatio() - pcu2.getHeight() / 2, 3.4f)));
                }
            })));
            getStage().addActor(pcu2);

            getStage().addActor(olivo2);
            getStage().addActor(olivo1);

            // run5 is parked; run starts the next series when it reaches megaraya
            run5.setTextureRegion(Assets.img_negro, false);
            run5 = new EmptyAbstractActor(2, 2, false);
            run = new EmptyAbstractActor(50, 50, true);
            run.setTextureRegion(Assets.img_negro, false);
            run.setPosition(0, -1300);
            // run makes the same 26 s climb, so series 1 follows series 5 and the cycle repeats.
            // It stops only when an end path takes run to run5 off the stage, which halts their
            // movement.
            run.addAction(Actions.moveTo(300, 300, 26.0f));
            getStage().addActor(run);
        }

        // The zone the shot lands in picks the shooter's shot animation
        if (CollisionDetector.getActorsCollisionFromRectangles(zona3, bala)) {
            // Each zone test stands alone, so a shot inside two zones sets the pose once per
            // match, and the last match in this order wins, zona1 being last.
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
        // These tests run before the chain below in the same call, so they see bala where it was
        // made, before the chain sends it to its parking point.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona1, bala)) {
            tirador.setAnimationMomentary(Assets.anim_tira1, true, Assets.anim_para2, true, false);
        }

        // One contact per call, the first branch that matches: scenery patches (a miss), flyers (a
        // hit), falls reaching linea or linea2 (their landing), then the sight alone (a miss)
        if (CollisionDetector.getActorsCollisionFromRectangles(olivo01, bala)) {
            // A shot on a patch costs a shot and a miss, like a plain miss, but leaves dust at the
            // sight instead of the mirota mark and does not build the video offer.
            balas.balas -= 1;
            // The patch branches play disparo twice at once; hit and plain-miss branches play it
            // once.
            disparo.play(1.0f);
            disparo.play(1.0f);
            mira.remove();
            bala.remove();
            // Replacing the field rather than only removing bala points it at an unstaged actor at
            // the parking point, so the spent shot is not resolved again on later frames.
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            polvo = new EmptyAbstractActor(60, 65, true);
            polvo.setAnimation(Assets.anim_polvo, true, false);
            // mira was removed two steps earlier, but removal keeps its position. With ratios of 1
            // and mira at (400, 300), polvo starts at (387.5, 277.5) and drifts 10 up over 1.5 s.
            polvo.setY(mira.getY() - mira.getHeight() / 2);
            polvo.setX(mira.getX() + 10 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2);
            polvo.addAction(Actions.moveBy(1, 10, 1.5f));
            getStage().addActor(polvo);
            fallos.falladas += 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p1, bala)) {
            balas.balas -= 1;
            p1.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            // matorrales is removed here and staged again after the fall so it draws over it. The
            // p1 to p6 branches without iz do this with matorrales, the iz ones with olivo1,
            // pfren3 and pfren3iz with matorrales, and pfren, pfreniz, pfren2iz and the pcu group
            // lift nothing.
            matorrales.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(45, 55, true);
            // p1 was removed above, but its position is kept, so the feathers and fall start where
            // the flyer was hit.
            plumasiz.setY(p1.getY() - 5);
            plumasiz.setX(p1.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10, 4.1f)));
            getStage().addActor(plumasiz);
            cae1 = new EmptyAbstractActor(36, 45, true);
            cae1.setY(p1.getY());
            cae1.setX(p1.getX());
            cae1.setAnimation(Assets.anim_cae1, true, false);
            // The fall drifts 90 right and 15 down in 0.7 s, then 380 right and 500 down in 3.5 s.
            // From a hit at (500, 380) it passes (590, 365) and heads for (970, -135), crossing
            // linea's row on the way, where the landing chain picks it up.
            cae1.addAction(Actions.sequence(Actions.moveBy(90, -15, 0.7f), Actions.moveBy(380, -500, 3.5f)));
            getStage().addActor(cae1);
            getStage().addActor(matorrales);
            // The hit itself is worth 1 point; any bonus is added later by the stage handler's 0.8
            // s step, which reads the mega value set here.
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p1 = new Tren(0, 0, false);
            p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala)) {
            balas.balas -= 1;
            p1iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            olivo1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            cae1iz = new EmptyAbstractActor(46, 50, true);
            cae1iz.setY(p1iz.getY() + 5);
            cae1iz.setX(p1iz.getX() - 9);
            cae1iz.setAnimation(Assets.anim_cae1iz, true, false);
            cae1iz.addAction(Actions.sequence(Actions.moveBy(-20, 30, 1.0f), Actions.moveBy(-20, 10, 0.7f), Actions.moveBy(-180, -500, 2.8f)));
            getStage().addActor(cae1iz);
            getStage().addActor(olivo1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p1iz = new Tren(0, 0, false);
            p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(olivo02, bala)) {
            balas.balas -= 1;
            disparo.play(1.0f);
            disparo.play(1.0f);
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
            fallos.falladas += 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p2, bala)) {
            balas.balas -= 1;
            p2.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            matorrales.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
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
            // cae2 shrinks to 0.85 over 2.8 s while its 4.5 s drop runs in parallel, so it reaches
            // full shrink partway down.
            cae2.addAction(Actions.sequence(Actions.moveBy(25, -5, 0.5f), Actions.parallel(Actions.moveBy(300, -500, 4.5f), Actions.scaleTo(0.85f, 0.85f, 2.8f))));
            getStage().addActor(cae2);
            getStage().addActor(matorrales);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p2 = new Tren(0, 0, false);
            p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p22, bala)) {
            balas.balas -= 1;
            p22.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            matorrales.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            cae22 = new EmptyAbstractActor(40, 40, true);
            cae22.setY(p22.getY() + 10);
            cae22.setX(p22.getX() + 8);
            cae22.setAnimation(Assets.anim_cae22, true, true);
            cae22.addAction(Actions.sequence(Actions.moveBy(50, -5, 0.7f), Actions.moveBy(100, -500, 3.9f)));
            getStage().addActor(cae22);
            getStage().addActor(matorrales);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p22 = new Tren(0, 0, false);
            p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p2iz, bala)) {
            balas.balas -= 1;
            p2iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            olivo1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(57, 62, true);
            plumasiz.setY(p2iz.getY() + 17);
            plumasiz.setX(p2iz.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            cae2iz = new EmptyAbstractActor(39, 39, true);
            cae2iz.setY(p2iz.getY());
            cae2iz.setX(p2iz.getX());
            cae2iz.setAnimation(Assets.anim_cae2iz, true, true);
            cae2iz.setAnimationMomentary(Assets.anim_cae2iz, true, Assets.anim_cae21iz, true, false);
            // cae2iz drifts 50 left, then drops 500 while moving 200 left and shrinking to 0.85,
            // all on a left-going path that ends under olivo1.
            cae2iz.addAction(Actions.sequence(Actions.moveBy(-50, -5, 0.6f), Actions.parallel(Actions.moveBy(-200, -500, 3.9f), Actions.scaleTo(0.85f, 0.85f, 2.5f))));
            getStage().addActor(cae2iz);
            getStage().addActor(olivo1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p2iz = new Tren(0, 0, false);
            p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p22iz, bala)) {
            balas.balas -= 1;
            p22iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            olivo1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(57, 62, true);
            plumasiz.setY(p22iz.getY());
            plumasiz.setX(p22iz.getX());
            plumasiz.setAnimation(Assets.anim_plumasde, true, false);
            plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            cae22iz = new EmptyAbstractActor(37, 42, true);
            cae22iz.setY(p22iz.getY());
            cae22iz.setX(p22iz.getX());
            cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
            cae22iz.addAction(Actions.sequence(Actions.moveBy(-50, -5, 0.6f), Actions.moveBy(-300, -500, 3.9f)));
            getStage().addActor(cae22iz);
            getStage().addActor(olivo1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p22iz = new Tren(0, 0, false);
            p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p2bis, bala)) {
            balas.balas -= 1;
            p2bis.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            matorrales.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumas = new EmptyAbstractActor(45, 50, true);
            plumas.setY(p2bis.getY() + 10);
            plumas.setX(p2bis.getX() + 35);
            plumas.setAnimation(Assets.anim_plumas, true, false);
            // plumas snaps to 40 degrees, holds still for 0.9 s (a zero moveBy used as a pause),
            // then drifts 20 left and 5 up over 4.1 s.
            plumas.addAction(Actions.sequence(Actions.rotateTo(40, 0), Actions.moveBy(0, 0, 0.9f), Actions.moveBy(-20, 5, 4.1f)));
            getStage().addActor(plumas);
            cae33 = new EmptyAbstractActor(41, 54, true);
            cae33.setY(p2bis.getY() + 10);
            cae33.setX(p2bis.getX() + 8);
            cae33.setAnimation(Assets.anim_cae33, true, false);
            cae33.addAction(Actions.sequence(Actions.moveBy(25, -5, 0.5f), Actions.moveBy(300, -500, 3.9f)));
            getStage().addActor(cae33);
            getStage().addActor(matorrales);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p2bis = new Tren(0, 0, false);
            p2bis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala)) {
            balas.balas -= 1;
            p3iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            olivo1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            cae3iz = new EmptyAbstractActor(40, 46, true);
            cae3iz.setY(p3iz.getY() + 5);
            cae3iz.setX(p3iz.getX() + 7);
            cae3iz.setAnimation(Assets.anim_cae3iz, true, true);
            cae3iz.setAnimationMomentary(Assets.anim_cae3iz, true, Assets.anim_cae31iz, true, false);
            cae3iz.addAction(Actions.sequence(Actions.moveBy(-40, 10, 0.9f), Actions.moveBy(-300, -500, 3.7f)));
            getStage().addActor(cae3iz);
            getStage().addActor(olivo1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p3iz = new Tren(0, 0, false);
            p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p3, bala)) {
            balas.balas -= 1;
            p3.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            matorrales.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            cae3 = new EmptyAbstractActor(74, 53, true);
            cae3.setY(p3.getY() + 10);
            cae3.setX(p3.getX() - 19);
            cae3.setAnimation(Assets.anim_cae3, true, true);
            cae3.setAnimationMomentary(Assets.anim_cae3, true, Assets.anim_cae33, true, false);
            cae3.addAction(Actions.sequence(Actions.moveBy(20, -10, 0.8f), Actions.moveBy(300, -500, 3.0f)));
            getStage().addActor(cae3);
            getStage().addActor(matorrales);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p3 = new Tren(0, 0, false);
            p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(olivo04, bala)) {
            balas.balas -= 1;
            disparo.play(1.0f);
            disparo.play(1.0f);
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
            fallos.falladas += 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(olivo044, bala)) {
            balas.balas -= 1;
            disparo.play(1.0f);
            disparo.play(1.0f);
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
            fallos.falladas += 1;
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p4, bala)) {
            balas.balas -= 1;
            p4.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            matorrales.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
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
            // cae4 first rises 10 and moves 10 right in 0.7 s before its 3.5 s drop of 500, so the
            // fall opens with a small bounce.
            cae4.addAction(Actions.sequence(Actions.moveBy(10, 10, 0.7f), Actions.moveBy(100, -500, 3.5f)));
            getStage().addActor(cae4);
            getStage().addActor(matorrales);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p4 = new Tren(0, 0, false);
            p4.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p4iz, bala)) {
            balas.balas -= 1;
            p4iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            olivo1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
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
            cae4iz.addAction(Actions.sequence(Actions.moveBy(-10, -10, 0.7f), Actions.moveBy(-350, -500, 3.5f)));
            getStage().addActor(cae4iz);
            getStage().addActor(olivo1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p4iz = new Tren(0, 0, false);
            p4iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p5, bala)) {
            balas.balas -= 1;
            p5.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            matorrales.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumas = new EmptyAbstractActor(45, 50, true);
            plumas.setY(p5.getY());
            plumas.setX(p5.getX());
            plumas.setAnimation(Assets.anim_plumas, true, false);
            plumas.addAction(Actions.sequence(Actions.moveBy(-10, -5, 0.5f), Actions.moveBy(-20, 5, 4.1f)));
            getStage().addActor(plumas);
            cae5 = new EmptyAbstractActor(54, 48, true);
            cae5.setY(p5.getY() + 5);
            cae5.setX(p5.getX() + 8);
            cae5.setAnimation(Assets.anim_cae5, true, false);
            cae5.addAction(Actions.sequence(Actions.moveBy(9, -5, 0.7f), Actions.moveBy(150, -500, 3.7f)));
            getStage().addActor(cae5);
            getStage().addActor(matorrales);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p5 = new Tren(0, 0, false);
            p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p5iz, bala)) {
            balas.balas -= 1;
            p5iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            olivo1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(51, 44, true);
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
            getStage().addActor(olivo1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p5iz = new Tren(0, 0, false);
            p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p6, bala)) {
            balas.balas -= 1;
            p6.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            matorrales.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(51, 44, true);
            plumasiz.setY(p6.getY() + 5);
            plumasiz.setX(p6.getX());
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(Actions.sequence(Actions.moveBy(-60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            cae6 = new EmptyAbstractActor(49, 45, true);
            cae6.setY(p6.getY() + 4);
            cae6.setX(p6.getX() - 4);
            cae6.setAnimation(Assets.anim_cae6, true, true);
            cae6.setAnimationMomentary(Assets.anim_cae6, true, Assets.anim_cae61, true, false);
            cae6.addAction(Actions.sequence(Actions.moveBy(40, -5, 0.7f), Actions.moveBy(350, -500, 5.5f)));
            getStage().addActor(cae6);
            getStage().addActor(matorrales);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p6 = new Tren(0, 0, false);
            p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala)) {
            balas.balas -= 1;
            p6iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            olivo1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(51, 44, true);
            plumasiz.setY(p6iz.getY() + 10);
            plumasiz.setX(p6iz.getX() + 18);
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(Actions.sequence(Actions.moveBy(60, -10, 2.1f)));
            getStage().addActor(plumasiz);
            cae6iz = new EmptyAbstractActor(70, 66, true);
            cae6iz.setY(p6iz.getY() + 4);
            cae6iz.setX(p6iz.getX() - 4);
            cae6iz.setAnimation(Assets.anim_cae6iz, true, true);
            cae6iz.setAnimationMomentary(Assets.anim_cae6iz, true, Assets.anim_cae61iz, true, false);
            cae6iz.addAction(Actions.sequence(Actions.moveBy(-5, -5, 0.9f), Actions.moveBy(-100, -500, 3.5f)));
            getStage().addActor(cae6iz);
            getStage().addActor(olivo1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p6iz = new Tren(0, 0, false);
            p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(p6izbis, bala)) {
            balas.balas -= 1;
            p6izbis.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            olivo1.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumas = new EmptyAbstractActor(35, 40, true);
            plumas.setY(p6izbis.getY() + 35);
            plumas.setX(p6izbis.getX() + 26);
            plumas.setAnimation(Assets.anim_plumasde, true, false);
            // plumas snaps to -50 degrees, then wobbles 10 right with 5 down and 10 right with 5
            // up over 1.2 and 3.1 s.
            plumas.addAction(Actions.sequence(Actions.rotateTo(-50, 0), Actions.moveBy(10, -5, 1.2f), Actions.moveBy(10, 5, 3.1f)));
            getStage().addActor(plumas);
            cae6iz = new EmptyAbstractActor(70, 66, true);
            cae6iz.setY(p6izbis.getY() + 4);
            cae6iz.setX(p6izbis.getX() - 4);
            cae6iz.setAnimation(Assets.anim_cae6iz, true, true);
            cae6iz.setAnimationMomentary(Assets.anim_cae6iz, true, Assets.anim_cae61iz, true, false);
            cae6iz.addAction(Actions.sequence(Actions.moveBy(-5, -5, 0.9f), Actions.moveBy(-100, -500, 3.5f)));
            getStage().addActor(cae6iz);
            getStage().addActor(olivo1);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            p6izbis = new Tren(0, 0, false);
            p6izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfren, bala)) {
            balas.balas -= 1;
            pfren.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            caef = new EmptyAbstractActor(47, 47, true);
            caef.setY(pfren.getY() + 3);
            caef.setX(pfren.getX() + 7);
            caef.setAnimation(Assets.anim_caefren, true, false);
            caef.addAction(Actions.sequence(Actions.moveBy(10, 3, 0.7f), Actions.moveBy(250, -500, 4.1f)));
            getStage().addActor(caef);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pfren = new Tren(0, 0, false);
            pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala)) {
            balas.balas -= 1;
            pfreniz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            caefiz = new EmptyAbstractActor(71, 71, true);
            caefiz.setY(pfreniz.getY() + 5);
            caefiz.setX(pfreniz.getX() - 8);
            caefiz.setAnimation(Assets.anim_caefreniz, true, true);
            caefiz.setAnimationMomentary(Assets.anim_caefreniz, true, Assets.anim_caefreniz1, true, false);
            caefiz.addAction(Actions.sequence(Actions.moveBy(-9, 15, 0.7f), Actions.moveBy(-100, -500, 4.7f)));
            getStage().addActor(caefiz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pfreniz = new Tren(0, 0, false);
            pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfren2iz, bala)) {
            balas.balas -= 1;
            pfren2iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            caef2iz = new EmptyAbstractActor(69, 67, true);
            caef2iz.setY(pfren2iz.getY());
            caef2iz.setX(pfren2iz.getX() - 4);
            caef2iz.setAnimation(Assets.anim_caefren, true, true);
            caef2iz.setAnimationMomentary(Assets.anim_caefren2iz, true, Assets.anim_caefren21iz, true, false);
            caef2iz.addAction(Actions.sequence(Actions.moveBy(3, 3, 0.9f), Actions.moveBy(-100, -500, 4.2f)));
            getStage().addActor(caef2iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pfren2iz = new Tren(0, 0, false);
            pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfren3, bala)) {
            balas.balas -= 1;
            pfren3.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            matorrales.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(51, 44, true);
            plumasiz.setY(pfren3.getY());
            plumasiz.setX(pfren3.getX() + 18);
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(Actions.sequence(Actions.moveBy(-10, -10, 2.1f)));
            getStage().addActor(plumasiz);
            caef3 = new EmptyAbstractActor(36, 36, true);
            caef3.setY(pfren3.getY() + 10);
            caef3.setX(pfren3.getX() + 18);
            caef3.setAnimation(Assets.anim_caefren3, true, false);
            // caef3 rises 15, drifts 80 right while dropping 30, then falls 500, a total move of
            // 285 right and 515 down over 5.2 s.
            caef3.addAction(Actions.sequence(Actions.moveBy(15, 15, 1.1f), Actions.moveBy(80, -30, 1.1f), Actions.moveBy(190, -500, 3.0f)));
            getStage().addActor(caef3);
            getStage().addActor(matorrales);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pfren3 = new Tren(0, 0, false);
            pfren3.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pfren3iz, bala)) {
            balas.balas -= 1;
            pfren3iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            matorrales.remove();
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            plumasiz = new EmptyAbstractActor(51, 44, true);
            plumasiz.setY(pfren3iz.getY());
            plumasiz.setX(pfren3iz.getX() + 18);
            plumasiz.setAnimation(Assets.anim_plumas, true, false);
            plumasiz.addAction(Actions.sequence(Actions.moveBy(10, -10, 2.1f)));
            getStage().addActor(plumasiz);
            caef3iz = new EmptyAbstractActor(39, 39, true);
            caef3iz.setY(pfren3iz.getY() + 10);
            caef3iz.setX(pfren3iz.getX() + 18);
            caef3iz.setAnimation(Assets.anim_caefren3iz, true, true);
            caef3iz.setAnimationMomentary(Assets.anim_caefren3iz, true, Assets.anim_caefren31iz, true, false);
            // caef3iz mirrors caef3 more widely: 350 left and 535 down in all over 6 s.
            caef3iz.addAction(Actions.sequence(Actions.moveBy(-10, 15, 0.9f), Actions.moveBy(-150, -50, 2.1f), Actions.moveBy(-190, -500, 3.0f)));
            getStage().addActor(caef3iz);
            getStage().addActor(matorrales);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pfren3iz = new Tren(0, 0, false);
            pfren3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala)) {
            balas.balas -= 1;
            pcu2.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            caecu2 = new EmptyAbstractActor(42, 35, true);
            caecu2.setY(pcu2.getY() + 5);
            caecu2.setX(pcu2.getX() + 5);
            caecu2.setAnimation(Assets.anim_caecu2, true, false);
            caecu2.addAction(Actions.sequence(Actions.moveBy(-10, -3, 0.5f), Actions.moveBy(150, -500, 4.1f)));
            getStage().addActor(caecu2);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pcu2 = new Tren(0, 0, false);
            pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcu, bala)) {
            balas.balas -= 1;
            pcu.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            caecu = new EmptyAbstractActor(55, 50, true);
            caecu.setY(pcu.getY() + 5);
            caecu.setX(pcu.getX() + 5);
            caecu.setAnimation(Assets.anim_caecu, true, false);
            caecu.addAction(Actions.sequence(Actions.moveBy(10, 5, 0.5f), Actions.moveBy(150, -500, 4.1f)));
            getStage().addActor(caecu);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pcu = new Tren(0, 0, false);
            pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcuiz, bala)) {
            balas.balas -= 1;
            pcuiz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            caecuiz = new EmptyAbstractActor(42, 35, true);
            caecuiz.setY(pcuiz.getY() + 5);
            caecuiz.setX(pcuiz.getX() + 5);
            caecuiz.setAnimation(Assets.anim_caecuiz, true, false);
            caecuiz.addAction(Actions.sequence(Actions.moveBy(-10, 3, 0.5f), Actions.moveBy(-150, -500, 4.1f)));
            getStage().addActor(caecuiz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pcuiz = new Tren(0, 0, false);
            pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2iz, bala)) {
            balas.balas -= 1;
            pcu2iz.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            caecu2iz = new EmptyAbstractActor(49, 44, true);
            caecu2iz.setY(pcu2iz.getY());
            caecu2iz.setX(pcu2iz.getX() + 3);
            caecu2iz.setAnimation(Assets.anim_caecu2iz, true, false);
            caecu2iz.addAction(Actions.sequence(Actions.moveBy(-10, 7, 0.6f), Actions.moveBy(-150, -500, 4.9f)));
            getStage().addActor(caecu2iz);
            puntuacion.puntos += 1;
            mega.puntos += 1;
            suma.fase = 1;
            pcu2iz = new Tren(0, 0, false);
            pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1)) {
            cae1.remove();
            matorrales.remove();
            golpe.play(1.0f);
            mu1 = new EmptyAbstractActor(47, 37, true);
            mu1.setY(cae1.getY());
            mu1.setX(cae1.getX());
            mu1.setAnimation(Assets.anim_mu2, true, false);
            mu1.addAction(Actions.sequence(Actions.moveBy(25, 19, 0.6f), Actions.moveBy(15, -9, 0.6f)));
            getStage().addActor(mu1);
            getStage().addActor(matorrales);
            // Same parking rule as the triggers: the removed fall gets the img_negro region and
            // the field is pointed at a new unstaged 2 by 2 actor, so this branch cannot match the
            // same fall again.
            cae1.setTextureRegion(Assets.img_negro, false);
            cae1 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1iz)) {
            cae1iz.remove();
            matorrales.remove();
            golpe.play(1.0f);
            olivo1.remove();
            mu1iz = new EmptyAbstractActor(49, 49, true);
            mu1iz.setY(cae1iz.getY());
            mu1iz.setX(cae1iz.getX());
            mu1iz.setAnimation(Assets.anim_mu2iz, true, false);
            mu1iz.addAction(Actions.sequence(Actions.moveBy(-15, 19, 0.4f), Actions.moveBy(-10, -9, 0.4f)));
            getStage().addActor(mu1iz);
            getStage().addActor(matorrales);
            getStage().addActor(olivo1);
            cae1iz.setTextureRegion(Assets.img_negro, false);
            cae1iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2iz)) {
            cae2iz.remove();
            matorrales.remove();
            golpe.play(1.0f);
            olivo1.remove();
            mu2iz = new EmptyAbstractActor(46, 46, true);
            mu2iz.setY(cae2iz.getY());
            mu2iz.setX(cae2iz.getX());
            mu2iz.setAnimation(Assets.anim_mu2iz, true, false);
            mu2iz.addAction(Actions.sequence(Actions.moveBy(-15, 19, 0.4f), Actions.moveBy(-10, -9, 0.4f)));
            getStage().addActor(mu2iz);
            getStage().addActor(matorrales);
            getStage().addActor(olivo1);
            cae2iz.setTextureRegion(Assets.img_negro, false);
            cae2iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22iz)) {
            cae22iz.remove();
            matorrales.remove();
            golpe.play(1.0f);
            olivo1.remove();
            mu22iz = new EmptyAbstractActor(49, 49, true);
            mu22iz.setY(cae22iz.getY());
            mu22iz.setX(cae22iz.getX());
            mu22iz.setAnimation(Assets.anim_mu2iz, true, false);
            mu22iz.addAction(Actions.sequence(Actions.moveBy(-15, 19, 0.4f), Actions.moveBy(-10, -9, 0.4f)));
            getStage().addActor(mu22iz);
            getStage().addActor(matorrales);
            getStage().addActor(olivo1);
            cae22iz.setTextureRegion(Assets.img_negro, false);
            cae22iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2)) {
            cae2.remove();
            matorrales.remove();
            golpe.play(1.0f);
            mu2 = new EmptyAbstractActor(47, 37, true);
            mu2.setY(cae2.getY());
            mu2.setX(cae2.getX());
            mu2.setAnimation(Assets.anim_mu2, true, false);
            mu2.addAction(Actions.sequence(Actions.moveBy(25, 19, 0.6f), Actions.moveBy(15, -9, 0.6f)));
            getStage().addActor(mu2);
            getStage().addActor(matorrales);
            cae2.setTextureRegion(Assets.img_negro, false);
            cae2 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22)) {
            cae22.remove();
            matorrales.remove();
            golpe.play(1.0f);
            mu22 = new EmptyAbstractActor(59, 49, true);
            mu22.setY(cae22.getY());
            mu22.setX(cae22.getX());
            mu22.setAnimation(Assets.anim_mu22, true, false);
            mu22.addAction(Actions.sequence(Actions.moveBy(15, 10, 0.4f), Actions.moveBy(10, -9, 0.3f)));
            getStage().addActor(mu22);
            getStage().addActor(matorrales);
            cae22.setTextureRegion(Assets.img_negro, false);
            cae22 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3)) {
            cae3.remove();
            matorrales.remove();
            golpe.play(1.0f);
            mu3 = new EmptyAbstractActor(47, 47, true);
            mu3.setY(cae3.getY());
            // mu3 starts 8 units right of where cae3 was, unlike most landings, which start
            // exactly at the fall's position.
            mu3.setX(cae3.getX() + 8);
            mu3.setAnimation(Assets.anim_mu2iz, true, false);
            mu3.addAction(Actions.sequence(Actions.moveBy(15, 5, 0.5f), Actions.moveBy(10, -5, 0.3f)));
            getStage().addActor(mu3);
            getStage().addActor(matorrales);
            cae3.setTextureRegion(Assets.img_negro, false);
            cae3 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3iz)) {
            cae3iz.remove();
            matorrales.remove();
            golpe.play(1.0f);
            olivo1.remove();
            mu3iz = new EmptyAbstractActor(49, 49, true);
            mu3iz.setY(cae3iz.getY());
            mu3iz.setX(cae3iz.getX());
            mu3iz.setAnimation(Assets.anim_mu2iz, true, false);
            mu3iz.addAction(Actions.sequence(Actions.moveBy(-15, 19, 0.4f), Actions.moveBy(-10, -9, 0.4f)));
            getStage().addActor(mu3iz);
            getStage().addActor(matorrales);
            getStage().addActor(olivo1);
            cae3iz.setTextureRegion(Assets.img_negro, false);
            cae3iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae33)) {
            cae33.remove();
            matorrales.remove();
            golpe.play(1.0f);
            mu33 = new EmptyAbstractActor(47, 40, true);
            mu33.setY(cae33.getY());
            mu33.setX(cae33.getX());
            mu33.setAnimation(Assets.anim_mu4, true, false);
            mu33.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
            getStage().addActor(mu33);
            getStage().addActor(matorrales);
            cae33.setTextureRegion(Assets.img_negro, false);
            cae33 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5)) {
            cae5.remove();
            matorrales.remove();
            golpe.play(1.0f);
            mu5 = new EmptyAbstractActor(48, 48, true);
            mu5.setY(cae5.getY());
            mu5.setX(cae5.getX());
            mu5.setAnimation(Assets.anim_mu5, true, false);
            mu5.addAction(Actions.sequence(Actions.moveBy(5, 5, 0.3f), Actions.moveBy(5, -5, 0.3f)));
            getStage().addActor(mu5);
            getStage().addActor(matorrales);
            cae5.setTextureRegion(Assets.img_negro, false);
            cae5 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4)) {
            cae4.remove();
            matorrales.remove();
            golpe.play(1.0f);
            mu4 = new EmptyAbstractActor(47, 40, true);
            mu4.setY(cae4.getY());
            mu4.setX(cae4.getX());
            mu4.setAnimation(Assets.anim_mu4, true, false);
            mu4.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
            getStage().addActor(mu4);
            getStage().addActor(matorrales);
            cae4.setTextureRegion(Assets.img_negro, false);
            cae4 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4iz)) {
            cae4iz.remove();
            matorrales.remove();
            golpe.play(1.0f);
            olivo1.remove();
            mu4iz = new EmptyAbstractActor(41, 33, true);
            mu4iz.setY(cae4iz.getY());
            mu4iz.setX(cae4iz.getX());
            mu4iz.setAnimation(Assets.anim_mu4iz, true, false);
            mu4iz.addAction(Actions.sequence(Actions.moveBy(-5, 3, 0.2f), Actions.moveBy(-30, 9, 0.7f)));
            getStage().addActor(mu4iz);
            getStage().addActor(matorrales);
            getStage().addActor(olivo1);
            cae4iz.setTextureRegion(Assets.img_negro, false);
            cae4iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5iz)) {
            cae5iz.remove();
            matorrales.remove();
            golpe.play(1.0f);
            olivo1.remove();
            mu5iz = new EmptyAbstractActor(47, 48, true);
            mu5iz.setY(cae5iz.getY());
            mu5iz.setX(cae5iz.getX());
            mu5iz.setAnimation(Assets.anim_mu5iz, true, false);
            mu5iz.addAction(Actions.sequence(Actions.moveBy(-40, 10, 0.9f), Actions.moveBy(-30, -15, 0.9f)));
            getStage().addActor(mu5iz);
            getStage().addActor(matorrales);
            getStage().addActor(olivo1);
            cae5iz.setTextureRegion(Assets.img_negro, false);
            cae5iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6)) {
            cae6.remove();
            matorrales.remove();
            golpe.play(1.0f);
            mu6 = new EmptyAbstractActor(50, 47, true);
            mu6.setY(cae6.getY());
            mu6.setX(cae6.getX());
            mu6.setAnimation(Assets.anim_mu6, true, false);
            mu6.addAction(Actions.sequence(Actions.moveBy(-4, 0, 0.9f), Actions.moveBy(-3, -2, 0.2f)));
            getStage().addActor(mu6);
            getStage().addActor(matorrales);
            cae6.setTextureRegion(Assets.img_negro, false);
            cae6 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, cae6iz)) {
            cae6iz.remove();
            matorrales.remove();
            golpe.play(1.0f);
            olivo1.remove();
            mu6iz = new EmptyAbstractActor(47, 48, true);
            mu6iz.setY(cae6iz.getY());
            mu6iz.setX(cae6iz.getX());
            mu6iz.setAnimation(Assets.anim_mu6iz, true, false);
            mu6iz.addAction(Actions.sequence(Actions.moveBy(-40, 10, 0.9f), Actions.moveBy(-30, -15, 0.9f)));
            getStage().addActor(mu6iz);
            getStage().addActor(matorrales);
            getStage().addActor(olivo1);
            cae6iz.setTextureRegion(Assets.img_negro, false);
            cae6iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef)) {
            caef.remove();
            matorrales.remove();
            golpe.play(1.0f);
            muf = new EmptyAbstractActor(47, 40, true);
            muf.setY(caef.getY());
            muf.setX(caef.getX());
            muf.setAnimation(Assets.anim_mufren, true, false);
            muf.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
            getStage().addActor(muf);
            getStage().addActor(matorrales);
            caef.setTextureRegion(Assets.img_negro, false);
            caef = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caefiz)) {
            caefiz.remove();
            matorrales.remove();
            golpe.play(1.0f);
            mufiz = new EmptyAbstractActor(50, 47, true);
            mufiz.setY(caefiz.getY());
            mufiz.setX(caefiz.getX());
            mufiz.setAnimation(Assets.anim_mu6, true, false);
            mufiz.addAction(Actions.sequence(Actions.moveBy(-4, 0, 0.9f), Actions.moveBy(-3, -2, 0.2f)));
            getStage().addActor(mufiz);
            getStage().addActor(matorrales);
            caefiz.setTextureRegion(Assets.img_negro, false);
            caefiz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caef2iz)) {
            caef2iz.remove();
            matorrales.remove();
            golpe.play(1.0f);
            muf2iz = new EmptyAbstractActor(45, 45, true);
            muf2iz.setY(caef2iz.getY());
            muf2iz.setX(caef2iz.getX());
            muf2iz.setAnimation(Assets.anim_mu5iz, true, false);
            muf2iz.addAction(Actions.sequence(Actions.moveBy(10, 5, 0.5f), Actions.moveBy(10, -9, 0.5f)));
            getStage().addActor(muf2iz);
            getStage().addActor(matorrales);
            caef2iz.setTextureRegion(Assets.img_negro, false);
            caef2iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef3)) {
            caef3.remove();
            matorrales.remove();
            golpe.play(1.0f);
            muf3 = new EmptyAbstractActor(47, 40, true);
            muf3.setY(caef3.getY());
            muf3.setX(caef3.getX());
            muf3.setAnimation(Assets.anim_mufren, true, false);
            muf3.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
            getStage().addActor(muf3);
            getStage().addActor(matorrales);
            caef3.setTextureRegion(Assets.img_negro, false);
            caef3 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef3iz)) {
            caef3iz.remove();
            matorrales.remove();
            golpe.play(1.0f);
            muf3iz = new EmptyAbstractActor(50, 47, true);
            muf3iz.setY(caef3iz.getY());
            muf3iz.setX(caef3iz.getX());
            muf3iz.setAnimation(Assets.anim_mu6, true, false);
            muf3iz.addAction(Actions.sequence(Actions.moveBy(-4, 0, 0.9f), Actions.moveBy(-3, -2, 0.2f)));
            getStage().addActor(muf3iz);
            getStage().addActor(matorrales);
            caef3iz.setTextureRegion(Assets.img_negro, false);
            caef3iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu)) {
            caecu.remove();
            matorrales.remove();
            golpe.play(1.0f);
            mucu = new EmptyAbstractActor(45, 45, true);
            mucu.setY(caecu.getY());
            mucu.setX(caecu.getX());
            mucu.setAnimation(Assets.anim_mu5iz, true, false);
            mucu.addAction(Actions.sequence(Actions.moveBy(10, 5, 0.5f), Actions.moveBy(10, -9, 0.5f)));
            getStage().addActor(mucu);
            getStage().addActor(matorrales);
            caecu.setTextureRegion(Assets.img_negro, false);
            caecu = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2)) {
            caecu2.remove();
            matorrales.remove();
            golpe.play(1.0f);
            mucu2 = new EmptyAbstractActor(43, 36, true);
            mucu2.setY(caecu2.getY());
            mucu2.setX(caecu2.getX());
            mucu2.setAnimation(Assets.anim_mufren, true, false);
            mucu2.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
            getStage().addActor(mucu2);
            getStage().addActor(matorrales);
            caecu2.setTextureRegion(Assets.img_negro, false);
            caecu2 = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecuiz)) {
            caecuiz.remove();
            matorrales.remove();
            golpe.play(1.0f);
            mucuiz = new EmptyAbstractActor(42, 32, true);
            // mucuiz starts 10 units below the fall it replaces, the only landing shifted down.
            mucuiz.setY(caecuiz.getY() - 10);
            mucuiz.setX(caecuiz.getX());
            mucuiz.setAnimation(Assets.anim_mufren, true, false);
            mucuiz.addAction(Actions.sequence(Actions.moveBy(5, 6, 0.2f), Actions.moveBy(20, -2, 0.5f)));
            getStage().addActor(mucuiz);
            getStage().addActor(matorrales);
            caecuiz.setTextureRegion(Assets.img_negro, false);
            caecuiz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2iz)) {
            caecu2iz.remove();
            matorrales.remove();
            golpe.play(1.0f);
            mucu2iz = new EmptyAbstractActor(45, 45, true);
            mucu2iz.setY(caecu2iz.getY());
            mucu2iz.setX(caecu2iz.getX());
            mucu2iz.setAnimation(Assets.anim_mu5iz, true, false);
            mucu2iz.addAction(Actions.sequence(Actions.moveBy(10, 5, 0.5f), Actions.moveBy(10, -9, 0.5f)));
            getStage().addActor(mucu2iz);
            getStage().addActor(matorrales);
            caecu2iz.setTextureRegion(Assets.img_negro, false);
            caecu2iz = new EmptyAbstractActor(2, 2, false);
        } else if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {
            balas.balas -= 1;
            // Clears dust left by an earlier patch miss if it is still staged; on a removed or
            // never-staged actor this does nothing.
            polvo.remove();
            mira.remove();
            bala.remove();
            disparo.play(1.0f);
            bala = new Tren(0, 0, false);
            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
            // The miss mark is staged where the sight was, and the next plain miss overwrites the
            // field.
            mirota = new Tren(45, 45, true);
            mirota.setAnimation(Assets.anim_mirota, true, false);
            mirota.setY(mira.getY());
            mirota.setX(mira.getX());
            getStage().addActor(mirota);
            fallos.falladas += 1;

            // The video offer is made ready while a video is loaded and none was taken yet;
            // touchUp puts it on the stage from two misses on
            if (googleServices.hasVideoLoaded()) {
                // publi is taken off the stage on every plain miss while a video is loaded, even
                // when no new offer is built, so a used offer stays gone.
                publi.remove();
                // Only while no offer has been taken. Each qualifying miss builds a fresh publi
                // with its own listener, replacing the field; touchUp is what stages it, from two
                // misses on.
                if (video.video == 0) {
                    publi = new EmptyAbstractActor(130, 110, true);
                    publi.setTextureRegion(Assets.img_publi, true);
                    publi.setPosition(270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2, 115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
                    // Touching the offer shows the video, shuts input and withdraws the sight and
                    // shot. The reward itself comes back through onRewardedEvent.
                    publi.addListener(new ActorGestureListener() {
                        @Override
                        public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            super.touchDown(event, x, y, pointer, button);
                            googleServices.showRewardedVideoAd();
                            // fase 0 stops both the stage handler and zona0 from firing while the
                            // video is up, and video.video = 1 stops any later miss from building
                            // another offer.
                            fase.fase = 0;
                            video.video = 1;
                            publi.remove();
                            publi.setTextureRegion(Assets.img_negro, false);
                            // The field gets an empty unstaged actor, so a later touchUp that
                            // stages publi stages nothing touchable.
                            publi = new EmptyAbstractActor(0, 0, false);
                            mira.remove();
                            bala.remove();
                            bala = new Tren(0, 0, false);
                            bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(), 9790 * AppSettings.getWorldPositionYRatio());
                            // Sight and shot go to their parking points so nothing in flight can
                            // resolve while the video runs.
                            mira = new Tren(0, 0, false);
                            mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(), 5300 * AppSettings.getWorldPositionYRatio());
                            // The sight comes back 0.2 s later, unless the bullets are spent
                            negro.addAction(Actions.sequence(Actions.delay(0.2f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    // input comes back on negro's timer, 0.2 s after the touch,
                                    // whether or not the video has closed.
                                    fase.fase = 1;
                                    publi.remove();
                                    video.video = 1;
                                    publi.setTextureRegion(Assets.img_negro, false);
                                    publi = new EmptyAbstractActor(0, 0, false);
                                    mira = new Tren(45, 45, true);
                                    mira.setAnimation(Assets.anim_mira, true, true);
                                    // The restored sight appears at (450, 260), not at the (475,
                                    // 225) spot the reloads use.
                                    mira.setPosition(450 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 260 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
                                    getStage().addActor(mira);
                                    // With no shots left the new sight is parked at once; fase
                                    // stays 1, and no reload offer is staged here.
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


	   // Sets up the three cartridge actors and the shooting zone, with their position and touch handling.
	   @Override
	   public void setUpInfoPanel() {
        // One-shot reload at (600, 120). The stage handler's 0.8 s step stages it when two shots
        // remain, so taking it brings the count back to three.
        cartucho = new EmptyAbstractActor(130,140,true); 
        cartucho.setAnimation(Assets.anim_cartucho, true, true);
        cartucho.setPosition(600*AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 120*AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
        cartucho.addListener(new ActorGestureListener() {	
       	@Override
       	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
            super.touchDown(event, x, y, pointer, button);
            // fase 2 comes first because this touch also bubbles up to the stage listener, which
            // runs after the target's handler; seeing fase 2, it fires no shot.
            fase.fase = 2;
            mira.remove();
            // All three offers are removed, so only one reload can run at a time, whichever was
            // staged.
            cartucho.remove();
            cartucho2.remove();
            cartucho3.remove();
            cargar.play();
            mira = new Tren(0, 0, false);
    		mira.setPosition(57300* AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
    		tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1, true, false);
    		// After 1.3 s one shot is added and the sight returns at (475, 225). The terminado
    		// check stops a reload that finishes after the level has ended from reopening input.
    		tirador.addAction(Actions.sequence(Actions.delay(1.3f), Actions.run(new Runnable() {
                public void run () {
     		if (terminado) return;
     		balas.balas = balas.balas + 1;
     		fase.fase = 1;		
    		mira = new Tren(45, 45, true);
            mira.setAnimation(Assets.anim_mira, true, true);
            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225*AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
            getStage().addActor(mira);	 
            tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
                }
            })));    
       		 
       	}
        });

        // Two-shot reload at (740, 120), staged when one shot remains. It removes itself and
        // cartucho but not cartucho3, which shares its spot.
        cartucho2 = new EmptyAbstractActor(130,140,true); 
        cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
        cartucho2.setPosition(740*AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2, 120*AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
        cartucho2.addListener(new ActorGestureListener() {	
	       	@Override
	       	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
		           super.touchDown(event, x, y, pointer, button);
		           fase.fase = 2;
		           mira.remove();
		           cartucho2.remove();
		           cartucho.remove();
		           // Both load sounds play together for the longer two-shot reload.
		           cargar2.play();
		           cargar.play();
		           mira = new Tren(0, 0, false);
		    		mira.setPosition(57300* AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		    		tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22, true, false);
		    		// After 2.1 s two shots are added, so a count of 1 becomes 3, and the sight
		    		// returns at (475, 225).
		    		tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
		                public void run () {
		   		     		if (terminado) return;
		   		     		balas.balas = balas.balas + 2;
		   		     		fase.fase = 1;		
		   		    		mira = new Tren(45, 45, true);
		   		            mira.setAnimation(Assets.anim_mira, true, true);
		   		            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225*AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
		   		            getStage().addActor(mira);	 
		   		            tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2, true, false);
		                }
		            })));    
	       		 
	       	}
        });
        
        // Three-shot reload at the same spot as cartucho2. The 0.8 s step stages it when no shots
        // remain and removes cartucho2 at the same moment.
        cartucho3 = new EmptyAbstractActor(130,140,true); 
        cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
        cartucho3.setPosition(740*AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2, 120*AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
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
		    		mira.setPosition(57300* AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
		    		tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3, true, false);
		    		// Two queued steps: after 1.9 s three shots are added and the pose changes,
		    		// then after 1.1 s more fase returns to 1 and the sight appears at (475, 205),
		    		// 20 lower than after the other reloads.
		    		tirador.addAction(Actions.sequence(Actions.delay(1.9f), Actions.run(new Runnable() {
		                public void run () {
		   		     		balas.balas = balas.balas + 3;
		   		     	    tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2, true, false);
		   		    		tirador.addAction(Actions.sequence(Actions.delay(1.1f), Actions.run(new Runnable() {
				                public void run () {
				   		     		if (terminado) return;
				   		     		fase.fase = 1;		
				   		    		mira = new Tren(45, 45, true);
				   		            mira.setAnimation(Assets.anim_mira, true, true);
				   		            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205*AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
				   		            getStage().addActor(mira);	   		            
				                }
				            })));    		   		     		
		                }
		            })));    
	       		 
	       	}
        });
        
        // Full-width band 190 tall at the origin. As the touch target it handles touches there
        // before the stage listener sees them.
        zona0 = new EmptyAbstractActor(1300,190,true); 
        zona0.setTextureRegion(Assets.img_negro, false);
        zona0.setPosition(0*AppSettings.getWorldPositionXRatio() / 2, 0*AppSettings.getWorldPositionYRatio() / 2); 
        zona0.addListener(new ActorGestureListener() {   
	       	@Override
	       	public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
	       		// Ignored unless a shot could start, which needs fase at 1 and at least one shot
	       		// left.
	       		if (fase.fase != 1 || balas.balas <= 0) return;
	       		tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2, true, false);
	       		// mira is swapped for an unstaged parked actor before the stage listener runs for
	       		// this touch. That listener then queues the sight move and the 0.1 s shot spawn on
	       		// this unstaged actor, whose actions never run, so a touch in this band makes no
	       		// shot and costs none, though fase still goes to 2 for 0.8 s.
	       		mira.remove();	       		
	       		mira = new Tren(0, 0, false);
	       		mira.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
	       	    // negro is staged and transparent, so its action queue serves as the clock for the
	       	    // 0.02 s wait before a new sight appears at the reload spot.
	       	    negro.addAction(Actions.sequence(Actions.delay(0.02f), Actions.run(new Runnable() {
	                public void run () {
	     		      		    		mira = new Tren(45, 45, true);
	     		            mira.setAnimation(Assets.anim_mira, true, true);
	     		            mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225*AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
	     		            getStage().addActor(mira);	
	                }
	            })));     
	       	}
        });          
	   }



    /**
     * Adds one listener to the stage root, so it sees every touch on the stage after the touched
     * actor's own handler. touchDown fires a shot when fase is 1 and queues the post-shot step;
     * touchUp queues the level-end check.
     */
    private void setUpTouchListeners() {

        // adds gesture listener
        getStage().addListener(new ActorGestureListener() {
            @Override
            public void touchDown(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);

                if (fase.fase == 1) {
                    // fase goes to 2 at once, so later touches do nothing until the 0.8 s step
                    // sets it back to 1. This keeps one shot in play at a time.
                    fase.fase = 2;
                    MoveTo(x, y, 0);

                    // The sight is centered 6 right of and 2 above the touch, in scaled units,
                    // moving there in 0.01 s. With ratios of 1, a touch at (400, 300) puts its
                    // corner at (383.5, 279.5).
                    mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, y + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2, .01F));

                    // The shot is made 0.1 s later, after the 0.01 s move has finished, so it is
                    // placed from the sight's final position.
                    mira.addAction(Actions.sequence(Actions.delay(.1f), Actions.run(new Runnable() {
                        public void run() {

                            bala.remove();

                            // Any earlier bala is removed first; the fresh 5 by 5 shot is staged
                            // here and resolved by checkCollision on the following frames.
                            bala = new Tren(5, 5, true);
                            bala.setTextureRegion(Assets.img_negro, false);

                            // 25 scaled units in from the sight's corner, minus half the shot's
                            // size. For the sight at (383.5, 279.5) that puts the shot at (406,
                            // 302), 2.5 up and right of the sight's center.
                            bala.setY(mira.getY() + 25 * AppSettings.getWorldPositionYRatio() - bala.getHeight() / 2);
                            bala.setX(mira.getX() + 25 * AppSettings.getWorldPositionXRatio() - bala.getWidth() / 2);
                            getStage().addActor(bala);
                            fase.fase = 2;
                        }
                    })));


                    // 0.8 s after the touch, on tirador's clock: reopen input, bring the sight
                    // back, stage the reload offer that fits the shots left, and pay any bonus. By
                    // then the chain has already spent this shot.
                    tirador.addAction(Actions.sequence(Actions.delay(.8f), Actions.run(new Runnable() {
                        public void run() {
                            // Skipped entirely once the level has ended, so a shot fired just
                            // before the end cannot reopen input.
                            if (terminado) return;

                            fase.fase = 1;
                            // Removing and re-adding puts the same sight back on the stage, since
                            // a hit or miss removed it, on top of the draw order and at the spot
                            // the shot was aimed.
                            mira.remove();
                            getStage().addActor(mira);

                            // With no shots left, cartucho3 is staged, cartucho2 leaves the shared
                            // spot, and the sight is parked until cartucho3's reload makes a new
                            // one.
                            if (balas.balas == 0) {
                                getStage().addActor(cartucho3);
                                cartucho2.remove();
                                mira.remove();
                                mira = new Tren(0, 0, false);
                                mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                                        -15300 * AppSettings.getWorldPositionYRatio());
                            }
                            // Two left offers the one-shot reload and one left the two-shot
                            // reload, so each offer tops up to three. Earlier offers are not
                            // removed here: after shots leave 2 and then 1, cartucho and cartucho2
                            // are both staged, and taking either removes both.
                            if (balas.balas == 2) {
                                getStage().addActor(cartucho);
                            }
                            if (balas.balas == 1) {
                                getStage().addActor(cartucho2);
                            }
                            // The bonus is paid only while suma is armed, which every hit and
                            // series start does; paying clears it, so each hit count pays at most
                            // once.
                            if (suma.fase == 1) {
                                // Bonus by hits in the current series, misses between them
                                // included: 2 pays 1, 3 pays 3, 4 pays 7, 5 pays 9, 6 pays 14, 7
                                // pays 19, 8 pays 29. Five hits in one series score 5 + 1 + 3 + 7
                                // + 9 = 25.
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
                                if (mega.puntos == 7) {
                                    puntuacion.puntos += 19;
                                    suma.fase = 0;
                                }
                                // Eight hits pay 29, play chillido and burro together and take one
                                // miss off fallos. mega is reset at every series start and a
                                // series makes five flyers, so counts above five need hits on
                                // flyers left over from the series before.
                                if (mega.puntos == 8) {
                                    puntuacion.puntos += 29;
                                    chillido.play(1.0f);
                                    burro.play(1.0f);
                                    fallos.falladas -= 1;
                                    suma.fase = 0;
                                }
                            }
                        }
                    })));

                }
            }

            // Every touch-up, wherever it lands, queues a check 1.2 s later on tirador's clock.
            // Quick touches queue several checks, and terminado lets only the first one that finds
            // an end condition act.
            @Override
            public void touchUp(InputEvent event, final float x, final float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);

                tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
                    public void run() {
                        if (terminado) return;

                        // Stages whatever publi the field holds once two or more misses stand;
                        // checkCollision decides whether that is a live offer.
                        if (fallos.falladas >= 2) getStage().addActor(publi);
                        // Loss is tested before the win, so when both hold at the same check the
                        // level is lost; four misses end it.
                        if (!terminado && fallos.falladas >= 4) {
                            terminado = true;
                            cartucho.remove();
                            cartucho2.remove();
                            cartucho3.remove();
                            // Removing the triggers from the stage stops the active one's climb,
                            // so no further series starts.
                            run.remove();
                            run2.remove();
                            publi.remove();
                            run3.remove();
                            run4.remove();
                            run5.remove();
                            fase.fase = 0;
                            mira.remove();
                            // negro leaves the stage here and returns with its fade at the end of
                            // the pantalla fade; its queued actions do not run while it is off the
                            // stage.
                            negro.remove();
                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                                    -15300 * AppSettings.getWorldPositionYRatio());


                            // The shooter is set to its resting animation and re-staged, then
                            // matapa and tapa are removed and staged again so they still draw over
                            // it.
                            tirador.setAnimation(Assets.anim_para2, true, false);
                            getStage().addActor(tirador);
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);

                            // Full cover, 1300 by 900 from the origin. It starts at alpha 0 and
                            // fades in over 1.5 s, and the rest of the loss sequence runs when the
                            // fade ends.
                            pantalla = new EmptyAbstractActor(1300, 900, true);
                            pantalla.setTextureRegion(Assets.img_negro, true);
                            pantalla.setPosition(AppSettings.getWorldPositionXRatio() * 0, AppSettings.getWorldPositionYRatio() * 0);
                            pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f),
                                    Actions.run(new Runnable() {
                                        public void run() {

                                            // Trees and bushes leave the stage and their fields
                                            // get empty 2 by 2 actors, so a later re-add by a
                                            // landing still in progress stages only those small
                                            // actors.
                                            olivo4.remove();
                                            olivo1.remove();
                                            olivo2.remove();
                                            olivofon.remove();
                                            olivo4.remove();
                                            matorrales.remove();

                                            olivo4.setTextureRegion(Assets.img_negro, false);
                                            olivo4 = new EmptyAbstractActor(2, 2, false);

                                            olivofon.setTextureRegion(Assets.img_negro, false);
                                            olivofon = new EmptyAbstractActor(2, 2, false);

                                            olivo2.setTextureRegion(Assets.img_negro, false);
                                            olivo2 = new EmptyAbstractActor(2, 2, false);

                                            olivo4.setTextureRegion(Assets.img_negro, false);
                                            olivo4 = new EmptyAbstractActor(2, 2, false);

                                            olivo1.setTextureRegion(Assets.img_negro, false);
                                            olivo1 = new EmptyAbstractActor(2, 2, false);

                                            matorrales.setTextureRegion(Assets.img_negro, false);
                                            matorrales = new EmptyAbstractActor(2, 2, false);

                                            // The loss text is built with font at (270, 400)
                                            // scaled, over the cover.
                                            text = new Text(font, 0, 0, false);
                                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                                            text.setText("No lo has conseguido");
                                            getStage().addActor(text);
                                            // Score and misses are re-staged so they draw over the
                                            // cover and show the final counts.
                                            getStage().addActor(puntuacion);
                                            getStage().addActor(fallos);
                                            // 2 s later negro jumps to alpha 0, fades in over 0.5
                                            // s, and the screen changes. From the touch-up that is
                                            // 1.2 + 1.5 + 2 + 0.5 = 5.2 s.
                                            negro.addAction(Actions.sequence(Actions.delay(2f), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f),
                                                    Actions.run(new Runnable() {
                                                        public void run() {
                                                            // The next screen gets the same googleServices. This
                                                            // screen's fonts and all seven sounds are released
                                                            // right after setScreen, and nothing in this class
                                                            // loads them again.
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

                                            // negro is staged last so its fade covers everything,
                                            // including the loss text and counters.
                                            getStage().addActor(negro);

                                        }
                                    }))));

                            getStage().addActor(pantalla);

                        }

                        // Reached only when the loss test did not end the level at this check; 720
                        // points, hits plus bonuses, win the level.
                        if (!terminado && puntuacion.puntos >= 720) {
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
                            fase.fase = 0;
                            mira.remove();

                            mira = new Tren(0, 0, false);
                            mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                                    -15300 * AppSettings.getWorldPositionYRatio());


                            // The win text is built with font at (270, 405) scaled.
                            text = new Text(font, 0, 0, false);
                            text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
                            text.setText("Nivel superado");
                            getStage().addActor(text);

                            // The shooter is replaced by a smaller 110 by 118 one at (470, 100)
                            // for the win pose, and matapa and tapa are staged again over it.
                            tirador.remove();
                            tirador = new Tren(110, 118, true);
                            tirador.setAnimation(Assets.anim_para2, true, true);
                            tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth() / 2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight() / 2);
                            tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);

                            getStage().addActor(tirador);
                            tapa.remove();
                            matapa.remove();
                            getStage().addActor(matapa);
                            getStage().addActor(tapa);


                            // 2.6 s into the win pose, 27 is stored under the key tirapaloma and
                            // flushed, so the value is written to storage before the screen
                            // changes.
                            tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
                                public void run() {

                                    tirador.setAnimationMomentary(Assets.anim_para33, true, Assets.anim_para33, true, false);

                                    prefes.putLong("tirapaloma", 27);
                                    prefes.flush();

                                    // negro waits 5 s, jumps to alpha 0 and fades in over 0.9 s
                                    // before the switch, 1.2 + 2.6 + 5 + 0.9 = 9.7 s after the
                                    // touch-up. It was not removed on this path, so addActor below
                                    // only moves it to the top.
                                    negro.addAction(Actions.sequence(Actions.delay(5), Actions.sequence(Actions.alpha(0),
                                            Actions.fadeIn(0.9f), Actions.run(new Runnable() {
                                                public void run() {
                                                    // Same release order as the loss path: switch
                                                    // screens, then dispose fonts and stop and dispose
                                                    // all seven sounds.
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
        }
        );
    }

    /**
     * Gives each counter actor its own default BitmapFont and records it, so this screen owns
     * every counter font; setUpMenu calls it nine times.
     */
    private BitmapFont counterFont() {
        BitmapFont f = new BitmapFont();
        counterFonts.add(f);
        return f;
    }

    /**
     * Releases both message fonts and every recorded counter font. Clearing the list keeps a
     * repeat call from touching those counter fonts again.
     */
    private void disposeFonts() {
        font.dispose();
        font2.dispose();
        for (BitmapFont f : counterFonts) {
            f.dispose();
        }
        counterFonts.clear();
    }

    private MoveToAction MoveTo(float x, float y, float tiempo) {
        return null;
    }


    /**
     * Runs through the listener registered in the constructor. It ignores type and amount and
     * removes two misses with no floor, so 3 misses become 1 and 1 becomes -1.
     */
    @Override
    public void onRewardedEvent(String type, int amount) {
        fallos.falladas -=2;
    }

    /**
     * Left empty: checkCollision builds the offer from hasVideoLoaded, not from this event.
     */
    @Override
    public void onRewardedVideoAdLoadedEvent() {

    }

    /**
     * Left empty: input returns through the 0.2 s timer set when publi is touched, not through
     * this event.
     */
    @Override
    public void onRewardedVideoAdClosedEvent() {

    }
}
