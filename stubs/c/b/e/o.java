package c.b.e;

/**
 * Stand-in for Fast Android Networking's Parser (not served); a_2 is its Factory.
 */
public interface o {
    abstract class a_2 {
    }
}
