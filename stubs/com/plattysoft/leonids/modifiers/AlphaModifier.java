/*
 * Arguments ignored, unlike Leonids'.
 */
package com.plattysoft.leonids.modifiers;

/**
 * Stand-in for Leonids' AlphaModifier (not served).
 */
public class AlphaModifier implements ParticleModifier {
    public AlphaModifier(int initialValue, int finalValue, long startMillis, long endMillis) {
    }
}
