/*
 * Skeletal model of the cat. getInstance builds an Animal, looks up each named part in the scene,
 * wraps it in a Bone whose bounds are set around its current position, and registers the bones in
 * the skeleton. The static touch fields are written by Renderer and read by AnimationDefault. The
 * constructor starts the default animation.
 */
package com.evrobex.summercat.cat;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.objects.SceneObjects;
import com.evrobex.summercat.skeletalanimations.ASkeletAnimation;
import com.evrobex.summercat.skeletalanimations.Bone;
import com.evrobex.summercat.skeletalanimations.Skelet;
import com.evrobex.summercat.skeletalanimations.SkeletalObject;

public class Animal extends SkeletalObject {
	
	public final ASkeletAnimation animationDefault = new AnimationDefault();
	public Bone eyeLeft, eyeRight, earLeft, earRight, tail, head, legLeft, legRight;
	/**
	 * Starting 5000 ms in the past keeps the time since the last touch above the 500 ms and 1000
	 * ms limits in AnimationDefault, so the cat begins with idle eye motion.
	 */
	public static long faceTouchTime = -5000;	
	public static long touchTime = -5000;	
	/**
	 * Unit vector set by Renderer on each eye-steering touch. It stays null until then, but it is
	 * only read within 500 ms of touchTime, which the -5000 start keeps from happening.
	 */
	public static float[] touchDirection;
	public Animal(OGEContext context) {
		super(context);
		setCurrentAnimation(animationDefault, true);
	}
	
	/**
	 * Expects the scene to already hold objects with the names used below.
	 */
	public static Animal getInstance(OGEContext context){
		Animal a = new Animal(context);
		Skelet skelet = a.getSkelet();
		SceneObjects objects = context.getObjects();
		
		{// Eyes
		SceneObject eye = objects.get("animal.eyes.left");
		{
			float[] pos = eye.getPosition();
			// Eye bounds span 30 units either side of the start position on x and y, with z fixed.
			a.eyeLeft = skelet.putBone("animal.eyes.left", new Bone(
				eye, new float[]{pos[0]-30, pos[1]-30, pos[2]},
				new float[]{pos[0]+30, pos[1]+30, pos[2]}
			));
		}
		eye = objects.get("animal.eyes.right");
		{
			float[] pos = eye.getPosition();
			a.eyeRight = skelet.putBone("animal.eyes.right", new Bone(
				eye, new float[]{pos[0]-30, pos[1]-30, pos[2]},
				new float[]{pos[0]+30, pos[1]+30, pos[2]}
			));
		}
		}
		{// Ears
			SceneObject ear = objects.get("animal.ear.left");
			{
				float[] pos = ear.getPosition();
				// Both position arrays equal the current position, so the ear has no positional
				// range; only the last pair, from -3 to 3 on z, differs.
				a.earLeft = skelet.putBone("animal.ear.left", new Bone(
					ear, new float[]{pos[0], pos[1], pos[2]},
					new float[]{pos[0], pos[1], pos[2]},
					new float[]{0, 0, -3},
					new float[]{0, 0, 3}
				));
			}
			ear = objects.get("animal.ear.right");
			{
				float[] pos = ear.getPosition();
				a.earRight = skelet.putBone("animal.ear.right", new Bone(
					ear, new float[]{pos[0], pos[1], pos[2]},
					new float[]{pos[0], pos[1], pos[2]},
					new float[]{0, 0, -3},
					new float[]{0, 0, 3}
				));
			}
		}
		{// Tail
			SceneObject tail = objects.get("animal.tail");
			{
				float[] pos = tail.getPosition();
				// Same pattern as the ears, with a wider last pair of -5 to 5 on z.
				a.tail = skelet.putBone("animal.tail", new Bone(
					tail, new float[]{pos[0], pos[1], pos[2]},
					new float[]{pos[0], pos[1], pos[2]},
					new float[]{0, 0, -5},
					new float[]{0, 0, 5}
				));
			}
		}
		{// Head
			SceneObject head = objects.get("animal.head");
			{
				float[] pos = head.getPosition();
				a.head = skelet.putBone("animal.head", new Bone(
					head, new float[]{pos[0], pos[1], pos[2]},
					new float[]{pos[0], pos[1], pos[2]},
					new float[]{0, 0, -1},
					new float[]{0, 0, 1}
				));
			}
		}
		{// Legs
			SceneObject leg = objects.get("animal.frontleg.left");
			{
				float[] pos = leg.getPosition();
				// Legs get 15 units of range on y only, and their last pair is all zeros.
				a.legLeft = skelet.putBone("animal.frontleg.left", new Bone(
					leg, new float[]{pos[0], pos[1]-15, pos[2]},
					new float[]{pos[0], pos[1]+15, pos[2]},
					new float[]{0, 0, 0},
					new float[]{0, 0, 0}
				));
			}
			leg = objects.get("animal.frontleg.right");
			{
				float[] pos = leg.getPosition();
				a.legRight = skelet.putBone("animal.frontleg.right", new Bone(
					leg, new float[]{pos[0], pos[1]-15, pos[2]},
					new float[]{pos[0], pos[1]+15, pos[2]},
					new float[]{0, 0, 0},
					new float[]{0, 0, 0}
				));
			}
		}
		return a;
	}
}
