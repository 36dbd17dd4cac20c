/* Stand-in for the engine's scene object. */
package com.amaxsoftware.oge.objects;

import android.view.MotionEvent;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.sprite.SpriteTouchDetector;

public class SceneObject {

	public interface IOnTouchListener {
		void onTouch(MotionEvent event, SceneObject object, OGEContext context, float[] rayPoint, float[] rayDir);
	}

	private final String name;
	private final float[] position, rotation = new float[3];
	private final float size;
	private boolean touchable;
	private SpriteTouchDetector touchDetector;
	private IOnTouchListener onTouchListener;
	public SceneObject(String name, float[] position, float size) {
		this.name = name;
		this.position = position;
		this.size = size;
	}
	public String getName() {return name;}
	public float[] getPosition() {return position;}
	public float[] getRotation() {return rotation;}
	public float getSize() {return size;}
	public void setTouchable(boolean touchable) {this.touchable = touchable;}
	public void setTouchDetector(SpriteTouchDetector touchDetector) {this.touchDetector = touchDetector;}
	public void setOnTouchListener(IOnTouchListener onTouchListener) {this.onTouchListener = onTouchListener;}
	public void onTouch(MotionEvent event, OGEContext context, float[] rayStart, float[] rayDir) {
		if(touchable && touchDetector.isTouched(this, rayStart, rayDir))
			onTouchListener.onTouch(event, this, context, rayStart, rayDir);
	}
}
