/* Stand-in for the engine's fogged glass effect. */
package com.amaxsoftware.lwpsengine.foggedglasseffect;

public class FoggedGlassBehaviour {}
