package com.evrobex.summercat.skeletalanimations;

import android.view.MotionEvent;

public abstract class ASkeletAnimation {

	protected long startTime;
	public void onStart() {
		startTime = System.currentTimeMillis();
	}
	public abstract void dt(long time, int dt, float timeFactor, SkeletalObject sobj);
	public void onTouch(MotionEvent event, SkeletalObject sobj) {
	}
	/** A sine of the time since onStart, from 0 to 1, so 1 minus it is the opposite phase. */
	public float getNowSinPart(long periodMs) {
		return (getSinPart(periodMs, System.currentTimeMillis() - startTime) + 1) / 2;
	}
	/** A sine of the given time, from -1 to 1. */
	public float getSinPart(long periodMs, long timeMs) {
		return (float) Math.sin(2 * Math.PI * timeMs / periodMs);
	}
}
