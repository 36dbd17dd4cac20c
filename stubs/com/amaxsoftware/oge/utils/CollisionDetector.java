/* Stand-in for the engine's collision helper. */
package com.amaxsoftware.oge.utils;

public class CollisionDetector {

	public static float[] getCollisionPointWithZPlane(float[] rayStart, float[] rayDir, float z) {
		final float t = (z - rayStart[2]) / rayDir[2];
		return new float[]{rayStart[0] + rayDir[0] * t, rayStart[1] + rayDir[1] * t, z};
	}
}
