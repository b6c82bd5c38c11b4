/*
 * Arguments ignored, unlike Leonids'.
 */
package com.plattysoft.leonids.modifiers;

/**
 * Stand-in for Leonids' ScaleModifier (not served).
 */
public class ScaleModifier implements ParticleModifier {
    public ScaleModifier(float initialValue, float finalValue, long startMillis, long endMillis) {
    }
}
