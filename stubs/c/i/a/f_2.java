package c.i.a;

import android.app.Activity;
import android.view.View;

import c.i.a.b.b;

/**
 * Stand-in for Leonids' ParticleSystem (com.plattysoft.leonids, not served): takes the settings
 * DailyBonus gives it; oneShot (b) draws no particles.
 */
public class f_2 {
    public f_2(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
    }

    /** setSpeedByComponentsRange */
    public f_2 a(float speedMinX, float speedMaxX, float speedMinY, float speedMaxY) {
        return this;
    }

    /** setAcceleration */
    public f_2 a(float acceleration, int angle) {
        return this;
    }

    /** setInitialRotationRange */
    public f_2 c(int minAngle, int maxAngle) {
        return this;
    }

    /** setRotationSpeed */
    public f_2 b(float rotationSpeed) {
        return this;
    }

    /** setFadeOut */
    public f_2 c(long milliseconds) {
        return this;
    }

    /** addModifier */
    public f_2 a(b modifier) {
        return this;
    }

    /** oneShot */
    public void b(View emitter, int numParticles) {
    }
}
