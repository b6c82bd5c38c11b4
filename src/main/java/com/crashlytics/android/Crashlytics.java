/*
 * Fabric kit group that gathers the Answers, Beta and CrashlyticsCore kits under one kit. It
 * reports a fixed version and identifier, and its own background work produces nothing; the work
 * is left to the grouped kits.
 */
package com.crashlytics.android;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.beta.Beta;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;
import io.fabric.sdk.android.KitGroup;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class Crashlytics extends Kit<Void> implements KitGroup {
    public final Collection<? extends Kit> kits;
    public final Answers answers;
    public final CrashlyticsCore core;
    public final Beta beta;

    @Override
    public Collection<? extends Kit> getKits() {
        return this.kits;
    }

    public Crashlytics() {
        // The no-argument form builds one fresh instance of each kit and hands them to the
        // three-argument constructor.
        this(new Answers(), new Beta(), new CrashlyticsCore());
    }

    /**
     * The three kits are exposed through getKits() as an unmodifiable collection in the order
     * answers, beta, core.
     */
    public Crashlytics(Answers answers, Beta beta, CrashlyticsCore core) {
        this.answers = answers;
        this.beta = beta;
        this.core = core;
        // Arrays.asList over a new array fixes the size at three, and the unmodifiable wrapper
        // blocks changes made through getKits.
        this.kits = Collections.unmodifiableCollection(Arrays.asList(new Kit[]{answers, beta, core}));
    }

    @Override
    public String getVersion() {
        return "2.10.1.34";
    }

    /**
     * Returns null as the Void result, since there is no value to produce.
     */
    @Override
    public Void doInBackground() {
        return null;
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:crashlytics";
    }
}
