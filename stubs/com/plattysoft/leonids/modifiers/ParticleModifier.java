package com.plattysoft.leonids.modifiers;

/**
 * Stand-in for Leonids' ParticleModifier (not served).
 */
public interface ParticleModifier {
}
