/*
 * Entry activity that names Settings as its settings screen and turns on ads, building an ads
 * manager from two ad unit ids.
 */
package com.evrobex.summercat;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.LauncherActivity;
import com.amaxsoftware.lwpsengine.ads.GPSAdsManager;

public class Launcher extends LauncherActivity {

	@Override public Class<?> getSettingsActivityClass() {return Settings.class;}
	@Override protected IActivityAdsManager createAdsManager() {
		return new GPSAdsManager(
			"ca-app-pub-0000000000000000/0000000000",
			"ca-app-pub-0000000000000000/1111111111"
		);
	}
	@Override protected boolean displayAds() {return true;}
}
