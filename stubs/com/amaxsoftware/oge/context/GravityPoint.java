/* Stand-in for the engine's gravity point; no physics runs. */
package com.amaxsoftware.oge.context;

public class GravityPoint {

	private float[] point;
	private boolean enabled = true;
	public static GravityPoint createSquareGravityPoint(float[] point, float radius, float force, float factor) {
		return new GravityPoint();
	}
	public float[] getPoint() {return point;}
	public void setPoint(float[] point) {this.point = point;}
	public boolean isEnabled() {return enabled;}
	public void setEnabled(boolean enabled) {this.enabled = enabled;}
}
