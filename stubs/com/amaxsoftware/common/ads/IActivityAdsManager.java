/* Stand-in for the engine's ad manager type. */
package com.amaxsoftware.common.ads;

import android.app.Activity;
import android.view.ViewGroup;

public interface IActivityAdsManager {
	void show(Activity activity, ViewGroup layout);
}
