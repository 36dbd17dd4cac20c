/* Stand-in for the engine's sprite touch detector. */
package com.amaxsoftware.oge.objects.sprite;

import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.utils.CollisionDetector;

public class SpriteTouchDetector {

	public boolean isTouched(SceneObject object, float[] rayStart, float[] rayDir) {
		final float[] p = object.getPosition();
		final float[] point = CollisionDetector.getCollisionPointWithZPlane(rayStart, rayDir, p[2]);
		return Math.max(Math.abs(point[0] - p[0]), Math.abs(point[1] - p[1])) <= object.getSize() / 2;
	}
}
