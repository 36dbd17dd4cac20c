/* Stand-in for the engine's ad service: it serves no ads, only a placeholder line. */
package com.amaxsoftware.lwpsengine.ads;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amaxsoftware.common.ads.IActivityAdsManager;

public class GPSAdsManager implements IActivityAdsManager {

	private final String bannerId;
	public GPSAdsManager(String bannerId, String interstitialId) {this.bannerId = bannerId;}
	@Override public void show(Activity activity, ViewGroup layout) {
		final TextView line = new TextView(activity);
		line.setText("Ad: " + bannerId);
		layout.addView(line);
	}
}
