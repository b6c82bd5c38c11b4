package f.a.a.a;

/**
 * Stand-in for Fabric's Kit (io.fabric.sdk.android, not served): doInBackground (c),
 * getIdentifier (h), getVersion (j).
 */
public abstract class m<Result> {
    protected abstract Result c();

    public abstract String h();

    public abstract String j();
}
