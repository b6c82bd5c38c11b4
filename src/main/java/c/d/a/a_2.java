package c.d.a;

import c.d.a.c.Y;

import f.a.a.a.m;
import f.a.a.a.n;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class a_2 extends m<Void> implements n {
    public final Collection<? extends m> j;
    public final c.d.a.a.b_2 g;
    public final Y i;
    public final c.d.a.b.a_2 h;

    @Override
    public Collection<? extends m> a() {
        return this.j;
    }

    public a_2() {
        this(new c.d.a.a.b_2(), new c.d.a.b.a_2(), new Y());
    }

    /**
     * The three collaborators are exposed through a() as an unmodifiable collection in the order
     * g, h, i.
     */
    public a_2(c.d.a.a.b_2 g, c.d.a.b.a_2 h, Y i) {
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = Collections.unmodifiableCollection(Arrays.asList(new m[]{g, h, i}));
    }

    @Override
    public String j() {
        return "2.10.1.34";
    }

    /**
     * Returns null as the Void result, since there is no value to produce.
     */
    @Override
    public Void c() {
        return null;
    }

    @Override
    public String h() {
        return "com.crashlytics.sdk.android:crashlytics";
    }
}
