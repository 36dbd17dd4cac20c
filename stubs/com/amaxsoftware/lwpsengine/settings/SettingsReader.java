/* Stand-in for the engine's settings reader. */
package com.amaxsoftware.lwpsengine.settings;

import android.content.Context;

import com.amaxsoftware.lwpsengine.settings.items.*;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;

import java.io.*;

public class SettingsReader {

	private Class<?>[] additionalClasses = {};
	public void setAdditionalClassesWithAnnonations(Class<?>[] classes) {additionalClasses = classes;}
	/** Constructors run, so field initializers keep their values. */
	public SettingsManager getConfiguredSM(Context context, String file) throws IOException {
		final XStream xstream = new XStream(new PureJavaReflectionProvider());
		xstream.alias("settings", SettingsManager.class);
		xstream.addImplicitCollection(SettingsManager.class, "items");
		xstream.addImplicitCollection(OptionsListItem.class, "options", "option", SettingsListOption.class);
		xstream.useAttributeFor(String.class);
		xstream.useAttributeFor(boolean.class);
		xstream.alias("CheckBox", CheckBoxItem.class);
		xstream.processAnnotations(additionalClasses);
		xstream.allowTypeHierarchy(ASettingsItem.class);
		xstream.allowTypes(new Class[]{SettingsManager.class, SettingsListOption.class});
		try (InputStream in = context.getAssets().open(file)) {
			return (SettingsManager) xstream.fromXML(in);
		}
	}
}
