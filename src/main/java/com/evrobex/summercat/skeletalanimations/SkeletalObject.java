package com.evrobex.summercat.skeletalanimations;

import com.amaxsoftware.oge.OGEContext;

/** A set of named bones moved by the animation that runs now. */
public class SkeletalObject {

	private final Skelet skelet = new Skelet();
	private ASkeletAnimation currentAnimation;
	public SkeletalObject(OGEContext context) {}
	public Skelet getSkelet() {return skelet;}
	public ASkeletAnimation getCurrentAnimation() {return currentAnimation;}
	/** With start true the animation's onStart runs, so its phases count from now. */
	public void setCurrentAnimation(ASkeletAnimation animation, boolean start) {
		currentAnimation = animation;
		if(start)
			animation.onStart();
	}
	public void dt(long time, int dt, float timeFactor) {
		currentAnimation.dt(time, dt, timeFactor, this);
	}
}
