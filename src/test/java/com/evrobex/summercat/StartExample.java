/*
 * Prints the scene after a touch at (400, 300) and 2 s of frames, then the launcher and settings
 * texts; it asserts nothing, so it fails only on an exception.
 */
package com.evrobex.summercat;

import com.amaxsoftware.oge.objects.SceneObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.Arrays;

/** The start, as the host would do it, printing what came of it. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test public void start() {
		final JobsTest host = new JobsTest();
		// Called by hand, because JUnit runs @Before only on the test instances it creates itself.
		host.start();
		host.touch(android.view.MotionEvent.ACTION_DOWN, 400, 300);
		JobsTest.idle(2000);
		for(SceneObject o : host.scene.getObjects())
			System.out.println(o.getName() + " at " + Arrays.toString(o.getPosition()) + ", rotation " + Arrays.toString(o.getRotation()));
		System.out.println("Launcher: " + JobsTest.texts(Robolectric.setupActivity(Launcher.class)));
		System.out.println("Settings: " + JobsTest.texts(Robolectric.setupActivity(Settings.class)));
	}
}
