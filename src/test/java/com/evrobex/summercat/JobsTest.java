/*
 * Robolectric tests that start the wallpaper service, run its frames by advancing the main looper
 * with idle, and check the cat's motion, touch handling, bubble popping, and the settings and
 * launcher screens. start runs before each test and resets static state and settings that would
 * otherwise carry over between tests. touch takes positions in scene units and converts them to
 * pixels.
 */
package com.evrobex.summercat;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.media.SoundPool;
import android.os.*;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.*;
import android.widget.*;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.context.GravityPoint;
import com.amaxsoftware.oge.objects.SceneObject;
import com.evrobex.summercat.cat.Animal;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	static final String AD = "Ad: ca-app-pub-0000000000000000/0000000000";
	WallpaperService.Engine engine;
	OGEContext scene;
	float[] std, eye;
	/**
	 * settingsAreReadOnceAndApplied expects a second API.getSettings call to return this same
	 * object.
	 */
	final SettingsManager settings = API.getSettings(RuntimeEnvironment.getApplication());

	/** Starts the wallpaper as the host does; the static touch times and the settings start over. */
	@Before public void start() {
		// These statics outlive a test within one JVM; onlyATapOnTheHeadReachesTheGestureDetector
		// compares against -5000.
		Animal.touchTime = Animal.faceTouchTime = -5000;
		// Tests switch these off on the settings object, so each start turns them on again.
		for(String key : new String[]{"fireflies.enabled", "bubbles.enabled", "popbubbles", "popsound"})
			item(key).updateState(true);
		engine = Robolectric.buildService(Wallpaper.class).create().get().onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		// Becoming visible starts the frame loop; frames run as idle advances the main looper.
		engine.onVisibilityChanged(true);
		scene = ((OGEWallpaper.OGEEngine) engine).renderer.getOgeContext();
		eye = scene.getObjects().get("animal.eyes.left").getPosition();
		std = eye.clone();
	}
	/**
	 * Runs all main looper tasks due within ms of virtual time, frames included.
	 */
	static void idle(long ms) {shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));}
	/** Touches the screen where the ray meets (x, y). */
	void touch(int action, float x, float y) {
		final DisplayMetrics m = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
		// s is pixels per scene unit, with the width spanning 1024 units around the centre; y is
		// subtracted because scene y points up. On a 480-pixel-wide screen, x 400 lands at 240 +
		// 400 * 0.46875 = 427.5 px.
		final float s = m.widthPixels / 1024f;
		engine.onTouchEvent(MotionEvent.obtain(0, 0, action, m.widthPixels / 2f + x * s, m.heightPixels / 2f - y * s, 0));
	}
	float rotation(String name) {return scene.getObjects().get(name).getRotation()[2];}
	CheckBoxItem item(String key) {return (CheckBoxItem) settings.getSettingsItemByKey(key);}
	static ViewGroup layout(Activity activity) {return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);}
	static List<String> texts(Activity activity) {
		final List<String> texts = new ArrayList<>();
		for(int i = 0; i < layout(activity).getChildCount(); ++i)
			texts.add(((TextView) layout(activity).getChildAt(i)).getText().toString());
		return texts;
	}

	@Test public void wallpaperStartsAndFramesMoveTheCat() {
		idle(750);
		// The last frame ran 22 * 33 ms after the start.
		final double t = 2 * Math.PI * 726;
		// 6 * (sin + 1) / 2 - 3 equals 3 * sin, so the left ear swings from -3 to 3 over 3000 ms,
		// and the right ear mirrors it.
		assertEquals(6 * (Math.sin(t / 3000) + 1) / 2 - 3, rotation("animal.ear.left"), 1e-3);
		assertEquals(-rotation("animal.ear.left"), rotation("animal.ear.right"), 1e-3);
		assertEquals(5 * Math.sin(t / 2000), rotation("animal.tail"), 1e-3);
		assertEquals(Math.sin(t / 2500), rotation("animal.head"), 1e-3);
		// Over 300 frames of 33 ms, about 9.9 s, the eye must stay within 12 units on x and 6 on
		// y, and its furthest rightward shift must reach 12.
		float widest = 0;
		for(int i = 0; i < 300; ++i) {
			idle(33);
			assertEquals(std[0], eye[0], 12.001);
			assertEquals(std[1], eye[1], 6.001);
			widest = Math.max(widest, eye[0] - std[0]);
		}
		assertEquals(12, widest, 0.1);
	}

	@Test public void eyesLookTowardATouchThenEaseBack() {
		// A touch straight above the centre lifts the eye 12 units by 400 ms; 200 ms later it is
		// partway back, and after 500 ms more it is within 3 units of std.
		touch(ACTION_DOWN, 0, 400);
		idle(400);
		assertEquals(std[1] + 12, eye[1], 1e-3);
		idle(200);
		assertTrue(eye[1] > std[1] + 1 && eye[1] < std[1] + 11);
		idle(500);
		assertArrayEquals(std, eye, 3);
	}

	@Test public void onlyATapOnTheHeadReachesTheGestureDetector() {
		for(float[] at : new float[][]{{60, -40}, {-20, -100}}) {
			// This check runs before each tap, so the first tap at (60, -40) must leave
			// faceTouchTime alone, and only the second may set it.
			assertEquals(-5000, Animal.faceTouchTime);
			touch(ACTION_DOWN, at[0], at[1]);
			touch(ACTION_UP, at[0], at[1]);
		}
		assertNotEquals(-5000, Animal.faceTouchTime);
	}

	@Test public void fingerUpStopsTheMusic() {
		scene.getMusicPlayer().playing = true;
		touch(ACTION_DOWN, 400, 300);
		assertTrue(scene.getMusicPlayer().playing);
		touch(ACTION_UP, 400, 300);
		assertFalse(scene.getMusicPlayer().playing);
	}

	/** Touches the first bubble to spawn. */
	SceneObject popABubble() {
		// This wait gives the scene time to spawn a bubble; get returns the first object named
		// bubbles, and the 50 ms wait lets at least one frame run after the touch.
		idle(550);
		final SceneObject bubble = scene.getObjects().get("bubbles");
		touch(ACTION_DOWN, bubble.getPosition()[0], bubble.getPosition()[1]);
		idle(50);
		return bubble;
	}
	boolean popSoundPlayed() {
		// Reads the renderer's private SoundPool field sp by reflection and asks its shadow
		// whether the pop sound played.
		return shadowOf((SoundPool) ReflectionHelpers.getField(((OGEWallpaper.OGEEngine) engine).renderer, "sp")).wasResourcePlayed(R.raw.sound_pop);
	}

	@Test public void touchedBubblePops() {
		final GravityPoint gp = scene.getWorld().getGravityPoints().get(0);
		final SceneObject bubble = popABubble();
		assertFalse(scene.getObjects().contains(bubble));
		// The gravity point must hold the popped bubble's own position array, be on with the sound
		// played, and be off 300 ms later.
		assertSame(bubble.getPosition(), gp.getPoint());
		assertTrue(gp.isEnabled() && popSoundPlayed());
		idle(300);
		assertFalse(gp.isEnabled());
	}

	@Test public void bubblesFollowThePopSettings() {
		// With the static sound flag off, a bubble still pops silently; with popping also off, it
		// stays in the scene.
		Renderer.playPopSound = false;
		assertFalse(scene.getObjects().contains(popABubble()));
		assertFalse(popSoundPlayed());
		Renderer.popBubblesOnTouch = false;
		assertTrue(scene.getObjects().contains(popABubble()));
	}

	@Test public void settingsAreReadOnceAndApplied() {
		assertSame(settings, API.getSettings(RuntimeEnvironment.getApplication()));
		item("popbubbles").updateState(false);
		item("popsound").updateState(false);
		settings.apply(scene);
		assertFalse(Renderer.popBubblesOnTouch || Renderer.playPopSound);
	}

	@Test public void settingsScreenShowsTheLayersAndWritesThemBack() {
		// Switched off before the screen is built, so child 2 must show unchecked; child 5 is
		// Bubbles. The click must store false, and after 50 ms popBubblesOnTouch, set off by hand,
		// must be on again.
		item("fireflies.enabled").updateState(false);
		final Activity screen = Robolectric.setupActivity(Settings.class);
		assertEquals(List.of("Quick config", "Glowworms", "Wisps", "Clouds", "Blowballs", "Bubbles", "Flowers", "Show glowworms",
				"Show fireflies", "Show clouds", "Show blowballs", "Show bubbles", "Show flowers", "Pop bubbles", "Pop sound", AD), texts(screen));
		final CheckBox bubbles = (CheckBox) layout(screen).getChildAt(5);
		assertFalse(((CheckBox) layout(screen).getChildAt(2)).isChecked());
		assertTrue(bubbles.isChecked());
		Renderer.popBubblesOnTouch = false;
		bubbles.performClick();
		assertFalse(item("bubbles.enabled").getState() || item("fireflies.enabled").getState());
		idle(50);
		assertTrue(Renderer.popBubblesOnTouch);
	}

	@Test public void launcherOpensSettingsAndTheChooser() {
		final Activity launcher = Robolectric.setupActivity(Launcher.class);
		assertEquals(List.of("Settings", "Set wallpaper", AD), texts(launcher));
		layout(launcher).getChildAt(0).performClick();
		assertEquals(Settings.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		layout(launcher).getChildAt(1).performClick();
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(launcher).getNextStartedActivity().getAction());
	}
}
