package f.a.a.a;

import java.util.Collection;

/**
 * Stand-in for Fabric's KitGroup (not served): getKits (a).
 */
public interface n {
    Collection<? extends m> a();
}
