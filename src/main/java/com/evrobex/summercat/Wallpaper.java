/*
 * Live wallpaper service whose engine draws with a new Renderer, using the service as both of its
 * arguments.
 */
package com.evrobex.summercat;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;

public class Wallpaper extends OGEWallpaper {

	@Override
	public WallpaperRenderer getNewRenderer(OGEWallpaper lwpService) {
		return new Renderer(lwpService, lwpService);
	}

}
