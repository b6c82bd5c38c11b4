package c.j.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import okio.Source;

/**
 * Stand-in for Picasso's RequestHandler: canHandleRequest (a(J)), load (a(J, int)),
 * createBitmapOptions (b), calculateInSampleSize (a(...)); a_2 is its Result.
 */
public abstract class L {
    public abstract boolean a(J request);

    public abstract a_2 a(J request, int networkPolicy) throws IOException;

    public static BitmapFactory.Options b(J request) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = request.c();
        return options;
    }

    public static void a(int reqWidth, int reqHeight, int width, int height, BitmapFactory.Options options, J request) {
        int sampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            if (reqHeight == 0) {
                sampleSize = width / reqWidth;
            } else if (reqWidth == 0) {
                sampleSize = height / reqHeight;
            } else {
                sampleSize = Math.min(height / reqHeight, width / reqWidth);
            }
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
    }

    public static final class a_2 {
        public final Bitmap bitmap;
        public final Source source;
        public final D.d_2 loadedFrom;
        public final int exifOrientation;

        public a_2(Bitmap bitmap, Source source, D.d_2 loadedFrom, int exifOrientation) {
            this.bitmap = bitmap;
            this.source = source;
            this.loadedFrom = loadedFrom;
            this.exifOrientation = exifOrientation;
        }
    }
}
