/*
 * Builds a set of relative translate animations whose start times are staggered. Call allocate
 * before buildAnimations so the array is sized.
 */
package app.core;

import android.view.animation.TranslateAnimation;

public class StaggeredAnimator {
    public int count = 0;
    public int offset = 400;
    public int stagger = 40;
    public TranslateAnimation[] translateAnimation;

    public void allocate(int size) {
        this.translateAnimation = new TranslateAnimation[size];
        this.count = size;
    }

    /**
     * Each animation moves by (toX - fromX, toY - fromY) over 500 ms, with start offsets of 400,
     * 440, 480 ms and so on. offset is never reset, so a second call continues from where the
     * first one ended.
     */
    public void buildAnimations(float fromX, float toX, float fromY, float toY) {
        for (int i = 0; i < this.count; i++) {
            this.translateAnimation[i] = new TranslateAnimation(0.0f, toX - fromX, 0.0f, toY - fromY);
            this.translateAnimation[i].setFillAfter(false);
            this.translateAnimation[i].setDuration(500);
            this.translateAnimation[i].setStartOffset((long) this.offset);
            this.offset += this.stagger;
        }
    }
}
