/* Stand-in for the engine's scene behaviour. */
package com.amaxsoftware.oge.context;

import com.amaxsoftware.oge.OGEContext;

public abstract class ASceneBehaviour {

	public ASceneBehaviour(String name) {}
	public abstract void dt(OGEContext context, long time, int dt, float timeFactor);
}
