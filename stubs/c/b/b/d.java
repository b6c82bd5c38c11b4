package c.b.b;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for Fast Android Networking's ExecutorSupplier (not served): b() runs tasks on the main
 * thread.
 */
public class d {
    public Executor b() {
        return new Executor() {
            @Override
            public void execute(Runnable task) {
                new Handler(Looper.getMainLooper()).post(task);
            }
        };
    }
}
