package com.ralmeria.tiradapalomas.niveles;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralmeria.tiradapalomas.assets.Assets;
import com.ralmeria.tiradapalomas.main.VideoEventListener;
import com.ralmeria.tiradapalomas.mtx.AbstractScreen;
import com.ralmeria.tiradapalomas.mtx.AppSettings;
import com.ralmeria.tiradapalomas.mtx.EmptyAbstractActor;
import com.ralmeria.tiradapalomas.mtx.IScreen;
import com.ralmeria.tiradapalomas.mtx.Text;
import com.ralmeria.tiradapalomas.mtx.marcadores.BalasActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.FaseActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.MarcadorActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.Tren;

/**
 * Level screen built from scene2d actors on the shared stage. setUpActors lays out the scenery and
 * starts the timed intro that ends in the playable phase.
 */
public class Nivel_5 extends AbstractScreen implements IScreen, VideoEventListener{

	Tren bala;
	private BalasActor balas;
	EmptyAbstractActor cae1;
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
	EmptyAbstractActor caefiz;
	Sound carga3;
	EmptyAbstractActor enci022iz;
	EmptyAbstractActor enci02iz;
	EmptyAbstractActor enci033de;
	EmptyAbstractActor enci03de;
	EmptyAbstractActor enci2iz;
	EmptyAbstractActor enci3de;
	EmptyAbstractActor enci5cen;
	EmptyAbstractActor encicen05;
	EmptyAbstractActor encicen055;
	EmptyAbstractActor encifonde;
	EmptyAbstractActor encifoniz;
	EmptyAbstractActor encina01;
	EmptyAbstractActor encina1;
	private FaseActor fase;
	private MarcadorActor marcador;
	EmptyAbstractActor matapa;
	Tren mira;
	Tren mirota;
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
	EmptyAbstractActor mufiz;
	Tren p1;
	Tren p1iz;
	Tren p2;
	Tren p22;
	Tren p22iz;
	Tren p2iz;
	Tren p3;
	Tren p33;
	Tren p33iz;
	Tren p3iz;
	Tren p4;
	Tren p5;
	Tren p5iz;
	Tren p6;
	Tren p6iz;
	EmptyAbstractActor pantalla;
	Tren pcu;
	Tren pcu2;
	Tren pcu2iz;
	Tren pcuiz;
	Tren pcuizbis;
	Tren pfren;
	Tren pfren2iz;
	Tren pfreniz;
	EmptyAbstractActor polvo;
	EmptyAbstractActor publi;
	EmptyAbstractActor run;
	EmptyAbstractActor run2;
	EmptyAbstractActor run3;
	EmptyAbstractActor sol;
	EmptyAbstractActor sol2;
	EmptyAbstractActor tapa;
	private Text text;
	Tren tirador;
	EmptyAbstractActor tronco;
	EmptyAbstractActor zona0;
	EmptyAbstractActor zona10;
	EmptyAbstractActor zona11;
	EmptyAbstractActor zona12;
	EmptyAbstractActor zona5;
	EmptyAbstractActor zona6;
	EmptyAbstractActor zona7;
	EmptyAbstractActor zona8;
	EmptyAbstractActor zona9;

    /**
     * Builds every actor for the level. Only actors passed to addActor are drawn. A scene2d Stage
     * draws children in the order they were added, so each addActor call here stacks on top of the
     * earlier ones, and reordering these blocks changes what covers what.
     */
    private void setUpActors() {
		
		// These actors are constructed but not added to the stage here. They exist so later code
		// can refer to non-null fields.
		pantalla=new EmptyAbstractActor(35, 35, false);
		polvo=new EmptyAbstractActor(35, 35, false);
		run=new EmptyAbstractActor(35, 35, false);
		run2=new EmptyAbstractActor(35, 35, false);
		caecu=new EmptyAbstractActor(35, 35, false);
		mucu=new EmptyAbstractActor(35, 35, false);
		caecu2=new EmptyAbstractActor(35, 35, false);
		mucu2=new EmptyAbstractActor(35, 35, false);
		caecuiz=new EmptyAbstractActor(35, 35, false);
		mucuiz=new EmptyAbstractActor(35, 35, false);
		caecu2iz=new EmptyAbstractActor(35, 35, false);
		mucu2iz=new EmptyAbstractActor(35, 35, false);
		caef=new EmptyAbstractActor(35, 35, false);
		muf=new EmptyAbstractActor(35, 35, false);
		run3=new EmptyAbstractActor(35, 35, false);
		caefiz=new EmptyAbstractActor(35, 35, false);
		mufiz=new EmptyAbstractActor(35, 35, false);
		caef2iz=new EmptyAbstractActor(35, 35, false);
		muf2iz=new EmptyAbstractActor(35, 35, false);
		cae1=new EmptyAbstractActor(35, 35, false);
		mu1=new EmptyAbstractActor(35, 35, false);
		cae2=new EmptyAbstractActor(35, 35, false);
		mu2=new EmptyAbstractActor(35, 35, false);
		cae22=new EmptyAbstractActor(35, 35, false);
		mu22=new EmptyAbstractActor(35, 35, false);
		cae3=new EmptyAbstractActor(35, 35, false);
		mu3=new EmptyAbstractActor(35, 35, false);
		cae33=new EmptyAbstractActor(35, 35, false);
		mu33=new EmptyAbstractActor(35, 35, false);
		cae4=new EmptyAbstractActor(35, 35, false);
		mu4=new EmptyAbstractActor(35, 35, false);
		cae5=new EmptyAbstractActor(35, 35, false);
		mu5=new EmptyAbstractActor(35, 35, false);
		cae6=new EmptyAbstractActor(35, 35, false);
		mu6=new EmptyAbstractActor(35, 35, false);
		cae1iz=new EmptyAbstractActor(35, 35, false);
		mu1iz=new EmptyAbstractActor(35, 35, false);
		cae2iz=new EmptyAbstractActor(35, 35, false);
		mu2iz=new EmptyAbstractActor(35, 35, false);
		cae22iz=new EmptyAbstractActor(35, 35, false);
		mu22iz=new EmptyAbstractActor(35, 35, false);
		cae3iz=new EmptyAbstractActor(35, 35, false);
		mu3iz=new EmptyAbstractActor(35, 35, false);
		cae4iz=new EmptyAbstractActor(35, 35, false);
		mu4iz=new EmptyAbstractActor(35, 35, false);
		cae5iz=new EmptyAbstractActor(35, 35, false);
		mu5iz=new EmptyAbstractActor(35, 35, false);
		cae6iz=new EmptyAbstractActor(35, 35, false);
		mu6iz=new EmptyAbstractActor(35, 35, false);
		
		publi=new EmptyAbstractActor(35, 35, false);
		// Placeholders placed far off screen until the level uses them
		bala=new Tren(0, 0, false);
        // Positions are design coordinates multiplied by the world ratios, so the layout scales
        // with the screen.
        bala.setPosition(-7370*(AppSettings.getWorldPositionXRatio()), 9790*(AppSettings.getWorldPositionYRatio()));
        mira=new Tren(0, 0, false);
        mira.setPosition(57300*(AppSettings.getWorldPositionXRatio()), -15300*(AppSettings.getWorldPositionYRatio()));
        mirota=new Tren(0, 0, false);
        mirota.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5300*(AppSettings.getWorldPositionYRatio()));
		pcu=new Tren(0, 0, false);
		pcu.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		pcu2=new Tren(0, 0, false);
		pcu2.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		pcuiz=new Tren(0, 0, false);
		pcuiz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		pcuizbis=new Tren(0, 0, false);
		pcuizbis.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		pcu2iz=new Tren(0, 0, false);
		pcu2iz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		pfren=new Tren(0, 0, false);
		pfren.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p1=new Tren(0, 0, false);
		p1.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p4=new Tren(0, 0, false);
		p4.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p6=new Tren(0, 0, false);
		p6.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p3iz=new Tren(0, 0, false);
		p3iz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		pfren2iz=new Tren(0, 0, false);
		pfren2iz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p5iz=new Tren(0, 0, false);
		p5iz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p6iz=new Tren(0, 0, false);
		p6iz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p3=new Tren(0, 0, false);
		p3.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p33=new Tren(0, 0, false);
		p33.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p2=new Tren(0, 0, false);
		p2.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p22=new Tren(0, 0, false);
		p22.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p1iz=new Tren(0, 0, false);
		p1iz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p2iz=new Tren(0, 0, false);
		p2iz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p22iz=new Tren(0, 0, false);
		p22iz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p33iz=new Tren(0, 0, false);
		p33iz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		p5=new Tren(0, 0, false);
		p5.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		pfreniz=new Tren(0, 0, false);
		pfreniz.setPosition(5300*(AppSettings.getWorldPositionXRatio()), 5500*(AppSettings.getWorldPositionYRatio()));
		
		encifoniz=new EmptyAbstractActor(100, 106, true);
		encifoniz.setTextureRegion(Assets.img_encifoniz, true);
		// Subtracting half the width and height makes the design point the actor's centre. For
		// example, with a ratio of 1 and a width of 100, the left edge lands at 910 - 50 = 860.
		encifoniz.setPosition(910*(AppSettings.getWorldPositionXRatio())-encifoniz.getWidth()/2, 362*(AppSettings.getWorldPositionYRatio())-encifoniz.getHeight()/2);
		getStage().addActor(encifoniz);
		
		encifonde=new EmptyAbstractActor(112, 117, true);
		encifonde.setTextureRegion(Assets.img_encifonde, true);
		// X is a literal 0, unscaled, so this actor's left edge stays pinned to the screen edge at
		// any resolution.
		encifonde.setPosition(0, 340*(AppSettings.getWorldPositionYRatio())-encifonde.getHeight()/2);
		getStage().addActor(encifonde);
		
		enci2iz=new EmptyAbstractActor(370, 340, true);
		enci2iz.setTextureRegion(Assets.img_arbol1, true);
		enci2iz.setPosition(695*(AppSettings.getWorldPositionXRatio())-enci2iz.getWidth()/2, 315*(AppSettings.getWorldPositionYRatio())-enci2iz.getHeight()/2);
		getStage().addActor(enci2iz);
		
		encina1=new EmptyAbstractActor(215, 263, true);
		encina1.setTextureRegion(Assets.img_olivo11, true);
		encina1.setPosition(765*(AppSettings.getWorldPositionXRatio())-encina1.getWidth()/2, 340*(AppSettings.getWorldPositionYRatio())-encina1.getHeight()/2);
		getStage().addActor(encina1);
		
		enci3de=new EmptyAbstractActor(270, 233, true);
		enci3de.setTextureRegion(Assets.img_arbol2, true);
		enci3de.setPosition(216*(AppSettings.getWorldPositionXRatio())-enci3de.getWidth()/2, 313*(AppSettings.getWorldPositionYRatio())-enci3de.getHeight()/2);
		getStage().addActor(enci3de);
		
		enci5cen=new EmptyAbstractActor(176, 127, true);
		enci5cen.setTextureRegion(Assets.img_arbcen, true);
		enci5cen.setPosition(430*(AppSettings.getWorldPositionXRatio())-enci5cen.getWidth()/2, 326*(AppSettings.getWorldPositionYRatio())-enci5cen.getHeight()/2);
		getStage().addActor(enci5cen);
		
		tronco=new EmptyAbstractActor(65, 98, true);
		tronco.setTextureRegion(Assets.img_tronco, true);
		tronco.setPosition(657*(AppSettings.getWorldPositionXRatio())-tronco.getWidth()/2, 200*(AppSettings.getWorldPositionYRatio())-tronco.getHeight()/2);
		getStage().addActor(tronco);
		
		encicen05=new EmptyAbstractActor(250, 90, true);
		// These dark patches are added after the trees, so they are drawn over them.
		encicen05.setTextureRegion(Assets.img_negro, false);
		encicen05.setPosition(420*(AppSettings.getWorldPositionXRatio())-encicen05.getWidth()/2, 295*(AppSettings.getWorldPositionYRatio())-encicen05.getHeight()/2);
		getStage().addActor(encicen05);
		
		encicen055=new EmptyAbstractActor(110, 90, true);
		encicen055.setTextureRegion(Assets.img_negro, false);
		encicen055.setPosition(490*(AppSettings.getWorldPositionXRatio())-encicen055.getWidth()/2, 315*(AppSettings.getWorldPositionYRatio())-encicen055.getHeight()/2);
		getStage().addActor(encicen055);
		
		enci033de=new EmptyAbstractActor(90, 90, true);
		enci033de.setTextureRegion(Assets.img_negro, false);
		enci033de.setPosition(300*(AppSettings.getWorldPositionXRatio())-enci033de.getWidth()/2, 360*(AppSettings.getWorldPositionYRatio())-enci033de.getHeight()/2);
		getStage().addActor(enci033de);
		
		enci03de=new EmptyAbstractActor(190, 130, true);
		enci03de.setTextureRegion(Assets.img_negro, false);
		enci03de.setPosition(210*(AppSettings.getWorldPositionXRatio())-enci03de.getWidth()/2, 320*(AppSettings.getWorldPositionYRatio())-enci03de.getHeight()/2);
		getStage().addActor(enci03de);
		
		enci02iz=new EmptyAbstractActor(130, 120, true);
		enci02iz.setTextureRegion(Assets.img_negro, false);
		enci02iz.setPosition(590*(AppSettings.getWorldPositionXRatio())-enci02iz.getWidth()/2, 300*(AppSettings.getWorldPositionYRatio())-enci02iz.getHeight()/2);
		getStage().addActor(enci02iz);
		
		enci022iz=new EmptyAbstractActor(65, 100, true);
		enci022iz.setTextureRegion(Assets.img_negro, false);
		enci022iz.setPosition(613*(AppSettings.getWorldPositionXRatio())-enci022iz.getWidth()/2, 350*(AppSettings.getWorldPositionYRatio())-enci022iz.getHeight()/2);
		getStage().addActor(enci022iz);
		
		encina01=new EmptyAbstractActor(170, 180, true);
		encina01.setTextureRegion(Assets.img_negro, false);
		encina01.setPosition(762*(AppSettings.getWorldPositionXRatio())-encina01.getWidth()/2, 330*(AppSettings.getWorldPositionYRatio())-encina01.getHeight()/2);
		getStage().addActor(encina01);
		
		sol= new EmptyAbstractActor(120, 130, true);
		sol.setTextureRegion(Assets.img_sol, true);
		sol.setPosition(410*(AppSettings.getWorldPositionXRatio())-sol.getWidth()/2, 470*(AppSettings.getWorldPositionYRatio())-sol.getHeight()/2);
		getStage().addActor(sol);
		
		// sol2 shares sol's position and is added after it, so it is drawn over sol.
		sol2= new EmptyAbstractActor(120, 130, true);
		sol2.setTextureRegion(Assets.img_sol2, true);
		sol2.setPosition(410*(AppSettings.getWorldPositionXRatio())-sol2.getWidth()/2, 470*(AppSettings.getWorldPositionYRatio())-sol2.getHeight()/2);
		getStage().addActor(sol2);
		
		// The shooter is added after all scenery so it is drawn in front of the trees.
		tirador=new Tren(170, 195, true);
		tirador.setPosition(475*(AppSettings.getWorldPositionXRatio())-tirador.getWidth()/2, 125*(AppSettings.getWorldPositionYRatio())-tirador.getHeight()/2);
		tirador.setAnimation(Assets.anim_para2,true,true);
		// Intro: after a pause the shooter reloads, then the sight and hit zones appear
		tirador.addAction((Actions.sequence(Actions.delay(5), Actions.run(new Runnable() {
			@Override
			public void run(){
				// carga3 and text are not assigned in this method. Both must be non-null by the
				// time this callback runs at 5 s.
				carga3.play();
				text.remove();
				tirador.setAnimationMomentary(Assets.anim_cargare2,true,Assets.anim_cargare3,true,false);
				tirador.addAction((Actions.sequence(Actions.delay(2.1f), Actions.run(new Runnable() {
					@Override
					public void run(){
						// marcador and balas must also be set by 7.1 s. The counter is reset to 3
						// here, after the reload animation.
						marcador.remove();
						balas.balas=3;
						tirador.setAnimationMomentary(Assets.anim_cargare22,true,Assets.anim_para2,true,false);
						tirador.addAction((Actions.sequence(Actions.delay(1.5f), Actions.run(new Runnable() {
							@Override
							public void run(){
								// Switching fase to 1 happens at 8.6 s, just before the sight and
								// zones appear.
								fase.fase=1;
								// This replaces the off-screen placeholder mira created earlier
								// with a visible 45x45 sight centred above the shooter. The
								// placeholder itself was never added to the stage by this method.
								mira=new Tren(45, 45, true);
								mira.setAnimation(Assets.anim_mira,true,true);
								mira.setPosition(475*(AppSettings.getWorldPositionXRatio())-mira.getWidth()/2,205*(AppSettings.getWorldPositionYRatio())-mira.getHeight()/2);
								getStage().addActor(mira);
								// The zone fields are not assigned in this method and must be
								// non-null before this callback runs. They are added after the
								// sight, so they draw over it, and a Stage hit test, which checks
								// later children first, reaches them before the sight.
								getStage().addActor(zona0);
								getStage().addActor(zona5);
								getStage().addActor(zona6);
								getStage().addActor(zona7);
								getStage().addActor(zona8);
								getStage().addActor(zona9);
								getStage().addActor(zona10);
								getStage().addActor(zona11);
								getStage().addActor(zona12);
								// This replaces the earlier run placeholder with a new actor.
								run=new EmptyAbstractActor(50, 50, true);
								run.setTextureRegion(Assets.img_negro, false);
								run.setPosition(-100, 0);
								// A zero-duration moveTo jumps the actor from (-100, 0) to (300,
								// 300) on its next act. These coordinates are raw stage units, not
								// scaled by the world ratios.
								run.addAction(Actions.moveTo(300, 300, 0f));
								getStage().addActor(run);
							}}))));
					}}))));
			}}))));
		// Added only now, after the action chain is attached, so the shooter sits above all
		// earlier scenery and below matapa and tapa.
		getStage().addActor(tirador);
		
		// Added after the shooter so it overlaps the lower part of the shooter's frame.
		matapa=new EmptyAbstractActor(131,50, true);
		matapa.setTextureRegion(Assets.img_matapa, true);
		matapa.setPosition(489*(AppSettings.getWorldPositionXRatio())-matapa.getWidth()/2, 65*(AppSettings.getWorldPositionYRatio())-matapa.getHeight()/2);
		getStage().addActor(matapa);
		
		// Added last, so this 1300x45 strip at the unscaled origin covers the bottom edge over
		// every earlier actor. Any actor added later, such as the sight and zones, draws above it.
		tapa=new EmptyAbstractActor(1300,45, true);
		tapa.setTextureRegion(Assets.img_negro, true);
		tapa.setPosition(0, 0);
		getStage().addActor(tapa);
    }

}
