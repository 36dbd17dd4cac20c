/* Stand-in for the engine's options list item. */
package com.amaxsoftware.lwpsengine.settings.items;

import com.amaxsoftware.lwpsengine.settings.SettingsListOption;

import java.util.*;

public class OptionsListItem extends ASettingsItem {

	protected List<SettingsListOption> options = new ArrayList<>();
	public List<SettingsListOption> getOptions() {return options;}
}
