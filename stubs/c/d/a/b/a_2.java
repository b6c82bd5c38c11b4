package c.d.a.b;

import f.a.a.a.m;

/**
 * Stand-in for Crashlytics' Beta kit (not served), which c.d.a.a_2 groups.
 */
public class a_2 extends m<Void> {
    @Override
    protected Void c() {
        return null;
    }

    @Override
    public String h() {
        return "com.crashlytics.sdk.android:beta";
    }

    @Override
    public String j() {
        return "2.10.1.34";
    }
}
