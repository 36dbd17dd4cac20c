/*
 * Builds one shared settings manager from settings.xml and defines three custom settings items
 * that the file can name. The renderer and the settings screen both get the manager through
 * getSettings. FastConfig shows one multi-select list that mirrors six checkbox settings:
 * getOptions reads each checkbox into its option, and save writes the options back into the
 * checkboxes and then asks for an update. PopBubbles and PopBubbleSound copy their checkbox state
 * into static Renderer flags when the settings are applied.
 */
package com.evrobex.summercat;

import android.content.Context;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.settings.SettingsListOption;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.lwpsengine.settings.SettingsReader;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.lwpsengine.settings.items.OptionsListItem;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class API {
	/**
	 * Created by the first getSettings call and then shared by every caller in the process;
	 * FastConfig.getCBItem reads this field directly, so it must be built before any FastConfig
	 * method runs.
	 */
	private static SettingsManager settings;
	public static SettingsManager getSettings(Context context){
		if(settings == null){
			try {
				final SettingsReader reader = new SettingsReader();
				// Registers the three nested classes so the XStream aliases FastConfig, PopBubbles
				// and PopBubbleSound inside settings.xml map to these types.
				reader.setAdditionalClassesWithAnnonations(new Class[]{FastConfig.class, PopBubbles.class, PopBubbleSound.class});
				settings = reader.getConfiguredSM(context,
						"settings.xml");
			} catch (IOException e) {
				e.printStackTrace();
			}
			settings.setWorkType(EWorkType.PRO);
			settings.init();
		}
		return settings;
	}
	@XStreamAlias("FastConfig")
	public static class FastConfig extends OptionsListItem{
		/**
		 * Each row pairs a list option id, matched without regard to case, with the key of the
		 * checkbox setting it drives; for example, option "wisps" sets "fireflies.enabled".
		 */
		protected String[][] items = new String[][]{
				{"glowworms",	"glowworms.enabled"},
				{"wisps",		"fireflies.enabled"},
				{"clouds",		"clouds.enabled"},
				{"blowballs",	"blowballs.enabled"},
				{"bubbles",		"bubbles.enabled"},
				{"flowers",		"flowers.enabled"}
		};
		
		@Override
		public void save() {
			final List<String> opts = new ArrayList<String>();
			for(SettingsListOption opt : options){
				if(opt.isChecked())
					opts.add(opt.getId());
			}
			// Every mapped checkbox is written, so an unchecked option turns its checkbox off:
			// with only "clouds" checked, clouds.enabled becomes true and the other five become
			// false.
			for(String[] item : items){
				getCBItem(item[1]).updateState(optsListContainsKey(opts, item[0]));
			}
			getManager().requestUpdate();
		}
		/**
		 * Case-insensitive membership test; an empty list gives false.
		 */
		protected boolean optsListContainsKey(List<String> list, String key){
			for(String s : list)
				if(key.equalsIgnoreCase(s))
					return true;
			return false;
		}
		
		/**
		 * The key must name a CheckBoxItem in the shared manager, or the cast fails.
		 */
		protected CheckBoxItem getCBItem(String key){
			return (CheckBoxItem) settings.getSettingsItemByKey(key);
		}
		
		/**
		 * An option id with no row in the table reads as unchecked.
		 */
		protected boolean isItemChecked(String key){
			for(String[] item : items){
				if(item[0].equalsIgnoreCase(key))
					return getCBItem(item[1]).getState();
			}
			return false;
		}
		@Override
		public List<SettingsListOption> getOptions() {
			// Refreshes each option's checked flag from its checkbox before returning, so the list
			// shows changes made to those checkboxes elsewhere.
			for(SettingsListOption opt : super.getOptions()){
				opt.setChecked(isItemChecked(opt.getId()));
			}
			return options;
		}
	}
	
	@XStreamAlias("PopBubbles")
	public static class PopBubbles extends CheckBoxItem{
		@Override
		public void apply(OGEContext context){
			// The renderer reads this flag each time it configures a bubble, so only bubbles
			// created after apply take the new value.
			Renderer.popBubblesOnTouch = getState();
		}
	}
	
	@XStreamAlias("PopBubbleSound")
	public static class PopBubbleSound extends CheckBoxItem{
		@Override
		public void apply(OGEContext context){
			Renderer.playPopSound = getState();
		}
	}
}
