/* Stand-in for the engine's scene context; nothing is drawn. */
package com.amaxsoftware.oge;

import android.content.Context;
import android.view.MotionEvent;

import com.amaxsoftware.oge.context.*;
import com.amaxsoftware.oge.objects.*;

import java.util.*;

public class OGEContext {

	private final Context context;
	private final SceneObjects objects = new SceneObjects();
	private final List<ASceneBehaviour> sceneBehaviours = new ArrayList<>();
	private final List<AOnTouchBehaviour> onTouchBehaviours = new ArrayList<>();
	private final World world = new World();
	private final RandomObjects randomObjects = new RandomObjects();
	private final MusicPlayer musicPlayer = new MusicPlayer();
	private long lastFrame;
	public OGEContext(Context context) {this.context = context;}
	public Context getContext() {return context;}
	public SceneObjects getObjects() {return objects;}
	public List<ASceneBehaviour> getSceneBehaviours() {return sceneBehaviours;}
	public List<AOnTouchBehaviour> getOnTouchBehaviours() {return onTouchBehaviours;}
	public World getWorld() {return world;}
	public RandomObjects getRandomObjects() {return randomObjects;}
	public MusicPlayer getMusicPlayer() {return musicPlayer;}
	public void dt() {
		final long time = System.currentTimeMillis();
		final int dt = lastFrame == 0 ? 0 : (int) (time - lastFrame);
		lastFrame = time;
		for(ASceneBehaviour behaviour : sceneBehaviours)
			behaviour.dt(this, time, dt, dt / 33f);
		for(RandomGroup group : randomObjects.values())
			group.dt(this, time);
		objects.removeStacked();
	}
	public void onTouch(MotionEvent event, float[] rayStart, float[] rayDir) {
		for(AOnTouchBehaviour behaviour : onTouchBehaviours)
			behaviour.onTouch(event, this, rayStart, rayDir);
		if(event.getActionMasked() == MotionEvent.ACTION_DOWN)
			for(SceneObject object : new ArrayList<>(objects))
				object.onTouch(event, this, rayStart, rayDir);
	}

	public static class World {
		private final List<GravityPoint> gravityPoints = new ArrayList<>();
		public List<GravityPoint> getGravityPoints() {return gravityPoints;}
	}

	public static class RandomObjects extends HashMap<String, RandomGroup> {
		public RandomGroup getGroup(String name) {return get(name);}
	}

	/** spec: period, max, size, then the area x, y, z, width, height. One each period while fewer than max are in the scene. */
	public static class RandomGroup {
		private final String name;
		private final float[] spec;
		private final List<AObjectConfigurator> configurators = new ArrayList<>();
		private final List<SceneObject> spawned = new ArrayList<>();
		private long lastSpawn;
		public RandomGroup(String name, float[] spec) {
			this.name = name;
			this.spec = spec;
		}
		public List<AObjectConfigurator> getConfigurators() {return configurators;}
		void dt(OGEContext context, long time) {
			spawned.retainAll(context.getObjects());
			if(spawned.size() >= spec[1] || time - lastSpawn < spec[0])
				return;
			lastSpawn = time;
			final SceneObject object = new SceneObject(name, new float[]{
					spec[3] + (float) Math.random() * spec[6], spec[4] + (float) Math.random() * spec[7], spec[5]}, spec[2]);
			context.getObjects().add(object);
			spawned.add(object);
			for(AObjectConfigurator configurator : configurators)
				configurator.configurate(object, context);
		}
	}

	public static class MusicPlayer {
		public boolean playing;
		public void stop() {playing = false;}
	}
}
