package io.fabric.sdk.android;

import java.util.Collection;

/**
 * Stand-in for Fabric's KitGroup (not served).
 */
public interface KitGroup {
    Collection<? extends Kit> getKits();
}
