/* Stand-in for the engine's wallpaper service; nothing is drawn. */
package com.amaxsoftware.lwpsengine;

import android.os.*;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.*;

import com.amaxsoftware.lwpsengine.settings.SettingsManager;

public abstract class OGEWallpaper extends WallpaperService {

	public abstract WallpaperRenderer getNewRenderer(OGEWallpaper lwpService);
	@Override public Engine onCreateEngine() {return new OGEEngine();}

	public class OGEEngine extends Engine implements Runnable {
		public WallpaperRenderer renderer;
		private final Handler handler = new Handler(Looper.getMainLooper());
		private int updateRequests;
		@Override public void onCreate(SurfaceHolder surfaceHolder) {
			setTouchEventsEnabled(true);
			renderer = getNewRenderer(OGEWallpaper.this);
			renderer.initialize(renderer.getOgeContext());
			updateRequests = SettingsManager.updateRequests;
			renderer.update();
		}
		@Override public void onDestroy() {renderer.onDestroy();}
		@Override public void onVisibilityChanged(boolean visible) {
			handler.removeCallbacks(this);
			if(visible)
				handler.post(this);
		}
		@Override public void run() {
			if(updateRequests != SettingsManager.updateRequests) {
				updateRequests = SettingsManager.updateRequests;
				renderer.update();
			}
			renderer.getOgeContext().dt();
			handler.postDelayed(this, 33);
		}
		/** The screen's width spans x -512..512 around 0, y up; the ray starts at z 0 and points to -z. */
		@Override public void onTouchEvent(MotionEvent event) {
			final DisplayMetrics m = getResources().getDisplayMetrics();
			final float scale = 1024f / m.widthPixels;
			renderer.getOgeContext().onTouch(event, new float[]{(event.getX() - m.widthPixels / 2f) * scale,
					(m.heightPixels / 2f - event.getY()) * scale, 0}, new float[]{0, 0, -1});
		}
	}
}
