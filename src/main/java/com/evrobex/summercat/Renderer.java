/*
 * Sets up and drives the wallpaper scene and handles its touches. initialize loads the scene from
 * assets and builds the Animal. It then adds per-frame behaviours that advance the animal and
 * switch a gravity point, a touch behaviour that sends head touches to a gesture detector and
 * other touches to the eye direction, and a configurator that makes bubbles poppable. The static
 * flags are set by the settings items in API. The bubble listener and the per-frame behaviour
 * share touchTime and gp. The Animal static fields are written here and read by the cat animation.
 */
package com.evrobex.summercat;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;
import com.amaxsoftware.lwpsengine.foggedglasseffect.FoggedGlassBehaviour;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.configuration.ConfigurationReader;
import com.amaxsoftware.oge.context.AOnTouchBehaviour;
import com.amaxsoftware.oge.context.ASceneBehaviour;
import com.amaxsoftware.oge.context.GravityPoint;
import com.amaxsoftware.oge.objects.AObjectConfigurator;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.objects.sprite.SpriteTouchDetector;
import com.amaxsoftware.oge.utils.CollisionDetector;
import com.evrobex.summercat.cat.Animal;
import com.evrobex.summercat.cat.AnimationDefault;

public class Renderer extends WallpaperRenderer implements GestureDetector.OnGestureListener {

	public static boolean popBubblesOnTouch = false;
	public static boolean playPopSound = true;
	private GravityPoint gp;
	private SoundPool sp;
	/**
	 * Time of the last bubble pop; the gravity point stays on for 300 ms after it.
	 */
	private long touchTime;
	private Animal animal;
	private int soundPop;
	private GestureDetector gestureDetector;
	public static FoggedGlassBehaviour foggedGlassBehaviour;
	public Renderer(Context context, OGEWallpaper lwpServiceContext) {
		super(context, lwpServiceContext);
		gp = GravityPoint.createSquareGravityPoint(null, 5000, 10000, 0.01f);
		// Plays up to three sounds at once on the system audio stream.
		sp = new SoundPool(3,AudioManager.STREAM_SYSTEM,0);
		gestureDetector = new GestureDetector(getContext(), this);
		// The returned id is what sp.play uses when a bubble pops.
		soundPop = sp.load(getContext(), R.raw.sound_pop, 1);
	}
	@Override
	public void initialize(final OGEContext context) {
		final ConfigurationReader reader = new ConfigurationReader(context);
		reader.readContextConfigurationFromAssets("context.xml");
		
		reader.readResourcesConfigurationFromAssets("resources.xml");
		reader.readSceneConfigurationFromAssets("scene.xml");
		
		reader.readResourcesScenePair("glowworms/glowworms");
		reader.readResourcesScenePair("glowworms/fireflies");
		reader.readResourcesScenePair("bubbles/bubbles");
		
		reader.readResourcesSceneDir("blowballs");
		reader.readResourcesSceneDir("clouds");
		reader.readResourcesSceneDir("flowers");
		
		// Built after the scene files are read, because getInstance looks up the cat's parts by
		// name among the loaded objects.
		animal = Animal.getInstance(context);
		context.getSceneBehaviours().add(new ASceneBehaviour(null) {
			@Override
			public void dt(OGEContext context, long time, int dt,
					float timeFactor) {
				animal.dt(time, dt, timeFactor);
			}
		});
		
		context.getOnTouchBehaviours().add(new AOnTouchBehaviour(null) {
			@Override
			public void onTouch(MotionEvent event, OGEContext context,
					float[] rayStart, float[] rayDir) {
				// Touches only steer the cat while it is in its default animation.
				if(animal.getCurrentAnimation() instanceof AnimationDefault){
					// Intersects the touch ray with the plane z = -500 to get the touched scene
					// point.
					float[] mouse = CollisionDetector.getCollisionPointWithZPlane(rayStart, rayDir, -500);
					float[] head = new float[]{-20, -100};
					// Touches near the head go to the gesture detector, others make the eyes follow the touch
					if(Math.sqrt(Math.pow(mouse[0] - head[0], 2) + Math.pow(mouse[1] - head[1], 2)) < 100){
						gestureDetector.onTouchEvent(event);
					} else {
						// Scales the point by 512, shifts y by 0.1, then normalises. A touch at
						// (256, 0) gives (0.5, -0.1), length about 0.51, so the direction is about
						// (0.98, -0.20).
						float[] dir = new float[]{mouse[0] / 512, mouse[1] / 512 - 0.1f};
						float length = (float) Math.sqrt(dir[0] * dir[0] + dir[1] * dir[1]);
						Animal.touchTime = System.currentTimeMillis();
						Animal.touchDirection = new float[]{dir[0] / length, dir[1] / length};
					}
				}
				// Runs for every touch, whatever the animation, so lifting the finger always stops
				// the music player.
				if(event.getAction() == MotionEvent.ACTION_UP)
					context.getMusicPlayer().stop();
			}
		});
		// Off until a bubble pops and moves it to that bubble's position.
		gp.setEnabled(false);
		context.getWorld().getGravityPoints().add(gp);
		
		context.getSceneBehaviours().add(new ASceneBehaviour(null) {
			@Override
			public void dt(OGEContext context, long time, int dt,
					float timeFactor) {
				// Switched on only while less than 300 ms have passed since touchTime, and reset
				// every frame.
				if(time - touchTime > 300)
					gp.setEnabled(false);
				else
					gp.setEnabled(true);				
			}
		});
		context.getRandomObjects().getGroup("bubbles")
			.getConfigurators().add(new AObjectConfigurator(null, context) {
				@Override
				public void configurate(SceneObject object,
						OGEContext context) {
					// Checked at configuration time; a bubble created while the flag is off stays
					// untouchable.
					if(popBubblesOnTouch){
						object.setTouchable(true);
						object.setTouchDetector(bubbleTouchDetector);
						object.setOnTouchListener(bubbleOnTouchListener);
					}
				}

				@Override
				public AObjectConfigurator copy() {
					return null;
				}
			});
	}
	/**
	 * Queues the bubble for removal, moves the gravity point to where it was, and stamps touchTime
	 * so the per-frame behaviour turns the point on. If enabled, it then plays the pop at half
	 * volume on both channels.
	 */
	private SceneObject.IOnTouchListener bubbleOnTouchListener = new SceneObject.IOnTouchListener() {
		@Override public void onTouch(MotionEvent event, final SceneObject object, 
				OGEContext context, float[] rayPoint, float[] rayDir) {
			context.getObjects().addToRemoveStack(object);
			gp.setPoint(object.getPosition());
			touchTime = System.currentTimeMillis();
			if(playPopSound)
				sp.play(soundPop, 0.5f, 0.5f, 0, 0, 1);
		}
	};
	private SpriteTouchDetector bubbleTouchDetector = new SpriteTouchDetector();
	@Override
	public void update() {
		// Reapplies every setting to the scene context, which runs the apply hooks that refresh
		// the static flags.
		API.getSettings(getContext()).apply(getOgeContext());
	}
	@Override
	public void onDestroy() {
		sp.release();
	}
	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}
	@Override
	public void onShowPress(MotionEvent e) {
		
	}
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		// A tap in the head zone stamps Animal.faceTouchTime.
		Animal.faceTouchTime = System.currentTimeMillis();
		return false;
	}
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}
	@Override
	public void onLongPress(MotionEvent e) {
		
	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}
}
