/* Stand-in for the engine's settings screen. */
package com.amaxsoftware.lwpsengine.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.*;

import com.amaxsoftware.common.ads.IActivityAdsManager;
import com.amaxsoftware.lwpsengine.settings.items.*;

public abstract class SettingsActivity extends Activity {

	public abstract SettingsManager getSettingsManager();
	protected abstract IActivityAdsManager createAdsManager();
	protected abstract boolean displayAds();
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		for(ASettingsItem item : getSettingsManager().getItems()) {
			if(item instanceof CheckBoxItem) {
				addCheckBox(layout, item.getTitle(), ((CheckBoxItem) item).getState())
						.setOnCheckedChangeListener((v, checked) -> {((CheckBoxItem) item).updateState(checked); item.save();});
			} else if(item instanceof OptionsListItem) {
				final TextView title = new TextView(this);
				title.setText(item.getTitle());
				layout.addView(title);
				for(SettingsListOption option : ((OptionsListItem) item).getOptions())
					addCheckBox(layout, option.getTitle(), option.isChecked())
							.setOnCheckedChangeListener((v, checked) -> {option.setChecked(checked); item.save();});
			}
		}
		if(displayAds())
			createAdsManager().show(this, layout);
		setContentView(layout);
	}
	private CheckBox addCheckBox(LinearLayout layout, String title, boolean checked) {
		final CheckBox box = new CheckBox(this);
		box.setText(title);
		box.setChecked(checked);
		layout.addView(box);
		return box;
	}
}
