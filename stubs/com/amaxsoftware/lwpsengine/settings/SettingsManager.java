/* Stand-in for the engine's settings manager. */
package com.amaxsoftware.lwpsengine.settings;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.settings.items.ASettingsItem;
import com.amaxsoftware.oge.OGEContext;

import java.util.*;

public class SettingsManager {

	/** Counts update requests; a running wallpaper updates before its next frame when it changes. */
	public static int updateRequests;
	private final List<ASettingsItem> items = new ArrayList<>();
	public void setWorkType(EWorkType workType) {}
	public void init() {
		for(ASettingsItem item : items)
			item.setManager(this);
	}
	public List<ASettingsItem> getItems() {return items;}
	public ASettingsItem getSettingsItemByKey(String key) {
		for(ASettingsItem item : items)
			if(key.equals(item.getKey()))
				return item;
		return null;
	}
	public void apply(OGEContext context) {
		for(ASettingsItem item : items)
			item.apply(context);
	}
	public void requestUpdate() {updateRequests++;}
}
