/* Stand-in for the engine's configuration reader. */
package com.amaxsoftware.oge.configuration;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.SceneObject;

import org.w3c.dom.*;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class ConfigurationReader {

	private final OGEContext context;
	public ConfigurationReader(OGEContext context) {this.context = context;}
	// Renderer settings and textures: nothing is drawn, so nothing is read.
	public void readContextConfigurationFromAssets(String file) {}
	public void readResourcesConfigurationFromAssets(String file) {}
	public void readResourcesScenePair(String name) {readSceneConfigurationFromAssets(name + ".xml");}
	public void readResourcesSceneDir(String dir) {readSceneConfigurationFromAssets(dir + "/scene.xml");}
	public void readSceneConfigurationFromAssets(String file) {
		try (InputStream in = context.getContext().getAssets().open(file)) {
			final NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("*");
			for(int i = 1; i < nodes.getLength(); ++i) { // 0 is the root
				final Element e = (Element) nodes.item(i);
				final String name = e.getAttribute("name");
				if(e.getTagName().equals("object"))
					context.getObjects().add(new SceneObject(name, floats(e, "x", "y", "z"), floats(e, "size")[0]));
				else
					context.getRandomObjects().put(name, new OGEContext.RandomGroup(name,
							floats(e, "period", "max", "size", "x", "y", "z", "width", "height")));
			}
		} catch (Exception e) {
			throw new RuntimeException(file, e);
		}
	}
	private static float[] floats(Element e, String... names) {
		final float[] values = new float[names.length];
		for(int i = 0; i < names.length; ++i)
			values[i] = Float.parseFloat(e.getAttribute(names[i]));
		return values;
	}
}
