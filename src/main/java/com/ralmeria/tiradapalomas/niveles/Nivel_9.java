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
import com.ralmeria.tiradapalomas.mtx.marcadores.Tren;
import com.ralmeria.tiradapalomas.mtx.marcadores.VideoActor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.tiradapalomas.mtx.CollisionDetector;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;
import com.badlogic.gdx.utils.Array;

/**
 * Level 9 screen. It builds its overlay, fonts, sounds and score actors in the constructor and
 * receives video events from GoogleServices.
 *
 * Level 9 screen: it declares its actors and builds the scenery, the shooter
 * and the cover actors when the level is set up.
 *
 * Level 9 screen. Each frame it checks the collisions that start new waves of
 * birds and resolve the shots.
 */
public class Nivel_9 extends AbstractScreen implements IScreen, VideoEventListener {

    AlphaAction alpha;
    AlphaAction alpha2;

    private BitmapFont font, font2;
    private final Array<BitmapFont> counterFonts = new Array<BitmapFont>();
    private boolean terminado;

    private Text text;
    /**
     * Both gain one per bird hit. mega is reset to 0 at every wave start.
     */
    private PuntuacionActor puntuacion;
    /**
     * balas drops by one on every resolved shot; when it is 0, the crosshair restored after the ad
     * is parked off screen.
     */
    private BalasActor balas;
    private PuntuacionActor mega;
    /**
     * suma.fase is set to 1 on every wave start and every hit. fase.fase is 0 while the rewarded
     * video opens and 1 again 0.2 s later.
     */
    private FaseActor fase, suma;
    private MarcadorActor marcador;
    /**
     * falladas grows by one on each obstacle hit and each miss.
     */
    private FallosActor fallos;
    /**
     * video.video is 0 until the ad offer is tapped, then 1, so the offer appears at most once.
     */
    private VideoActor video;
    /**
     * negro runs the delayed Runnables of each wave. run, run2, run3 and run4 are the wave
     * triggers tested against megaraya. zona1 to zona12 are tested against bala to choose
     * tirador's animation.
     */
    EmptyAbstractActor negro, pantalla;

    /**
     * linea and linea2 are the landing lines. enci02iz, enci022iz, enci03de and enci033de absorb a
     * shot as a miss. The other scenery is added again after birds so it stays in front.
     */
    EmptyAbstractActor megaraya, linea, linea2, zona1;
    EmptyAbstractActor zona2, zona3, zona4, zona5, zona6, zona7, zona8, zona9, zona10, zona11, sol, run, run3, run2, run4;
    /**
     * encicen05 and encicen055 also absorb shots as misses; plumas and plumasiz hold the feather
     * effects of a hit.
     */
    EmptyAbstractActor encicen05, encicen055, encina01, encina1, encifonde, encifoniz, zona12, enci02iz;
    /**
     * encina01 is the first obstacle in the shot chain. megaraya is what the wave triggers must
     * reach.
     */
    EmptyAbstractActor enci022iz, enci03de, enci033de, enci2iz, enci3de;
    /**
     * These fields hold the falling bodies created by a hit. Each is tested against linea, and the
     * caecu ones against linea2.
     */
    EmptyAbstractActor zona0, enci5cen, sol2, cae1, mu1, matapa, caecu, mucu, tapa, polvo;
    /**
     * These fields hold the bodies created when a falling actor touches linea or linea2. Every
     * wave start takes all of them off the stage.
     */
    EmptyAbstractActor cae1iz, mu1iz, caecuiz, mucuiz, cae2, mu2, cae3, mu3, cae4, mu4, cae5, mu5, cae6, mu6, caef;
    EmptyAbstractActor muf, caef2iz, muf2iz, caecu2, mucu2, cartucho, plumas, plumasiz, caefiz, mufiz, caecu2iz;
    EmptyAbstractActor mu6iz, cae6iz, mu5iz, cae5iz, mu3iz, cae3iz, mu33, cae33, mu2iz, cae2iz;
    /**
     * tronco is taken off and put back on the stage after most landings so it draws over the body
     * that just landed.
     */
    EmptyAbstractActor mu22, cae22, mu22iz, cae22iz, cartucho2, cartucho3, publi, tronco, mucu2iz;

	// Actores chachis
    // Let's declare what we will need in our screen
    /**
     * The bullet tested against birds, obstacles, zones and the crosshair. It is replaced by a
     * parked 0x0 Tren after each resolved shot.
     */
	   /** Escena */
    Tren p01,mirota,mira,tirador,bala;
    Tren p02,p02iz,p02cu,p02cuiz;
    Tren p03iz;
    Tren p04;
    Tren p05;
    Tren p06iz;
    Tren p0cu,p0cuiz;
    Tren pcu,pcuiz,pcu2,pcu2iz;
    /**
     * Fields whose name has a 0 right after the p are never tested in the shot chain, so those
     * actors cannot be hit. Most of them fly one leg and are then swapped for a hittable field at
     * the same spot. p0cu, p02cu, p0cuiz and p02cuiz instead carry the last leg after a hittable
     * actor has been swapped out.
     */
    Tren pfren,p0fren,p1,p1iz,p2,p2iz,p22,p22iz,p0freniz,pfreniz;
    Tren pfren2iz,p0fren2iz;
    Tren p3,p3iz,p33,p33iz;
    Tren p4;
    Tren p5,p5iz;
    Tren p6,p6iz,p6izbis,pcuizbis;

    Sound cargar;
    Sound disparo;
    Sound cargar2;
    Sound chillido;
    /**
     * Read in the miss branch, so it has to be assigned before the first miss.
     */
    public GoogleServices googleServices;
    private Preferences prefes;
    Sound carga3,burro,golpe;

    /**
     * The setup calls run in this order before googleServices is assigned, so none of them may use
     * googleServices.
     */
    public Nivel_9(Game game, String screenName, GoogleServices service) {
        super(game, screenName);
        setUpScreenElements();
        setUpMenu();
        setUpInfoPanel();
        setUpActors();
        setUpTouchListeners();
        googleServices = service;
        // Runs only after every actor exists; a null service throws here, after the whole screen
        // is already built.
        googleServices.setVideoEventListener(this);
    }
    @Override
    public void setUpScreenElements() {

        // Added to the stage first, so every actor added later draws over this 1300 by 690 black
        // layer.
        negro = new EmptyAbstractActor(1300, 690, true);
        negro.setTextureRegion(Assets.img_negro,true);
        negro.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 0.0f * AppSettings.getWorldPositionYRatio());
        // Alpha 0 with zero duration makes the overlay fully transparent on the first act step.
        alpha = new AlphaAction();
        alpha.setAlpha(0.0f);
        alpha.setDuration(0f);
        negro.addAction(alpha);
        getStage().addActor(negro);

        setBackgroundTexture(Assets.img_fondo);

        // Each BitmapFont loads its own copy of the page image, so font and font2 are separate
        // textures that differ only in scale.
        font = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        // The scale is multiplied by the world size ratio. At a ratio of 1, font draws at 0.65 and
        // font2 at 0.5 of the file's glyph size.
        font.getData().setScale(0.65f * AppSettings.getWorldSizeRatio());

        font2 = new BitmapFont(Gdx.files.internal("data/font3.fnt"), Gdx.files.internal("data/font3.png"), false);
        font2.getData().setScale(0.5f * AppSettings.getWorldSizeRatio());

        disparo = Gdx.audio.newSound(Gdx.files.internal("disparo.mp3"));
        disparo.setLooping(0, true);
        cargar = Gdx.audio.newSound(Gdx.files.internal("crapido.mp3"));
        cargar.setLooping(0, true);
        cargar2 = Gdx.audio.newSound(Gdx.files.internal("cargar.mp3"));
        cargar2.setLooping(0, true);
        chillido = Gdx.audio.newSound(Gdx.files.internal("chillido.mp3"));
        chillido.setLooping(0, true);
        burro  = Gdx.audio.newSound(Gdx.files.internal("zorzal.mp3"));
        burro.setLooping(0, true);
        golpe  = Gdx.audio.newSound(Gdx.files.internal("golpe.mp3"));
        golpe.setLooping(0,true);
        carga3  = Gdx.audio.newSound(Gdx.files.internal("carga3.mp3"));
        carga3.setLooping(0,true);


    }
    @Override
    public void setUpMenu() {

        text = new Text(font, 0, 0, false);
        // The centring offsets read the text size before setText runs, so they use the size of the
        // empty text, not of the message set on the next line.
        text.setPosition(470.0f * AppSettings.getWorldPositionXRatio() - text.getWidth() / 2, 515.0f * AppSettings.getWorldPositionYRatio() - text.getHeight() / 2);
        text.setText("Superar nivel 330Ptos");
        getStage().addActor(text);

        megaraya = new EmptyAbstractActor(1300, 850, true);
        megaraya.setTextureRegion(Assets.img_negro, false);
        megaraya.setPosition(100.0f * AppSettings.getWorldPositionXRatio(), 100.0f * AppSettings.getWorldPositionYRatio());
        getStage().addActor(megaraya);


    linea = new EmptyAbstractActor(1300, 10, true);
        linea.setTextureRegion(Assets.img_negro, false);
        linea.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 180.0f * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
        getStage().addActor(linea);

        linea2 = new EmptyAbstractActor(1300, 10, true);
        linea2.setTextureRegion(Assets.img_negro, false);
        // The offset reads linea's height, not linea2's. Both are 10 tall, so linea2 still ends up
        // centred on y 210.
        linea2.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 210.0f * AppSettings.getWorldPositionYRatio() - linea.getHeight() / 2);
        getStage().addActor(linea2);

        zona1 = new EmptyAbstractActor(650, 400, true);
        zona1.setTextureRegion(Assets.img_negro, false);
        // Subtracting half the size turns the centre point (890, 481) into the lower-left corner
        // that setPosition expects. zona2 to zona9 and zona11 follow the same rule.
        zona1.setPosition(890.0f * AppSettings.getWorldPositionXRatio() - zona1.getWidth() / 2, 481.0f * AppSettings.getWorldPositionYRatio() - zona1.getHeight() / 2);

        zona2 = new EmptyAbstractActor(125, 400, true);
        zona2.setTextureRegion(Assets.img_negro, false);
        zona2.setPosition(505.0f * AppSettings.getWorldPositionXRatio() - zona2.getWidth() / 2, 481.0f * AppSettings.getWorldPositionYRatio() - zona2.getHeight() / 2);
        zona3 = new EmptyAbstractActor(125,400, true);
        zona3.setTextureRegion(Assets.img_negro, false);
        zona3.setPosition(380.0f * AppSettings.getWorldPositionXRatio() - zona3.getWidth() / 2, 481.0f * AppSettings.getWorldPositionYRatio() - zona3.getHeight() / 2);

        zona4 = new EmptyAbstractActor(320, 400, true);
        zona4.setTextureRegion(Assets.img_negro, false);
        // zona4, zona10 and zona12 are pinned by their left edge to x 0 instead of being centred.
        zona4.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 481.0f * AppSettings.getWorldPositionYRatio() - zona4.getHeight() / 2);

        zona5 = new EmptyAbstractActor(450,140, true);
        zona5.setTextureRegion(Assets.img_negro, false);
        zona5.setPosition(860.0f * AppSettings.getWorldPositionXRatio() - zona5.getWidth() / 2, 255.0f * AppSettings.getWorldPositionYRatio() - zona5.getHeight() / 2);

        zona6 = new EmptyAbstractActor(100,130, true);
        zona6.setTextureRegion(Assets.img_negro, false);
        zona6.setPosition(590.0f * AppSettings.getWorldPositionXRatio() - zona6.getWidth() / 2, 250.0f * AppSettings.getWorldPositionYRatio() - zona6.getHeight() / 2);

        zona7 = new EmptyAbstractActor(40,95, true);
        zona7.setTextureRegion(Assets.img_negro, false);
        zona7.setPosition(520.0f * AppSettings.getWorldPositionXRatio() - zona7.getWidth() / 2, 235.0f * AppSettings.getWorldPositionYRatio() - zona7.getHeight() / 2);

        zona8 = new EmptyAbstractActor(40,95, true);
        zona8.setTextureRegion(Assets.img_negro, false);
        zona8.setPosition(480.0f * AppSettings.getWorldPositionXRatio() - zona8.getWidth() / 2, 235.0f * AppSettings.getWorldPositionYRatio() - zona8.getHeight() / 2);

        zona9 = new EmptyAbstractActor(80,140, true);
        zona9.setTextureRegion(Assets.img_negro, false);
        zona9.setPosition(420.0f * AppSettings.getWorldPositionXRatio() - zona9.getWidth() / 2, 257.0f * AppSettings.getWorldPositionYRatio() - zona9.getHeight() / 2);

        zona10 = new EmptyAbstractActor(385,170, true);
        zona10.setTextureRegion(Assets.img_negro, false);
        zona10.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 270.0f * AppSettings.getWorldPositionYRatio() - zona10.getHeight() / 2);

        zona11 = new EmptyAbstractActor(430,30, true);
        zona11.setTextureRegion(Assets.img_negro, false);
        zona11.setPosition(900.0f * AppSettings.getWorldPositionXRatio() - zona11.getWidth() / 2, 190.0f * AppSettings.getWorldPositionYRatio() - zona11.getHeight() / 2);

        zona12 = new EmptyAbstractActor(300,160, true);
        zona12.setTextureRegion(Assets.img_negro, false);
        zona12.setPosition(0.0f * AppSettings.getWorldPositionXRatio(), 115.0f * AppSettings.getWorldPositionYRatio() - zona12.getHeight() / 2);

        video = new VideoActor(counterFont());
        // These coordinates are not scaled by the world ratios, unlike every other position here,
        // and lie past 1300 on x.
        video.setPosition(1650, 1490);
        video.video = 0;

        // mega, suma, fase, fallos, puntuacion and balas all start at 0, so each new Nivel_9
        // begins from an empty score.
        mega = new PuntuacionActor(counterFont());
        mega.setPosition(780.0f * AppSettings.getWorldPositionXRatio() - mega.getWidth() / 2, 200.0f * AppSettings.getWorldPositionYRatio() - mega.getHeight() / 2);
        mega.puntos = 0;

        suma = new FaseActor(counterFont());
        // suma and fase get the same position, with y 2540 scaled, far above the 690-high overlay.
        suma.setPosition(1110.0f * AppSettings.getWorldPositionXRatio() - suma.getWidth() / 2, 2540f * AppSettings.getWorldPositionYRatio() - suma.getHeight() / 2);
        suma.fase = 0;

        fase = new FaseActor(counterFont());
        fase.setPosition(1110.0f * AppSettings.getWorldPositionXRatio() - fase.getWidth() / 2, 2540f * AppSettings.getWorldPositionYRatio() - fase.getHeight() / 2);
        fase.fase = 0;
        getStage().addActor(fase);

        fallos = new FallosActor(counterFont());
        fallos.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - fallos.getWidth() / 2, 540.0f * AppSettings.getWorldPositionYRatio() - fallos.getHeight() / 2);
        fallos.falladas = 0;
        getStage().addActor(fallos);

        puntuacion = new PuntuacionActor(counterFont());
        puntuacion.setPosition(190.0f * AppSettings.getWorldPositionXRatio() - puntuacion.getWidth() / 2, 540.0f * AppSettings.getWorldPositionYRatio() - puntuacion.getHeight() / 2);
        puntuacion.puntos = 0;
        getStage().addActor(puntuacion);


        balas = new BalasActor(counterFont());
        balas.setPosition(10.0f * AppSettings.getWorldPositionXRatio() - balas.getWidth() / 2, 80f * AppSettings.getWorldPositionYRatio() - balas.getHeight() / 2);
        balas.balas = 0;
        getStage().addActor(balas);


        marcador = new MarcadorActor(counterFont());
        marcador.setPosition(20.0f * AppSettings.getWorldPositionXRatio() - marcador.getWidth() / 2, 505f * AppSettings.getWorldPositionYRatio() - marcador.getHeight() / 2);
        // The level number handed to the scoreboard. It matches this class.
        marcador.nivel = 9;
        getStage().addActor(marcador);

        // Preferences are looked up by name, so any screen that opens "tirapaloma" reads and
        // writes the same stored values.
        prefes = Gdx.app.getPreferences("tirapaloma");

    }


	// Metodo para inicializar actores
	private void setUpActors() {
		// These placeholders are 35 by 35 but are never added to the stage in this method, so they
		// draw nothing until other code adds them.
		pantalla = new EmptyAbstractActor(35f, 35f, false);
		polvo = new EmptyAbstractActor(35f, 35f, false);
		run = new EmptyAbstractActor(35f, 35f, false);
		run2 = new EmptyAbstractActor(35f, 35f, false);
		run3 = new EmptyAbstractActor(35f, 35f, false);
		run4 = new EmptyAbstractActor(35f, 35f, false);
		caecu = new EmptyAbstractActor(35f, 35f, false);
		mucu = new EmptyAbstractActor(35f, 35f, false);
		caecu2 = new EmptyAbstractActor(35f, 35f, false);
		mucu2 = new EmptyAbstractActor(35f, 35f, false);
		caecuiz = new EmptyAbstractActor(35f, 35f, false);
		mucuiz = new EmptyAbstractActor(35f, 35f, false);
		caecu2iz = new EmptyAbstractActor(35f, 35f, false);
		mucu2iz = new EmptyAbstractActor(35f, 35f, false);
		caef = new EmptyAbstractActor(35f, 35f, false);
		muf = new EmptyAbstractActor(35f, 35f, false);
		caefiz = new EmptyAbstractActor(35f, 35f, false);
		mufiz = new EmptyAbstractActor(35f, 35f, false);
		caef2iz = new EmptyAbstractActor(35f, 35f, false);
		muf2iz = new EmptyAbstractActor(35f, 35f, false);
		cae1 = new EmptyAbstractActor(35f, 35f, false);
		mu1 = new EmptyAbstractActor(35f, 35f, false);
		cae2 = new EmptyAbstractActor(35f, 35f, false);
		mu2 = new EmptyAbstractActor(35f, 35f, false);
		cae22 = new EmptyAbstractActor(35f, 35f, false);
		mu22 = new EmptyAbstractActor(35f, 35f, false);
		cae3 = new EmptyAbstractActor(35f, 35f, false);
		mu3 = new EmptyAbstractActor(35f, 35f, false);
		cae33 = new EmptyAbstractActor(35f, 35f, false);
		mu33 = new EmptyAbstractActor(35f, 35f, false);
		cae4 = new EmptyAbstractActor(35f, 35f, false);
		mu4 = new EmptyAbstractActor(35f, 35f, false);
		cae5 = new EmptyAbstractActor(35f, 35f, false);
		mu5 = new EmptyAbstractActor(35f, 35f, false);
		cae6 = new EmptyAbstractActor(35f, 35f, false);
		mu6 = new EmptyAbstractActor(35f, 35f, false);
		cae1iz = new EmptyAbstractActor(35f, 35f, false);
		mu1iz = new EmptyAbstractActor(35f, 35f, false);
		cae2iz = new EmptyAbstractActor(35f, 35f, false);
		mu2iz = new EmptyAbstractActor(35f, 35f, false);
		cae22iz = new EmptyAbstractActor(35f, 35f, false);
		mu22iz = new EmptyAbstractActor(35f, 35f, false);
		cae3iz = new EmptyAbstractActor(35f, 35f, false);
		mu3iz = new EmptyAbstractActor(35f, 35f, false);
		cae5iz = new EmptyAbstractActor(35f, 35f, false);
		mu5iz = new EmptyAbstractActor(35f, 35f, false);
		cae6iz = new EmptyAbstractActor(35f, 35f, false);
		mu6iz = new EmptyAbstractActor(35f, 35f, false);
		publi = new EmptyAbstractActor(35f, 35f, false);

		// The Tren fields follow the same pattern: they are created and positioned but not added
		// to the stage, so they are never null once setUpActors has run.
		bala = new Tren(0, 0, false);
		bala.setPosition(
				-7370 * AppSettings.getWorldPositionXRatio(),
				9790 * AppSettings.getWorldPositionYRatio());

		// This placeholder is far outside the scenery's coordinates, which stay within about 0 to
		// 1300. It is not added to the stage, and it keeps mira non-null until the real one is
		// built at 8.6 s.
		mira = new Tren(0, 0, false);
		mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
				-15300 * AppSettings.getWorldPositionYRatio());
		mirota = new Tren(0, 0, false);
		mirota.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5300 * AppSettings.getWorldPositionYRatio());
		pcu = new Tren(0, 0, false);
		pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pcu2 = new Tren(0, 0, false);
		pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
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
		pfren2iz = new Tren(0, 0, false);
		pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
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
		p33 = new Tren(0, 0, false);
		p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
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
		p33iz = new Tren(0, 0, false);
		p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		p5 = new Tren(0, 0, false);
		p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());
		pfreniz = new Tren(0, 0, false);
		pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
				5500 * AppSettings.getWorldPositionYRatio());

		// Positions are world coordinates scaled by the ratios, minus half the size, so the
		// numbers give the actor's center. With both ratios at 1, encifoniz ends up at x = 910 -
		// 100/2 = 860 and y = 362 - 106/2 = 309.
		encifoniz = new EmptyAbstractActor(100f, 106f, true);
		encifoniz.setTextureRegion(Assets.img_encifoniz, true);
		encifoniz.setPosition(910 * AppSettings.getWorldPositionXRatio()
				- encifoniz.getWidth() / 2f,
				362 * AppSettings.getWorldPositionYRatio() - encifoniz.getHeight()/2f);
		// Actors draw in the order they are added: the trees, then the img_negro patches, then the
		// suns, the shooter and the covers. Reordering these calls changes what overlaps what.
		getStage().addActor(encifoniz);

		encifonde = new EmptyAbstractActor(112f, 117f, true);
		encifonde.setTextureRegion(Assets.img_encifonde, true);
		// x is 0, unscaled and not centered, so this actor sits against the left edge.
		encifonde.setPosition(
				0,
				340 * AppSettings.getWorldPositionYRatio() - encifonde.getHeight() / 2f);
		getStage().addActor(encifonde);

		enci2iz = new EmptyAbstractActor(370f, 340f, true);
		enci2iz.setTextureRegion(Assets.img_arbol1, true);
		enci2iz.setPosition(
				695 * AppSettings.getWorldPositionXRatio() - enci2iz.getWidth()
						/ 2f,
				315 * AppSettings.getWorldPositionYRatio()
						- enci2iz.getHeight() / 2f);
		getStage().addActor(enci2iz);

		encina1 = new EmptyAbstractActor(215f, 263f, true);
		encina1.setTextureRegion(Assets.img_olivo11, true);
		encina1.setPosition(
				765 * AppSettings.getWorldPositionXRatio()
						- encina1.getWidth() / 2f,
				340 * AppSettings.getWorldPositionYRatio()
						- encina1.getHeight() / 2f);
		getStage().addActor(encina1);

		enci3de = new EmptyAbstractActor(270f, 233f, true);
		enci3de.setTextureRegion(Assets.img_arbol2, true);
		enci3de.setPosition(
				216 * AppSettings.getWorldPositionXRatio() - enci3de.getWidth()
						/ 2f,
				313 * AppSettings.getWorldPositionYRatio()
						- enci3de.getHeight() / 2f);
		getStage().addActor(enci3de);

		enci5cen = new EmptyAbstractActor(176f, 127f, true);
		enci5cen.setTextureRegion(Assets.img_arbcen, true);
		enci5cen.setPosition(
				430 * AppSettings.getWorldPositionXRatio()
						- enci5cen.getWidth() / 2f,
				326 * AppSettings.getWorldPositionYRatio()
						- enci5cen.getHeight() / 2f);
		getStage().addActor(enci5cen);

		tronco = new EmptyAbstractActor(65f, 98f, true);
		tronco.setTextureRegion(Assets.img_tronco, true);
		tronco.setPosition(
				657 * AppSettings.getWorldPositionXRatio()
						- tronco.getWidth() / 2f,
				200 * AppSettings.getWorldPositionYRatio()
						- tronco.getHeight() / 2f);
		getStage().addActor(tronco);

		encicen05 = new EmptyAbstractActor(250f, 90f, true);
		// These img_negro patches are added after the trees, so they draw over parts of them.
		encicen05.setTextureRegion(Assets.img_negro, false);
		encicen05.setPosition(
				420 * AppSettings.getWorldPositionXRatio()
						- encicen05.getWidth() / 2f,
				295 * AppSettings.getWorldPositionYRatio()
						- encicen05.getHeight() / 2f);
		getStage().addActor(encicen05);

		encicen055 = new EmptyAbstractActor(110f, 90f, true);
		encicen055.setTextureRegion(Assets.img_negro, false);
		encicen055.setPosition(
				490 * AppSettings.getWorldPositionXRatio()
						- encicen055.getWidth() / 2f,
				315 * AppSettings.getWorldPositionYRatio()
						- encicen055.getHeight() / 2f);
		getStage().addActor(encicen055);

		enci033de = new EmptyAbstractActor(90f, 90f, true);
		enci033de.setTextureRegion(Assets.img_negro, false);
		enci033de.setPosition(
				300 * AppSettings.getWorldPositionXRatio()
						- enci033de.getWidth() / 2f,
				360 * AppSettings.getWorldPositionYRatio()
						- enci033de.getHeight() / 2f);
		getStage().addActor(enci033de);

		enci03de = new EmptyAbstractActor(190f, 130f, true);
		enci03de.setTextureRegion(Assets.img_negro, false);
		enci03de.setPosition(
				210 * AppSettings.getWorldPositionXRatio()
						- enci03de.getWidth() / 2f,
				320 * AppSettings.getWorldPositionYRatio()
						- enci03de.getHeight() / 2f);
		getStage().addActor(enci03de);

		enci02iz = new EmptyAbstractActor(130f, 120f, true);
		enci02iz.setTextureRegion(Assets.img_negro, false);
		enci02iz.setPosition(
				590 * AppSettings.getWorldPositionXRatio()
						- enci02iz.getWidth() / 2f,
				300 * AppSettings.getWorldPositionYRatio()
						- enci02iz.getHeight() / 2f);
		getStage().addActor(enci02iz);

		enci022iz = new EmptyAbstractActor(65f, 100f, true);
		enci022iz.setTextureRegion(Assets.img_negro, false);
		enci022iz.setPosition(
				613 * AppSettings.getWorldPositionXRatio()
						- enci022iz.getWidth() / 2f,
				350 * AppSettings.getWorldPositionYRatio()
						- enci022iz.getHeight() / 2f);
		getStage().addActor(enci022iz);

		encina01 = new EmptyAbstractActor(170f, 180f, true);
		encina01.setTextureRegion(Assets.img_negro, false);
		encina01.setPosition(
				762 * AppSettings.getWorldPositionXRatio()
						- encina01.getWidth() / 2f,
				330 * AppSettings.getWorldPositionYRatio()
						- encina01.getHeight() / 2f);
		getStage().addActor(encina01);

		sol = new EmptyAbstractActor(120f, 130f, true);
		sol.setTextureRegion(Assets.img_sol, true);
		sol.setPosition(
				410 * AppSettings.getWorldPositionXRatio() - sol.getWidth() / 2f,
				470 * AppSettings.getWorldPositionYRatio() - sol.getHeight() / 2f);
		getStage().addActor(sol);

		// sol2 has the same size and position as sol and is added after it, so it covers sol.
		sol2 = new EmptyAbstractActor(120f, 130f, true);
		sol2.setTextureRegion(Assets.img_sol2, true);
		sol2.setPosition(
				410 * AppSettings.getWorldPositionXRatio() - sol2.getWidth() / 2f,
				470 * AppSettings.getWorldPositionYRatio() - sol2.getHeight() / 2f);
		getStage().addActor(sol2);

		tirador = new Tren(170f, 195f, true);
		tirador.setPosition(475 * AppSettings.getWorldPositionXRatio()
				- tirador.getWidth() / 2f, 125
				* AppSettings.getWorldPositionYRatio() - tirador.getHeight()
				/ 2f);
		tirador.setAnimation(Assets.anim_para2, true, true);
		// The three callbacks are chained: each one schedules the next on tirador only when it
		// fires, so the steps run 5 s, 7.1 s and 8.6 s after the stage starts acting on tirador.
		// carga3, text, marcador, balas and fase are used without null checks, so they must be
		// assigned before the first step.
		tirador.addAction(Actions.sequence(Actions.delay(5f), Actions.run(new Runnable() {

			@Override
			public void run() {

				carga3.play();

				text.remove();

				tirador.setAnimationMomentary(
						Assets.anim_cargare2, true, Assets.anim_cargare3,
						true, false);
				// This is scheduled from inside the first callback, so the 2.1 s delay counts from
				// the 5 s mark.
				tirador.addAction(Actions.sequence(Actions.delay(2.1f), Actions
						.run(new Runnable() {

							@Override
							public void run() {
								marcador.remove();
								// The ammo count is set at 7.1 s, right after marcador leaves the
								// stage.
								balas.balas = 3;
								tirador.setAnimationMomentary(
										Assets.anim_cargare22, true,
										Assets.anim_para2, true, false);
								tirador.addAction(Actions.sequence(Actions
										.delay(1.5f), Actions.run(new Runnable() {

									@Override
									public void run() {

										// The phase becomes 1 only after both reload animations,
										// at 8.6 s, just before the crosshair appears.
										fase.fase = 1;
										// This replaces the placeholder assigned above with a
										// visible 45 by 45 crosshair. Any code that kept the old
										// reference still points at the placeholder, which was
										// never added to the stage.
										mira = new Tren(45f, 45f,
												true);
										mira.setAnimation(Assets.anim_mira,
												true, true);
										mira.setPosition(
												475 * AppSettings
														.getWorldPositionXRatio()
														- mira.getWidth()
														/ 2f,
												205 * AppSettings
														.getWorldPositionYRatio()
														- mira.getHeight()
														/ 2f);
										getStage().addActor(mira);

										// zona0 to zona12 are not created in setUpActors, so they
										// must be assigned before this step runs, 8.6 s in. They
										// are added after tapa, so they draw above every actor set
										// up in this method.
										getStage().addActor(zona0);
										getStage().addActor(zona5);
										getStage().addActor(zona6);
										getStage().addActor(zona7);
										getStage().addActor(zona8);
										getStage().addActor(zona9);
										getStage().addActor(zona10);
										getStage().addActor(zona11);
										getStage().addActor(zona12);

										run3 = new EmptyAbstractActor(50f, 50f,
												true);
										run3.setTextureRegion(Assets.img_negro,
												false);
										// Unlike the rest, these coordinates are not scaled by the
										// ratios. The zero-duration moveTo replaces -100, 0 with
										// 300, 300 on the stage's next act.
										run3.setPosition(-100, 0);
										run3.addAction(Actions.moveTo(300, 300, 0));
										getStage().addActor(run3);

									}
								})));
							}
						})));
			}
		})));
		// tirador goes on the stage now, but its action chain only advances while the stage acts.
		getStage().addActor(tirador);

		// matapa is added after tirador, so it draws over the shooter's lower part.
		matapa = new EmptyAbstractActor(131f, 50f, true);
		matapa.setTextureRegion(Assets.img_matapa, true);
		matapa.setPosition(489 * AppSettings.getWorldPositionXRatio()
				- matapa.getWidth() / 2f, 65
				* AppSettings.getWorldPositionYRatio() - matapa.getHeight() / 2f);
		getStage().addActor(matapa);

		// This 1300 by 45 strip sits at the unscaled origin and is added last here, so it covers
		// the bottom of every actor above. mira, the zonas and run3 are added later and draw over
		// it.
		tapa = new EmptyAbstractActor(1300f, 45f, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);

	}


    /**
     * super.render runs first, then checkCollision, once per frame.
     */
    @Override
    public void render(float delta) {
        super.render(delta);
        checkCollision();
    }

    /**
     * Runs once per frame. It holds the four wave triggers in the order run, run2, run3, run4,
     * then the aim zones, then the single else-if chain that resolves shots and landings.
     */
    private void checkCollision() {

        /** With each iteration, the game engine will check
         *if these objects have collided with each other
         */

        if (CollisionDetector.getActorsCollisionFromRectangles(run, megaraya)) {
            // Wave start. mega goes back to 0 and suma.fase to 1, and every ground body and all
            // foreground scenery leave the stage. The scenery is added again after the new birds
            // so it draws in front of them.
            mega.puntos = 0L;
            suma.fase = 1L;
            // Actor.remove() on an actor that is not on a stage only returns false, so mu fields
            // that never landed this wave go through here too.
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
            mu5iz.remove();
            mu6iz.remove();
            muf.remove();
            mufiz.remove();
            muf2iz.remove();
            mucu.remove();
            mucu2.remove();
            mucuiz.remove();
            mucu2iz.remove();
            enci2iz.remove();
            encina1.remove();
            enci3de.remove();
            enci5cen.remove();

            sol2.remove();
            encifonde.remove();
            encifoniz.remove();
            // encifoniz goes back first, so every bird of this batch is added after it and draws
            // in front.
            getStage().addActor(encifoniz);
            // Every placement subtracts half the actor's size to centre it on a design point
            // scaled by the world ratios. With both ratios at 1 and a 34 by 40 actor: x = 800 - 17
            // = 783 and y = 350 - 20 = 330.
            p06iz = new Tren(34, 40, true);
            p06iz.setPosition(800 * AppSettings.getWorldPositionXRatio()
                            - p06iz.getWidth() / 2,
                            350 * AppSettings.getWorldPositionYRatio()
                            - p06iz.getHeight() / 2);
            p06iz.setAnimation(Assets.anim_p5iz, true, true);
            // The outer targets are computed now, when the sequence is built. Targets inside a
            // Runnable are computed when that Runnable runs, with the sizes the actor has at that
            // moment.
            p06iz.addAction(sequence(delay(0.7f), moveTo(600 * AppSettings.getWorldPositionXRatio()
                            - p06iz.getWidth() / 2,
                            380 * AppSettings.getWorldPositionYRatio()
                            - p06iz.getHeight() / 2, 2.5f),
                            Actions.run(new Runnable() {
                                public void run() {
                                    p06iz.setAnimationMomentary( Assets.anim_p51iz, true, Assets.anim_p51iz,
                                             true, false);
                                    p06iz.addAction(sequence(parallel(moveTo(490 * AppSettings.getWorldPositionXRatio()
                                            - p06iz.getWidth() / 2,
                                            410 * AppSettings.getWorldPositionYRatio()
                                            - p06iz.getHeight() / 2, 1.6f),scaleTo(1.15f,1.15f, 1.7f) ),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    // Hand-over from the unhittable leg to a hittable
                                                    // bird. The old actor leaves the stage, and its
                                                    // field becomes a 0x0 Tren parked at (5300, 5500)
                                                    // times the ratios. A larger p6iz then starts at
                                                    // (490, 415), 5 units above where p06iz stopped at
                                                    // (490, 410).
                                                    p06iz.remove();
                                                    // sol2 leaves and is added again just after p6iz,
                                                    // which keeps sol2 drawn over the new bird.
                                                    sol2.remove();
                                                    p06iz = new Tren(0, 0, false);
                                                    p06iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                    5500 * AppSettings.getWorldPositionYRatio());
                                                    p6iz = new Tren(44, 55, true);
                                                    p6iz.setPosition(490 * AppSettings.getWorldPositionXRatio()
                                                                    - p6iz.getWidth() / 2,
                                                                    415 * AppSettings.getWorldPositionYRatio()
                                                                    - p6iz.getHeight() / 2);
                                                    p6iz.setAnimation(Assets.anim_p5iz, true, true);
                                                    p6iz.setAnimationMomentary( Assets.anim_p52iz, true, Assets.anim_p53iz,
                                                                             true, false);
                                                    getStage().addActor(p6iz);
                                                    getStage().addActor(sol2);
                                                    p6iz.addAction(sequence(parallel(moveTo(350 * AppSettings.getWorldPositionXRatio()
                                                                    - p6iz.getWidth() / 2,
                                                                    460 * AppSettings.getWorldPositionYRatio()
                                                                    - p6iz.getHeight() / 2, 1.5f), scaleTo(1.1f,1.1f, 1.5f) ),
                                                                    parallel(moveTo(70 * AppSettings.getWorldPositionXRatio()
                                                                    - p6iz.getWidth() / 2,
                                                                    600 * AppSettings.getWorldPositionYRatio()
                                                                    - p6iz.getHeight() / 2, 3.6f),scaleTo(1.2f,1.2f, 0.5f) )
                                                    ));}} )));}})));
            getStage().addActor(p06iz);
            p0fren2iz = new Tren(48, 40, true);
            p0fren2iz.setPosition(450 * AppSettings.getWorldPositionXRatio()
                            - p0fren2iz.getWidth() / 2,
                            310 * AppSettings.getWorldPositionYRatio()
                            - p0fren2iz.getHeight() / 2);
            p0fren2iz.setAnimation(Assets.anim_freniz, true, true);
            p0fren2iz.addAction(sequence(delay(0f), moveTo(420 * AppSettings.getWorldPositionXRatio()
                            - p0fren2iz.getWidth() / 2,
                            360 * AppSettings.getWorldPositionYRatio()
                            - p0fren2iz.getHeight() / 2, 2f),
                            Actions.run(new Runnable() {
                                public void run() {
                                    p0fren2iz.setAnimationMomentary( Assets.anim_fren1iz, true, Assets.anim_fren11iz,
                                             true, false);
                                    p0fren2iz.addAction(sequence(parallel(moveTo(405 * AppSettings.getWorldPositionXRatio()
                                            - p0fren2iz.getWidth() / 2,
                                            370 * AppSettings.getWorldPositionYRatio()
                                            - p0fren2iz.getHeight() / 2, 0.9f),scaleTo(1.1f,1.1f, 0.9f) ),
                                            parallel(moveTo(410 * AppSettings.getWorldPositionXRatio()
                                            - p0fren2iz.getWidth() / 2,
                                            400 * AppSettings.getWorldPositionYRatio()
                                            - p0fren2iz.getHeight() / 2, 1.1f),scaleTo(1.15f,1.15f, 1.1f) ),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    // Same hand-over pattern: p0fren2iz is parked and
                                                    // pfren2iz, the hittable one, continues from (413,
                                                    // 405).
                                                    p0fren2iz.remove();
                                                    sol2.remove();
                                                    p0fren2iz = new Tren(0, 0, false);
                                                    p0fren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                    5500 * AppSettings.getWorldPositionYRatio());
                                                    pfren2iz = new Tren(59, 48, true);
                                                    pfren2iz.setPosition(413 * AppSettings.getWorldPositionXRatio()
                                                                    - pfren2iz.getWidth() / 2,
                                                                    405 * AppSettings.getWorldPositionYRatio()
                                                                    - pfren2iz.getHeight() / 2);
                                                    pfren2iz.setAnimation(Assets.anim_freniz, true, true);
                                                    pfren2iz.setAnimationMomentary( Assets.anim_fren12iz, true, Assets.anim_fren13iz,
                                                                             true, false);
                                                    getStage().addActor(pfren2iz);
                                                    getStage().addActor(sol2);
                                                    pfren2iz.addAction(sequence(parallel(moveTo(445 * AppSettings.getWorldPositionXRatio()
                                                                    - pfren2iz.getWidth() / 2,
                                                                    450 * AppSettings.getWorldPositionYRatio()
                                                                    - pfren2iz.getHeight() / 2, 1f), scaleTo(1.05f,1.05f, 1f) ),
                                                                    moveTo(455 * AppSettings.getWorldPositionXRatio()
                                                                    - pfren2iz.getWidth() / 2,
                                                                    475 * AppSettings.getWorldPositionYRatio()
                                                                    - pfren2iz.getHeight() / 2, 0.7f),
                                                                    Actions.run(new Runnable() {
                                                                        public void run() {
                                                                            pfren2iz.setAnimationMomentary(Assets.anim_fren14iz, true, Assets.anim_fren15iz,
                                                                                    true, false);
                                                                            pfren2iz.addAction(sequence(parallel(moveTo(410 * AppSettings.getWorldPositionXRatio()
                                                                                            - pfren2iz.getWidth() / 2,
                                                                                            735 * AppSettings.getWorldPositionYRatio()
                                                                                            - pfren2iz.getHeight() / 2, 3.7f), scaleTo(0.8f,0.8f, 1.7f) )));
                                                    }})));}})));}})));
            getStage().addActor(p0fren2iz);
            p04 = new Tren(36, 36, true);
            p04.setPosition(480 * AppSettings.getWorldPositionXRatio()
                            - p04.getWidth() / 2,
                            320 * AppSettings.getWorldPositionYRatio()
                            - p04.getHeight() / 2);
            p04.setAnimation(Assets.anim_fren27iz, true, true);
            // p04 waits 2 s, then drifts and grows before the hand-over.
            p04.addAction(sequence(delay(2f), parallel(moveTo(510 * AppSettings.getWorldPositionXRatio()
                                            - p04.getWidth() / 2,
                                            370 * AppSettings.getWorldPositionYRatio()
                                            - p04.getHeight() / 2, 2.1f), scaleTo(1.15f,1.15f, 2.1f) ),
                                            parallel(moveTo(525 * AppSettings.getWorldPositionXRatio()
                                            - p04.getWidth() / 2,
                                            390 * AppSettings.getWorldPositionYRatio()
                                            - p04.getHeight() / 2, 0.6f), scaleTo(1.3f,1.3f, 0.6f)),
                                            Actions.run(new Runnable() {
                                            public void run() {
                                                    p04.remove();
                                                    // encina1 leaves and comes back right after p4 so
                                                    // the tree stays in front of the bird.
                                                    encina1.remove();
                                                    p04 = new Tren(0, 0, false);
                                                    p04.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                    5500 * AppSettings.getWorldPositionYRatio());
                                                    p4 = new Tren(54, 54, true);
                                                    p4.setPosition(535 * AppSettings.getWorldPositionXRatio()
                                                                    - p4.getWidth() / 2,
                                                                    400 * AppSettings.getWorldPositionYRatio()
                                                                    - p4.getHeight() / 2);
                                                    p4.setAnimation(Assets.anim_fren27iz, true, true);
                                                    getStage().addActor(p4);
                                                    getStage().addActor(encina1);
                                                    p4.addAction(sequence(parallel(moveTo(560 * AppSettings.getWorldPositionXRatio()
                                                                    - p4.getWidth() / 2,
                                                                    440 * AppSettings.getWorldPositionYRatio()
                                                                    - p4.getHeight() / 2, 0.7f), scaleTo(1.05f,1.05f, 0.7f) ),
                                                                    Actions.run(new Runnable() {
                                                                        public void run() {
                                                                            p4.setAnimationMomentary( Assets.anim_fren28iz, true, Assets.anim_fren28iz,
                                                                                    true, false);
                                                                            p4.addAction(sequence(parallel(moveTo(595 * AppSettings.getWorldPositionXRatio()
                                                                                            - p4.getWidth() / 2,
                                                                                            465 * AppSettings.getWorldPositionYRatio()
                                                                                            - p4.getHeight() / 2, 0.8f), scaleTo(1.1f,1.1f, 0.8f) ),
                                                                            Actions.run(new Runnable() {
                                                                                public void run() {
                                                                                    p4.setAnimationMomentary( Assets.anim_fren25iz, true, Assets.anim_fren26iz,
                                                                                            true, false);
                                                                                    // scaleTo with a zero duration sets the scale at
                                                                                    // once, before the two moves.
                                                                                    p4.addAction(sequence(scaleTo(1.2f,1.2f, 0),moveTo(610 * AppSettings.getWorldPositionXRatio()
                                                                                                    - p4.getWidth() / 2,
                                                                                                    475 * AppSettings.getWorldPositionYRatio()
                                                                                                    - p4.getHeight() / 2, 0.3f),
                                                                                    moveTo(1300 * AppSettings.getWorldPositionXRatio()
                                                                                            - p4.getWidth() / 2,
                                                                                            590 * AppSettings.getWorldPositionYRatio()
                                                                                            - p4.getHeight() / 2, 4.6f)));


                    }})));}})));}})));
            // Scenery is added after p04 so it draws over it. The order is encifonde, then
            // enci5cen, then enci3de.
            getStage().addActor(p04);
            getStage().addActor(encifonde);
            getStage().addActor(enci5cen);
            getStage().addActor(enci3de);

            p22 = new Tren(51, 62, true);
            p22.setPosition(-100 * AppSettings.getWorldPositionXRatio()
                            - p2.getWidth() / 2,
                            440 * AppSettings.getWorldPositionYRatio()
                            - p2.getHeight() / 2);
            p22.setAnimation(Assets.anim_p9, true, true);

            // p22 waits 11 s and p2 waits 11.4 s, so the pair enters 0.4 s apart.
            p22.addAction(sequence(delay(11f), moveTo(240 * AppSettings.getWorldPositionXRatio()
                            - p22.getWidth() / 2,
                            410 * AppSettings.getWorldPositionYRatio()
                            - p22.getHeight() / 2, 2.6f),
                            Actions.run(new Runnable() {
                                public void run() {
                                    p22.setAnimationMomentary( Assets.anim_p91, true, Assets.anim_p92,
                                             true, false);
                                    p22.addAction(sequence(parallel(moveTo(330 * AppSettings.getWorldPositionXRatio()
                                            - p22.getWidth() / 2,
                                            390 * AppSettings.getWorldPositionYRatio()
                                            - p22.getHeight() / 2, 0.7f),scaleTo(0.95f,0.95f, 0.7f) ),
                                           moveTo(1300 * AppSettings.getWorldPositionXRatio()
                                            - p22.getWidth() / 2,
                                            380 * AppSettings.getWorldPositionYRatio()
                                            - p22.getHeight() / 2, 4.5f))  );}})));
            getStage().addActor(p22);


            p2 = new Tren(51, 74, true);
            p2.setPosition(-100 * AppSettings.getWorldPositionXRatio()
                            - p2.getWidth() / 2,
                            480 * AppSettings.getWorldPositionYRatio()
                            - p2.getHeight() / 2);
            p2.setAnimation(Assets.anim_p2, true, true);

            p2.addAction(sequence(delay(11.4f), moveTo(270 * AppSettings.getWorldPositionXRatio()
                            - p2.getWidth() / 2,
                            430 * AppSettings.getWorldPositionYRatio()
                            - p2.getHeight() / 2, 2.9f),
                            Actions.run(new Runnable() {
                                public void run() {
                                    p2.setAnimationMomentary( Assets.anim_p21, true, Assets.anim_p22,
                                             true, false);
                                    p2.addAction(sequence(parallel(moveTo(370 * AppSettings.getWorldPositionXRatio()
                                            - p2.getWidth() / 2,
                                            440 * AppSettings.getWorldPositionYRatio()
                                            - p2.getHeight() / 2, 0.6f),scaleTo(0.95f,0.95f, 0.6f) ),
                                            moveTo(1300 * AppSettings.getWorldPositionXRatio()
                                            - p2.getWidth() / 2,
                                            410 * AppSettings.getWorldPositionYRatio()
                                            - p2.getHeight() / 2, 5.f))  );}})));
            getStage().addActor(p2);
            getStage().addActor(enci2iz);

            p1 = new Tren(62, 53, true);
            p1.setPosition(-100 * AppSettings.getWorldPositionXRatio()
                            - p1.getWidth() / 2,
                            430 * AppSettings.getWorldPositionYRatio()
                            - p1.getHeight() / 2);
            p1.setAnimation(Assets.anim_p1, true, true);

            // p1 is the last bird of this batch and waits 14 s.
            p1.addAction(sequence(delay(14f), moveTo(500 * AppSettings.getWorldPositionXRatio()
                            - p1.getWidth() / 2,
                            380 * AppSettings.getWorldPositionYRatio()
                            - p1.getHeight() / 2, 4.1f),
                            Actions.run(new Runnable() {
                                public void run() {
                                    p1.setAnimationMomentary( Assets.anim_p11, true, Assets.anim_p12,
                                             true, false);
                                    p1.addAction(sequence( moveTo(650 * AppSettings.getWorldPositionXRatio()
                                            - p1.getWidth() / 2,
                                            400 * AppSettings.getWorldPositionYRatio()
                                            - p1.getHeight() / 2, 1f),
                                            moveTo(1300 * AppSettings.getWorldPositionXRatio()
                                            - p1.getWidth() / 2,
                                            510 * AppSettings.getWorldPositionYRatio()
                                            - p1.getHeight() / 2, 2.9f)) ); }})));
            getStage().addActor(p1);
            getStage().addActor(encina1);


                        // sol2 is added last so it draws over everything in this batch.
                        getStage().addActor(sol2);



            // Disarms the trigger. The actor that fired gets the black texture, and the field is
            // pointed at a fresh 2x2 actor that is never added to the stage. Later frames test
            // that actor instead of the one still touching megaraya, so this block runs only once
            // per trigger. The old actor is not removed and keeps its move.
            run.setTextureRegion(Assets.img_negro, false);
            run = new EmptyAbstractActor(2, 2, false);
            // negro acts as a timer host: 25 s after the trigger it starts the second batch of
            // this wave. The delayed Runnable only runs while negro is on the stage and being
            // acted.
            negro.addAction(sequence(delay(25f), Actions.run(new Runnable() {
                public void run() {
                    // The second batch repeats the wave-start clearing, because birds and ground
                    // bodies from the first batch may still be on the stage.
                    mega.puntos = 0L;
                    suma.fase = 1L;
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
                    mu5iz.remove();
                    mu6iz.remove();
                    muf.remove();
                    mufiz.remove();
                    muf2iz.remove();
                    mucu.remove();
                    mucu2.remove();
                    mucuiz.remove();
                    mucu2iz.remove();
                    enci2iz.remove();
                    encina1.remove();
                    enci3de.remove();
                    enci5cen.remove();

                    sol2.remove();
                    encifonde.remove();
                    encifoniz.remove();
                    // As at wave start, encifoniz goes back before the new birds.
                    getStage().addActor(encifoniz);
                    // p5iz enters from the right at x = 1200.
                    p5iz = new Tren(49, 52, true);
                    p5iz.setPosition(1200 * AppSettings.getWorldPositionXRatio()
                            - p5iz.getWidth() / 2,
                            520 * AppSettings.getWorldPositionYRatio()
                            - p5iz.getHeight() / 2);
                    p5iz.setAnimation(Assets.anim_p20iz, true, true);
                    p5iz.addAction(sequence(delay(1.1f), moveTo(970 * AppSettings.getWorldPositionXRatio()
                                            - p5iz.getWidth() / 2,
                                            510 * AppSettings.getWorldPositionYRatio()
                                            - p5iz.getHeight() / 2, 2f),
                                            Actions.run(new Runnable() {
                                            public void run() {
                                                    p5iz.setAnimationMomentary( Assets.anim_p201iz, true, Assets.anim_p202iz,
                                                             true, false);
                                                    p5iz.addAction(sequence(parallel(moveTo(870 * AppSettings.getWorldPositionXRatio()
                                                                    - p5iz.getWidth() / 2,
                                                                    480 * AppSettings.getWorldPositionYRatio()
                                                                    - p5iz.getHeight() / 2, 0.9f),scaleTo(1.18f,1.18f, 0.9f) ),
                                                                    moveTo(780 * AppSettings.getWorldPositionXRatio()
                                                                    - p5iz.getWidth() / 2,
                                                                    460 * AppSettings.getWorldPositionYRatio()
                                                                    - p5iz.getHeight() / 2, 0.9f),
                                                                    moveTo(700 * AppSettings.getWorldPositionXRatio()
                                                                    - p5iz.getWidth() / 2,
                                                                    450 * AppSettings.getWorldPositionYRatio()
                                                                    - p5iz.getHeight() / 2, 0.9f),Actions.run(new Runnable() {
                                                                    public void run() {
                                                                    p5iz.setAnimationMomentary( Assets.anim_p202iz, true, Assets.anim_p206iz,
                                                                         true, false);
                                                                    p5iz.addAction(sequence(moveTo(598 * AppSettings.getWorldPositionXRatio()
                                                                                    - p5iz.getWidth() / 2,
                                                                                    416 * AppSettings.getWorldPositionYRatio()
                                                                                    - p5iz.getHeight() / 2, 1.6f),
                                                                    moveTo(550 * AppSettings.getWorldPositionXRatio()
                                                                            - p5iz.getWidth() / 2,
                                                                            410 * AppSettings.getWorldPositionYRatio()
                                                                            - p5iz.getHeight() / 2, 0.6f),
                                                                    parallel(moveTo(-100 * AppSettings.getWorldPositionXRatio()
                                                                                    - p5iz.getWidth() / 2,
                                                                                    470 * AppSettings.getWorldPositionYRatio()
                                                                                    - p5iz.getHeight() / 2, 3.6f),scaleTo(0.9f,0.9f, 3.1f) )) );}})));}})));
                    getStage().addActor(p5iz);
                    // encifonde and enci5cen are added after p5iz and before p3iz, so p5iz draws
                    // behind them and p3iz in front of them.
                    getStage().addActor(encifonde);
                    getStage().addActor(enci5cen);
                    p3iz = new Tren(44, 55, true);
                    p3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
                            - p3iz.getWidth() / 2,
                            410 * AppSettings.getWorldPositionYRatio()
                            - p3iz.getHeight() / 2);
                    p3iz.setAnimation(Assets.anim_p8iz, true, true);

                    p3iz.addAction(sequence(delay(0f), parallel(moveTo(590 * AppSettings.getWorldPositionXRatio()
                                            - p3iz.getWidth() / 2,
                                            410 * AppSettings.getWorldPositionYRatio()
                                            - p3iz.getHeight() / 2, 5.3f),scaleTo(1.15f,1.15f, 5.3f)),
                                            Actions.run(new Runnable() {
                                            public void run() {
                                                    p3iz.setAnimationMomentary( Assets.anim_p81iz, true, Assets.anim_p82iz,
                                                             true, false);
                                                    p3iz.addAction(sequence(parallel(moveTo(500 * AppSettings.getWorldPositionXRatio()
                                                                    - p3iz.getWidth() / 2,
                                                                    400 * AppSettings.getWorldPositionYRatio()
                                                                    - p3iz.getHeight() / 2, 0.7f),scaleTo(1.1f,1.1f, 0.7f) ),
                                                                    parallel(moveTo(-100 * AppSettings.getWorldPositionXRatio()
                                                                            - p3iz.getWidth() / 2,
                                                                            370 * AppSettings.getWorldPositionYRatio()
                                                                            - p3iz.getHeight() / 2, 4f),scaleTo(0.95f,0.95f, 4f)) ));}})));
                    getStage().addActor(p3iz);
                    p3 = new Tren(46, 63, true);
                    p3.setPosition(-100 * AppSettings.getWorldPositionXRatio()
                            - p3.getWidth() / 2,
                            270 * AppSettings.getWorldPositionYRatio()
                            - p3.getHeight() / 2);
                    p3.setAnimation(Assets.anim_p3, true, true);

                    p3.addAction(sequence(delay(13f), moveTo(260 * AppSettings.getWorldPositionXRatio()
                                            - p3.getWidth() / 2,
                                            400 * AppSettings.getWorldPositionYRatio()
                                            - p3.getHeight() / 2, 3.5f),
                                            Actions.run(new Runnable() {
                                            public void run() {
                                                    p3.setAnimationMomentary( Assets.anim_p31, true, Assets.anim_p32,
                                                             true, false);
                                                    p3.addAction(sequence(parallel(moveTo(350 * AppSettings.getWorldPositionXRatio()
                                                                    - p3.getWidth() / 2,
                                                                    430 * AppSettings.getWorldPositionYRatio()
                                                                    - p3.getHeight() / 2, 1f),scaleTo(1.1f,1.1f, 1f) ),
                                                                    moveTo(480 * AppSettings.getWorldPositionXRatio()
                                                                    - p3.getWidth() / 2,
                                                                    450 * AppSettings.getWorldPositionYRatio()
                                                                    - p3.getHeight() / 2, 0.9f),Actions.run(new Runnable() {
                                                                    public void run() {
                                                                    p3.setAnimation( Assets.anim_p33, true,
                                                                                true);
                                                                    p3.addAction(sequence(moveTo(1300 * AppSettings.getWorldPositionXRatio()
                                                                                    - p3.getWidth() / 2,
                                                                                    480 * AppSettings.getWorldPositionYRatio()
                                                                                    - p3.getHeight() / 2, 4.2f)) );}})));}})));
                    getStage().addActor(p3);
                    p33 = new Tren(42, 55, true);
                    p33.setPosition(-10 * AppSettings.getWorldPositionXRatio()
                            - p33.getWidth() / 2,
                            340 * AppSettings.getWorldPositionYRatio()
                            - p33.getHeight() / 2);
                    p33.setAnimation(Assets.anim_p20, true, true);

                    p33.addAction(sequence(delay(11f), moveTo(380 * AppSettings.getWorldPositionXRatio()
                                            - p33.getWidth() / 2,
                                            390 * AppSettings.getWorldPositionYRatio()
                                            - p33.getHeight() / 2, 3.2f),
                                            Actions.run(new Runnable() {
                                            public void run() {
                                                    p33.setAnimationMomentary( Assets.anim_p201, true, Assets.anim_p202,
                                                             true, false);
                                                    p33.addAction(sequence(moveTo(550 * AppSettings.getWorldPositionXRatio()
                                                                    - p33.getWidth() / 2,
                                                                    420 * AppSettings.getWorldPositionYRatio()
                                                                    - p33.getHeight() / 2, 1.1f),
                                                                    moveTo(1300 * AppSettings.getWorldPositionXRatio()
                                                                    - p33.getWidth() / 2,
                                                                    590 * AppSettings.getWorldPositionYRatio()
                                                                    - p33.getHeight() / 2, 4.3f)));
                    }})));
                    getStage().addActor(p33);
                    getStage().addActor(enci3de);
                    p22iz = new Tren(44, 56, true);
                    p22iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
                            - p22iz.getWidth() / 2,
                            490 * AppSettings.getWorldPositionYRatio()
                            - p22iz.getHeight() / 2);
                    p22iz.setAnimation(Assets.anim_p92iz, true, true);

                    p22iz.addAction(sequence(delay(0.3f), moveTo(565 * AppSettings.getWorldPositionXRatio()
                                            - p22iz.getWidth() / 2,
                                            390 * AppSettings.getWorldPositionYRatio()
                                            - p22iz.getHeight() / 2, 4.6f),
                                            moveTo(-100 * AppSettings.getWorldPositionXRatio()
                                            - p22iz.getWidth() / 2,
                                            485 * AppSettings.getWorldPositionYRatio()
                                            - p22iz.getHeight() / 2, 4.2f)

                                            ));
                    getStage().addActor(p22iz);
                    p2iz = new Tren(48, 60, true);
                    p2iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
                            - p2iz.getWidth() / 2,
                            470 * AppSettings.getWorldPositionYRatio()
                            - p2iz.getHeight() / 2);
                    p2iz.setAnimation(Assets.anim_p91iz, true, true);

                    p2iz.addAction(sequence(delay(0f), moveTo(565 * AppSettings.getWorldPositionXRatio()
                                            - p2iz.getWidth() / 2,
                                            400 * AppSettings.getWorldPositionYRatio()
                                            - p2iz.getHeight() / 2, 4.5f),
                                            moveTo(-100 * AppSettings.getWorldPositionXRatio()
                                            - p2iz.getWidth() / 2,
                                            500 * AppSettings.getWorldPositionYRatio()
                                            - p2iz.getHeight() / 2, 4.2f)

                    ));
                    getStage().addActor(p2iz);
                    getStage().addActor(enci2iz);
                    getStage().addActor(encina1);
                    getStage().addActor(sol2);
                        // Trigger for the next wave: a 50x50 black actor in raw stage units, not
                        // scaled by the world ratios.
                        run2 = new EmptyAbstractActor(50, 50, true);
                        run2.setTextureRegion(Assets.img_negro, false );
                        run2.setPosition(0, -1300);
                    // The move duration sets when run2 reaches megaraya. Going from (0, -1300) to
                    // (300, 300) in 24 s is 12.5 units per second in x and about 66.7 in y.
                    run2.addAction(Actions.moveTo(300, 300, 24.0f));
                    getStage().addActor(run2);
                }})));}
        // Second wave. It follows the same steps as the first trigger: clear, spawn, disarm run2,
        // then schedule the second batch.
        if (CollisionDetector.getActorsCollisionFromRectangles(run2, megaraya)) {
            mega.puntos = 0L;
            suma.fase = 1L;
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
            mu5iz.remove();
            mu6iz.remove();
            muf.remove();
            mufiz.remove();
            muf2iz.remove();
            mucu.remove();
            mucu2.remove();
            mucuiz.remove();
            mucu2iz.remove();
            enci2iz.remove();
            encina1.remove();
            enci3de.remove();
            enci5cen.remove();
            sol2.remove();
            encifonde.remove();
            encifoniz.remove();
            getStage().addActor(encifoniz);
            // p05 starts as a 22x8 sprite and grows 3.5 times over 4.2 s before the hand-over.
            p05 = new Tren(22, 8, true);
            p05.setPosition(400 * AppSettings.getWorldPositionXRatio()
                            - p05.getWidth() / 2,
                            470 * AppSettings.getWorldPositionYRatio()
                            - p05.getHeight() / 2);
            p05.setAnimation(Assets.anim_fren4, true, true);

            // rotateTo with a zero duration tilts the actor at once, before it moves.
            p05.addAction(sequence(delay(0.1f),rotateTo(-6.0f, 0.0f) ,parallel(moveTo(420 * AppSettings.getWorldPositionXRatio()
                                            - p05.getWidth() / 2,
                                            370 * AppSettings.getWorldPositionYRatio()
                                            - p05.getHeight() / 2, 4.2f), scaleTo(3.5f,3.5f, 4.2f) ),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    // The hand-over also takes enci5cen off and adds it
                                                    // again after p5, keeping that tree in front.
                                                    p05.remove();
                                                    enci5cen.remove();
                                                    p05 = new Tren(0, 0, false);
                                                    p05.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                    5500 * AppSettings.getWorldPositionYRatio());
                                                    p5 = new Tren(63, 53, true);
                                                    p5.setPosition(445 * AppSettings.getWorldPositionXRatio()
                                                                    - p5.getWidth() / 2,
                                                                    384 * AppSettings.getWorldPositionYRatio()
                                                                    - p5.getHeight() / 2);
                                                    p5.setAnimation(Assets.anim_fren41, true, true);
                                                    p5.setAnimationMomentary( Assets.anim_fren41, true, Assets.anim_fren42,
                                                             true, false);
                                                    getStage().addActor(p5);
                                                    getStage().addActor(enci5cen);
                                                    p5.addAction(sequence(parallel(moveTo(460 * AppSettings.getWorldPositionXRatio()
                                                                    - p5.getWidth() / 2,
                                                                    390 * AppSettings.getWorldPositionYRatio()
                                                                    - p5.getHeight() / 2, 1f),scaleTo(1.13f,1.13f, 1f) ),
                                                                    parallel(moveTo(500 * AppSettings.getWorldPositionXRatio()
                                                                    - p5.getWidth() / 2,
                                                                    425 * AppSettings.getWorldPositionYRatio()
                                                                    - p5.getHeight() / 2, 1f),scaleTo(1.14f,1.14f, 1f) ),
                                                                    Actions.run(new Runnable() {
                                                                    public void run() {
                                                                    p5.setAnimationMomentary( Assets.anim_fren43, true, Assets.anim_fren44,
                                                                         true, false);
                                                                    p5.addAction(sequence(moveTo(550 * AppSettings.getWorldPositionXRatio()
                                                                            - p5.getWidth() / 2,
                                                                            470 * AppSettings.getWorldPositionYRatio()
                                                                            - p5.getHeight() / 2, 0.9f),
                                                                    moveTo(800 * AppSettings.getWorldPositionXRatio()
                                                                            - p5.getWidth() / 2,
                                                                            700 * AppSettings.getWorldPositionYRatio()
                                                                            - p5.getHeight() / 2, 3.5f)));}})));}})));
                    getStage().addActor(p05);
            p0fren = new Tren(24, 10, true);
            p0fren.setPosition(450 * AppSettings.getWorldPositionXRatio()
                            - p0fren.getWidth() / 2,
                            470 * AppSettings.getWorldPositionYRatio()
                            - p0fren.getHeight() / 2);
            p0fren.setAnimation(Assets.anim_fren3, true, true);

            p0fren.addAction(sequence(delay(0f),parallel(moveTo(460 * AppSettings.getWorldPositionXRatio()
                                            - p0fren.getWidth() / 2,
                                            370 * AppSettings.getWorldPositionYRatio()
                                            - p0fren.getHeight() / 2, 4f), scaleTo(3.5f,3.5f, 4f) ),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    // p0fren hands over to pfren at (487, 385), close to
                                                    // where it stopped at (460, 370).
                                                    p0fren.remove();
                                                    p0fren = new Tren(0, 0, false);
                                                    p0fren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                    5500 * AppSettings.getWorldPositionYRatio());
                                                    pfren = new Tren(62, 50, true);
                                                    pfren.setPosition(487 * AppSettings.getWorldPositionXRatio()
                                                                    - pfren.getWidth() / 2,
                                                                    385 * AppSettings.getWorldPositionYRatio()
                                                                    - pfren.getHeight() / 2);
                                                    pfren.setAnimation(Assets.anim_p53, true, true);
                                                    pfren.setAnimationMomentary( Assets.anim_fren31, true, Assets.anim_fren32,
                                                             true, false);
                                                    getStage().addActor(pfren);

                                                    pfren.addAction(sequence(parallel(moveTo(490 * AppSettings.getWorldPositionXRatio()
                                                                    - pfren.getWidth() / 2,
                                                                    400 * AppSettings.getWorldPositionYRatio()
                                                                    - pfren.getHeight() / 2, 0.7f),scaleTo(1.11f,1.11f, 0.7f) ),
                                                                    parallel(moveTo(530 * AppSettings.getWorldPositionXRatio()
                                                                    - pfren.getWidth() / 2,
                                                                    450 * AppSettings.getWorldPositionYRatio()
                                                                    - pfren.getHeight() / 2, 1.3f),scaleTo(1.19f,1.19f, 1.2f) ),
                                                                    Actions.run(new Runnable() {
                                                                    public void run() {
                                                                        pfren.setAnimationMomentary( Assets.anim_fren33, true, Assets.anim_fren34,
                                                                                true, false);
                                                                    pfren.addAction(sequence(moveTo(560 * AppSettings.getWorldPositionXRatio()
                                                                            - pfren.getWidth() / 2,
                                                                            480 * AppSettings.getWorldPositionYRatio()
                                                                            - pfren.getHeight() / 2, 0.7f),
                                                                    moveTo(750 * AppSettings.getWorldPositionXRatio()
                                                                            - pfren.getWidth() / 2,
                                                                            700 * AppSettings.getWorldPositionYRatio()
                                                                            - pfren.getHeight() / 2, 2.9f)));}})));}})));
                    getStage().addActor(p0fren);

                    // p06iz waits 12.2 s, then hands over to a hittable p6iz at (505, 380).
                    p06iz = new Tren(34, 40, true);
                    p06iz.setPosition(600 * AppSettings.getWorldPositionXRatio()
                                    - p06iz.getWidth() / 2,
                                    350 * AppSettings.getWorldPositionYRatio()
                                    - p06iz.getHeight() / 2);
                    p06iz.setAnimation(Assets.anim_p53iz, true, true);
                    p06iz.addAction(sequence(delay(12.2f), parallel(moveTo(500 * AppSettings.getWorldPositionXRatio()
                                                    - p06iz.getWidth() / 2,
                                                    380 * AppSettings.getWorldPositionYRatio()
                                                    - p06iz.getHeight() / 2, 2.5f), scaleTo(1.1f,1.1f, 2.5f) ),
                                                    Actions.run(new Runnable() {
                                                    public void run() {
                                                                p06iz.remove();
                                                    sol2.remove();
                                                    p06iz = new Tren(0, 0, false);
                                                    p06iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                    5500 * AppSettings.getWorldPositionYRatio());
                                                    p6iz = new Tren(46, 49, true);
                                                    p6iz.setPosition(505 * AppSettings.getWorldPositionXRatio()
                                                                    - p6iz.getWidth() / 2,
                                                                    380 * AppSettings.getWorldPositionYRatio()
                                                                    - p6iz.getHeight() / 2);
                                                    p6iz.setAnimation(Assets.anim_p53iz, true, true);
                                                    p6iz.setAnimationMomentary( Assets.anim_fren2iz, true, Assets.anim_fren21iz,
                                                             true, false);
                                                    getStage().addActor(p6iz);
                                                    getStage().addActor(sol2);
                                                    p6iz.addAction(sequence(parallel(moveTo(480 * AppSettings.getWorldPositionXRatio()
                                                                    - p6iz.getWidth() / 2,
                                                                    400 * AppSettings.getWorldPositionYRatio()
                                                                    - p6iz.getHeight() / 2, 1f), scaleTo(1.1f,1.1f, 1f) ),
                                                                    parallel(moveTo(485 * AppSettings.getWorldPositionXRatio()
                                                                    - p6iz.getWidth() / 2,
                                                                    450 * AppSettings.getWorldPositionYRatio()
                                                                    - p6iz.getHeight() / 2, 1.5f),scaleTo(1.23f,1.23f, 1.5f) ),
                                                                    Actions.run(new Runnable() {
                                                                    public void run() {
                                                                        p6iz.setAnimation( Assets.anim_fren22iz, true,
                                                                                true);
                                                                    p6iz.addAction(sequence(moveTo(590 * AppSettings.getWorldPositionXRatio()
                                                                            - p6iz.getWidth() / 2,
                                                                            650 * AppSettings.getWorldPositionYRatio()
                                                                            - p6iz.getHeight() / 2, 3f)));}})));}})));
            getStage().addActor(p06iz);

            getStage().addActor(encifonde);
            getStage().addActor(enci5cen);

                    pcuizbis = new Tren(42, 55, true);
                    pcuizbis.setPosition(1300 * AppSettings.getWorldPositionXRatio()
                            - pcuizbis.getWidth() / 2,
                            390 * AppSettings.getWorldPositionYRatio()
                            - pcuizbis.getHeight() / 2);
                    pcuizbis.setAnimation(Assets.anim_p10iz, true, true);
                    // pcuizbis waits 11.3 s; it is the hittable bird tested near the end of the
                    // shot chain.
                    pcuizbis.addAction(sequence(delay(11.3f), moveTo(600 * AppSettings.getWorldPositionXRatio()
                                            - pcuizbis.getWidth() / 2,
                                            400 * AppSettings.getWorldPositionYRatio()
                                            - pcuizbis.getHeight() / 2, 4.1f),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    pcuizbis.setAnimationMomentary( Assets.anim_p101iz, true, Assets.anim_p102iz,
                                                            true, false);
                                                    pcuizbis.addAction(sequence(moveTo(400 * AppSettings.getWorldPositionXRatio()
                                                            - pcuizbis.getWidth() / 2,
                                                            450 * AppSettings.getWorldPositionYRatio()
                                                            - pcuizbis.getHeight() / 2, 1.2f),
                                                    moveTo(-100 * AppSettings.getWorldPositionXRatio()
                                                            - pcuizbis.getWidth() / 2,
                                                            540 * AppSettings.getWorldPositionYRatio()
                                                            - pcuizbis.getHeight() / 2, 2.5f)));}})));
                    getStage().addActor(pcuizbis);
                    getStage().addActor(enci5cen);
                    p03iz = new Tren(35, 35, true);
                    p03iz.setPosition(1200 * AppSettings.getWorldPositionXRatio()
                            - p03iz.getWidth() / 2,
                            460 * AppSettings.getWorldPositionYRatio()
                            - p03iz.getHeight() / 2);
                    p03iz.setAnimation(Assets.anim_p3iz, true, true);

                    // p03iz grows to 1.4, then 1.5 and 1.65, while unhittable; the hittable p3iz
                    // takes over at (550, 440).
                    p03iz.addAction(sequence(delay(0f), parallel(moveTo(670 * AppSettings.getWorldPositionXRatio()
                                            - p03iz.getWidth() / 2,
                                            380 * AppSettings.getWorldPositionYRatio()
                                            - p03iz.getHeight() / 2, 5.5f),scaleTo(1.4f,1.4f, 5.5f)),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    p03iz.setAnimationMomentary( Assets.anim_p31iz, true, Assets.anim_p32iz,
                                                            true, false);
                                                    p03iz.addAction(sequence(parallel(moveTo(600 * AppSettings.getWorldPositionXRatio()
                                                            - p03iz.getWidth() / 2,
                                                            400 * AppSettings.getWorldPositionYRatio()
                                                            - p03iz.getHeight() / 2, 0.9f),scaleTo(1.5f,1.5f, 0.9f) ),
                                                            parallel(moveTo(540 * AppSettings.getWorldPositionXRatio()
                                                            - p03iz.getWidth() / 2,
                                                            430 * AppSettings.getWorldPositionYRatio()
                                                            - p03iz.getHeight() / 2, 1.2f),scaleTo(1.65f,1.65f, 1.2f) ),
                                                    Actions.run(new Runnable() {
                                                        public void run() {
                                                            p03iz.remove();
                                                            p03iz = new Tren(0, 0, false);
                                                            p03iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                            5500 * AppSettings.getWorldPositionYRatio());
                                                            p3iz = new Tren(53, 53, true);
                                                            p3iz.setPosition(550 * AppSettings.getWorldPositionXRatio()
                                                                            - p3iz.getWidth() / 2,
                                                                            440 * AppSettings.getWorldPositionYRatio()
                                                                            - p3iz.getHeight() / 2);
                                                            p3iz.setAnimation(Assets.anim_freniz, true, true);
                                                            p3iz.setAnimationMomentary( Assets.anim_p33iz, true, Assets.anim_p34iz,
                                                                    true, false);

                                                            getStage().addActor(p3iz);
                                                            p3iz.addAction(sequence(parallel(moveTo(470 * AppSettings.getWorldPositionXRatio()
                                                                    - p3iz.getWidth() / 2,
                                                                    500 * AppSettings.getWorldPositionYRatio()
                                                                    - p3iz.getHeight() / 2, 1.1f),scaleTo(1.15f,1.15f, 1.1f) ),
                                                            moveTo(-10 * AppSettings.getWorldPositionXRatio()
                                                            - p3iz.getWidth() / 2,
                                                            650 * AppSettings.getWorldPositionYRatio()
                                                            - p3iz.getHeight() / 2, 4.9f)));}})));}})));
            // Scenery and sol2 go back after all birds of this batch so they draw in front.
            getStage().addActor(p03iz);
            getStage().addActor(enci3de);
            getStage().addActor(enci2iz);
            getStage().addActor(encina1);
            getStage().addActor(sol2);

                    // Disarms run2 in the same way as run.
                    run2.setTextureRegion(Assets.img_negro, false);
                    run2 = new EmptyAbstractActor(2, 2, false);
            // Second batch of wave two, 26 s after the trigger.
            negro.addAction(sequence(delay(26f), Actions.run(new Runnable() {
                public void run() {
                    mega.puntos = 0L;
                    suma.fase = 1L;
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
                    mu5iz.remove();
                    mu6iz.remove();
                    muf.remove();
                    mufiz.remove();
                    muf2iz.remove();
                    mucu.remove();
                    mucu2.remove();
                    mucuiz.remove();
                    mucu2iz.remove();
                    enci2iz.remove();
                    encina1.remove();
                    enci3de.remove();
                    enci5cen.remove();
                    sol2.remove();
                    encifonde.remove();
                    encifoniz.remove();
                    // This batch adds encifoniz only after p05, so p05 draws behind it.
                    p05 = new Tren(30, 36, true);
                    p05.setPosition(-100 * AppSettings.getWorldPositionXRatio()
                            - p05.getWidth() / 2,
                            353 * AppSettings.getWorldPositionYRatio()
                            - p05.getHeight() / 2);
                    p05.setAnimation(Assets.anim_p53, true, true);

                    p05.addAction(sequence(delay(11f), parallel(moveTo(200 * AppSettings.getWorldPositionXRatio()
                                            - p05.getWidth() / 2,
                                            390 * AppSettings.getWorldPositionYRatio()
                                            - p05.getHeight() / 2, 3.1f),scaleTo(1.25f,1.25f, 3.1f) ),
                                            Actions.run(new Runnable() {
                                                // p05 hands over to a hittable p5 at (200, 395);
                                                // enci3de is added again after p5 to stay in front.
                                                public void run() {
                                                    p05.remove();
                                                    enci3de.remove();
                                                    p05 = new Tren(0, 0, false);
                                                    p05.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                    5500 * AppSettings.getWorldPositionYRatio());
                                                    p5 = new Tren(50, 53, true);
                                                    p5.setPosition(200 * AppSettings.getWorldPositionXRatio()
                                                                    - p5.getWidth() / 2,
                                                                    395 * AppSettings.getWorldPositionYRatio()
                                                                    - p5.getHeight() / 2);
                                                    p5.setAnimation(Assets.anim_p53iz, true, true);
                                                    p5.setAnimationMomentary( Assets.anim_fren2, true, Assets.anim_fren22,
                                                             true, false);
                                                    getStage().addActor(p5);
                                                    getStage().addActor(enci3de);
                                                    p5.addAction(sequence(parallel(moveTo(250 * AppSettings.getWorldPositionXRatio()
                                                                    - p5.getWidth() / 2,
                                                                    430 * AppSettings.getWorldPositionYRatio()
                                                                    - p5.getHeight() / 2, 1f),scaleTo(1.05f,1.05f, 1f) ),
                                                                    parallel(moveTo(220 * AppSettings.getWorldPositionXRatio()
                                                                    - p5.getWidth() / 2,
                                                                    510 * AppSettings.getWorldPositionYRatio()
                                                                    - p5.getHeight() / 2, 1.6f),scaleTo(1.1f,1.1f, 1.5f) ),
                                                                    Actions.run(new Runnable() {
                                                                    public void run() {
                                                                    p5.setAnimationMomentary( Assets.anim_fren25, true, Assets.anim_fren25,
                                                                         true, false);
                                                                    p5.addAction(sequence(moveTo(150 * AppSettings.getWorldPositionXRatio()
                                                                            - p5.getWidth() / 2,
                                                                            650 * AppSettings.getWorldPositionYRatio()
                                                                            - p5.getHeight() / 2, 2.5f)));}})));}})));
                                    getStage().addActor(p05);
                                    getStage().addActor(encifoniz);
                                    getStage().addActor(encifonde);
                                    p6 = new Tren(54, 57, true);
                                    p6.setPosition(-100 * AppSettings.getWorldPositionXRatio()
                                            - p6.getWidth() / 2,
                                            360 * AppSettings.getWorldPositionYRatio()
                                            - p6.getHeight() / 2);
                                    p6.setAnimation(Assets.anim_p304, true, true);
                                    // p6 waits 4.6 s, then crosses left to right, shrinking to
                                    // 0.85.
                                    p6.addAction(sequence(delay(4.6f), moveTo(340 * AppSettings.getWorldPositionXRatio()
                                                            - p6.getWidth() / 2,
                                                            415 * AppSettings.getWorldPositionYRatio()
                                                            - p6.getHeight() / 2, 2.9f),
                                                            Actions.run(new Runnable() {
                                                            public void run() {
                                                                    p6.setAnimationMomentary( Assets.anim_p305, true, Assets.anim_p306,
                                                                            true, false);
                                                                    p6.addAction(sequence(moveTo(410 * AppSettings.getWorldPositionXRatio()
                                                                            - p6.getWidth() / 2,
                                                                            425 * AppSettings.getWorldPositionYRatio()
                                                                            - p6.getHeight() / 2, 0.7f),
                                                                    parallel(moveTo(500 * AppSettings.getWorldPositionXRatio()
                                                                            - p6.getWidth() / 2,
                                                                            425 * AppSettings.getWorldPositionYRatio()
                                                                            - p6.getHeight() / 2, 0.6f),scaleTo(0.92f,0.92f, 0.6f) ),
                                                                    parallel(moveTo(1300 * AppSettings.getWorldPositionXRatio()
                                                                            - p6.getWidth() / 2,
                                                                            445 * AppSettings.getWorldPositionYRatio()
                                                                            - p6.getHeight() / 2, 5.6f),scaleTo(0.85f,0.85f, 3f)) ));}})));
                                    getStage().addActor(p6);
                                    p5 = new Tren(43, 55, true);
                                    p5.setPosition(-100 * AppSettings.getWorldPositionXRatio()
                                            - p5.getWidth() / 2,
                                            440 * AppSettings.getWorldPositionYRatio()
                                            - p5.getHeight() / 2);
                                    p5.setAnimation(Assets.anim_p102, true, true);

                                    // The tilt of -5 holds only during the first crossing;
                                    // rotateTo(0, 0) straightens the bird before the exit move.
                                    p5.addAction(sequence(delay(0.6f), rotateTo(-5f, 0f), moveTo(480 * AppSettings.getWorldPositionXRatio()
                                                            - p5.getWidth() / 2,
                                                            400 * AppSettings.getWorldPositionYRatio()
                                                            - p5.getHeight() / 2, 3.2f), rotateTo(0f, 0f),
                                                            moveTo(1300 * AppSettings.getWorldPositionXRatio()
                                                            - p5.getWidth() / 2,
                                                            460 * AppSettings.getWorldPositionYRatio()
                                                            - p5.getHeight() / 2, 4.1f)));
                                    getStage().addActor(p5);
                                    getStage().addActor(enci5cen);
                                    p3 = new Tren(52, 55, true);
                                    p3.setPosition(-100 * AppSettings.getWorldPositionXRatio()
                                            - p3.getWidth() / 2,
                                            450 * AppSettings.getWorldPositionYRatio()
                                            - p3.getHeight() / 2);

                                    p3.setAnimation(Assets.anim_p30, true, true);
                                    p3.addAction(sequence(delay(2.3f), moveTo(0 * AppSettings.getWorldPositionXRatio()
                                                            - p3.getWidth() / 2,
                                                            450 * AppSettings.getWorldPositionYRatio()
                                                            - p3.getHeight() / 2, 1.1f),
                                                            Actions.run(new Runnable() {
                                                            public void run() {
                                                                    p3.setAnimationMomentary( Assets.anim_p301, true, Assets.anim_p302,
                                                                            true, false);
                                                                    p3.addAction(sequence(moveTo(40 * AppSettings.getWorldPositionXRatio()
                                                                            - p3.getWidth() / 2,
                                                                            440 * AppSettings.getWorldPositionYRatio()
                                                                            - p3.getHeight() / 2, 0.9f),
                                                                    moveTo(100 * AppSettings.getWorldPositionXRatio()
                                                                            - p3.getWidth() / 2,
                                                                            420 * AppSettings.getWorldPositionYRatio()
                                                                            - p3.getHeight() / 2, 0.9f),
                                                                    moveTo(150 * AppSettings.getWorldPositionXRatio()
                                                                            - p3.getWidth() / 2,
                                                                            410 * AppSettings.getWorldPositionYRatio()
                                                                            - p3.getHeight() / 2, 0.7f),
                                                                    Actions.run(new Runnable() {
                                                                        public void run() {
                                                                    p3.setAnimationMomentary( Assets.anim_p303, true, Assets.anim_p304,
                                                                            true, false);
                                                                    p3.addAction(sequence(moveTo(190 * AppSettings.getWorldPositionXRatio()
                                                                                    - p3.getWidth() / 2,
                                                                            400 * AppSettings.getWorldPositionYRatio()
                                                                            - p3.getHeight() / 2, 0.4f),
                                                                    parallel(moveTo(355 * AppSettings.getWorldPositionXRatio()
                                                                            - p3.getWidth() / 2,
                                                                            405 * AppSettings.getWorldPositionYRatio()
                                                                            - p3.getHeight() / 2, 2f),scaleTo(1.05f,1.05f, 2f) ),
                                                                    moveTo(1150 * AppSettings.getWorldPositionXRatio()
                                                                            - p3.getWidth() / 2,
                                                                            700 * AppSettings.getWorldPositionYRatio()
                                                                            - p3.getHeight() / 2, 5.f)));}})));}})));
                                                                    getStage().addActor(p3);
                                                                    getStage().addActor(enci3de);
                                                                    p33iz = new Tren(53, 63, true);
                                                                    p33iz.setPosition(1200 * AppSettings.getWorldPositionXRatio()
                                                                            - p33iz.getWidth() / 2,
                                                                            680 * AppSettings.getWorldPositionYRatio()
                                                                            - p33iz.getHeight() / 2);

                                                                    p33iz.setAnimation(Assets.anim_p6iz, true, true);
                                                                    p33iz.addAction(sequence(delay(0f), moveTo(765 * AppSettings.getWorldPositionXRatio()
                                                                                            - p33iz.getWidth() / 2,
                                                                                            525 * AppSettings.getWorldPositionYRatio()
                                                                                            - p33iz.getHeight() / 2, 4.2f),
                                                                                            Actions.run(new Runnable() {
                                                                                                  public void run() {
                                                                                                        p33iz.setAnimationMomentary( Assets.anim_p61iz, true, Assets.anim_p62iz,
                                                                                                                true, false);
                                                                                                        p33iz.addAction(sequence(moveTo(640 * AppSettings.getWorldPositionXRatio()
                                                                                                                        - p33iz.getWidth() / 2,
                                                                                                                        490 * AppSettings.getWorldPositionYRatio()
                                                                                                                        - p33iz.getHeight() / 2, 1.3f),
                                                                                                        moveTo(370 * AppSettings.getWorldPositionXRatio()
                                                                                                                - p33iz.getWidth() / 2,
                                                                                                                455 * AppSettings.getWorldPositionYRatio()
                                                                                                                - p33iz.getHeight() / 2, 2f),
                                                                                                        Actions.run(new Runnable() {
                                                                                                              public void run() {
                                                                                                                    p33iz.setAnimationMomentary( Assets.anim_p63iz, true, Assets.anim_p63iz,
                                                                                                                            true, false);
                                                                                                                    p33iz.addAction(sequence(parallel(moveTo(280 * AppSettings.getWorldPositionXRatio()
                                                                                                                                            - p33iz.getWidth() / 2,
                                                                                                                                            425 * AppSettings.getWorldPositionYRatio()
                                                                                                                                            - p33iz.getHeight() / 2, 0.8f),scaleTo(0.85f,0.85f, 0.8f)),
                                                                                                                    Actions.run(new Runnable() {
                                                                                                                          public void run() {
                                                                                                                                // p33iz hands over to p02iz at (280, 425). p02iz is
                                                                                                                                // not in the shot chain, so this last leg cannot be
                                                                                                                                // hit.
                                                                                                                                p33iz.remove();
                                                                                                                                encifonde.remove();
                                                                                                                                p33iz = new Tren(0, 0, false);
                                                                                                                                p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                                                                                                5500 * AppSettings.getWorldPositionYRatio());
                                                                                                                                p02iz = new Tren(44, 54, true);
                                                                                                                                p02iz.setPosition(280 * AppSettings.getWorldPositionXRatio()
                                                                                                                                                - p02iz.getWidth() / 2,
                                                                                                                                        425 * AppSettings.getWorldPositionYRatio()
                                                                                                                                        - p02iz.getHeight() / 2);

                                                                                                                                p02iz.setAnimation(Assets.anim_p63iz, true, true);
                                                                                                                                getStage().addActor(p02iz);
                                                                                                                                getStage().addActor(encifonde);
                                                                                                                                p02iz.addAction(sequence(parallel(moveTo(-100 * AppSettings.getWorldPositionXRatio()
                                                                                                                                                        - p02iz.getWidth() / 2,
                                                                                                                                                        380 * AppSettings.getWorldPositionYRatio()
                                                                                                                                                        - p02iz.getHeight() / 2, 2.9f),scaleTo(0.8f,0.8f, 1.9f)) ));}})));}})));}})));
                                                                                                    getStage().addActor(p33iz);
                                                                                                    getStage().addActor(enci2iz);
                                                                                                    p1iz = new Tren(41, 59, true);
                                                                                                    p1iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
                                                                                                            - p1iz.getWidth() / 2,
                                                                                                            360 * AppSettings.getWorldPositionYRatio()
                                                                                                            - p1iz.getHeight() / 2);

                                                                                                    p1iz.setAnimation(Assets.anim_p7iz, true, true);
                                                                                                    p1iz.addAction(sequence(delay(0.4f), parallel(moveTo(800 * AppSettings.getWorldPositionXRatio()
                                                                                                                            - p1iz.getWidth() / 2,
                                                                                                                            500 * AppSettings.getWorldPositionYRatio()
                                                                                                                            - p1iz.getHeight() / 2, 4.1f),scaleTo(1.2f,1.2f, 4.1f)),
                                                                                                                            Actions.run(new Runnable() {
                                                                                                                                public void run() {
                                                                                                                                        p1iz.setAnimationMomentary( Assets.anim_p71iz, true, Assets.anim_p72iz,
                                                                                                                                                true, false);
                                                                                                                                        p1iz.addAction(sequence(moveTo(760 * AppSettings.getWorldPositionXRatio()
                                                                                                                                                        - p1iz.getWidth() / 2,
                                                                                                                                                        510 * AppSettings.getWorldPositionYRatio()
                                                                                                                                                        - p1iz.getHeight() / 2, 0.5f),
                                                                                                                                        moveTo(660 * AppSettings.getWorldPositionXRatio()
                                                                                                                                                - p1iz.getWidth() / 2,
                                                                                                                                                500 * AppSettings.getWorldPositionYRatio()
                                                                                                                                                - p1iz.getHeight() / 2, 1f),
                                                                                                                                        parallel(moveTo(540 * AppSettings.getWorldPositionXRatio()
                                                                                                                                                - p1iz.getWidth() / 2,
                                                                                                                                                490 * AppSettings.getWorldPositionYRatio()
                                                                                                                                                - p1iz.getHeight() / 2, 0.8f),scaleTo(1.1f,1.1f, 0.8f)),
                                                                                                                                        Actions.run(new Runnable() {
                                                                                                                                            public void run() {
                                                                                                                                                    p1iz.setAnimationMomentary( Assets.anim_p73iz, true, Assets.anim_p73iz,
                                                                                                                                                            true, false);
                                                                                                                                                    p1iz.addAction(sequence(moveTo(-100 * AppSettings.getWorldPositionXRatio()
                                                                                                                                                                    - p1iz.getWidth() / 2,
                                                                                                                                                                    440 * AppSettings.getWorldPositionYRatio()
                                                                                                                                                                    - p1iz.getHeight() / 2, 3.9f)));}})));}})));
                                                                                                    getStage().addActor(p1iz);
                                                                                                    getStage().addActor(encina1);
                                                                                                    getStage().addActor(sol2);
                                                                                                    // Trigger for wave three: 28 s from (0, -1300) to
                                                                                                    // (300, 300), about 57 units per second in y.
                                                                                                    run3 = new EmptyAbstractActor(50, 50, true);
                                                                                                    run3.setTextureRegion(Assets.img_negro, false );
                                                                                                    run3.setPosition(0, -1300);
                                                                                                    run3.addAction(Actions.moveTo(300, 300, 28));
                                                                                                    getStage().addActor(run3);
             }})));}
        // Third wave. It follows the same steps as the first trigger.
        if (CollisionDetector.getActorsCollisionFromRectangles(run3, megaraya)) {
            mega.puntos = 0L;
            suma.fase = 1L;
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
            mu5iz.remove();
            mu6iz.remove();
            muf.remove();
            mufiz.remove();
            muf2iz.remove();
            mucu.remove();
            mucu2.remove();
            mucuiz.remove();
            mucu2iz.remove();
            encina1.remove();
            enci2iz.remove();
            enci3de.remove();
            enci5cen.remove();
            sol2.remove();
            encifonde.remove();
            encifoniz.remove();
                    p0fren = new Tren(34, 34, true);
                    p0fren.setPosition(-100 * AppSettings.getWorldPositionXRatio()
                            - p0fren.getWidth() / 2,
                            390 * AppSettings.getWorldPositionYRatio()
                            - p0fren.getHeight() / 2);

                    p0fren.setAnimation(Assets.anim_p6, true, true);
                    p0fren.addAction(sequence(delay(0f), parallel(moveTo(340 * AppSettings.getWorldPositionXRatio()
                                            - p0fren.getWidth() / 2,
                                            365 * AppSettings.getWorldPositionYRatio()
                                            - p0fren.getHeight() / 2, 5.5f),scaleTo(1.8f,1.8f, 5.5f)),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    // p0fren hands over to a hittable pfren at (350,
                                                    // 380).
                                                    p0fren.remove();
                                                    p0fren = new Tren(0, 0, false);
                                                    p0fren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                    5500 * AppSettings.getWorldPositionYRatio());
                                                    pfren = new Tren(56, 56, true);
                                                    pfren.setPosition(350 * AppSettings.getWorldPositionXRatio()
                                                                    - pfren.getWidth() / 2,
                                                                    380 * AppSettings.getWorldPositionYRatio()
                                                                    - pfren.getHeight() / 2);
                                                    pfren.setAnimation(Assets.anim_p53, true, true);
                                                    pfren.setAnimationMomentary( Assets.anim_p61, true, Assets.anim_p62,
                                                             true, false);

                                                    getStage().addActor(pfren);

                                                    pfren.addAction(sequence(parallel(moveTo(400 * AppSettings.getWorldPositionXRatio()
                                                                    - pfren.getWidth() / 2,
                                                                    410 * AppSettings.getWorldPositionYRatio()
                                                                    - pfren.getHeight() / 2, 1f),scaleTo(1.06f,1.06f, 1f) ),
                                                                    parallel(moveTo(470 * AppSettings.getWorldPositionXRatio()
                                                                    - pfren.getWidth() / 2,
                                                                    450 * AppSettings.getWorldPositionYRatio()
                                                                    - pfren.getHeight() / 2, 1.2f)),Actions.run(new Runnable() {
                                                                    public void run() {
                                                                        pfren.setAnimationMomentary( Assets.anim_p63, true, Assets.anim_p64,
                                                                                true, false);
                                                                        pfren.addAction(sequence(moveTo(520 * AppSettings.getWorldPositionXRatio()
                                                                                        - pfren.getWidth() / 2,
                                                                                480 * AppSettings.getWorldPositionYRatio()
                                                                                - pfren.getHeight() / 2, 0.7f),
                                                                        moveTo(950 * AppSettings.getWorldPositionXRatio()
                                                                                - pfren.getWidth() / 2,
                                                                                700 * AppSettings.getWorldPositionYRatio()
                                                                                - pfren.getHeight() / 2, 2.9f)));}})));}})));
            getStage().addActor(p0fren);

                    p0freniz = new Tren(40, 30, true);
                    p0freniz.setPosition(550 * AppSettings.getWorldPositionXRatio()
                            - p0freniz.getWidth() / 2,
                            325 * AppSettings.getWorldPositionYRatio()
                            - p0freniz.getHeight() / 2);

                    p0freniz.setAnimation(Assets.anim_fren, true, true);
                    p0freniz.addAction(sequence(delay(11f), parallel(moveTo(560 * AppSettings.getWorldPositionXRatio()
                                            - p0freniz.getWidth() / 2,
                                            400 * AppSettings.getWorldPositionYRatio()
                                            - p0freniz.getHeight() / 2, 2.5f),scaleTo(1.2f,1.2f, 2.5f)),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    // p0freniz waits 11 s and hands over to pfreniz at
                                                    // (560, 410).
                                                    p0freniz.remove();
                                                    p0freniz = new Tren(0, 0, false);
                                                    p0freniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                    5500 * AppSettings.getWorldPositionYRatio());
                                                    pfreniz = new Tren(55, 53, true);
                                                    pfreniz.setPosition(560 * AppSettings.getWorldPositionXRatio()
                                                                    - pfreniz.getWidth() / 2,
                                                                    410 * AppSettings.getWorldPositionYRatio()
                                                                    - pfreniz.getHeight() / 2);
                                                    pfreniz.setAnimation(Assets.anim_fren, true, true);
                                                    pfreniz.setAnimationMomentary( Assets.anim_fren1, true, Assets.anim_fren11,
                                                             true, false);

                                                    getStage().addActor(pfreniz);

                                                    pfreniz.addAction(sequence(parallel(moveTo(530 * AppSettings.getWorldPositionXRatio()
                                                                    - pfreniz.getWidth() / 2,
                                                                    460 * AppSettings.getWorldPositionYRatio()
                                                                    - pfreniz.getHeight() / 2, 1f),scaleTo(1.15f,1.15f, 1f) ),
                                                                    parallel(moveTo(520 * AppSettings.getWorldPositionXRatio()
                                                                    - pfreniz.getWidth() / 2,
                                                                    490 * AppSettings.getWorldPositionYRatio()
                                                                    - pfreniz.getHeight() / 2, 0.9f),scaleTo(1.2f,1.2f, 0.9f)),Actions.run(new Runnable() {
                                                                    public void run() {
                                                                                // pfreniz is swapped a second time mid-flight; from
                                                                                // here on, shots test the 60x42 actor placed at
                                                                                // (520, 495).
                                                                                pfreniz.remove();
                                                                                pfreniz = new Tren(60, 42, true);
                                                                                pfreniz.setPosition(520 * AppSettings.getWorldPositionXRatio()
                                                                                                - pfreniz.getWidth() / 2,
                                                                                                495 * AppSettings.getWorldPositionYRatio()
                                                                                                - pfreniz.getHeight() / 2);
                                                                                pfreniz.setAnimation(Assets.anim_fren12, true, true);

                                                                                getStage().addActor(pfreniz);
                                                                                pfreniz.addAction(sequence(parallel(moveTo(410 * AppSettings.getWorldPositionXRatio()
                                                                                                - pfreniz.getWidth() / 2,
                                                                                                700 * AppSettings.getWorldPositionYRatio()
                                                                                                - pfreniz.getHeight() / 2, 3.1f), scaleTo(1.2f,1.2f, 2.9f) )));}})));}})));
            getStage().addActor(p0freniz);
            getStage().addActor(encifoniz);
                    p05 = new Tren(41, 39, true);
                    p05.setPosition(-100 * AppSettings.getWorldPositionXRatio()
                            - p05.getWidth() / 2,
                            380 * AppSettings.getWorldPositionYRatio()
                            - p05.getHeight() / 2);
                    p05.setAnimation(Assets.anim_fren5, true, true);
                    p05.addAction(sequence(delay(1.2f),rotateTo(-25.0f, 0.0f),parallel( moveTo(270 * AppSettings.getWorldPositionXRatio()
                                            - p05.getWidth() / 2,
                                            405 * AppSettings.getWorldPositionYRatio()
                                            - p05.getHeight() / 2, 4f), scaleTo(1.55f,1.55f, 4f) ),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    // p05 hands over to p5, and enci3de and sol2 go back
                                                    // after it in that order.
                                                    p05.remove();
                                                    enci3de.remove();
                                                    sol2.remove();
                                                    p05 = new Tren(0, 0, false);
                                                    p05.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                    5500 * AppSettings.getWorldPositionYRatio());
                                                    p5 = new Tren(55, 52, true);
                                                    p5.setPosition(275 * AppSettings.getWorldPositionXRatio()
                                                                    - p5.getWidth() / 2,
                                                                    410 * AppSettings.getWorldPositionYRatio()
                                                                    - p5.getHeight() / 2);
                                                    p5.setAnimation(Assets.anim_p53iz, true, true);
                                                    p5.setAnimationMomentary( Assets.anim_fren51, true, Assets.anim_fren52,
                                                             true, false);
                                                    getStage().addActor(p5);
                                                    getStage().addActor(enci3de);
                                                    getStage().addActor(sol2);
                                                    // p5 is tilted -15 at once and then crosses to x =
                                                    // 1300 over 7.9 s, finishing its growth after 4 s.
                                                    p5.addAction(sequence(rotateTo(-15.0f, 0.0f), parallel(moveTo(1300 * AppSettings.getWorldPositionXRatio()
                                                                    - p5.getWidth() / 2,
                                                                    650 * AppSettings.getWorldPositionYRatio()
                                                                    - p5.getHeight() / 2, 7.9f), scaleTo(1.15f,1.15f, 4f))  ));}})));
                    getStage().addActor(p05);

                    pcu = new Tren(66, 72, true);
                    pcu.setPosition(-10 * AppSettings.getWorldPositionXRatio()
                            - pcu.getWidth() / 2,
                            710 * AppSettings.getWorldPositionYRatio()
                            - pcu.getHeight() / 2);
                    pcu.setAnimation(Assets.anim_pcu1, true, true);
                    pcu.addAction(sequence(delay(11.5f), moveTo(210 * AppSettings.getWorldPositionXRatio()
                                            - pcu.getWidth() / 2,
                                            570 * AppSettings.getWorldPositionYRatio()
                                            - pcu.getHeight() / 2, 3.9f),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    pcu.setAnimationMomentary( Assets.anim_pcu1, true, Assets.anim_pcu11,
                                                            true, false);
                                                    pcu.addAction(sequence(parallel(moveTo(390 * AppSettings.getWorldPositionXRatio()
                                                            - pcu.getWidth() / 2,
                                                            500 * AppSettings.getWorldPositionYRatio()
                                                            - pcu.getHeight() / 2, 1.6f),scaleTo(0.8f,0.8f, 1.6f) ),
                                                            parallel(moveTo(450 * AppSettings.getWorldPositionXRatio()
                                                            - pcu.getWidth() / 2,
                                                            440 * AppSettings.getWorldPositionYRatio()
                                                            - pcu.getHeight() / 2, 1.1f),scaleTo(0.7f,0.7f, 1.1f) ),
                                                    Actions.run(new Runnable() {
                                                        public void run() {
                                                            // pcu hands over to p0cu, which is not tested in the
                                                            // shot chain.
                                                            pcu.remove();
                                                            enci5cen.remove();

                                                            pcu = new Tren(0, 0, false);
                                                            pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                            5500 * AppSettings.getWorldPositionYRatio());
                                                            p0cu = new Tren(46, 52, true);
                                                            p0cu.setPosition(443 * AppSettings.getWorldPositionXRatio()
                                                                            - p0cu.getWidth() / 2,
                                                                            435 * AppSettings.getWorldPositionYRatio()
                                                                            - p0cu.getHeight() / 2);

                                                            p0cu.setAnimation(Assets.anim_fren12, true, true);
                                                            p0cu.setAnimationMomentary( Assets.anim_pcu12, true, Assets.anim_pcu13,
                                                                    true, false);
                                                            getStage().addActor(p0cu);
                                                            getStage().addActor(enci5cen);
                                                            // After the 2.3 s dive, a zero-duration moveTo puts
                                                            // p0cu at once far outside the play area.
                                                            p0cu.addAction(sequence(parallel(moveTo(460 * AppSettings.getWorldPositionXRatio()
                                                                            - p0cu.getWidth() / 2,
                                                                            300 * AppSettings.getWorldPositionYRatio()
                                                                            - p0cu.getHeight() / 2, 2.3f), scaleTo(0.75f,0.75f, 3.5f) ),
                                                            moveTo(122500 * AppSettings.getWorldPositionXRatio()
                                                                    - p0cu.getWidth() / 2,
                                                                    -22250 * AppSettings.getWorldPositionYRatio()
                                                                    - p0cu.getHeight() / 2, 0f) ));
                            }})));}})));
            getStage().addActor(pcu);

                    pcu2 = new Tren(50, 50, true);
                    pcu2.setPosition(-10 * AppSettings.getWorldPositionXRatio()
                            - pcu2.getWidth() / 2,
                            710 * AppSettings.getWorldPositionYRatio()
                            - pcu2.getHeight() / 2);
                    pcu2.setAnimation(Assets.anim_pcu2, true, true);
                    pcu2.addAction(sequence(delay(11.8f), moveTo(280 * AppSettings.getWorldPositionXRatio()
                                            - pcu2.getWidth() / 2,
                                            540 * AppSettings.getWorldPositionYRatio()
                                            - pcu2.getHeight() / 2, 3.9f),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    pcu2.setAnimationMomentary( Assets.anim_pcu21, true, Assets.anim_pcu22,
                                                            true, false);
                                                    pcu2.addAction(sequence(parallel(moveTo(380 * AppSettings.getWorldPositionXRatio()
                                                            - pcu2.getWidth() / 2,
                                                            440 * AppSettings.getWorldPositionYRatio()
                                                            - pcu2.getHeight() / 2, 1.8f),scaleTo(0.9f,0.9f, 1.8f) ),
                                                            parallel(moveTo(395 * AppSettings.getWorldPositionXRatio()
                                                            - pcu2.getWidth() / 2,
                                                            370 * AppSettings.getWorldPositionYRatio()
                                                            - pcu2.getHeight() / 2, 1.3f),scaleTo(0.79f,0.79f, 1.3f) ),
                                                    Actions.run(new Runnable() {
                                                        public void run() {
                                                            // pcu2 hands over to p02cu, which ends with the same
                                                            // instant jump far away.
                                                            pcu2.remove();
                                                            enci5cen.remove();
                                                            pcu2 = new Tren(0, 0, false);
                                                            pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                            5500 * AppSettings.getWorldPositionYRatio());
                                                            p02cu = new Tren(44, 44, true);
                                                            p02cu.setPosition(395 * AppSettings.getWorldPositionXRatio()
                                                                            - p02cu.getWidth() / 2,
                                                                            370 * AppSettings.getWorldPositionYRatio()
                                                                            - p02cu.getHeight() / 2);

                                                            p02cu.setAnimation(Assets.anim_pcu2, true, true);
                                                            p02cu.setAnimationMomentary( Assets.anim_pcu12, true, Assets.anim_pcu13,
                                                                    true, false);

                                                            getStage().addActor(p02cu);
                                                            getStage().addActor(enci5cen);
                                                            p02cu.addAction(sequence(parallel(moveTo(380 * AppSettings.getWorldPositionXRatio()
                                                                            - p02cu.getWidth() / 2,
                                                                            300 * AppSettings.getWorldPositionYRatio()
                                                                            - p02cu.getHeight() / 2, 2.3f), scaleTo(0.85f,0.85f, 2.5f) ),
                                                            moveTo(221500 * AppSettings.getWorldPositionXRatio()
                                                                    - p02cu.getWidth() / 2,
                                                                    -11250 * AppSettings.getWorldPositionYRatio()
                                                                    - p02cu.getHeight() / 2, 0f) ));
                            }})));}})));
            getStage().addActor(pcu2);
            getStage().addActor(encifonde);
            getStage().addActor(enci5cen);
                    p3 = new Tren(42, 62, true);
                    p3.setPosition(-100 * AppSettings.getWorldPositionXRatio()
                            - p3.getWidth() / 2,
                            440 * AppSettings.getWorldPositionYRatio()
                            - p3.getHeight() / 2);

                    p3.setAnimation(Assets.anim_p4, true, true);
                    p3.addAction(sequence(delay(0f),rotateTo(-17.0f, 0.0f), parallel( moveTo(370 * AppSettings.getWorldPositionXRatio()
                                            - p3.getWidth() / 2,
                                            370 * AppSettings.getWorldPositionYRatio()
                                            - p3.getHeight() / 2, 3.5f), scaleTo(1.25f,1.25f, 3.5f) ),
                                            rotateTo(-15.0f, 0.0f),  Actions.run(new Runnable() {
                                                public void run() {

                                                    p3.setAnimationMomentary( Assets.anim_p41, true, Assets.anim_p42,
                                                            true, false);
                                                    p3.addAction(sequence(moveTo(510 * AppSettings.getWorldPositionXRatio()
                                                            - p3.getWidth() / 2,
                                                            400 * AppSettings.getWorldPositionYRatio()
                                                            - p3.getHeight() / 2, 0.9f),parallel( moveTo(1300 * AppSettings.getWorldPositionXRatio()
                                                            - p3.getWidth() / 2,
                                                            430 * AppSettings.getWorldPositionYRatio()
                                                            - p3.getHeight() / 2, 3.6f),rotateTo(0.0f, 0.5f) ) ));}})));
                    getStage().addActor(p3);
                    getStage().addActor(enci3de);
                    getStage().addActor(enci2iz);
                    getStage().addActor(sol2);
            getStage().addActor(encina1);

                    // Disarms run3 in the same way as run.
                    run3.setTextureRegion(Assets.img_negro, false);
                    run3 = new EmptyAbstractActor(2, 2, false);
            // Second batch of wave three, 25 s after the trigger.
            negro.addAction(sequence(delay(25f), Actions.run(new Runnable() {
                public void run() {
                    mega.puntos = 0L;
                    suma.fase = 1L;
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
                    mu5iz.remove();
                    mu6iz.remove();
                    muf.remove();
                    mufiz.remove();
                    muf2iz.remove();
                    mucu.remove();
                    mucu2.remove();
                    mucuiz.remove();
                    mucu2iz.remove();
                    encina1.remove();
                    enci2iz.remove();
                    enci3de.remove();
                    sol2.remove();
                    enci5cen.remove();
                    encifonde.remove();
                    encifoniz.remove();

                    getStage().addActor(encifoniz);
                    pcuiz = new Tren(64, 71, true);
                    pcuiz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
                            - pcuiz.getWidth() / 2,
                            690 * AppSettings.getWorldPositionYRatio()
                            - pcuiz.getHeight() / 2);
                    pcuiz.setAnimation(Assets.anim_pcuiz, true, true);
                    pcuiz.addAction(sequence(delay(0), moveTo(750 * AppSettings.getWorldPositionXRatio()
                                            - pcuiz.getWidth() / 2,
                                            550 * AppSettings.getWorldPositionYRatio()
                                            - pcuiz.getHeight() / 2, 3.7f),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    pcuiz.setAnimationMomentary( Assets.anim_pcu1iz, true, Assets.anim_pcu11iz,
                                                            true, false);
                                                    pcuiz.addAction(sequence(parallel(moveTo(520 * AppSettings.getWorldPositionXRatio()
                                                            - pcuiz.getWidth() / 2,
                                                            475 * AppSettings.getWorldPositionYRatio()
                                                            - pcuiz.getHeight() / 2, 1.8f),scaleTo(0.95f,0.95f, 1.8f) ),
                                                            parallel(moveTo(490 * AppSettings.getWorldPositionXRatio()
                                                            - pcuiz.getWidth() / 2,
                                                            445 * AppSettings.getWorldPositionYRatio()
                                                            - pcuiz.getHeight() / 2, 0.9f),scaleTo(0.8f,0.8f, 0.9f) ),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    // pcuiz hands over to the unhittable p0cuiz, which
                                                    // ends with an instant jump to (11500, -1250) times
                                                    // the ratios.
                                                    pcuiz.remove();
                                                    enci5cen.remove();

                                                    pcuiz = new Tren(0, 0, false);
                                                    pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                    5500 * AppSettings.getWorldPositionYRatio());
                                                    p0cuiz = new Tren(47, 53, true);
                                                    p0cuiz.setPosition(483 * AppSettings.getWorldPositionXRatio()
                                                                    - p0cuiz.getWidth() / 2,
                                                                    445 * AppSettings.getWorldPositionYRatio()
                                                                    - p0cuiz.getHeight() / 2);

                                                    p0cuiz.setAnimation(Assets.anim_fren12, true, true);
                                                    p0cuiz.setAnimationMomentary( Assets.anim_pcu12iz, true, Assets.anim_pcu13iz,
                                                            true, false);
                                                    getStage().addActor(p0cuiz);
                                                    getStage().addActor(enci5cen);
                                                    p0cuiz.addAction(sequence(moveTo(500 * AppSettings.getWorldPositionXRatio()
                                                                    - p0cuiz.getWidth() / 2,
                                                                    300 * AppSettings.getWorldPositionYRatio()
                                                                    - p0cuiz.getHeight() / 2, 4.3f),
                                                            moveTo(11500 * AppSettings.getWorldPositionXRatio()
                                                                    - p0cuiz.getWidth() / 2,
                                                                    -1250 * AppSettings.getWorldPositionYRatio()
                                                                    - p0cuiz.getHeight() / 2, 0f) ));
                    }})));}})));
            getStage().addActor(pcuiz);

                    pcu2iz = new Tren(54, 54, true);
                    pcu2iz.setPosition(790 * AppSettings.getWorldPositionXRatio()
                            - pcu2iz.getWidth() / 2,
                            710 * AppSettings.getWorldPositionYRatio()
                            - pcu2iz.getHeight() / 2);
                    pcu2iz.setAnimation(Assets.anim_pcu2iz, true, true);

                    pcu2iz.addAction(sequence(delay(0.3f), moveTo(600 * AppSettings.getWorldPositionXRatio()
                                            - pcu2iz.getWidth() / 2,
                                            520 * AppSettings.getWorldPositionYRatio()
                                            - pcu2iz.getHeight() / 2, 3.9f),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    pcu2iz.setAnimationMomentary( Assets.anim_pcu21iz, true, Assets.anim_pcu22iz,
                                                            true, false);
                                                    pcu2iz.addAction(sequence(parallel(moveTo(440 * AppSettings.getWorldPositionXRatio()
                                                            - pcu2iz.getWidth() / 2,
                                                            440 * AppSettings.getWorldPositionYRatio()
                                                            - pcu2iz.getHeight() / 2, 1.8f),scaleTo(0.9f,0.9f, 1.8f) ),
                                                            parallel(moveTo(410 * AppSettings.getWorldPositionXRatio()
                                                            - pcu2iz.getWidth() / 2,
                                                            380 * AppSettings.getWorldPositionYRatio()
                                                            - pcu2iz.getHeight() / 2, 1.3f),scaleTo(0.75f,0.75f, 1.3f) ),
                                                    Actions.run(new Runnable() {
                                                        public void run() {
                                                            // pcu2iz hands over to the unhittable p02cuiz.
                                                            pcu2iz.remove();
                                                            enci5cen.remove();
                                                            pcu2iz = new Tren(0, 0, false);
                                                            pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                            5500 * AppSettings.getWorldPositionYRatio());
                                                            p02cuiz = new Tren(46, 46, true);
                                                            p02cuiz.setPosition(397 * AppSettings.getWorldPositionXRatio()
                                                                            - p02cuiz.getWidth() / 2,
                                                                            375 * AppSettings.getWorldPositionYRatio()
                                                                            - p02cuiz.getHeight() / 2);

                                                            p02cuiz.setAnimation(Assets.anim_pcu2iz, true, true);
                                                            p02cuiz.setAnimationMomentary( Assets.anim_pcu12iz, true, Assets.anim_pcu13iz,
                                                                    true, false);

                                                            getStage().addActor(p02cuiz);
                                                            getStage().addActor(enci5cen);
                                                            p02cuiz.addAction(sequence(parallel(moveTo(390 * AppSettings.getWorldPositionXRatio()
                                                                            - p02cuiz.getWidth() / 2,
                                                                            300 * AppSettings.getWorldPositionYRatio()
                                                                            - p02cuiz.getHeight() / 2, 2.3f), scaleTo(0.8f,0.8f, 2.5f) ),
                                                            moveTo(221500 * AppSettings.getWorldPositionXRatio()
                                                                    - p02cuiz.getWidth() / 2,
                                                                    -11250 * AppSettings.getWorldPositionYRatio()
                                                                    - p02cuiz.getHeight() / 2, 0f) ));
                            }})));}})));
            getStage().addActor(pcu2iz);
                    p05 = new Tren(30, 36, true);
                    p05.setPosition(-100 * AppSettings.getWorldPositionXRatio()
                            - p05.getWidth() / 2,
                            353 * AppSettings.getWorldPositionYRatio()
                            - p05.getHeight() / 2);
                    p05.setAnimation(Assets.anim_p53, true, true);

                    p05.addAction(sequence(delay(13.3f), parallel(
                            moveTo(200 * AppSettings.getWorldPositionXRatio()
                            - p05.getWidth() / 2,
                            390 * AppSettings.getWorldPositionYRatio()
                            - p05.getHeight() / 2, 3.1f), scaleTo(1.25f,1.25f, 3.1f) ),
                            Actions.run(new Runnable() {
                                public void run() {
                                    p05.remove();
                                    enci3de.remove();

                                    p05 = new Tren(0, 0, false);
                                    p05.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                    5500 * AppSettings.getWorldPositionYRatio());
                                    p5 = new Tren(50, 53, true);
                                    p5.setPosition(200 * AppSettings.getWorldPositionXRatio()
                                                    - p5.getWidth() / 2,
                                                    395 * AppSettings.getWorldPositionYRatio()
                                                    - p5.getHeight() / 2);
                                    p5.setAnimation(Assets.anim_p53iz, true, true);
                                    p5.setAnimationMomentary( Assets.anim_fren2, true, Assets.anim_fren22,
                                                        true, false);
                                    getStage().addActor(p5);
                                    getStage().addActor(enci3de);
                                    p5.addAction(sequence(parallel(moveTo(250 * AppSettings.getWorldPositionXRatio()
                                                    - p5.getWidth() / 2,
                                                    430 * AppSettings.getWorldPositionYRatio()
                                                    - p5.getHeight() / 2, 1f),scaleTo(1.05f,1.05f, 1f) ),
                                            parallel(moveTo(220 * AppSettings.getWorldPositionXRatio()
                                                    - p5.getWidth() / 2,
                                                    510 * AppSettings.getWorldPositionYRatio()
                                                    - p5.getHeight() / 2, 1.6f),scaleTo(1.1f,1.1f, 1.5f) ),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    p5.setAnimationMomentary( Assets.anim_fren25, true, Assets.anim_fren25,
                                                            true, false);
                                                    p5.addAction(sequence(moveTo(150 * AppSettings.getWorldPositionXRatio()
                                                            - p5.getWidth() / 2,
                                                            650 * AppSettings.getWorldPositionYRatio()
                                                            - p5.getHeight() / 2, 2.5f)));}})));}})));
            getStage().addActor(p05);
                    p0freniz = new Tren(28, 38, true);
                    p0freniz.setPosition(-100 * AppSettings.getWorldPositionXRatio()
                            - p0freniz.getWidth() / 2,
                            420 * AppSettings.getWorldPositionYRatio()
                            - p0freniz.getHeight() / 2);
                    p0freniz.setAnimation(Assets.anim_p53, true, true);

                    p0freniz.addAction(sequence(delay(13.f), rotateTo(-25f, 0f),parallel(moveTo(320 * AppSettings.getWorldPositionXRatio()
                                            - p0freniz.getWidth() / 2,
                                            360 * AppSettings.getWorldPositionYRatio()
                                            - p0freniz.getHeight() / 2, 4.2f), scaleTo(1.25f,1.25f, 4.2f) ),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    p0freniz.remove();
                                                    enci3de.remove();

                                                    p0freniz = new Tren(0, 0, false);
                                                    p0freniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                    5500 * AppSettings.getWorldPositionYRatio());
                                                    pfreniz = new Tren(50, 53, true);
                                                    pfreniz.setPosition(320 * AppSettings.getWorldPositionXRatio()
                                                                    - pfreniz.getWidth() / 2,
                                                                    365 * AppSettings.getWorldPositionYRatio()
                                                                    - pfreniz.getHeight() / 2);
                                                    pfreniz.setAnimation(Assets.anim_p53iz, true, true);
                                                    pfreniz.setAnimationMomentary( Assets.anim_fren2, true, Assets.anim_fren22,
                                                            true, false);
                                                    getStage().addActor(pfreniz);
                                                    getStage().addActor(enci3de);
                                                    pfreniz.addAction(sequence(parallel(moveTo(360 * AppSettings.getWorldPositionXRatio()
                                                                    - pfreniz.getWidth() / 2,
                                                                    390 * AppSettings.getWorldPositionYRatio()
                                                                    - pfreniz.getHeight() / 2, 1f),scaleTo(1.05f,1.05f, 1f) ),
                                                            parallel(moveTo(340 * AppSettings.getWorldPositionXRatio()
                                                                    - pfreniz.getWidth() / 2,
                                                                    465 * AppSettings.getWorldPositionYRatio()
                                                                    - pfreniz.getHeight() / 2, 1.6f),scaleTo(1.1f,1.1f, 1.5f)),
                                                    Actions.run(new Runnable() {
                                                        public void run() {
                                                                            pfreniz.setAnimationMomentary( Assets.anim_fren23, true, Assets.anim_fren24,
                                                                                    true, false);
                                                                            pfreniz.addAction(sequence(moveTo(280 * AppSettings.getWorldPositionXRatio()
                                                                                            - pfreniz.getWidth() / 2,
                                                                                    650 * AppSettings.getWorldPositionYRatio()
                                                                                    - pfreniz.getHeight() / 2, 3f)));
                            }})));}})));
            getStage().addActor(p0freniz);
                    p02 = new Tren(35, 53, true);
                    p02.setPosition(50 * AppSettings.getWorldPositionXRatio()
                            - p02.getWidth() / 2,
                            330 * AppSettings.getWorldPositionYRatio()
                            - p02.getHeight() / 2);
                    p02.setAnimation(Assets.anim_p8, true, true);
                    p02.addAction(sequence(delay(1f), moveTo(110 * AppSettings.getWorldPositionXRatio()
                                            - p02.getWidth() / 2,
                                            375 * AppSettings.getWorldPositionYRatio()
                                            - p02.getHeight() / 2, 2.5f),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    p02.setAnimationMomentary( Assets.anim_p81, true, Assets.anim_p81,
                                                            true, false);
                                                    p02.addAction(sequence(parallel(moveTo(180 * AppSettings.getWorldPositionXRatio()
                                                            - p02.getWidth() / 2,
                                                            405 * AppSettings.getWorldPositionYRatio()
                                                            - p02.getHeight() / 2, 2.1f),scaleTo(1.5f,1.5f, 2.1f) ),
                                                            moveTo(220 * AppSettings.getWorldPositionXRatio()
                                                            - p02.getWidth() / 2,
                                                            410 * AppSettings.getWorldPositionYRatio()
                                                            - p02.getHeight() / 2, 0.5f),
                                                    Actions.run(new Runnable() {
                                                        public void run() {
                                                            // p02 hands over to a hittable p33 at (231, 421);
                                                            // sol2 and enci2iz go back after it.
                                                            p02.remove();
                                                            sol2.remove();
                                                            enci2iz.remove();
                                                            p02 = new Tren(0, 0, false);
                                                            p02.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                            5500 * AppSettings.getWorldPositionYRatio());
                                                            p33 = new Tren(49, 67, true);
                                                            p33.setPosition(231 * AppSettings.getWorldPositionXRatio()
                                                                            - p33.getWidth() / 2,
                                                                            421 * AppSettings.getWorldPositionYRatio()
                                                                            - p33.getHeight() / 2);
                                                            getStage().addActor(p33);
                                                            getStage().addActor(sol2);
                                                            getStage().addActor(enci2iz);

                                                            p33.setAnimation(Assets.anim_p53iz, true,
                                                                    true);
                                                            p33.setAnimationMomentary( Assets.anim_p82, true, Assets.anim_p83,
                                                                        true, false);
                                                            p33.addAction(sequence(moveTo(450 * AppSettings.getWorldPositionXRatio()
                                                                            - p33.getWidth() / 2,
                                                                            450 * AppSettings.getWorldPositionYRatio()
                                                                            - p33.getHeight() / 2, 1.9f),
                                                                    moveTo(590 * AppSettings.getWorldPositionXRatio()
                                                                            - p33.getWidth() / 2,
                                                                            430 * AppSettings.getWorldPositionYRatio()
                                                                            - p33.getHeight() / 2, 1.1f),
                                                                    Actions.run(new Runnable() {
                                                                        public void run() {
                                                                            p33.setAnimationMomentary( Assets.anim_p84, true, Assets.anim_p84,
                                                                                    true, false);
                                                                            p33.addAction(sequence(moveTo(1300 * AppSettings.getWorldPositionXRatio()
                                                                                            - p33.getWidth() / 2,
                                                                                    420 * AppSettings.getWorldPositionYRatio()
                                                                                    - p33.getHeight() / 2, 3.9f)));
                                                }})));
                            }})));}})));
            getStage().addActor(p02);
            getStage().addActor(encifonde);
                    getStage().addActor(enci5cen);
                    getStage().addActor(enci3de);
                    getStage().addActor(enci2iz);

                    p1iz = new Tren(46, 67, true);
                    p1iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
                            - p1iz.getWidth() / 2,
                            440 * AppSettings.getWorldPositionYRatio()
                            - p1iz.getHeight() / 2);

                    p1iz.setAnimation(Assets.anim_p15iz, true, true);

                    p1iz.addAction(sequence(delay(13.5f), moveTo(580 * AppSettings.getWorldPositionXRatio()
                                            - p1iz.getWidth() / 2,
                                            370 * AppSettings.getWorldPositionYRatio()
                                            - p1iz.getHeight() / 2, 5f),
                            Actions.run(new Runnable() {
                                    public void run() {
                                            p1iz.setAnimation(Assets.anim_p14iz, true, true);
                                            p1iz.addAction(sequence(parallel(moveTo(300 * AppSettings.getWorldPositionXRatio()
                                                            - p1iz.getWidth() / 2,
                                                            430 * AppSettings.getWorldPositionYRatio()
                                                            - p1iz.getHeight() / 2, 1.6f),scaleTo(0.9f,0.9f, 1.6f) ),
                                            moveTo(-100 * AppSettings.getWorldPositionXRatio()
                                                                    - p1iz.getWidth() / 2,
                                                                    490 * AppSettings.getWorldPositionYRatio()
                                                                    - p1iz.getHeight() / 2, 2.8f)));}})));
                    getStage().addActor(p1iz);
                    getStage().addActor(encina1);
                    getStage().addActor(sol2);

                    // Trigger for wave four: 33 s to travel, about 48.5 units per second in y.
                    run4 = new EmptyAbstractActor(50, 50, true);
                    run4.setTextureRegion(Assets.img_negro, false );
                    run4.setPosition(0, -1300);
                    run4.addAction(Actions.moveTo(300, 300, 33));
                    getStage().addActor(run4);
            }})));}
        // Fourth wave. It follows the same steps as the first trigger.
        if (CollisionDetector.getActorsCollisionFromRectangles(run4, megaraya)) {
            mega.puntos = 0L;
            suma.fase = 1L;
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
            mu5iz.remove();
            mu6iz.remove();
            muf.remove();
            mufiz.remove();
            muf2iz.remove();
            mucu.remove();
            mucu2.remove();
            mucuiz.remove();
            mucu2iz.remove();
            enci2iz.remove();
            encina1.remove();
            enci3de.remove();
            enci5cen.remove();
            sol2.remove();
            encifonde.remove();
            encifoniz.remove();
            getStage().addActor(encifonde);
            p6izbis = new Tren(58, 64, true);
            p6izbis.setPosition(840 * AppSettings.getWorldPositionXRatio()
                            - p6izbis.getWidth() / 2,
                            360 * AppSettings.getWorldPositionYRatio()
                            - p6izbis.getHeight() / 2);
            p6izbis.setAnimation(Assets.anim_fren3iz, true, true);
            // p6izbis is tilted 15 before the approach and 10 after it, both at once.
            p6izbis.addAction(sequence(delay(0.9f),rotateTo(15f, 0f),moveTo(690 * AppSettings.getWorldPositionXRatio()
                                            - p6izbis.getWidth() / 2,
                                            380 * AppSettings.getWorldPositionYRatio()
                                            - p6izbis.getHeight() / 2, 2.7f),rotateTo(10f, 0f),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    p6izbis.setAnimationMomentary( Assets.anim_fren31iz, true, Assets.anim_fren32iz,
                                                            true, false);
                                                    p6izbis.addAction(sequence(parallel(moveTo(500 * AppSettings.getWorldPositionXRatio()
                                                            - p6izbis.getWidth() / 2,
                                                            420 * AppSettings.getWorldPositionYRatio()
                                                            - p6izbis.getHeight() / 2, 2.1f),scaleTo(0.95f,0.95f, 1.1f),
                                                            moveTo(-100 * AppSettings.getWorldPositionXRatio()
                                                                    - p6izbis.getWidth() / 2,
                                                                    600 * AppSettings.getWorldPositionYRatio()
                                                                    - p6izbis.getHeight() / 2, 4.6f))));}})));
            getStage().addActor(p6izbis);
            p33iz = new Tren(49, 59, true);
            p33iz.setPosition(1200 * AppSettings.getWorldPositionXRatio()
                            - p33iz.getWidth() / 2,
                            490 * AppSettings.getWorldPositionYRatio()
                            - p33iz.getHeight() / 2);
            p33iz.setAnimation(Assets.anim_p61iz, true, true);
            p33iz.addAction(sequence(delay(10f), moveTo(765 * AppSettings.getWorldPositionXRatio()
                                            - p33iz.getWidth() / 2,
                                            450 * AppSettings.getWorldPositionYRatio()
                                            - p33iz.getHeight() / 2, 3.2f),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    p33iz.setAnimationMomentary( Assets.anim_p61iz,
                                                            true, Assets.anim_p62iz,
                                                            true, false);
                                                    p33iz.addAction(sequence(parallel(moveTo(640 * AppSettings.getWorldPositionXRatio()
                                                            - p33iz.getWidth() / 2,
                                                            440 * AppSettings.getWorldPositionYRatio()
                                                            - p33iz.getHeight() / 2, 0.9f),scaleTo(0.92f,0.92f, 0.9f) ),
                                                            parallel(moveTo(290 * AppSettings.getWorldPositionXRatio()
                                                            - p33iz.getWidth() / 2,
                                                            415 * AppSettings.getWorldPositionYRatio()
                                                            - p33iz.getHeight() / 2, 1.6f),scaleTo(0.82f,0.82f, 1.6f) ),
                                                    Actions.run(new Runnable() {
                                                        public void run() {

                                                            // p33iz hands over to the unhittable p02iz.
                                                            // encifonde and enci3de go back after it.
                                                            p33iz.remove();
                                                            encifonde.remove();
                                                            enci3de.remove();
                                                            p33iz = new Tren(0, 0, false);
                                                            p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                            5500 * AppSettings.getWorldPositionYRatio());
                                                            p02iz = new Tren(41, 51, true);
                                                            p02iz.setPosition(280 * AppSettings.getWorldPositionXRatio()
                                                                            - p02iz.getWidth() / 2,
                                                                            412 * AppSettings.getWorldPositionYRatio()
                                                                            - p02iz.getHeight() / 2);

                                                            p02iz.setAnimation(Assets.anim_p63iz, true, true);
                                                            getStage().addActor(p02iz);
                                                            getStage().addActor(encifonde);
                                                            getStage().addActor(enci3de);
                                                            p02iz.addAction(sequence(parallel(moveTo(-100 * AppSettings.getWorldPositionXRatio()
                                                                                    - p02iz.getWidth() / 2,
                                                                                    360 * AppSettings.getWorldPositionYRatio()
                                                                                    - p02iz.getHeight() / 2, 2.9f),scaleTo(0.8f,0.8f, 1.9f)) ));}})));}})));
            getStage().addActor(p33iz);
            getStage().addActor(enci5cen);

            p3iz = new Tren(46, 68, true);
            p3iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
                            - p3iz.getWidth() / 2,
                            560 * AppSettings.getWorldPositionYRatio()
                            - p3iz.getHeight() / 2);

            p3iz.setAnimation(Assets.anim_p2iz, true, true);

            p3iz.addAction(sequence(delay(1f),rotateTo(-5f, 0f), moveTo(750 * AppSettings.getWorldPositionXRatio()
                                            - p3iz.getWidth() / 2,
                                            430 * AppSettings.getWorldPositionYRatio()
                                            - p3iz.getHeight() / 2, 3.6f),
                                            Actions.run(new Runnable() {
                                                public void run() {
                                                    p3iz.setAnimationMomentary( Assets.anim_p21iz, true,
                                                            Assets.anim_p22iz,
                                                        true, false);
                                                    p3iz.addAction(sequence(rotateTo(0f, 0f),moveTo(600 * AppSettings.getWorldPositionXRatio()
                                                            - p3iz.getWidth() / 2,
                                                            435 * AppSettings.getWorldPositionYRatio()
                                                            - p3iz.getHeight() / 2, 0.6f), moveTo(-100 * AppSettings.getWorldPositionXRatio()
                        - p3iz.getWidth() / 2,
                        500 * AppSettings.getWorldPositionYRatio()
                        - p3iz.getHeight() / 2, 2.9f) ));}})));
                        getStage().addActor(p3iz);
                        getStage().addActor(enci3de);
                        p22iz = new Tren(62, 51, true);
                        p22iz.setPosition(1300 * AppSettings.getWorldPositionXRatio()
                                        - p22iz.getWidth() / 2,
                                        480 * AppSettings.getWorldPositionYRatio()
                                        - p22iz.getHeight() / 2);

                                                    p22iz.setAnimation(Assets.anim_p4iz, true, true);
                                                    p22iz.addAction(sequence(delay(11f), moveTo(490 * AppSettings.getWorldPositionXRatio()
                                                    - p22iz.getWidth() / 2,
                                                    385 * AppSettings.getWorldPositionYRatio()
                                                    - p22iz.getHeight() / 2, 4f),
                                                    Actions.run(new Runnable() {
                                                          public void run() {
                                                        p22iz.setAnimationMomentary( Assets.anim_p41iz, true, Assets.anim_p42iz,
                                                                      true, false);
                                                        p22iz.addAction(sequence(moveTo(350 * AppSettings.getWorldPositionXRatio()
                                                        - p22iz.getWidth() / 2,
                                                        410 * AppSettings.getWorldPositionYRatio()
                                                        - p22iz.getHeight() / 2, 0.9f),
                                                            moveTo(-100 * AppSettings.getWorldPositionXRatio()
                                                            - p22iz.getWidth() / 2,
                                                            450 * AppSettings.getWorldPositionYRatio()
                                                            - p22iz.getHeight() / 2, 1.8f)));}})));
                                                            getStage().addActor(p22iz);
                                                            getStage().addActor(enci2iz);

                                                            p1iz = new Tren(40, 60, true);
                                                            p1iz.setPosition(1200 * AppSettings.getWorldPositionXRatio()
                                                                    - p1iz.getWidth() / 2,
                                                                    440 * AppSettings.getWorldPositionYRatio()
                                                                    - p1iz.getHeight() / 2);

                                                            p1iz.setAnimation(Assets.anim_p1iz, true, true);

                                                            // The tilt is set to 18, then 9 at the end of the
                                                            // grow phase, then 0 before the exit.
                                                            p1iz.addAction(sequence(delay(11f),rotateTo(18f, 0f), parallel(moveTo(660 * AppSettings.getWorldPositionXRatio()
                                                                    - p1iz.getWidth() / 2,
                                                                    390 * AppSettings.getWorldPositionYRatio()
                                                                    - p1iz.getHeight() / 2, 3.1f),scaleTo(1.3f,1.3f, 3.1f)),rotateTo(9f, 0f),
                                                            Actions.run(new Runnable() {
                                                                public void run() {
                                                                p1iz.setAnimationMomentary( Assets.anim_p11iz, true, Assets.anim_p12iz,
                                                                        true, false);
                                                                p1iz.addAction(sequence(parallel(moveTo(500 * AppSettings.getWorldPositionXRatio()
                                                                                - p1iz.getWidth() / 2,
                                                                        420 * AppSettings.getWorldPositionYRatio()
                                                                        - p1iz.getHeight() / 2, 0.9f),scaleTo(1.35f,1.35f, 0.9f) ),
                                                                        moveTo(370 * AppSettings.getWorldPositionXRatio()
                                                                                - p1iz.getWidth() / 2,
                                                                                440 * AppSettings.getWorldPositionYRatio()
                                                                                - p1iz.getHeight() / 2, 0.8f),rotateTo(0f, 0f),
                                                                Actions.run(new Runnable() {
                                                                    public void run() {
                                                                        p1iz.setAnimation( Assets.anim_p13iz, true,
                                                                            true);
                                                                p1iz.addAction(sequence(parallel(moveTo(-100 * AppSettings.getWorldPositionXRatio()
                                                                - p1iz.getWidth() / 2,
                                                                530 * AppSettings.getWorldPositionYRatio()
                                                                - p1iz.getHeight() / 2, 2.1f),scaleTo(1.2f,1.2f, 1.5f)) ));}})));}})));
                                                                getStage().addActor(p1iz);
                                                                getStage().addActor(encina1);
                                                                getStage().addActor(sol2);

                                                                        // Disarms run4 in the same way as run.
                                                                        run4.setTextureRegion(Assets.img_negro, false);
                                                                        run4 = new EmptyAbstractActor(2, 2, false);
                                                                // Second batch of wave four, 26 s after the trigger.
                                                                negro.addAction(sequence(delay(26f), Actions.run(new Runnable() {
                                                                    public void run() {
                                                                        mega.puntos = 0L;
                                                                        suma.fase = 1L;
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
                                                                        mu5iz.remove();
                                                                        mu6iz.remove();
                                                                        muf.remove();
                                                                        mufiz.remove();
                                                                        muf2iz.remove();
                                                                        mucu.remove();
                                                                        mucu2.remove();
                                                                        mucuiz.remove();
                                                                        mucu2iz.remove();
                                                                        encina1.remove();
                                                                        enci2iz.remove();
                                                                        enci3de.remove();
                                                                        sol2.remove();
                                                                        enci5cen.remove();
                                                                        encifonde.remove();
                                                                        encifoniz.remove();

                                                                p01 = new Tren(30, 30, true);
                                                                p01.setPosition(410 * AppSettings.getWorldPositionXRatio()
                                                                                - p01.getWidth() / 2,
                                                                                310 * AppSettings.getWorldPositionYRatio()
                                                                                - p01.getHeight() / 2);
                                                                p01.setAnimation(Assets.anim_impac14, true, true);

                                                                p01.addAction(sequence(delay(0.9f),rotateTo(20f, 0f), parallel(moveTo(350 * AppSettings.getWorldPositionXRatio()
                                                                        - p01.getWidth() / 2,
                                                                        375 * AppSettings.getWorldPositionYRatio()
                                                                        - p01.getHeight() / 2, 2f),scaleTo(1.8f,1.8f, 2f)),
                                                                        Actions.run(new Runnable() {
                                                                          public void run() {
                                                                                // p01 hands over to a hittable p1 at (340, 390);
                                                                                // enci3de and sol2 go back after it.
                                                                                p01.remove();
                                                                                enci3de.remove();
                                                                                sol2.remove();
                                                                                p01 = new Tren(0, 0, false);
                                                                                p01.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                                                                5500 * AppSettings.getWorldPositionYRatio());
                                                                                p1 = new Tren(51, 51, true);
                                                                                p1.setPosition(340 * AppSettings.getWorldPositionXRatio()
                                                                                                - p1.getWidth() / 2,
                                                                                                390 * AppSettings.getWorldPositionYRatio()
                                                                                                - p1.getHeight() / 2);
                                                                                p1.setAnimation(Assets.anim_p53iz, true, true);
                                                                                p1.setAnimationMomentary( Assets.anim_impac11, true, Assets.anim_impac12,
                                                                                        true, false);
                                                                                getStage().addActor(p1);
                                                                                getStage().addActor(enci3de);
                                                                                getStage().addActor(sol2);

                                                                                p1.addAction(sequence(  moveTo(350 * AppSettings.getWorldPositionXRatio()
                                                                                                - p1.getWidth() / 2,
                                                                                        415 * AppSettings.getWorldPositionYRatio()
                                                                                        - p1.getHeight() / 2, 0.4f),
                                                                                parallel(moveTo(510 * AppSettings.getWorldPositionXRatio()
                                                                                        - p1.getWidth() / 2,
                                                                                        450 * AppSettings.getWorldPositionYRatio()
                                                                                        - p1.getHeight() / 2, 1.9f),scaleTo(1.2f,1.2f, 1.9f)),
                                                                                Actions.run(new Runnable() {
                                                                                    public void run() {

                                                                                        p1.setAnimationMomentary( Assets.anim_impac13, true, Assets.anim_impac15,
                                                                                                true, false);
                                                                                        p1.addAction(sequence(moveTo(670 * AppSettings.getWorldPositionXRatio()
                                                                                                        - p1.getWidth() / 2,
                                                                                                450 * AppSettings.getWorldPositionYRatio()
                                                                                                - p1.getHeight() / 2, 1.3f),
                                                                                        moveTo(1300 * AppSettings.getWorldPositionXRatio()
                                                                                                - p1.getWidth() / 2,
                                                                                                500 * AppSettings.getWorldPositionYRatio()
                                                                                                - p1.getHeight() / 2, 3.3f)));}})));}})));
                                                                                getStage().addActor(p01);
                                                                                getStage().addActor(encifoniz);

                                                                p6 = new Tren(42, 55, true);
                                                                p6.setPosition(-100 * AppSettings.getWorldPositionXRatio()- p6.getWidth() / 2,
                                                                                350 * AppSettings.getWorldPositionYRatio()
                                                                                - p6.getHeight() / 2);
                                                                p6.setAnimation(Assets.anim_p206, true, true);
                                                                p6.addAction(sequence(delay (11.1f),rotateTo(-5, 0), moveTo(500 * AppSettings.getWorldPositionXRatio()
                                                                                - p6.getWidth() / 2,
                                                                                375 * AppSettings.getWorldPositionYRatio()
                                                                                - p6.getHeight() / 2, 2.9f),rotateTo(-7, 0),
                                                                                Actions.run(new Runnable() {
                                                                                          public void run() {
                                                                                            p6.setAnimationMomentary( Assets.anim_p205, true, Assets.anim_p205,
                                                                                                    true, false);
                                                                                            p6.addAction(sequence(parallel(moveTo(690 * AppSettings.getWorldPositionXRatio()
                                                                                                            - p6.getWidth() / 2,
                                                                                                    420 * AppSettings.getWorldPositionYRatio()
                                                                                                    - p6.getHeight() / 2, 1.1f),scaleTo(0.95f,0.95f, 1f) ),
                                                                                            moveTo(1300 * AppSettings.getWorldPositionXRatio()
                                                                                            - p6.getWidth() / 2,
                                                                                                            500 * AppSettings.getWorldPositionYRatio()
                                                                                            - p6.getHeight() / 2, 4.3f)));}})));
                                                                        getStage().addActor(p6);
                                                                        getStage().addActor(enci5cen);
                                                                        p4 = new Tren(43, 61, true);
                                                                        p4.setPosition(-100 * AppSettings.getWorldPositionXRatio()-
                                                                                p4.getWidth() / 2,
                                                                                390 * AppSettings.getWorldPositionYRatio()
                                                                                - p4.getHeight() / 2);
                                                                        p4.setAnimation(Assets.anim_p34, true, true);
                                                                        p4.addAction(sequence(delay(11.2f),
                                                                                moveTo(320 * AppSettings.getWorldPositionXRatio()
                                                                                - p4.getWidth() / 2,
                                                                                380 * AppSettings.getWorldPositionYRatio()
                                                                                - p4.getHeight() / 2, 3.6f),
                                                                                rotateTo(7 , 0),
                                                                                moveTo(1300 * AppSettings.getWorldPositionXRatio() - p4.getWidth() / 2,
                                                                                                480 * AppSettings.getWorldPositionYRatio()
                                                                                        - p4.getHeight() / 2, 5.2f)));
                                                                        getStage().addActor(p4);
                                                                        p3 = new Tren(52, 61, true);
                                                                        p3.setPosition(-100 * AppSettings.getWorldPositionXRatio()-
                                                                                p3.getWidth() / 2,
                                                                                330 * AppSettings.getWorldPositionYRatio()
                                                                        - p3.getHeight() / 2);
                                                                        p3.setAnimation(Assets.anim_p7, true, true);
                                                                p3.addAction(sequence(delay(0.3f) , moveTo(280 * AppSettings.getWorldPositionXRatio()
                                                                                    - p3.getWidth() / 2,
                                                                            430 * AppSettings.getWorldPositionYRatio()
                                                                            - p3.getHeight() / 2, 3f),
                                                                            Actions.run(new Runnable() {
                                                                                public void run() {
                                                                        p3.setAnimationMomentary( Assets.anim_p71, true, Assets.anim_p72,
                                                                                            true, false);
                                                                        p3.addAction(sequence(moveTo(370 * AppSettings.getWorldPositionXRatio()
                                                                                            - p3.getWidth() / 2,
                                                                                    450 * AppSettings.getWorldPositionYRatio()
                                                                                    - p3.getHeight() / 2, 1.2f),
                                                                                     moveTo(470 * AppSettings.getWorldPositionXRatio()
                                                                                             - p3.getWidth() / 2,
                                                                                             445 * AppSettings.getWorldPositionYRatio()
                                                                                             - p3.getHeight() / 2, 1f),
                                                                                     Actions.run(new Runnable() {
                                                                                         public void run() {
                                                                                p3.setAnimationMomentary( Assets.anim_p73, true, Assets.anim_p74,
                                                                                        true, false);
                                                                                p3.addAction(sequence(moveTo(640 * AppSettings.getWorldPositionXRatio()
                                                                                                        - p3.getWidth() / 2,
                                                                                                430 * AppSettings.getWorldPositionYRatio()
                                                                                                - p3.getHeight() / 2, 1.2f),
                                                                                            moveTo(1300 * AppSettings.getWorldPositionXRatio()
                                                                                                    - p3.getWidth() / 2,
                                                                                                    420 * AppSettings.getWorldPositionYRatio()
                                                                                                    - p3.getHeight() / 2, 5.1f)));}})));}})));
                                                                                                getStage().addActor(p3);
                                                                                                getStage().addActor(enci3de);
                                                                                                p22 = new Tren(44, 56, true);
                                                                                                p22.setPosition(-100 * AppSettings.getWorldPositionXRatio()-
                                                                                                p22.getWidth() / 2,
                                                                                                        400 * AppSettings.getWorldPositionYRatio()
                                                                                                        - p22.getHeight() / 2);
                                                                                            p22.setAnimation(Assets.anim_p101, true, true);
                                                                                            p22.addAction(sequence(delay(0.3f),
                                                                                                    moveTo(450 * AppSettings.getWorldPositionXRatio()
                                                                                                    - p22.getWidth() / 2,
                                                                                                    420 * AppSettings.getWorldPositionYRatio()
                                                                                                    - p22.getHeight() / 2, 3.3f),
                                                                                                    rotateTo(0 , 0),
                                                                                                    moveTo(1300 * AppSettings.getWorldPositionXRatio() - p22.getWidth() / 2,
                                                                                                            450 * AppSettings.getWorldPositionYRatio()
                                                                                                            - p22.getHeight() / 2, 4.3f)));
                                                                                            getStage().addActor(p22);
                                                                                            p2 = new Tren(45, 57, true);
                                                                                            p2.setPosition(-100 * AppSettings.getWorldPositionXRatio()-
                                                                                            p2.getWidth() / 2,
                                                                                            440 * AppSettings.getWorldPositionYRatio()
                                                                                            - p2.getHeight() / 2);
                                                                                            p2.setAnimation(Assets.anim_p103, true, true);
                                                                                            p2.addAction(sequence(delay(0f), rotateTo(-5f, 0f), moveTo(480 * AppSettings.getWorldPositionXRatio()
                                                                                                    - p2.getWidth() / 2,
                                                                                                    400 * AppSettings.getWorldPositionYRatio()
                                                                                                    - p2.getHeight() / 2, 3.2f), rotateTo(0f, 0f),
                                                                                                    moveTo(1300 * AppSettings.getWorldPositionXRatio()
                                                                                                    - p2.getWidth() / 2,
                                                                                                    460 * AppSettings.getWorldPositionYRatio()
                                                                                                    - p2.getHeight() / 2, 4.1f)));
                                                                                            getStage().addActor(p2);
                                                                                            getStage().addActor(enci2iz);
                                                                                            getStage().addActor(encina1);
                                                                                            getStage().addActor(sol2);

                                                                        // Creates a new run, which sends play back to the
                                                                        // first trigger block, so the waves repeat
                                                                        // indefinitely.
                                                                        run = new EmptyAbstractActor(50, 50, true);
                                                                        run.setTextureRegion(Assets.img_negro, false );
                                                                        run.setPosition(0, -1300);
                                                                        // 25 s from (0, -1300) to (300, 300) is 64 units per
                                                                        // second in y.
                                                                        run.addAction(Actions.moveTo(300, 300, 25));
                                                                        getStage().addActor(run);
            }})));}
        // These are separate ifs, not part of the chain. A bullet over several zones triggers
        // every matching call in the order written, and zona1 is called last.
        if (CollisionDetector.getActorsCollisionFromRectangles(zona3, bala)) {
            tirador.setAnimationMomentary( Assets.anim_tira3, true, Assets.anim_para2,
                    true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona12, bala)) {
            tirador.setAnimationMomentary( Assets.anim_tira12, true, Assets.anim_para2,
                    true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona11, bala)) {
            tirador.setAnimationMomentary( Assets.anim_tira11, true, Assets.anim_para2,
                    true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona10, bala)) {
            tirador.setAnimationMomentary( Assets.anim_tira10, true, Assets.anim_para2,
                    true, false);
        }
        if (CollisionDetector.getActorsCollisionFromRectangles(zona9, bala)) {
            tirador.setAnimationMomentary( Assets.anim_tira9, true, Assets.anim_para2,
                        true, false);
            }
            if (CollisionDetector.getActorsCollisionFromRectangles(zona8, bala)) {
                tirador.setAnimationMomentary( Assets.anim_tira8, true, Assets.anim_para2,
                    true, false);
        }
             if (CollisionDetector.getActorsCollisionFromRectangles(zona7, bala)) {
                 tirador.setAnimationMomentary( Assets.anim_tira7, true, Assets.anim_para2,
                            true, false);
             }
             if (CollisionDetector.getActorsCollisionFromRectangles(zona6, bala)) {
                 tirador.setAnimationMomentary( Assets.anim_tira6, true, Assets.anim_para2,
                            true, false);
             }
             if (CollisionDetector.getActorsCollisionFromRectangles(zona5, bala)) {
                 tirador.setAnimationMomentary( Assets.anim_tira5, true, Assets.anim_para2,
                            true, false);
             }
             if (CollisionDetector.getActorsCollisionFromRectangles(zona4, bala)) {
                 tirador.setAnimationMomentary( Assets.anim_tira4, true, Assets.anim_para2,
                            true, false);
             }
             if (CollisionDetector.getActorsCollisionFromRectangles(zona2, bala)) {
                 tirador.setAnimationMomentary( Assets.anim_tira2, true, Assets.anim_para2,
                            true, false);
             }
             if (CollisionDetector.getActorsCollisionFromRectangles(zona1, bala)) {
                 tirador.setAnimationMomentary( Assets.anim_tira1, true, Assets.anim_para2,
                            true, false);
             }

            // The shot chain is one else-if chain, so at most one outcome is resolved per frame: a
            // shot, a landing or a miss. Whatever else still overlaps is handled on a later frame.
            // Obstacles come before the birds listed after them, so a bullet over encina01 counts
            // as a miss even when a bird overlaps it too.
            if (CollisionDetector.getActorsCollisionFromRectangles(encina01, bala)) {
                    // Every resolved shot costs one bullet: obstacle hits, bird hits and misses
                    // alike.
                    balas.balas = balas.balas - 1L;
                    // An obstacle hit plays disparo twice; a bird hit plays it once.
                    disparo.play(1f);
                    disparo.play(1f);

                    // The crosshair is taken off the stage on every resolved shot. Its position
                    // stays readable, and polvo below is placed from it.
                    mira.remove();
                bala.remove();
                // After every resolved shot, bala becomes a 0x0 Tren parked at (-7370, 9790) times
                // the ratios. It overlaps nothing from then on, so the same shot is never resolved
                // twice.
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                polvo = new EmptyAbstractActor(60, 65, true);
                polvo.setAnimation(Assets.anim_polvo, true, false);
                // The dust sits relative to the crosshair. With ratios of 1 and a 45x45 mira, it
                // is 22.5 below it and 10 - 22.5 = -12.5 to its left.
                polvo.setY(mira.getY()
                                + 0 * AppSettings.getWorldPositionYRatio()
                                - mira.getHeight() / 2);
                polvo.setX(mira.getX()
                                + 10 * AppSettings.getWorldPositionXRatio()
                                - mira.getWidth() / 2);
                // The dust rises 10 and shifts 1 to the right over 1.5 s.
                polvo.addAction(Actions.moveBy(1, 10, 1.5f));
                getStage().addActor(polvo);

                // An obstacle hit counts as a miss.
                fallos.falladas = fallos.falladas + 1L;
                }else if (CollisionDetector.getActorsCollisionFromRectangles(p1, bala)) {
                // Bird hit: the bird, crosshair and bullet leave the stage, and one bullet is
                // spent. The falling body and feathers start at the bird's last position,
                // puntuacion and mega each gain one, and the field is parked.
                p1.remove();
                mira.remove();
                bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    // encina1 leaves here and is added again after cae1, so the tree draws in
                    // front of the falling body.
                    encina1.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());

                    plumasiz = new EmptyAbstractActor(44, 54, true);
                    plumasiz.setY(p1.getY() - 5);
                    plumasiz.setX(p1.getX());
                    plumasiz.setAnimation(Assets.anim_plumasde, true, false);
                    plumasiz.addAction(sequence(moveBy(-60, -10, 4.1f)));
                    getStage().addActor(plumasiz);

                cae1 = new EmptyAbstractActor(36, 45, true);
                cae1.setY(p1.getY());
                cae1.setX(p1.getX());
                cae1.setAnimation(Assets.anim_cae1, true, false);
                // cae1 drifts, then drops 400; the linea branch below turns it into a ground body
                // when it reaches the line.
                cae1.addAction(sequence(moveBy(60, -15, 0.7f), moveBy(250, -400, 3.9f)));
                getStage().addActor(cae1);
                getStage().addActor(encina1);
                // puntuacion is never reset in this method, while mega is reset to 0 at every wave
                // start.
                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                // The hit bird's field is parked as a 0x0 Tren at (5300, 5300) times the ratios,
                // so this branch cannot match it again.
                p1 = new Tren(0, 0, false);
                p1.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                    }else if (CollisionDetector.getActorsCollisionFromRectangles(p1iz, bala)) {
                p1iz.remove();
                mira.remove();
                bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    encina1.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());

                cae1iz = new EmptyAbstractActor(49, 53, true);
                cae1iz.setY(p1iz.getY() + 5);
                cae1iz.setX(p1iz.getX() - 9);
                cae1iz.setAnimation(Assets.anim_cae1iz, true, false);
                cae1iz.addAction(sequence(moveBy(-20, 30, 1f), moveBy(-20, 10, 0.7f), moveBy(-180, -400, 2.3f)));
                getStage().addActor(cae1iz);
                getStage().addActor(encina1);
                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                p1iz = new Tren(0, 0, false);
                p1iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                 }else if (CollisionDetector.getActorsCollisionFromRectangles(enci02iz, bala)) {
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    disparo.play(1f);

                    mira.remove();
                bala.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                polvo = new EmptyAbstractActor(60, 65, true);
                polvo.setAnimation(Assets.anim_polvo, true, false);
                polvo.setY(mira.getY()
                                + 0 * AppSettings.getWorldPositionYRatio()
                                - mira.getHeight() / 2);
                polvo.setX(mira.getX()
                                + 10 * AppSettings.getWorldPositionXRatio()
                                - mira.getWidth() / 2);
                polvo.addAction(Actions.moveBy(1, 10, 1.5f));
                getStage().addActor(polvo);

                fallos.falladas = fallos.falladas + 1L;

                }else if (CollisionDetector.getActorsCollisionFromRectangles(enci022iz, bala)) {
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    disparo.play(1f);

                    mira.remove();
                bala.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                polvo = new EmptyAbstractActor(60, 65, true);
                polvo.setAnimation(Assets.anim_polvo, true, false);
                polvo.setY(mira.getY()
                                + 0 * AppSettings.getWorldPositionYRatio()
                                - mira.getHeight() / 2);
                polvo.setX(mira.getX()
                                + 10 * AppSettings.getWorldPositionXRatio()
                                - mira.getWidth() / 2);
                polvo.addAction(Actions.moveBy(1, 10, 1.5f));
                getStage().addActor(polvo);

                fallos.falladas = fallos.falladas + 1L;
                }else if (CollisionDetector.getActorsCollisionFromRectangles(p2, bala)) {
                // Hitting p2 also takes its partner p22 off the stage. A hittable p33 flies away
                // from p22's spot, and p2 and p22 are both parked far above at different heights.
                p2.remove();
                mira.remove();
                bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    encina1.remove();
                p22.remove();
                sol2.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());

                p33 = new Tren(49, 61, true);
                // p22 is already off the stage, but its position is still valid and is used to
                // place the escaping bird.
                p33.setY(p22.getY());
                p33.setX(p22.getX());
                p33.setAnimation(Assets.anim_p22, true, true);
                p33.setAnimationMomentary( Assets.anim_p10, true, Assets.anim_p101,
                        true, false);
                // moveBy also subtracts half the size at every step, so each step is shorter than
                // its design number. With a ratio of 1 and p33 49 by 61, the first step moves 80 -
                // 24.5 = 55.5 right and 35 - 30.5 = 4.5 up.
                p33.addAction(sequence(moveBy(80  * AppSettings.getWorldPositionXRatio()
                                - p33.getWidth() / 2,
                                35 * AppSettings.getWorldPositionYRatio()
                                - p33.getHeight() / 2, 0.3f),
                                moveBy(120  * AppSettings.getWorldPositionXRatio()
                                        - p33.getWidth() / 2,
                                        90 * AppSettings.getWorldPositionYRatio()
                                        - p33.getHeight() / 2, 1.3f),
                                parallel(moveBy(2000  * AppSettings.getWorldPositionXRatio()
                                        - p33.getWidth() / 2,
                                        120 * AppSettings.getWorldPositionYRatio()
                                        - p33.getHeight() / 2, 11f), scaleTo(0.85f,0.85f, 1.8f)  )));
                getStage().addActor(p33);
                    plumasiz = new EmptyAbstractActor(57, 62, true);
                    plumasiz.setY(p2.getY());
                    plumasiz.setX(p2.getX());
                    plumasiz.setAnimation(Assets.anim_plumasde, true, false);
                    plumasiz.addAction(sequence(moveBy(-60, -10, 2.1f)));
                    getStage().addActor(plumasiz);

                    cae2 = new EmptyAbstractActor(40, 51, true);
                cae2.setY(p2.getY() + 10);
                cae2.setX(p2.getX() + 8);
                cae2.setAnimation(Assets.anim_cae2, true, false);
                cae2.addAction(sequence(moveBy(25, -5, 0.5f), moveBy(300, -400, 4.9f)));
                getStage().addActor(cae2);
                getStage().addActor(encina1);
                getStage().addActor(sol2);
                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                p22 = new Tren(0, 0, false);
                p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                51300 * AppSettings.getWorldPositionYRatio());
                p2 = new Tren(0, 0, false);
                p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                59300 * AppSettings.getWorldPositionYRatio());
                    }else if (CollisionDetector.getActorsCollisionFromRectangles(p22, bala)) {
                // Hitting p22 also removes p2, and the escaping p33 starts from p2's spot instead.
                p22.remove();
                mira.remove();
                bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    encina1.remove();
                p2.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());


                p33 = new Tren(47, 71, true);
                p33.setY(p2.getY());
                p33.setX(p2.getX());
                p33.setAnimation(Assets.anim_p22, true, true);
                p33.setAnimationMomentary( Assets.anim_p21, true, Assets.anim_p22,
                        true, false);
                // rotateTo(12, 0) applies at once within the first 0.5 s move; the tilt then drops
                // to 3 for the long exit.
                p33.addAction(sequence(parallel(moveBy(130  * AppSettings.getWorldPositionXRatio()
                                - p33.getWidth() / 2,
                                60 * AppSettings.getWorldPositionYRatio()
                                - p33.getHeight() / 2, 0.5f),rotateTo(12f, 0f) ),rotateTo(3f, 0f),
                                moveBy(2000  * AppSettings.getWorldPositionXRatio()
                                                - p33.getWidth() / 2,
                                        100 * AppSettings.getWorldPositionYRatio()
                                                - p33.getHeight() / 2, 9f)));
                getStage().addActor(p33);

                cae22 = new EmptyAbstractActor(40, 40, true);
                cae22.setY(p22.getY() + 10);
                cae22.setX(p22.getX() + 8);
                cae22.setAnimation(Assets.anim_cae22, true, true);
                cae22.addAction(sequence(moveBy(50, -5, 0.7f), moveBy(100, -400, 3.9f)));
                getStage().addActor(cae22);
                getStage().addActor(encina1);
                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                p2 = new Tren(0, 0, false);
                p2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                p22 = new Tren(0, 0, false);
                p22.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                }else if (CollisionDetector.getActorsCollisionFromRectangles(p2iz, bala)) {
                // Hitting p2iz also removes p22iz, and p33iz flies away from p22iz's spot.
                p2iz.remove();
                mira.remove();
                bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    encina1.remove();
                p22iz.remove();
                sol2.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                    plumasiz = new EmptyAbstractActor(57, 62, true);
                    plumasiz.setY(p2iz.getY() + 47 * AppSettings.getWorldPositionYRatio() - p2iz.getHeight() / 2);
                    plumasiz.setX(p2iz.getX());
                    plumasiz.setAnimation(Assets.anim_plumasde, true, false);
                    plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
                    getStage().addActor(plumasiz);
                cae2iz = new EmptyAbstractActor(42, 42, true);
                cae2iz.setY(p2iz.getY());
                cae2iz.setX(p2iz.getX());
                cae2iz.setAnimation(Assets.anim_cae2iz, true, true);
                cae2iz.setAnimationMomentary( Assets.anim_cae2iz, true, Assets.anim_cae21iz,
                        true, false);
                cae2iz.addAction(sequence(moveBy(-50, -5, 0.6f), moveBy(-200, -400, 3.9f)));
                getStage().addActor(cae2iz);


                p33iz = new Tren(49, 61, true);
                p33iz.setY(p22iz.getY());
                p33iz.setX(p22iz.getX());
                p33iz.setAnimation(Assets.anim_p22, true, true);
                p33iz.setAnimationMomentary( Assets.anim_p9iz, true, Assets.anim_p91iz,
                        true, false);
                p33iz.addAction(sequence(moveBy(-30  * AppSettings.getWorldPositionXRatio()
                                - p33iz.getWidth() / 2,
                                35 * AppSettings.getWorldPositionYRatio()
                                - p33iz.getHeight() / 2, 0.3f),
                                moveBy(-120  * AppSettings.getWorldPositionXRatio()
                                        - p33iz.getWidth() / 2,
                                        90 * AppSettings.getWorldPositionYRatio()
                                        - p33iz.getHeight() / 2, 1.5f),
                                parallel(moveBy(-2000  * AppSettings.getWorldPositionXRatio()
                                        - p33iz.getWidth() / 2,
                                        120 * AppSettings.getWorldPositionYRatio()
                                        - p33iz.getHeight() / 2, 11f), scaleTo(0.85f,0.85f, 1.8f)  )));
                getStage().addActor(p33iz);
                getStage().addActor(encina1);
                getStage().addActor(sol2);
                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                p2iz = new Tren(0, 0, false);
                p2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                p22iz = new Tren(0, 0, false);
                p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                }else if (CollisionDetector.getActorsCollisionFromRectangles(p22iz, bala)) {
                p22iz.remove();
                mira.remove();
                bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    encina1.remove();

                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                    plumasiz = new EmptyAbstractActor(57, 62, true);
                    plumasiz.setY(p22iz.getY());
                    plumasiz.setX(p22iz.getX());
                    plumasiz.setAnimation(Assets.anim_plumasde, true, false);
                    plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
                    getStage().addActor(plumasiz);
                cae22iz = new EmptyAbstractActor(37, 42, true);
                cae22iz.setY(p22iz.getY());
                cae22iz.setX(p22iz.getX());
                cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
                cae22iz.addAction(sequence(moveBy(-50, -5, 0.6f), moveBy(-300, -400, 3.9f)));
                getStage().addActor(cae22iz);
                getStage().addActor(encina1);
                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                p22iz = new Tren(0, 0, false);
                p22iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                 }else if (CollisionDetector.getActorsCollisionFromRectangles(enci03de, bala)) {
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    disparo.play(1f);

                    mira.remove();
                bala.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                polvo = new EmptyAbstractActor(60, 65, true);
                polvo.setAnimation(Assets.anim_polvo, true, false);
                polvo.setY(mira.getY()
                                + 0 * AppSettings.getWorldPositionYRatio()
                                - mira.getHeight() / 2);
                polvo.setX(mira.getX()
                                + 10 * AppSettings.getWorldPositionXRatio()
                                - mira.getWidth() / 2);
                polvo.addAction(Actions.moveBy(1, 10, 1.5f));
                getStage().addActor(polvo);

                fallos.falladas = fallos.falladas + 1L;
                }else if (CollisionDetector.getActorsCollisionFromRectangles(enci033de, bala)) {
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    disparo.play(1f);

                    mira.remove();
                bala.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                polvo = new EmptyAbstractActor(60, 65, true);
                polvo.setAnimation(Assets.anim_polvo, true, false);
                polvo.setY(mira.getY()
                                + 0 * AppSettings.getWorldPositionYRatio()
                                - mira.getHeight() / 2);
                polvo.setX(mira.getX()
                                + 10 * AppSettings.getWorldPositionXRatio()
                                - mira.getWidth() / 2);
                polvo.addAction(Actions.moveBy(1, 10, 1.5f));
                getStage().addActor(polvo);

                fallos.falladas = fallos.falladas + 1L;
                }else if (CollisionDetector.getActorsCollisionFromRectangles(p3iz, bala)) {
                p3iz.remove();
                mira.remove();
                bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    encina1.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                cae3iz = new EmptyAbstractActor(40, 46, true);
                cae3iz.setY(p3iz.getY() + 5);
                cae3iz.setX(p3iz.getX() + 7);
                cae3iz.setAnimation(Assets.anim_cae3, true, true);
                cae3iz.setAnimationMomentary( Assets.anim_cae3iz, true, Assets.anim_cae31iz,
                        true, false);
                cae3iz.addAction(sequence(moveBy(-40, 10, 0.9f), moveBy(-300, -400, 3.7f)));
                getStage().addActor(cae3iz);
                getStage().addActor(encina1);
                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                p3iz = new Tren(0, 0, false);
                p3iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                 }else if (CollisionDetector.getActorsCollisionFromRectangles(p3, bala)) {
                p3.remove();
                mira.remove();
                bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    encina1.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                cae3 = new EmptyAbstractActor(74, 53, true);
                cae3.setY(p3.getY() + 10);
                cae3.setX(p3.getX() -19);
                cae3.setAnimation(Assets.anim_cae3, true, true);
                cae3.setAnimationMomentary( Assets.anim_cae3, true, Assets.anim_cae33,
                        true, false);
                cae3.addAction(sequence(moveBy(20, -10, 0.8f), moveBy(300, -400, 2.7f)));
                getStage().addActor(cae3);
                getStage().addActor(encina1);
                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                p3 = new Tren(0, 0, false);
                p3.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                }else if (CollisionDetector.getActorsCollisionFromRectangles(p33, bala)) {
                p33.remove();
                mira.remove();
                bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    encina1.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                    plumasiz = new EmptyAbstractActor(57, 62, true);
                    plumasiz.setY(p33.getY());
                    plumasiz.setX(p33.getX());
                    plumasiz.setAnimation(Assets.anim_plumasde, true, false);
                    plumasiz.addAction(sequence(moveBy(-60, -10, 2.1f)));
                    getStage().addActor(plumasiz);
               cae33 = new EmptyAbstractActor(40, 51, true);
                cae33.setY(p33.getY() + 10);
                cae33.setX(p33.getX() + 8);
                cae33.setAnimation(Assets.anim_cae2, true, false);
                cae33.addAction(sequence(moveBy(25, -5, 0.5f), moveBy(300, -400, 4.9f)));
                getStage().addActor(cae33);
                getStage().addActor(encina1);
                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                p33 = new Tren(0, 0, false);
                p33.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                }else if (CollisionDetector.getActorsCollisionFromRectangles(p33iz, bala)) {
                p33iz.remove();
                mira.remove();
                bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    encina1.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                    plumasiz = new EmptyAbstractActor(57, 62, true);
                    plumasiz.setY(p33iz.getY());
                    plumasiz.setX(p33iz.getX());
                    plumasiz.setAnimation(Assets.anim_plumasde, true, false);
                    plumasiz.addAction(sequence(moveBy(60, -10, 2.1f)));
                    getStage().addActor(plumasiz);
                cae22iz = new EmptyAbstractActor(37, 42, true);
                cae22iz.setY(p33iz.getY());
                cae22iz.setX(p33iz.getX());
                cae22iz.setAnimation(Assets.anim_cae22iz, true, true);
                cae22iz.addAction(sequence(moveBy(-50, -5, 0.6f), moveBy(-300, -400, 3.9f)));
                getStage().addActor(cae22iz);
                getStage().addActor(encina1);
                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                p33iz = new Tren(0, 0, false);
                p33iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                }else if (CollisionDetector.getActorsCollisionFromRectangles(p4, bala)) {
                p4.remove();
                mira.remove();
                bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    encina1.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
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
                cae4.addAction(sequence(moveBy(10, 10, 0.7f), moveBy(100, -500, 3.5f)));
                getStage().addActor(cae4);
                getStage().addActor(encina1);
                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                p4 = new Tren(0, 0, false);
                p4.setPosition(5300  * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                 }else if (CollisionDetector.getActorsCollisionFromRectangles(encicen05, bala)) {
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    disparo.play(1f);

                    mira.remove();
                bala.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                polvo = new EmptyAbstractActor(60, 65, true);
                polvo.setAnimation(Assets.anim_polvo, true, false);
                polvo.setY(mira.getY()
                                + 0 * AppSettings.getWorldPositionYRatio()
                                - mira.getHeight() / 2);
                polvo.setX(mira.getX()
                                + 10 * AppSettings.getWorldPositionXRatio()
                                - mira.getWidth() / 2);
                polvo.addAction(Actions.moveBy(1, 10, 1.5f));
                getStage().addActor(polvo);

                fallos.falladas = fallos.falladas + 1L;
                }else if (CollisionDetector.getActorsCollisionFromRectangles(encicen055, bala)) {
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    disparo.play(1f);

                    mira.remove();
                bala.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                polvo = new EmptyAbstractActor(60, 65, true);
                polvo.setAnimation(Assets.anim_polvo, true, false);
                polvo.setY(mira.getY()
                                + 0 * AppSettings.getWorldPositionYRatio()
                                - mira.getHeight() / 2);
                polvo.setX(mira.getX()
                                + 10 * AppSettings.getWorldPositionXRatio()
                                - mira.getWidth() / 2);
                polvo.addAction(Actions.moveBy(1, 10, 1.5f));
                getStage().addActor(polvo);

                fallos.falladas = fallos.falladas + 1L;

                }else if (CollisionDetector.getActorsCollisionFromRectangles(p5, bala)) {
                p5.remove();
                mira.remove();
                bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    encina1.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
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
                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                p5 = new Tren(0, 0, false);
                p5.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                }else if (CollisionDetector.getActorsCollisionFromRectangles(p5iz, bala)) {
                p5iz.remove();
                mira.remove();
                bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    encina1.remove();
                    sol2.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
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
                cae5iz.setAnimationMomentary( Assets.anim_cae5iz, true, Assets.anim_cae51iz,
                        true, false);
                cae5iz.addAction(sequence(moveBy(-40, -5, 0.7f), moveBy(-350, -500, 5.1f)));
                getStage().addActor(cae5iz);
                getStage().addActor(encina1);
                getStage().addActor(sol2);

                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                p5iz = new Tren(0, 0, false);
                p5iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                }else if (CollisionDetector.getActorsCollisionFromRectangles(p6, bala)) {

                    p6.remove();
                    mira.remove();
                    bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    encina1.remove();
                    sol2.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                plumasiz = new EmptyAbstractActor(51, 44, true);
                plumasiz.setY(p6.getY() + 5);
                plumasiz.setX(p6.getX());
                plumasiz.setAnimation(Assets.anim_plumas, true, false);
                plumasiz.addAction(sequence(moveBy(-60, -10, 2.1f)));
                getStage().addActor(plumasiz);
                cae6 = new EmptyAbstractActor(49, 45, true);
                cae6.setY(p6.getY() + 4);
                cae6.setX(p6.getX() - 4);
                cae6.setAnimation(Assets.anim_cae6iz, true, true);
                cae6.setAnimationMomentary( Assets.anim_cae6, true, Assets.anim_cae61,
                        true, false);
                cae6.addAction(sequence(moveBy(40, -5, 0.7f), moveBy(350, -500, 5.5f)));
                getStage().addActor(cae6);
                getStage().addActor(encina1);
                getStage().addActor(sol2);
                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                p6 = new Tren(0, 0, false);
                p6.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());

                 }else if (CollisionDetector.getActorsCollisionFromRectangles(p6iz, bala)) {
                p6iz.remove();
                mira.remove();
                bala.remove();
                balas.balas = balas.balas - 1L;
                disparo.play(1f);
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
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
                cae6iz.setAnimationMomentary( Assets.anim_cae6iz, true, Assets.anim_cae61iz, true, false);
                cae6iz.addAction(sequence(moveBy(-5, -5, 0.9f), moveBy(-100, -500, 3.5f)));
                getStage().addActor(cae6iz);
                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                p6iz = new Tren(0, 0, false);
                p6iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                }else if (CollisionDetector.getActorsCollisionFromRectangles(p6izbis, bala)) {
                p6izbis.remove();
                    mira.remove();
                bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    sol2.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                    plumas = new EmptyAbstractActor(35, 40, true);
                    // plumas is placed from p6izbis's position, shifted by a 35 and a 26 design
                    // offset, less half of plumas' height and width respectively.
                    plumas.setY(p6izbis.getY() + 35 * AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2);
                    plumas.setX(p6izbis.getX() + 26 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);
                    plumas.setAnimation(Assets.anim_plumasde, true, false);
                    plumas.addAction(sequence(rotateTo(-50,0), moveBy(10, -5, 1.2f), moveBy(10, 5, 3.1f)));


                p6iz = new Tren(55, 55, true);
                p6iz.setY(p6izbis.getY());
                p6iz.setX(p6izbis.getX());
                p6iz.setAnimation(Assets.anim_p53iz, true, true);
                p6iz.setAnimationMomentary( Assets.anim_impac1iz, true, Assets.anim_impac11iz, true, false);
                p6iz.addAction(sequence(moveBy(-10  * AppSettings.getWorldPositionXRatio()
                                - p6iz.getWidth() / 2,
                                50 * AppSettings.getWorldPositionYRatio()
                                - p6iz.getHeight() / 2, 0.9f),
                                moveBy(-40  * AppSettings.getWorldPositionXRatio()
                                        - p6iz.getWidth() / 2,
                                        60 * AppSettings.getWorldPositionYRatio()
                                        - p6iz.getHeight() / 2, 0.9f),
                                moveBy(-90  * AppSettings.getWorldPositionXRatio()
                                        - p6iz.getWidth() / 2,
                                        35 * AppSettings.getWorldPositionYRatio()
                                        - p6iz.getHeight() / 2, 1.1f),
                        Actions.run(new Runnable() {
                            public void run() {
                                p6iz.setAnimationMomentary( Assets.anim_impac12iz, true, Assets.anim_impac12iz, true, false);
                                p6iz.addAction(sequence(moveTo(-1500 * AppSettings.getWorldPositionXRatio()
                                                - p6iz.getWidth() / 2,
                                        650 * AppSettings.getWorldPositionYRatio()
                                        - p6iz.getHeight() / 2, 9.5f)));}})));
                getStage().addActor(p6iz);
                // plumas and then sol2 are added after the new p6iz, so both draw in front of it.
                getStage().addActor(plumas);
                getStage().addActor(sol2);
                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                p6izbis = new Tren(0, 0, false);
                p6izbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                }else if (CollisionDetector.getActorsCollisionFromRectangles(pfren, bala)) {
                pfren.remove();
                mira.remove();
                bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    encina1.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                caef = new EmptyAbstractActor(47, 47, true);
                caef.setY(pfren.getY() + 3);
                caef.setX(pfren.getX() + 7);
                caef.setAnimation(Assets.anim_caefren, true, false);
                caef.addAction(sequence(moveBy(10, 3, 0.7f), moveBy(250, -500, 4.1f)));
                getStage().addActor(caef);
                getStage().addActor(encina1);
                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                pfren = new Tren(0, 0, false);
                pfren.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                }else if (CollisionDetector.getActorsCollisionFromRectangles(pfreniz, bala)) {
                pfreniz.remove();
                mira.remove();
                bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                caefiz = new EmptyAbstractActor(71, 71, true);
                caefiz.setY(pfreniz.getY() + 5);
                caefiz.setX(pfreniz.getX() - 8);
                caefiz.setAnimation(Assets.anim_caefreniz, true, true);
                caefiz.setAnimationMomentary( Assets.anim_caefreniz, true, Assets.anim_caefreniz1,
                        true, false);
                caefiz.addAction(sequence(moveBy(-9, 15, 0.7f), moveBy(-100, -500, 4.7f)));
                getStage().addActor(caefiz);
                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                pfreniz = new Tren(0, 0, false);
                pfreniz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                }else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2, bala)) {
                pcu2.remove();
                mira.remove();
                bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    encina1.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                caecu2 = new EmptyAbstractActor(42, 35, true);
                caecu2.setY(pcu2.getY() + 5);
                caecu2.setX(pcu2.getX() + 5);
                caecu2.setAnimation(Assets.anim_caecu2, true, false);
                caecu2.addAction(sequence(moveBy(-10, -3, 0.5f), moveBy(150, -500, 4.1f)));
                getStage().addActor(caecu2);
                getStage().addActor(encina1);
                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                pcu2 = new Tren(0, 0, false);
                pcu2.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                }else if (CollisionDetector.getActorsCollisionFromRectangles(pfren2iz, bala)) {
                pfren2iz.remove();
                                    mira.remove();
                bala.remove();
                                    balas.balas = balas.balas - 1L;
                                    disparo.play(1f);
                    bala = new Tren(0, 0, false);
                    bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                    9790 * AppSettings.getWorldPositionYRatio());
                caef2iz = new EmptyAbstractActor(69, 67, true);
                caef2iz.setY(pfren2iz.getY());
                caef2iz.setX(pfren2iz.getX() - 4);
                caef2iz.setAnimation(Assets.anim_caefren, true, true);
                caef2iz.setAnimationMomentary( Assets.anim_caefren2iz, true, Assets.anim_caefren21iz,
                        true, false);
                caef2iz.addAction(sequence(moveBy(3, 3, 0.9f), moveBy(-100, -500, 4.2f)));
                getStage().addActor(caef2iz);

                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                pfren2iz = new Tren(0, 0, false);
                pfren2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                }else if (CollisionDetector.getActorsCollisionFromRectangles(pcu, bala)) {
                pcu.remove();
                mira.remove();
                bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    encina1.remove();
                    sol2.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                caecu = new EmptyAbstractActor(55, 50, true);
                caecu.setY(pcu.getY() + 5);
                caecu.setX(pcu.getX() + 5);
                caecu.setAnimation(Assets.anim_caecu, true, false);
                caecu.addAction(sequence(moveBy(10, 5, 0.5f), moveBy(150, -500, 4.1f)));
                getStage().addActor(caecu);
                getStage().addActor(encina1);
                getStage().addActor(sol2);


                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                pcu = new Tren(0, 0, false);
                pcu.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());

                }else if (CollisionDetector.getActorsCollisionFromRectangles(pcuiz, bala)) {
                pcuiz.remove();
                mira.remove();
                bala.remove();
                                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                    encina1.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                caecuiz = new EmptyAbstractActor(42, 35, true);
                caecuiz.setY(pcuiz.getY() + 5);
                caecuiz.setX(pcuiz.getX() + 5);
                caecuiz.setAnimation(Assets.anim_caecuiz, true, false);
                caecuiz.addAction(sequence(moveBy(-10, 3, 0.5f), moveBy(-150, -500, 4.1f)));
                getStage().addActor(caecuiz);
                getStage().addActor(encina1);

                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                pcuiz = new Tren(0, 0, false);
                pcuiz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                }else if (CollisionDetector.getActorsCollisionFromRectangles(pcuizbis, bala)) {
                pcuizbis.remove();
                mira.remove();
                bala.remove();
                                    balas.balas = balas.balas - 1L;
                                    disparo.play(1f);
                    sol2.remove();
                    enci3de.remove();
                    encina1.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                    plumas = new EmptyAbstractActor(40, 45, true);
                    plumas.setY(pcuizbis.getY() + 35 * AppSettings.getWorldPositionYRatio() - plumas.getHeight() / 2);
                    plumas.setX(pcuizbis.getX() + 26 * AppSettings.getWorldPositionXRatio() - plumas.getWidth() / 2);
                    plumas.setAnimation(Assets.anim_plumasde, true, false);
                    plumas.addAction(sequence(rotateTo(-50,0), moveBy(10, 0, 1.2f), moveBy(-10, 5, 3.1f)));

                // As with p6izbis, hitting pcuizbis scores, and a new pcuiz flies on from its
                // spot. pcuiz is tested in the chain, so it can be hit again.
                pcuiz = new Tren(41, 51, true);
                pcuiz.setY(pcuizbis.getY());
                pcuiz.setX(pcuizbis.getX());
                pcuiz.setAnimation(Assets.anim_p53iz, true, true);
                pcuiz.setAnimationMomentary( Assets.anim_impac2iz, true, Assets.anim_impac21iz, true, false);
                pcuiz.addAction(sequence(moveBy(-40  * AppSettings.getWorldPositionXRatio()
                                - pcuiz.getWidth() / 2,
                                50 * AppSettings.getWorldPositionYRatio()
                                - pcuiz.getHeight() / 2, 0.9f),moveBy(-1500  * AppSettings.getWorldPositionXRatio()
                                        - pcuiz.getWidth() / 2,
                                        -90 * AppSettings.getWorldPositionYRatio()
                                                - pcuiz.getHeight() / 2, 7.9f)));
                getStage().addActor(pcuiz);
                getStage().addActor(plumas);
                getStage().addActor(sol2);
                getStage().addActor(enci3de);
                getStage().addActor(encina1);

                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

                pcuizbis = new Tren(0, 0, false);
                pcuizbis.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                5300 * AppSettings.getWorldPositionYRatio());
                }else if (CollisionDetector.getActorsCollisionFromRectangles(pcu2iz, bala)) {
                pcu2iz.remove();
                mira.remove();
                bala.remove();
                                    balas.balas = balas.balas - 1L;
                                    disparo.play(1f);
                    encina1.remove();
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());
                caecu2iz = new EmptyAbstractActor(49, 44, true);
                caecu2iz.setY(pcu2iz.getY());
                caecu2iz.setX(pcu2iz.getX() + 3);
                caecu2iz.setAnimation(Assets.anim_caecu2iz, true, false);
                caecu2iz.addAction(sequence(moveBy(-10, 7, 0.6f), moveBy(-150, -500, 4.9f)));
                getStage().addActor(caecu2iz);
                getStage().addActor(encina1);

                puntuacion.puntos += 1L;
                mega.puntos += 1L;
                suma.fase = 1L;

               pcu2iz = new Tren(0, 0, false);
               pcu2iz.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                               5300 * AppSettings.getWorldPositionYRatio());

               }else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1)) {
                // Landing: the body leaves the stage, golpe plays and a ground body appears at the
                // same spot. tronco is added again so it draws in front. The mu fields are cleared
                // at the next wave start.
                cae1.remove();
                tronco.remove();
                golpe.play(1f);
                mu1 = new EmptyAbstractActor(47, 37, true);
                mu1.setY(cae1.getY());
                mu1.setX(cae1.getX());
                mu1.setAnimation(Assets.anim_mu2, true, false);
                mu1.addAction(Actions.sequence(Actions.moveBy(25, 19, 0.6f), Actions.moveBy(15, -9, 0.6f)));
                getStage().addActor(mu1);
                getStage().addActor(tronco);

                cae1.setTextureRegion(Assets.img_negro, false );
                // The landed body's field is swapped for a 2x2 actor that is not on the stage, so
                // the same body cannot land twice.
                cae1 = new EmptyAbstractActor(2, 2, false);
                   }else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae1iz)) {
                cae1iz.remove();
                tronco.remove();
                golpe.play(1f);
                mu1iz = new EmptyAbstractActor(49, 49, true);
                mu1iz.setY(cae1iz.getY());
                mu1iz.setX(cae1iz.getX());
                mu1iz.setAnimation(Assets.anim_mu2iz, true, false);
                mu1iz.addAction(Actions.sequence(Actions.moveBy(-15, 19, 0.4f), Actions.moveBy(-10, -9, 0.4f)));
                getStage().addActor(mu1iz);
                getStage().addActor(tronco);

                cae1iz.setTextureRegion(Assets.img_negro, false );
                cae1iz = new EmptyAbstractActor(2, 2, false);
                }else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2iz)) {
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

                cae2iz.setTextureRegion(Assets.img_negro, false );
                cae2iz = new EmptyAbstractActor(2, 2, false);
                }else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22iz)) {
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

                cae22iz.setTextureRegion(Assets.img_negro, false );
                cae22iz = new EmptyAbstractActor(2, 2, false);
                   }else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae2)) {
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

                cae2.setTextureRegion(Assets.img_negro, false );
                cae2 = new EmptyAbstractActor(2, 2, false);
                }else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae22)) {
                cae22.remove();
                tronco.remove();
                golpe.play(1f);
                mu22 = new EmptyAbstractActor(59, 49, true);
                mu22.setY(cae22.getY());
                mu22.setX(cae22.getX());
                mu22.setAnimation(Assets.anim_mu22, true, false);
                mu22.addAction(Actions.sequence(Actions.moveBy(15, 10, 0.4f), Actions.moveBy(10, -9, 0.3f)));
                getStage().addActor(mu22);
                getStage().addActor(tronco);

                cae22.setTextureRegion(Assets.img_negro, false );
                cae22 = new EmptyAbstractActor(2, 2, false);
                }else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3)) {
                cae3.remove();
                tronco.remove();
                golpe.play(1f);
                mu3 = new EmptyAbstractActor(47, 47, true);
                mu3.setY(cae3.getY());
                mu3.setX(cae3.getX() + 8);
                mu3.setAnimation(Assets.anim_mu2iz, true, false);
                mu3.addAction(Actions.sequence(Actions.moveBy(15, 5, 0.5f), Actions.moveBy(10, -5, 0.3f)));
                getStage().addActor(mu3);
                getStage().addActor(tronco);

                cae3.setTextureRegion(Assets.img_negro, false );
                cae3 = new EmptyAbstractActor(2, 2, false);
                }else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae3iz)) {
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

                cae3iz.setTextureRegion(Assets.img_negro, false );
                cae3iz = new EmptyAbstractActor(2, 2, false);
                }else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae33)) {
                cae33.remove();
                tronco.remove();
                golpe.play(1f);
                mu33 = new EmptyAbstractActor(47, 40, true);
                mu33.setY(cae33.getY());
                mu33.setX(cae33.getX());
                mu33.setAnimation(Assets.anim_mu4, true, false);
                mu33.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
                getStage().addActor(mu33);
                getStage().addActor(tronco);

                cae33.setTextureRegion(Assets.img_negro, false );
                cae33 = new EmptyAbstractActor(2, 2, false);
                }else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5)) {
                cae5.remove();
                tronco.remove();
                golpe.play(1f);
                // Only this branch takes the previous mu5 off the stage before the field is
                // reused.
                mu5.remove();
                mu5 = new EmptyAbstractActor(48, 48, true);
                mu5.setY(cae5.getY());
                mu5.setX(cae5.getX());
                mu5.setAnimation(Assets.anim_mu5, true, false);
                mu5.addAction(Actions.sequence(Actions.moveBy(5, 5, 0.3f), Actions.moveBy(5, -5, 0.3f)));
                getStage().addActor(mu5);
                getStage().addActor(tronco);

                cae5.setTextureRegion(Assets.img_negro, false );
                cae5 = new EmptyAbstractActor(2, 2, false);
                }else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caefiz)) {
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

                caefiz.setTextureRegion(Assets.img_negro, false );
                caefiz = new EmptyAbstractActor(2, 2, false);
                }else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae4)) {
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

                cae4.setTextureRegion(Assets.img_negro, false );
                cae4 = new EmptyAbstractActor(2, 2, false);
                }else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae5iz)) {
                cae5iz.remove();
                tronco.remove();
                golpe.play(1f);
                mu5iz = new EmptyAbstractActor(47, 48, true);
                mu5iz.setY(cae5iz.getY());
                mu5iz.setX(cae5iz.getX());
                mu5iz.setAnimation(Assets.anim_mu6iz, true, false);
                mu5iz.addAction(Actions.sequence(Actions.moveBy(-40, 10, 0.9f), Actions.moveBy(-30, -15, 0.9f)));
                getStage().addActor(mu5iz);
                getStage().addActor(tronco);

                cae5iz.setTextureRegion(Assets.img_negro, false );
                cae5iz = new EmptyAbstractActor(2, 2, false);
                }else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef2iz)) {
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

                caef2iz.setTextureRegion(Assets.img_negro, false );
                caef2iz = new EmptyAbstractActor(2, 2, false);
                }else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6)) {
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

                cae6.setTextureRegion(Assets.img_negro, false );
                cae6 = new EmptyAbstractActor(2, 2, false);
                }else if (CollisionDetector.getActorsCollisionFromRectangles(linea, cae6iz)) {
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

                cae6iz.setTextureRegion(Assets.img_negro, false );
                cae6iz = new EmptyAbstractActor(2, 2, false);
                 }else if (CollisionDetector.getActorsCollisionFromRectangles(linea, caef)) {
                caef.remove();
                tronco.remove();
                golpe.play(1f);
                muf = new EmptyAbstractActor(47, 40, true);
                muf.setY(caef.getY());
                muf.setX(caef.getX());
                muf.setAnimation(Assets.anim_mufren, true, false);
                muf.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
                getStage().addActor(muf);
                getStage().addActor(tronco);

                caef.setTextureRegion(Assets.img_negro, false );
                caef = new EmptyAbstractActor(2, 2, false);
                }else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu)) {
                caecu.remove();
                tronco.remove();
                golpe.play(1f);
                mucu = new EmptyAbstractActor(45, 45, true);
                mucu.setY(caecu.getY());
                mucu.setX(caecu.getX());
                mucu.setAnimation(Assets.anim_mu5iz, true, false);
                mucu.addAction(Actions.sequence(Actions.moveBy(10, 5, 0.5f), Actions.moveBy(10, -9, 0.5f)));
                getStage().addActor(mucu);
                getStage().addActor(tronco);

                caecu.setTextureRegion(Assets.img_negro, false );
                caecu = new EmptyAbstractActor(2, 2, false);
                }else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2)) {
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

                caecu2.setTextureRegion(Assets.img_negro, false );
                caecu2 = new EmptyAbstractActor(2, 2, false);
                }else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecuiz)) {
                // This landing removes enci2iz and adds it back instead of tronco, so enci2iz is
                // the one that stays in front.
                caecuiz.remove();
                enci2iz.remove();
                golpe.play(1f);
                mucuiz = new EmptyAbstractActor(46, 36, true);
                mucuiz.setY(caecuiz.getY());
                mucuiz.setX(caecuiz.getX());
                mucuiz.setAnimation(Assets.anim_mufren, true, false);
                mucuiz.addAction(Actions.sequence(Actions.moveBy(5, 3, 0.2f), Actions.moveBy(30, 9, 0.7f)));
                getStage().addActor(mucuiz);
                getStage().addActor(enci2iz);

                caecuiz.setTextureRegion(Assets.img_negro, false );
                caecuiz = new EmptyAbstractActor(2, 2, false);
                }else if (CollisionDetector.getActorsCollisionFromRectangles(linea2, caecu2iz)) {
                caecu2iz.remove();
                tronco.remove();
                golpe.play(1f);
                mucu2iz = new EmptyAbstractActor(45, 45, true);
                mucu2iz.setY(caecu2iz.getY());
                mucu2iz.setX(caecu2iz.getX());
                mucu2iz.setAnimation(Assets.anim_mu5iz, true, false);
                mucu2iz.addAction(Actions.sequence(Actions.moveBy(10, 5, 0.5f), Actions.moveBy(10, -9, 0.5f)));
                getStage().addActor(mucu2iz);
                getStage().addActor(tronco);

                caecu2iz.setTextureRegion(Assets.img_negro, false );
                caecu2iz = new EmptyAbstractActor(2, 2, false);

                 }else if (CollisionDetector.getActorsCollisionFromRectangles(mira, bala)) {

                // polvo is the dust from the most recent obstacle hit.
                polvo.remove();
                mira.remove();
                bala.remove();
                    balas.balas = balas.balas - 1L;
                    disparo.play(1f);
                bala = new Tren(0, 0, false);
                bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                9790 * AppSettings.getWorldPositionYRatio());

                // mirota marks the missed shot at the crosshair's last position.
                mirota = new Tren(45, 45, true);
                mirota.setAnimation(Assets.anim_mirota, true, false);
                mirota.setY(mira.getY());
                mirota.setX(mira.getX());
                getStage().addActor(mirota);
                // A miss counts in fallos and also costs a bullet, as above.
                fallos.falladas += 1L;
                // The ad offer needs a loaded video and video.video still at 0. publi is removed
                // first so only one offer is ever on the stage.
                if (googleServices.hasVideoLoaded()) {
                    publi.remove();
                    if (video.video == 0L) {
                        // The offer is a 130x110 button centred on design point (270, 115).
                        publi = new EmptyAbstractActor(130, 110,  true);
                        publi.setTextureRegion(Assets.img_publi, true);
                                publi.setPosition(
                                        270 * AppSettings.getWorldPositionXRatio() - publi.getWidth() / 2,
                                        115 * AppSettings.getWorldPositionYRatio() - publi.getHeight() / 2);
                                publi.addListener(new ActorGestureListener() {
                                    @Override
                                    public void touchDown(InputEvent event, float x, float y, int pointer,
                                                          int button) {
                                        super.touchDown(event, x, y, pointer, button);
                                        // Tapping the offer opens the rewarded video, sets
                                        // fase.fase to 0 and sets video.video to 1 so the offer
                                        // does not appear again.
                                        googleServices.showRewardedVideoAd();
                                        fase.fase = 0L;
                                        video.video = 1L;
                                        publi.remove();
                                        // Blanks the button and swaps the field for a 0x0 actor,
                                        // so later publi.remove() calls act on a harmless object.
                                        publi.setTextureRegion(Assets.img_negro, false);
                                        publi = new EmptyAbstractActor(0, 0, false);
                                        mira.remove();
                                        // The bullet and crosshair are parked while the video is
                                        // being opened.
                                        bala.remove();
                                        bala = new Tren(0, 0, false);
                                        bala.setPosition(-7370 * AppSettings.getWorldPositionXRatio(),
                                                9790 * AppSettings.getWorldPositionYRatio());
                                        mira = new Tren(0, 0, false);
                                        mira.setPosition(5300 * AppSettings.getWorldPositionXRatio(),
                                                5300 * AppSettings.getWorldPositionYRatio());
                                        // negro again acts as the timer: 0.2 s later fase.fase
                                        // returns to 1 and a new crosshair appears.
                                        negro.addAction(sequence( delay(0.2f), Actions.run(new Runnable() {
                                            public void run() {

                                                fase.fase = 1L;
                                                publi.remove();
                                                video.video = 1L;
                                                publi.setTextureRegion(Assets.img_negro, false);
                                                publi = new EmptyAbstractActor(0, 0, false);


                                                // The new 45x45 crosshair is centred on design point
                                                // (450, 260).
                                                mira = new Tren(45, 45, true);
                                                mira.setAnimation(Assets.anim_mira,
                                                        true, true);
                                                mira.setPosition(450 * AppSettings.getWorldPositionXRatio()
                                                                - mira.getWidth() / 2,
                                                        260 * AppSettings.getWorldPositionYRatio()
                                                                - mira.getHeight() / 2);
                                                getStage().addActor(mira);

                                                // With no bullets left, the new crosshair leaves the
                                                // stage at once and its field is parked far outside
                                                // the play area.
                                                if (balas.balas == 0L) {
                                                    mira.remove();
                                                    mira = new Tren(0, 0, false);
                                                    mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(),
                                            -15300 * AppSettings.getWorldPositionYRatio());
                                                }}})));
                                    }
                                });

                    }
                }
            }

        }


	/**
	 * Every handler replaces mira with a new Tren rather than moving the existing one.
	 */
	@Override
	public void setUpInfoPanel() {

		// BOTONES APILADOS
		cartucho = new EmptyAbstractActor(130f, 140f, true);
		cartucho.setAnimation(Assets.anim_cartucho, true, true);
		// Design coordinates are scaled by the world ratios and shifted by half the actor size, so
		// (600, 120) is the centre. With ratio 1 the 130x140 cartridge sits at (535, 50).
		cartucho.setPosition(600 * AppSettings.getWorldPositionXRatio() - cartucho.getWidth() / 2, 120 * AppSettings.getWorldPositionYRatio() - cartucho.getHeight() / 2);
		cartucho.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// Phase 2 covers the whole reload. The delayed callback sets it back to 1 when the
				// sight returns.
				fase.fase = 2;
				mira.remove();
				cartucho.remove();
				cartucho2.remove();
				cartucho3.remove();
				cargar.play();

				// The sight is parked off screen while reloading
				mira = new Tren(0f, 0f, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare, true, Assets.anim_cargare1,
						true, false);
				// After 1.3 s one bullet is added and a new 45x45 sight is put on the stage. The
				// action is queued on tirador, so it only runs while tirador is acting on the
				// stage.
				tirador.addAction(Actions.sequence(
						Actions.delay(1.3f), Actions.run(new Runnable() {
							@Override
							public void run() {
								if (terminado) return;
								balas.balas += 1;
								fase.fase = 1;						
								mira = new Tren(45f, 45f, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);
								tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2,
										true, false);
							}
						})));

			}

		});

		cartucho2 = new EmptyAbstractActor(130f, 140f, true);
		cartucho2.setAnimation(Assets.anim_cartucho2, true, true);
		// cartucho2 and cartucho3 share the same centre at (740, 120).
		cartucho2.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho2.getWidth() / 2,120 * AppSettings.getWorldPositionYRatio() - cartucho2.getHeight() / 2);
		cartucho2.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase = 2;
				mira.remove();
				cartucho2.remove();
				cartucho.remove();
				cargar2.play();
				cargar.play();
				mira = new Tren(0f, 0f, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare22,
						true, false);
				// Two bullets are loaded after 2.1 s.
				tirador.addAction(Actions.sequence(
						Actions.delay(2.1f), Actions.run(new Runnable() {
							@Override
							public void run() {
								if (terminado) return;
								balas.balas += 2;
								fase.fase = 1;
								mira = new Tren(45f, 45f, true);
								mira.setAnimation(Assets.anim_mira, true, true);
								mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 225 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
								getStage().addActor(mira);
								tirador.setAnimationMomentary(Assets.anim_para2, true, Assets.anim_para2,
										true, false);
							}
						})));
			}

		});

		cartucho3 = new EmptyAbstractActor(130f, 140f, true);
		cartucho3.setAnimation(Assets.anim_cartucho3, true, true);
		cartucho3.setPosition(740 * AppSettings.getWorldPositionXRatio() - cartucho3.getWidth() / 2,120 * AppSettings.getWorldPositionYRatio() - cartucho3.getHeight() / 2);
		cartucho3.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				fase.fase = 2;
				mira.remove();
				cartucho3.remove();
				cartucho2.remove();
				cartucho.remove();
				carga3.play();
				mira = new Tren(0f, 0f, false);
				mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -15300 * AppSettings.getWorldPositionYRatio());
				tirador.setAnimationMomentary(Assets.anim_cargare2, true, Assets.anim_cargare3,
						true, false);
				// Two chained delays: three bullets are added after 1.9 s, but the sight and phase
				// 1 only come back after another 1.1 s, 3.0 s in total.
				tirador.addAction(Actions.sequence(
						Actions.delay(1.9f), Actions.run(new Runnable() {
							@Override
							public void run() {
								balas.balas += 3;
								tirador.setAnimationMomentary(Assets.anim_cargare1, true, Assets.anim_para2,
										true, false);
								tirador.addAction(Actions.sequence(
										Actions.delay(1.1f), Actions.run(new Runnable() {
									@Override
									public void run() {
										if (terminado) return;
										fase.fase = 1;
										mira = new Tren(45f, 45f, true);
										mira.setAnimation(Assets.anim_mira, true, true);
										mira.setPosition(475 * AppSettings.getWorldPositionXRatio() - mira.getWidth() / 2, 205 * AppSettings.getWorldPositionYRatio() - mira.getHeight() / 2);
										getStage().addActor(mira);
									}
								})));
								
							}
						})));
			}

		});

		// A 1300x190 touch area at the origin. Touching it plays the shot animation.
		zona0 = new EmptyAbstractActor(1300, 190, true);
		zona0.setTextureRegion(Assets.img_negro, false);
		zona0.setPosition(0 * AppSettings.getWorldPositionXRatio() / 2, 0 * AppSettings.getWorldPositionYRatio() / 2);
		zona0.addListener(new ActorGestureListener() {
			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if (fase.fase != 1 || balas.balas <= 0) return;

				tirador.setAnimationMomentary(Assets.anim_tira0, true, Assets.anim_para2,
						true, false);
				mira.remove();
				mira = new Tren(0f, 0f, false);
				mira.setPosition(5300*AppSettings.getWorldPositionXRatio(), 5300*AppSettings.getWorldPositionYRatio());
				// The sight is hidden for 0.02 s and then recreated at its resting point. The
				// delay runs on negro's actions, so negro must be on the stage for the sight to
				// reappear.
				negro.addAction(Actions.sequence(
						Actions.delay(0.02f), Actions.run(new Runnable() {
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

	   
	   
	   /** Manejadores de eventos */
  private void setUpTouchListeners() {
	   
		   getStage().addListener(new ActorGestureListener() {
	    	   
	    	   public void touchDown (InputEvent event, float x, float y, int pointer, int button) {
	    		super.touchDown(event, x, y, pointer, button);
	    		 // fase.fase gates firing: only 1 accepts a shot, it is set to 2 at once so
	    		 // further taps are ignored until the 0.8 s callback puts it back to 1, and 0 (set
	    		 // when the level ends) blocks shots for good.
	    		 if (fase.fase == 1) {
	 				fase.fase = 2;
	 				MoveTo(x,y,0);
	 					// Centres the sight on the tap, nudged 6 units right and 2 up in world
	 					// scale.
	 					mira.addAction(Actions.moveTo(x + 6 * AppSettings.getWorldPositionXRatio() - mira.getWidth()/2, y + 2 * AppSettings.getWorldPositionYRatio() - mira.getHeight()/2, 0.01f));
	 					mira.addAction(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
	 		   			   @Override
	 		    	       			public void run() {
	 		    	       		bala.remove();
	 	 						bala = new Tren(5, 5, true);
	 	 						bala.setTextureRegion(Assets.img_negro, false);
	 	 						// The bullet is a 5x5 actor centred 25 scaled units right of and
	 	 						// above the sight's corner.
	 	 						bala.setY(mira.getY() + (25 * AppSettings.getWorldPositionYRatio()) - bala.getHeight()/2);
	 	 						bala.setX(mira.getX() + (25  * AppSettings.getWorldPositionXRatio()) - bala.getWidth()/2);
	 	 						getStage().addActor(bala);
	 		    	       		fase.fase = 2;
	 		    	       		
	 		    	       		}
	 					})));
	 						tirador.addAction(Actions.sequence(Actions.delay(0.8f), Actions.run(new Runnable() {
	 				   			   @Override
	 			    	       			public void run() {
	 			    	       		if (terminado) return;
	 			    	       		fase.fase = 1;
	 				    	       	// Removing and re-adding the sight moves it to the end of the
	 				    	       	// stage's actor list, so it draws on top of anything added
	 				    	       	// since.
	 				    	       	mira.remove();
	 								getStage().addActor(mira);
	 								  if (balas.balas == 0) {
	 	 								  getStage().addActor(cartucho3);
	 	 								  cartucho2.remove();
	 	 								mira.remove();
	 	 								mira = new Tren(0, 0, false);
	 	 								// Replacing the sight with an empty actor at 57300 by -85
	 	 								// * 180 = -15300 world units, times the ratios, puts it
	 	 								// far off screen so no sight shows once the shells run
	 	 								// out.
	 	 								mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -85 * 180 * AppSettings.getWorldPositionYRatio());
	 								  }
	 								  if (balas.balas == 2) {
	 	 								  getStage().addActor(cartucho);
	 								  }
	 								  if (balas.balas == 1) {
	 	 								  getStage().addActor(cartucho2);
	 								  }
	 								  // A bonus is paid only while suma.fase is 1, and paying it
	 								  // sets suma.fase to 0 so it is added once. mega.puntos 2, 3,
	 								  // 4, 5 and 6 add 1, 3, 7, 9 and 14 points; any other value
	 								  // pays nothing and leaves suma.fase at 1.
	 								  if (suma.fase == 1) {
	 	 								  if (mega.puntos == 2) {
	 			 	 	 	    	       puntuacion.puntos = puntuacion.puntos + 1;
	 			 	 	 	    	    suma.fase = 0;
	 									}
	 					    	    	   if (mega.puntos == 3) {
	 			 	 	 	    	       puntuacion.puntos = puntuacion.puntos + 3;
	 			 	 	 	    	    suma.fase = 0;
	 					    	    	   }
	 								  if (mega.puntos == 4) {
	 									puntuacion.puntos = puntuacion.puntos + 7;
	 									suma.fase = 0;
	 								  }
	 								  if (mega.puntos == 5) {
	 									puntuacion.puntos = puntuacion.puntos + 9;
	 									suma.fase = 0;
	 								  }
	 								  if (mega.puntos == 6) {
	 									puntuacion.puntos = puntuacion.puntos + 14;
	 									suma.fase = 0;
	 									burro.play(1f);
	 									// The top bonus also forgives one miss, e.g. falladas 3
	 									// becomes 2.
	 									fallos.falladas = fallos.falladas - 1;
	 								  }
	 								}}
	 						})));
	 				}
	    	   }
	    	   
	    	   
	    	   public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
	    		super.touchUp(event, x, y, pointer, button);
	    		// Every release schedules this check 1.2 s later, after the 0.8 s shot callback
	    		// has reset fase and paid any bonus.
	    		tirador.addAction(Actions.sequence(Actions.delay(1.2f), Actions.run(new Runnable() {
		   			   @Override
		    	       			public void run() {
		    	       		if (terminado) return;
		    	       			
		    	       		if (fallos.falladas>=2){
		    	       			
		    	       			getStage().addActor(publi);
		    	       		}
		    	       		
		    	       		
		    	       		// Game over. fase.fase = 0 stops touchDown from firing again.
		    	       		if (fallos.falladas>=4){

			    	       			terminado = true;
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
			    	       	    	mira = new Tren(0, 0, false);
			    	       	    	mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -85 * 180 * AppSettings.getWorldPositionYRatio());
			    	       	    	tirador.setAnimation(Assets.anim_para2, true, false);
			    	       	    	pantalla = new EmptyAbstractActor(1300, 900, true);
			    	       			pantalla.setTextureRegion(Assets.img_negro, true);
			    	       			pantalla.setPosition(0 * AppSettings.getWorldPositionXRatio(), 0 * AppSettings.getWorldPositionYRatio());
			    	       			
			    	       			
			    	       			// Alpha is forced to 0 before fadeIn so the black cover always
			    	       			// fades in from clear over 1.5 s.
			    	       			pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn(1.5f), Actions.run(new Runnable() {
			    	           			   @Override
			    	            	       			public void run() {
			    	            		   
			    	            		  tronco.remove();
			    	                   			enci2iz.remove();
			    	                   			enci3de.remove();
			    	                   			encina1.remove();
			    	                   			enci5cen.remove();
			    	                   			encifoniz.remove();
			    	                   			encifonde.remove();
			    	            		  tronco.setTextureRegion(Assets.img_negro, false);
			    	            		  tronco = new EmptyAbstractActor(2, 2, false);
			    	            		  encina1.setTextureRegion(Assets.img_negro, false);
			    	            		  encina1 = new EmptyAbstractActor(2, 2, false);
			    	            		  enci3de.setTextureRegion(Assets.img_negro, false);
			    	            		  enci3de = new EmptyAbstractActor(2, 2, false);
			    	            		  enci5cen.setTextureRegion(Assets.img_negro, false);
			    	            		  enci5cen = new EmptyAbstractActor(2, 2, false);
			    	            		  enci2iz.setTextureRegion(Assets.img_negro, false);
			    	            		  enci2iz = new EmptyAbstractActor(2, 2, false);
			    	            		  encifonde.setTextureRegion(Assets.img_negro, false);
			    	            		  encifonde = new EmptyAbstractActor(2, 2, false);
			    	            		  encifoniz.setTextureRegion(Assets.img_negro, false);
			    	            		  encifoniz = new EmptyAbstractActor(2, 2, false);
			    	            		  text = new Text(font, 0f, 0f, false);
			       		       			text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth()/2, 400 * AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
			       		       			text.setText("No lo has conseguido");
			       		       			getStage().addActor(text);
			    	           			// Score and misses are added again so they draw above the
			    	           			// black cover.
			    	           			getStage().addActor(puntuacion);
			    	           			getStage().addActor(fallos);
			    	           			
			    	           			
			    	           			negro.addAction(Actions.sequence(Actions.delay(2), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f), Actions.run(new Runnable() {
			    	           			   @Override
			    	            	       			public void run() {
			    	           				// The sounds belong to this screen and are released as
			    	           				// it is left. Each is stopped before it is disposed.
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
			    	           			// The actions set on negro only advance once it is on the
			    	           			// stage, so adding it here starts its 2 s delay.
			    	           			getStage().addActor(negro);
			    	            		   
			    	            	       			}
			    	        	}))));
			    	   			getStage().addActor(pantalla);
		    	       		
		
		    	       			}
		    	       		// Level passed at 330 points or more. Shooting is blocked and the
		    	       		// sight is sent off screen as on game over.
		    	       		if (!terminado && puntuacion.puntos >= 330) {

		 	       			terminado = true;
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
		 	       	    	mira = new Tren(0, 0, false);
		 	       	    	mira.setPosition(57300 * AppSettings.getWorldPositionXRatio(), -85 * 180 * AppSettings.getWorldPositionYRatio());
		 	       	    	text = new Text(font, 0f, 0f, false);
		        			text.setPosition(270 * AppSettings.getWorldPositionXRatio() - text.getWidth()/2, 405 * AppSettings.getWorldPositionYRatio() - text.getHeight()/2);
		        			text.setText("Nivel superado");
		        			getStage().addActor(text);
		 	       	    	tirador.remove();
		 	       	    	// The shooter is rebuilt as a 110x118 animated actor centred at (470,
		 	       	    	// 100) in world scale.
		 	       	    	tirador = new Tren(110, 118, true);
		 	       	    	tirador.setAnimation(Assets.anim_para2, true, true);
		 	       	    	tirador.setPosition(470 * AppSettings.getWorldPositionXRatio() - tirador.getWidth()/2, 100 * AppSettings.getWorldPositionYRatio() - tirador.getHeight()/2);
		 	       	 	     tirador.setAnimationMomentary(Assets.anim_para3, true, Assets.anim_para32, true, false);
		 	       	 	    getStage().addActor(tirador);
		 	       	 	   tapa.remove();
		 	       	    matapa.remove();
			 	       	 	   	// matapa and tapa are added again after the new shooter so they
			 	       	 	   	// draw over it.
			 	       	 	   	getStage().addActor(matapa);
			 	       	 	   	getStage().addActor(tapa);
			 	       	 	   	tirador.addAction(Actions.sequence(Actions.delay(2.6f), Actions.run(new Runnable() {
			 	       	       			   @Override
			 	        	       			public void run() {
			 	        		   	   tirador.setAnimation(Assets.anim_para33, true, true);
			 	        		   	   // flush writes the stored 9 to storage so it survives the
			 	        		   	   // app closing.
			 	        		   	   prefes.putLong("tirapaloma",9);
			 	        		   	   prefes.flush();
			 	        		   	 
			 	           			// After the 2.6 s pose, wait 3 s and fade to black over 0.9 s
			 	           			// before leaving.
			 	           			negro.addAction(Actions.sequence(Actions.delay(3), Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.9f), Actions.run(new Runnable() {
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
			 	        		   	   } })));

		 	
		    	       			}
		    	       		
		    	       		}
		    	       		})));	
	    	   	    	   
	    	   	    	   }});
	   
	  }

	private MoveToAction MoveTo(float x, float y, final float d) {
		return null;
	}

	private BitmapFont counterFont() {
		BitmapFont f = new BitmapFont();
		counterFonts.add(f);
		return f;
	}

	private void disposeFonts() {
		font.dispose();
		font2.dispose();
		for (BitmapFont f : counterFonts) {
			f.dispose();
		}
		counterFonts.clear();
	}

@Override
public void onRewardedEvent(String type, int amount) {	
	// Type and amount are ignored; each reward takes two misses off, e.g. falladas 3 becomes 1,
	// under both the 2 and the 4 limits checked after each release.
	fallos.falladas = fallos.falladas - 2;		
}

	
	@Override
	public void onRewardedVideoAdLoadedEvent() {  
		
	}
	
	@Override
	public void onRewardedVideoAdClosedEvent() {	
		
	}
}
