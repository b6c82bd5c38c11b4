package c.i.a.b;

/**
 * Stand-in for Leonids' ParticleModifier (not served).
 */
public interface b {
}
