/* Stand-in for the engine's settings item base. */
package com.amaxsoftware.lwpsengine.settings.items;

import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.oge.OGEContext;

public abstract class ASettingsItem {

	protected String key, title;
	private transient SettingsManager manager;
	public String getKey() {return key;}
	public String getTitle() {return title;}
	public SettingsManager getManager() {return manager;}
	public void setManager(SettingsManager manager) {this.manager = manager;}
	public void apply(OGEContext context) {}
	public void save() {manager.requestUpdate();}
}
