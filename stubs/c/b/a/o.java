package c.b.a;

/**
 * Stand-in for Fast Android Networking's Priority (not served).
 */
public enum o {
    MEDIUM,
    HIGH
}
