/*
 * Shows the start screen: a scene drawn from shared assets, the saved level read from preferences,
 * and a button that fades the screen to black and opens the level screen matching that saved
 * number. The constructor builds everything through three setup methods in a set order, because
 * setUpMenu uses the font from setUpScreenElements and the black overlay from setUpInfoPanel. The
 * overlay is the one piece of shared state: it fades out when the screen appears and fades back in
 * on the tap, and the end of that second fade switches screens. The screen also registers itself
 * as the rewarded-video listener but ignores those events.
 */
package com.ralmeria.tiradapalomas.pantalla;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.ralmeria.tiradapalomas.assets.Assets;
import com.ralmeria.tiradapalomas.main.GoogleServices;
import com.ralmeria.tiradapalomas.main.VideoEventListener;
import com.ralmeria.tiradapalomas.mtx.AbstractScreen;
import com.ralmeria.tiradapalomas.mtx.AppSettings;
import com.ralmeria.tiradapalomas.mtx.EmptyAbstractActor;
import com.ralmeria.tiradapalomas.mtx.IScreen;
import com.ralmeria.tiradapalomas.mtx.Text;
import com.ralmeria.tiradapalomas.mtx.marcadores.MarcadorActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.Tren;
import com.ralmeria.tiradapalomas.niveles.Nivel_1;
import com.ralmeria.tiradapalomas.niveles.Nivel_10;
import com.ralmeria.tiradapalomas.niveles.Nivel_11;
import com.ralmeria.tiradapalomas.niveles.Nivel_12;
import com.ralmeria.tiradapalomas.niveles.Nivel_13;
import com.ralmeria.tiradapalomas.niveles.Nivel_14;
import com.ralmeria.tiradapalomas.niveles.Nivel_15;
import com.ralmeria.tiradapalomas.niveles.Nivel_16;
import com.ralmeria.tiradapalomas.niveles.Nivel_17;
import com.ralmeria.tiradapalomas.niveles.Nivel_18;
import com.ralmeria.tiradapalomas.niveles.Nivel_19;
import com.ralmeria.tiradapalomas.niveles.Nivel_2;
import com.ralmeria.tiradapalomas.niveles.Nivel_20;
import com.ralmeria.tiradapalomas.niveles.Nivel_21;
import com.ralmeria.tiradapalomas.niveles.Nivel_22;
import com.ralmeria.tiradapalomas.niveles.Nivel_23;
import com.ralmeria.tiradapalomas.niveles.Nivel_24;
import com.ralmeria.tiradapalomas.niveles.Nivel_25;
import com.ralmeria.tiradapalomas.niveles.Nivel_26;
import com.ralmeria.tiradapalomas.niveles.Nivel_27;
import com.ralmeria.tiradapalomas.niveles.Nivel_3;
import com.ralmeria.tiradapalomas.niveles.Nivel_4;
import com.ralmeria.tiradapalomas.niveles.Nivel_5;
import com.ralmeria.tiradapalomas.niveles.Nivel_6;
import com.ralmeria.tiradapalomas.niveles.Nivel_7;
import com.ralmeria.tiradapalomas.niveles.Nivel_8;
import com.ralmeria.tiradapalomas.niveles.Nivel_9;

public class Pantalla_bienvenida extends AbstractScreen implements IScreen,VideoEventListener {
	
	
	/**
	 * Shared font from Assets; its scale is set in setUpScreenElements.
	 */
	private BitmapFont font;
	private Text text;
	/**
	 * Animated figure placed in the scene.
	 */
	Tren tirador;
	/**
	 * Scenery and control actors; negro is the full-screen black overlay used for both fades.
	 */
	EmptyAbstractActor tapa,negro,casilla,casilla2,matapa,arbol1;
	/**
	 * Shows the saved level number read from preferences.
	 */
	private MarcadorActor marcador;
	/**
	 * Created in setUpMenu and owned by this screen, so dispose releases it.
	 */
	private BitmapFont fontMarcador;
	private Preferences prefes;
	/**
	 * alpha fades the overlay out on entry; alpha2 fades it back in before the level screen opens.
	 */
	AlphaAction alpha, alpha2;
	/**
	 * Read when the tap sequence ends, so it holds the value assigned in the constructor by then.
	 */
	public GoogleServices googleServices;	

	/**
	 * The setup calls run before googleServices is stored. This is harmless because the listener
	 * reads the field only after a later tap.
	 */
	public Pantalla_bienvenida(Game game, String screenName, GoogleServices googleServices) {
		super(game, screenName);
		setUpScreenElements();
		setUpInfoPanel();
		setUpMenu();
		this.googleServices=googleServices;
		// From here on, rewarded-video callbacks arrive at the three methods at the end of this
		// class.
		googleServices.setVideoEventListener(this);
	}
	

	@Override
	public void dispose() {
		// Only fontMarcador is released here; fonts and textures taken from Assets are shared, and
		// dispose leaves them alone.
		if (fontMarcador != null) fontMarcador.dispose();
	}

	@Override
	public void setUpInfoPanel() {
		// Created before setUpMenu runs, because setUpMenu adds it to the stage and the tap
		// handler animates it.
		negro = new EmptyAbstractActor(990.f, 590.f, true);
		negro.setTextureRegion(Assets.img_negro, true);
		negro.setPosition(0.f *AppSettings.getWorldPositionXRatio(), 0.f *AppSettings.getWorldPositionYRatio());
		 // The action moves the overlay's alpha to 0 over 0.9 s. It only advances once the stage
		 // acts on negro, which happens after setUpMenu adds the overlay, so the scene appears out
		 // of black.
		 alpha =  new AlphaAction ();
		 alpha.setAlpha(0.f);
		 alpha.setDuration(.9f);
		negro.addAction( alpha);
		
		setBackgroundTexture(Assets.img_fondo);
	}

	@Override
	public void setUpScreenElements() {

		font = Assets.font3_3;
		// The scale changes the font data of the shared Assets.font3_3, so every other user of
		// that font also sees it.
		font.getData().setScale(0.65f *AppSettings.getWorldPositionXRatio(), 0.70f *AppSettings.getWorldPositionYRatio());
	}

	@Override
	public void setUpMenu() {
	        
			
			tapa = new EmptyAbstractActor(1300.f, 40.f, true);
			tapa.setTextureRegion(Assets.img_negro,true);		
		tapa.setPosition(0.f,0.f);
		getStage().addActor(tapa);
		

		text = new Text(font, 0.f, 0.f, true);
		// Positions throughout are design coordinates scaled by the world ratios, minus half the
		// actor's size, so the given point becomes the actor's centre; for example, casilla's
		// centre sits at 150 × x ratio, 465 × y ratio.
		text.setPosition(70*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,420*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
		text.setText("Superado");
		getStage().addActor(text);	
		
		arbol1 = new EmptyAbstractActor(370.f, 340.f, true);
		arbol1.setTextureRegion(Assets.img_arbol1,true);		
		arbol1.setPosition(695*AppSettings.getWorldPositionXRatio()-arbol1.getWidth()/2,315*AppSettings.getWorldPositionYRatio()-arbol1.getHeight()/2);
		getStage().addActor(arbol1);		
		
		tirador = new Tren(175.f, 200.f, true);
		tirador.setPosition(475*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2,122*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2);
		tirador.setAnimation(Assets.anim_para, true, true);
		getStage().addActor(tirador);
		
		
		matapa = new EmptyAbstractActor(131.f, 50.f, true);
		matapa.setTextureRegion(Assets.img_matapa,true);		
		matapa.setPosition(489*AppSettings.getWorldPositionXRatio()-matapa.getWidth()/2,65*AppSettings.getWorldPositionYRatio()-matapa.getHeight()/2);
		getStage().addActor(matapa);
		
		// A second black strip, 45 high, is placed over the first at the origin. After this line
		// the field refers only to this one.
		tapa = new EmptyAbstractActor(1300.f, 45.f, true);
		tapa.setTextureRegion(Assets.img_negro,true);		
	tapa.setPosition(0.f,0.f);
	getStage().addActor(tapa);
		
		casilla2=new EmptyAbstractActor(220.f, 80.f, true);		
		casilla2.setPosition(150*AppSettings.getWorldPositionXRatio()-casilla2.getWidth()/2,465*AppSettings.getWorldPositionYRatio()-casilla2.getHeight()/2);
		casilla2.setAnimation(Assets.anim_casilla2,true,false);
		getStage().addActor(casilla2);
		
		
		//marcador
		fontMarcador = new BitmapFont();
		// The marcador gets its own BitmapFont, which dispose frees.
		marcador = new MarcadorActor(fontMarcador);
		marcador.setPosition(70*AppSettings.getWorldPositionXRatio()-marcador.getWidth()/2,380*AppSettings.getWorldPositionYRatio()-marcador.getHeight()/2);
		getStage().addActor(marcador);
		marcador.nivel=0;
		prefes= Gdx.app.getPreferences("tirapaloma");
		// The level stored under key "tirapaloma" replaces the 0 set above. When the key is
		// absent, getLong returns 0, so a first run starts at Nivel_1.
		marcador.nivel=prefes.getLong("tirapaloma", 0);
		
		// The overlay goes on above the scenery added so far, so its opening fade hides them, but
		// below casilla and casilla2, which are added later.
		getStage().addActor(negro);
		
		// The tappable button shares casilla2's size and centre, so both sit on the same spot.
		casilla=new EmptyAbstractActor(220.f, 80.f, true);		
		casilla.setPosition(150*AppSettings.getWorldPositionXRatio()-casilla.getWidth()/2,465*AppSettings.getWorldPositionYRatio()-casilla.getHeight()/2);
		casilla.setTextureRegion(Assets.btn_casilla,true);
		casilla.addListener(new ActorGestureListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchDown(event, x, y, pointer, button);
				
				// Removing the button stops a second tap from starting another fade and another
				// screen change.
				casilla.remove();
				casilla2.setAnimationMomentary(Assets.anim_casilla2,true,Assets.anim_casilla2,true,false);
				
				
				
				SequenceAction seq = new SequenceAction();
				alpha2 =  new AlphaAction();
				alpha2.setAlpha(1.f);
				alpha2.setDuration(1.3f);
				seq.addAction(alpha2);
				
				// The run action is appended to seq after seq is attached. A SequenceAction runs
				// its children in order, so the screen change happens only after alpha2's 1.3 s
				// fade to full black ends.
				negro.addAction(seq);	
				// In scene2d, adding an actor that already has a parent moves it to the top of the
				// draw order, so the black overlay now covers every other actor while it fades in.
				getStage().addActor(negro);
				
				seq.addAction(Actions.run(new Runnable() {
					public void run() {
						System.out.println("Action complete!");

              	// open the saved level once the fade to black ends
              	if(marcador.nivel==0) getGame().setScreen(new Nivel_1(getGame(), "",googleServices));
              	// Each stored value from 0 to 26 opens the Nivel screen numbered one higher; for
              	// example, a stored 4 opens Nivel_5. A stored 27 also opens Nivel_27. A value
              	// outside 0 to 27 matches no branch, so the screen stays black with no switch.
              	if(marcador.nivel==1) getGame().setScreen(new Nivel_2(getGame(), "",googleServices));
              	if(marcador.nivel==2) getGame().setScreen(new Nivel_3(getGame(), "",googleServices));
              	if(marcador.nivel==3) getGame().setScreen(new Nivel_4(getGame(), "",googleServices));
              	if(marcador.nivel==4) getGame().setScreen(new Nivel_5(getGame(), "",googleServices));
              	if(marcador.nivel==5) getGame().setScreen(new Nivel_6(getGame(), "",googleServices));
              	if(marcador.nivel==6) getGame().setScreen(new Nivel_7(getGame(), "",googleServices));
              	if(marcador.nivel==7) getGame().setScreen(new Nivel_8(getGame(), "",googleServices));
              	if(marcador.nivel==8) getGame().setScreen(new Nivel_9(getGame(), "",googleServices));
              	if(marcador.nivel==9) getGame().setScreen(new Nivel_10(getGame(), "",googleServices));
              	if(marcador.nivel==10) getGame().setScreen(new Nivel_11(getGame(), "",googleServices));
              	if(marcador.nivel==11) getGame().setScreen(new Nivel_12(getGame(), "",googleServices));
              	if(marcador.nivel==12) getGame().setScreen(new Nivel_13(getGame(), "",googleServices));
              	if(marcador.nivel==13) getGame().setScreen(new Nivel_14(getGame(), "",googleServices));
              	if(marcador.nivel==14) getGame().setScreen(new Nivel_15(getGame(), "",googleServices));
              	if(marcador.nivel==15) getGame().setScreen(new Nivel_16(getGame(), "",googleServices));
              	if(marcador.nivel==16) getGame().setScreen(new Nivel_17(getGame(), "",googleServices));
              	if(marcador.nivel==17) getGame().setScreen(new Nivel_18(getGame(), "",googleServices));
              	if(marcador.nivel==18) getGame().setScreen(new Nivel_19(getGame(), "",googleServices));
              	if(marcador.nivel==19) getGame().setScreen(new Nivel_20(getGame(), "",googleServices));
              	if(marcador.nivel==20) getGame().setScreen(new Nivel_21(getGame(), "",googleServices));
              	if(marcador.nivel==21) getGame().setScreen(new Nivel_22(getGame(), "",googleServices));
              	if(marcador.nivel==22) getGame().setScreen(new Nivel_23(getGame(), "",googleServices));
              	if(marcador.nivel==23) getGame().setScreen(new Nivel_24(getGame(), "",googleServices));
              	if(marcador.nivel==24) getGame().setScreen(new Nivel_25(getGame(), "",googleServices));
              	if(marcador.nivel==25) getGame().setScreen(new Nivel_26(getGame(), "",googleServices));
              	if(marcador.nivel==26) getGame().setScreen(new Nivel_27(getGame(), "",googleServices));
              	if(marcador.nivel==27) getGame().setScreen(new Nivel_27(getGame(), "",googleServices));
              	
					}
				}));
				}
			
			});
		// casilla goes on top of everything added so far, including the overlay, so it is not
		// hidden by the opening fade.
		getStage().addActor(casilla);
		// Re-adding casilla2 moves it above casilla in the draw order.
		getStage().addActor(casilla2);
		
		}
	    
	    

	/**
	 * Called when a rewarded video closes; this screen does nothing with it.
	 */
	@Override
	public void onRewardedVideoAdClosedEvent() {
		
	}


	/**
	 * The reward type and amount are received but ignored here.
	 */
	@Override
	public void onRewardedEvent(String type, int amount) {
		
	}


	/**
	 * Load notifications are ignored; nothing on this screen waits for an ad.
	 */
	@Override
	public void onRewardedVideoAdLoadedEvent() {
		
	}
	    
	    
}
