package com.ralmeria.tiradapalomas;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.ralmeria.tiradapalomas.assets.Assets;
import com.ralmeria.tiradapalomas.mtx.AbstractScreen;
import com.ralmeria.tiradapalomas.mtx.AppSettings;

/**
 * The headless backend for the tests: a 960 x 540 screen, a GL that compiles every shader and
 * draws nothing, and frames stepped by hand on the test's thread.
 */
public final class Headless {

    public static final float FRAME = 1 / 60f;
    private static boolean started;

    private Headless() {
    }

    /** Starts the backend once, sets the ratios and loads the art as the game does. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {
        }, config);
        Gdx.graphics = new MockGraphics() {
            @Override
            public int getWidth() {
                return (int) AppSettings.BASE_WIDTH;
            }

            @Override
            public int getHeight() {
                return (int) AppSettings.BASE_HEIGHT;
            }
        };
        Gdx.gl = Gdx.gl20 = fakeGl();
        AppSettings.setUp();
        Assets.loadAll();
        started = true;
    }

    private static GL20 fakeGl() {
        AtomicInteger names = new AtomicInteger(1);
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                        int pname = (Integer) args[1];
                        ((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
                        return null;
                    }
                    Class<?> type = method.getReturnType();
                    if (type == int.class) {
                        return name.startsWith("glCreate") || name.startsWith("glGen") ? names.getAndIncrement() : 0;
                    }
                    if (type == boolean.class) {
                        return false;
                    }
                    if (type == String.class) {
                        return "";
                    }
                    return null;
                });
    }

    /** Renders the screen for the given seconds, a frame at a time. */
    public static void play(Screen screen, float seconds) {
        for (float t = 0; t < seconds; t += FRAME) {
            screen.render(FRAME);
        }
    }

    /** A touch pressed and released at a point of the stage (y up, as the actors are placed). */
    public static void tap(AbstractScreen screen, float x, float y) {
        Stage stage = screen.getStage();
        int screenY = (int) (stage.getViewport().getScreenHeight() - y);
        stage.touchDown((int) x, screenY, 0, 0);
        stage.touchUp((int) x, screenY, 0, 0);
    }

    /** Reads a field of the screen, private ones too. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(name, e);
        }
    }

    /** Reads a counter of the screen: the public long of one of its marcadores. */
    public static long count(Object owner, String counter, String value) {
        Object actor = field(owner, counter);
        return (Long) field(actor, value);
    }
}
