package com.ralmeria.tiradapalomas.niveles;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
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
import com.ralmeria.tiradapalomas.mtx.marcadores.PuntuacionActor;
import com.ralmeria.tiradapalomas.mtx.marcadores.Tren;
import com.ralmeria.tiradapalomas.pantalla.Pantalla_bienvenida;

/**
 * Level 7 screen. A touch fires a shot, and each release schedules a check for defeat (4 misses)
 * or victory (280 points).
 */
public class Nivel_7 extends AbstractScreen implements IScreen, VideoEventListener {
	private BitmapFont font;
	private PuntuacionActor puntuacion;
	private PuntuacionActor mega;
	private FaseActor suma;
	private FaseActor fase;
	private Preferences prefes;
	private FallosActor fallos;
	private BalasActor balas;
	private Text text;

	Tren mira;
	Tren bala;
	Tren tirador;
	AlphaAction alpha;

	Sound cargar;
	Sound cargar2;
	Sound disparo;
	Sound golpe;
	Sound chillido;
	Sound burro;
	Sound carga3;

	EmptyAbstractActor pantalla;
	EmptyAbstractActor olivo4;
	EmptyAbstractActor olivofon;
	EmptyAbstractActor olivo2;
	EmptyAbstractActor olivo1;
	EmptyAbstractActor cartucho, cartucho2, cartucho3;
	EmptyAbstractActor matorrales;
	EmptyAbstractActor run, run2;
	EmptyAbstractActor tapa, matapa;
	EmptyAbstractActor publi;
	EmptyAbstractActor negro;
	public GoogleServices googleServices;

	/**
	 * Every touch on the stage passes through this one gesture listener, so this method holds the
	 * whole flow of the level.
	 */
	private void setUpTouchListeners() {
		getStage().addListener(new ActorGestureListener() {
		@Override
		public void touchDown(final InputEvent event, final float x, final float y, int pointer, int button) {
		super.touchDown(event, x, y, pointer, button);

		// fase.fase works as the input state. 1 means ready to shoot, 2 means a shot is under way,
		// and 0 means the level has ended. Touches in 2 or 0 do nothing.
		if (fase.fase==1){
			fase.fase=2;
			MoveTo (x, y, 0);
			// The offset of 6 and 2 world units, minus half the sight's size, centres the sight
			// just beside the touch point.
			mira.addAction(Actions.moveTo(6*AppSettings.getWorldPositionXRatio() + x - mira.getWidth()/2, 2*AppSettings.getWorldPositionYRatio()+ y - mira.getHeight()/2, 0.01f) );
			
			mira.addAction(Actions.sequence(Actions.delay((float) 0.1),Actions.run(new Runnable(){
				@Override
				public void run() {

					// Only one bullet mark exists at a time. The old one is removed before a new
					// 5x5 mark is placed at the sight's centre (25 units in).
					bala.remove(); bala = new Tren(5f, 5f, true); bala.setTextureRegion(Assets.img_negro, false);
					bala.setY(mira.getY()+25*AppSettings.getWorldPositionYRatio()-bala.getHeight()/2); 
					bala.setX(mira.getX()+25*AppSettings.getWorldPositionXRatio()-bala.getWidth()/2); 
					getStage().addActor(bala); fase.fase=2;
				}
			})));

			// After 0.8 s the shot is over and shooting is allowed again. Re-adding the sight puts
			// it back on top of the draw order.
			tirador.addAction(Actions.sequence(Actions.delay((float)0.8),Actions.run(new Runnable(){
				@Override
				public void run() {
						fase.fase=1; 
						mira.remove(); getStage().addActor(mira);
						// With no cartridges left, the sight is replaced by a blank actor parked
						// far off-screen, so it can no longer be seen.
						if (balas.balas==0){ getStage().addActor(cartucho3); cartucho2.remove(); mira.remove(); mira = new Tren (0,0,false); mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());}
						if (balas.balas==2) getStage().addActor(cartucho); if (balas.balas==1) getStage().addActor(cartucho2);
// Bonus table keyed by mega.puntos: 2 gives +1, 3 gives +3, 4 gives +7, 5 gives +9, 6 gives +14.
// Clearing suma.fase makes sure it is paid only once.
if (suma.fase==1){ if (mega.puntos==2){ puntuacion.puntos=puntuacion.puntos+1; suma.fase=0;}
if (mega.puntos==3){ puntuacion.puntos=puntuacion.puntos+3; suma.fase=0;}
if (mega.puntos==4){ puntuacion.puntos=puntuacion.puntos+7; suma.fase=0;}
if (mega.puntos==5){ puntuacion.puntos=puntuacion.puntos+9; suma.fase=0;}
// The top bonus also plays a sound and forgives one miss.
if (mega.puntos==6){ puntuacion.puntos=puntuacion.puntos+14; suma.fase=0; burro.play(1); fallos.falladas=fallos.falladas-1;}}
}})));}}
@Override
public void touchUp(InputEvent event, final float x, final float y, int pointer, int button) {
super.touchUp(event, x, y, pointer, button);
// This runs after every release, 1.2 s later, so it checks the counters only once the shot's own
// delayed updates have run.
tirador.addAction(Actions.sequence(Actions.delay((float)1.2),Actions.run(new Runnable(){
@Override
public void run() {
// From 2 misses on, the publi actor is shown, and it is added again on each later release.
if(fallos.falladas>=2) { getStage().addActor(publi);}
if (fallos.falladas>=4){
cartucho.remove();
cartucho2.remove();
cartucho3.remove();
run.remove();
run2.remove();
fase.fase=0; mira.remove(); negro.remove(); mira = new Tren (0,0,false); mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
tirador.setAnimation(Assets.anim_para2, true, false); getStage().addActor(tirador);
// The stage draws actors in the order they were added. Removing and re-adding tapa and matapa
// keeps them above the shooter.
tapa.remove(); matapa.remove();
getStage().addActor(matapa);
getStage().addActor(tapa);
pantalla = new EmptyAbstractActor(1300,900,true);
pantalla.setTextureRegion(Assets.img_negro,true); pantalla.setPosition(AppSettings.getWorldPositionXRatio()*0f,AppSettings.getWorldPositionYRatio()*0f);
pantalla.addAction(Actions.sequence(Actions.delay(0), Actions.sequence(Actions.alpha(0), Actions.fadeIn((float) 1.5),Actions.run(new Runnable(){
@Override
public void run() {
olivo4.remove();
olivo1.remove();
olivo2.remove();
olivofon.remove();
olivo4.remove();
matorrales.remove();

olivo4.setTextureRegion(Assets.img_negro, false);olivo4 = new EmptyAbstractActor(2,2,false);
olivofon.setTextureRegion(Assets.img_negro, false); olivofon = new EmptyAbstractActor(2,2,false);
olivo2.setTextureRegion(Assets.img_negro, false); olivo2 = new EmptyAbstractActor(2,2,false);
olivo4.setTextureRegion(Assets.img_negro, false); olivo4 = new EmptyAbstractActor(2,2,false);
olivo1.setTextureRegion(Assets.img_negro, false); olivo1 = new EmptyAbstractActor(2,2,false);
matorrales.setTextureRegion(Assets.img_negro, false); matorrales = new EmptyAbstractActor(2,2,false);

text = new Text (font,0,0,false);
text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,400*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
text.setText("No lo has conseguido");
getStage().addActor(text); getStage().addActor(puntuacion); getStage().addActor(fallos);
negro.addAction(Actions.sequence(Actions.delay((float)2.0),Actions.sequence(Actions.alpha(0), Actions.fadeIn( (float)0.5), Actions.run(new Runnable(){
@Override
public void run() {
// The sounds are disposed only after the screen switch. None of them can be played again from
// here.
getGame().setScreen(new Pantalla_bienvenida(getGame(),"", googleServices));
disparo.stop();disparo.dispose();
cargar2.stop();cargar2.dispose();
golpe.stop();golpe.dispose();
chillido.stop();chillido.dispose();
burro.stop();burro.dispose();
carga3.stop();carga3.dispose();
cargar.stop();cargar.dispose();
}
}))));
getStage().addActor(negro);
}}))));
getStage().addActor(pantalla);
}
// Victory at 280 points or more. Setting fase to 0 stops any further shots.
if (puntuacion.puntos>=280){ 
cartucho.remove();
cartucho2.remove();
cartucho3.remove();
run.remove();
run2.remove();
fase.fase=0; mira.remove(); mira = new Tren (0,0,false); mira.setPosition(57300*AppSettings.getWorldPositionXRatio(), -15300*AppSettings.getWorldPositionYRatio());
text = new Text (font,0,0,false);
text.setPosition(270*AppSettings.getWorldPositionXRatio()-text.getWidth()/2,405*AppSettings.getWorldPositionYRatio()-text.getHeight()/2);
text.setText("Nivel superado"); getStage().addActor(text);
tirador.remove(); 
tirador = new Tren(110, 118, true);
tirador.setAnimation(Assets.anim_para2, true, true); tirador.setPosition( 470*AppSettings.getWorldPositionXRatio()-tirador.getWidth()/2,100*AppSettings.getWorldPositionYRatio()-tirador.getHeight()/2); 
tirador.setAnimationMomentary(Assets.anim_para3,true, Assets.anim_para32, true, false);
getStage().addActor(tirador);
tapa.remove(); matapa.remove();
getStage().addActor(matapa);
getStage().addActor(tapa);

tirador.addAction(Actions.sequence(Actions.delay(2.6f),Actions.run(new Runnable(){
@Override
public void run(){
tirador.setAnimationMomentary(Assets.anim_para33,true, Assets.anim_para33, true, false); 
// Stores 7 under "tirapaloma" and flushes it at once, so the value is written to disk before the
// screen changes.
prefes.putLong("tirapaloma", 7);
prefes.flush();

negro.addAction(Actions.sequence(Actions.delay((float)2.0),Actions.sequence(Actions.alpha(0), Actions.fadeIn((float)0.9), Actions.run(new Runnable(){
@Override
public void run() {
getGame().setScreen(new Pantalla_bienvenida(getGame(),"", googleServices));
disparo.stop();disparo.dispose();
cargar2.stop();cargar2.dispose();
golpe.stop();golpe.dispose();
chillido.stop();chillido.dispose();
burro.stop();burro.dispose();
carga3.stop();carga3.dispose();
cargar.stop();cargar.dispose();
}
}))));
getStage().addActor(negro);
}
})));
 }}})));
 }}); }
private MoveToAction MoveTo(float x, float y, float f) {
	return null;
}

@Override
public void onRewardedEvent(String type, int amount) { fallos.falladas=fallos.falladas-2; }

@Override
public void onRewardedVideoAdLoadedEvent() {}

@Override
public void onRewardedVideoAdClosedEvent() { }
}
