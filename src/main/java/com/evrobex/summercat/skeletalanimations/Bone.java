/*
 * Writes into the arrays the scene object returns for position and rotation, setting each axis by
 * linear interpolation from a fraction; positionStd keeps a copy of the position taken at
 * construction.
 */
package com.evrobex.summercat.skeletalanimations;

import com.amaxsoftware.oge.objects.SceneObject;

/** Moves and rotates one scene object by fractions (0 to 1) between a minimum and a maximum. */
public class Bone {

	protected final SceneObject object;
	/**
	 * rotMin and rotMax are null after the three-argument constructor, so rotate needs the
	 * five-argument one.
	 */
	protected final float[] posMin, posMax, rotMin, rotMax, positionStd;
	public Bone(SceneObject object, float[] posMin, float[] posMax) {
		this(object, posMin, posMax, null, null);
	}
	public Bone(SceneObject object, float[] posMin, float[] posMax, float[] rotMin, float[] rotMax) {
		this.object = object;
		this.posMin = posMin;
		this.posMax = posMax;
		this.rotMin = rotMin;
		this.rotMax = rotMax;
		positionStd = object.getPosition().clone();
	}
	public void move(float fx, float fy) {
		// fx 0 gives posMin[0] and fx 1 gives posMax[0]; with bounds -6 and 6, fx 0.75 gives -6 +
		// 12 * 0.75 = 3.
		movePosition(0, posMin[0] + (posMax[0] - posMin[0]) * fx);
		movePosition(1, posMin[1] + (posMax[1] - posMin[1]) * fy);
	}
	public void rotate(float f) {
		float[] rotation = object.getRotation();
		for(int i = 0; i < rotation.length; ++i)
			rotation[i] = rotMin[i] + (rotMax[i] - rotMin[i]) * f;
	}
	public float[] getPosition() {return object.getPosition();}
	public float[] getPositionStd() {return positionStd;}
	public void movePosition(int axis, float value) {
		object.getPosition()[axis] = value;
	}
}
