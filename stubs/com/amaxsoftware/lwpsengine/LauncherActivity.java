/* Stand-in for the engine's launcher screen. */
package com.amaxsoftware.lwpsengine;

import android.app.*;
import android.content.Intent;
import android.os.Bundle;
import android.widget.*;

import com.amaxsoftware.common.ads.IActivityAdsManager;

public abstract class LauncherActivity extends Activity {

	public abstract Class<?> getSettingsActivityClass();
	protected abstract IActivityAdsManager createAdsManager();
	protected abstract boolean displayAds();
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		final String[] labels = {"Settings", "Set wallpaper"};
		final Intent[] intents = {new Intent(this, getSettingsActivityClass()), new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER)};
		for(int i = 0; i < labels.length; ++i) {
			final Button button = new Button(this);
			final Intent intent = intents[i];
			button.setText(labels[i]);
			button.setOnClickListener(v -> startActivity(intent));
			layout.addView(button);
		}
		if(displayAds())
			createAdsManager().show(this, layout);
		setContentView(layout);
	}
}
