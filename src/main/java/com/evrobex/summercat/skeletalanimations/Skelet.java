/*
 * Holds bones by name in a HashMap; a repeated name replaces the earlier bone.
 */
package com.evrobex.summercat.skeletalanimations;

import java.util.HashMap;
import java.util.Map;

public class Skelet {

	private final Map<String, Bone> bones = new HashMap<String, Bone>();
	public Bone putBone(String name, Bone bone) {
		bones.put(name, bone);
		return bone;
	}
}
