/* Stand-in for the engine's object list. */
package com.amaxsoftware.oge.objects;

import java.util.ArrayList;

public class SceneObjects extends ArrayList<SceneObject> {

	private final ArrayList<SceneObject> removeStack = new ArrayList<>();
	public SceneObject get(String name) {
		for(SceneObject object : this)
			if(object.getName().equals(name))
				return object;
		return null;
	}
	public void addToRemoveStack(SceneObject object) {removeStack.add(object);}
	public void removeStacked() {
		removeAll(removeStack);
		removeStack.clear();
	}
}
