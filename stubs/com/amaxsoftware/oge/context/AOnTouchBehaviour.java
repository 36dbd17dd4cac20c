/* Stand-in for the engine's touch behaviour. */
package com.amaxsoftware.oge.context;

import android.view.MotionEvent;

import com.amaxsoftware.oge.OGEContext;

public abstract class AOnTouchBehaviour {

	public AOnTouchBehaviour(String name) {}
	public abstract void onTouch(MotionEvent event, OGEContext context, float[] rayStart, float[] rayDir);
}
