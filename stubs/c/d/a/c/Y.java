package c.d.a.c;

import f.a.a.a.m;

/**
 * Stand-in for Crashlytics' CrashlyticsCore kit (not served), which c.d.a.a_2 groups.
 */
public class Y extends m<Void> {
    @Override
    protected Void c() {
        return null;
    }

    @Override
    public String h() {
        return "com.crashlytics.sdk.android:crashlytics-core";
    }

    @Override
    public String j() {
        return "2.10.1.34";
    }
}
