/*
 * Idle animation for Animal. Each frame it rotates the ears, tail and head from sine helpers, then
 * moves the eyes in one of three phases based on the time since Animal.touchTime. The eyes follow
 * the touch direction for 500 ms, ease back to rest over the next 500 ms, and then wander on slow
 * sine paths. eyeStartTime adds up frame time to drive the wander and is reset while easing back.
 */
package com.evrobex.summercat.cat;

import android.view.MotionEvent;

import com.evrobex.summercat.skeletalanimations.ASkeletAnimation;
import com.evrobex.summercat.skeletalanimations.Bone;
import com.evrobex.summercat.skeletalanimations.SkeletalObject;

public class AnimationDefault extends ASkeletAnimation {

	protected long eyeStartTime;
	protected long lastTouch;
	@Override
	public void onStart() {
		super.onStart();
		lastTouch = System.currentTimeMillis();
		eyeStartTime = 0;
	}
	@Override
	public void dt(long time, int dt, float timeFactor, SkeletalObject sobj) {
		Animal a = (Animal) sobj;
		// Time since the last eye-steering touch; it selects the eye phase below.
		long diff = time - Animal.touchTime;
		{// ear
				// Ear move
				a.earLeft.rotate(getNowSinPart(3000));
				// The right ear takes one minus the left ear's value, so it mirrors the left.
				a.earRight.rotate(1-getNowSinPart(3000));
		}
		{// tail
			a.tail.rotate(getNowSinPart(2000));
		}
		{// head
			a.head.rotate(getNowSinPart(2500));
		}
		{// eyes
			// Adds up frame time only for the wander phase; while easing back it is zeroed each
			// frame.
			eyeStartTime += dt;
			if(diff < 500){
				// Eye move on screen touch (in direction of touch)
				a.eyeLeft.move(0.5f + Animal.touchDirection[0] / 5, 0.5f + Animal.touchDirection[1] / 5);
				a.eyeRight.move(0.5f + Animal.touchDirection[0] / 5, 0.5f + Animal.touchDirection[1] / 5);
				
			} else if (diff < 1000){
				// Eye move on screen touch -> going back to default position
				float factor = (diff-500) / 500f;
				
				Bone b = a.eyeLeft;			
				
				{ // Move pos
					float[] std = b.getPositionStd();
					float[] now = b.getPosition();
					for(int i = 0; i < now.length; ++i){
						b.movePosition(i, now[i] + (std[i] - now[i]) * factor);
					}
				}
				b = a.eyeRight;
				{ // Move pos
					float[] std = b.getPositionStd();
					float[] now = b.getPosition();
					for(int i = 0; i < now.length; ++i){
						b.movePosition(i, now[i] + (std[i] - now[i]) * factor);
					}
				}
				// Makes the wander restart from its first phase once the eyes are back.
				eyeStartTime = 0;
			} else {
				// Eye move
				float dX = getSinPart(5000, eyeStartTime) / 2 * 0.4f + 0.5f;
				float dY = getSinPart(7300, eyeStartTime) / 2 * 0.2f + 0.5f;
				a.eyeLeft.move(dX, dY);
				a.eyeRight.move(dX, dY);
			}
		}
	}
	@Override
	public void onTouch(MotionEvent event, SkeletalObject sobj) {
		lastTouch = System.currentTimeMillis();
	}

}
