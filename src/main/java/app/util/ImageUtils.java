package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ANResponse;
import com.androidnetworking.core.Core;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.AnalyticsListener;

import okhttp3.Response;

import okio.Okio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

public class ImageUtils {

    public static void notifyProgress(AnalyticsListener listener, long done, long total, long duration, boolean isDone) {
        // The callback runs on Core's main-thread executor, not on the calling thread. The values
        // are fixed at this call.
        Core.getInstance().getExecutorSupplier().forMainThreadTasks().execute(new ProgressCallbackRunnable(listener, done, total, duration, isDone));
    }

    public static String getMimeType(String url) {
        // Guessed from the name's extension; for example "a.png" gives "image/png". Unknown types
        // fall back to application/octet-stream.
        String contentType = URLConnection.getFileNameMap().getContentTypeFor(url);
        return contentType == null ? "application/octet-stream" : contentType;
    }

    /**
     * Connection and parse errors pass 0 to setErrorCode. Only markResponseError passes the caller's
     * code, and it also stores the error on result.
     */
    @SuppressWarnings("WeakerAccess")
    public static ANError markConnectionError(ANError error) {
        error.setErrorDetail("connectionError");
        error.setErrorCode(0);
        return error;
    }

    @SuppressWarnings("WeakerAccess")
    public static ANError markResponseError(ANError error, ANRequest result, int code) {
        result.parseNetworkError(error);
        error.setErrorCode(code);
        error.setErrorDetail("responseFromServerError");
        return error;
    }

    public static ANError markParseError(ANError error) {
        error.setErrorCode(0);
        error.setErrorDetail("parseError");
        return error;
    }

    public static ANResponse<Bitmap> decodeBitmap(Response m, int imageWidth, int imageHeight, Bitmap.Config c, ImageView.ScaleType scaleType) {
        return decodeBitmap(m, imageWidth, imageHeight, c, new BitmapFactory.Options(), scaleType);
    }

    /**
     * opt belongs to the caller and is changed here. A read failure leaves bytes empty, so no bitmap
     * is decoded and a parse error is returned.
     */
    public static ANResponse<Bitmap> decodeBitmap(Response m, int imageWidth, int imageHeight, Bitmap.Config c, BitmapFactory.Options opt, ImageView.ScaleType scaleType) {
        byte[] bytes = new byte[0];
        try {
            bytes = Okio.buffer(m.body().source()).readByteArray();
        } catch (IOException e) {

            e.printStackTrace();
        }
        Bitmap bitmap = null;
        // Both sizes 0 means decode at full size with the requested config.
        if (imageWidth == 0 && imageHeight == 0) {
            opt.inPreferredConfig = c;
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opt);
        } else {
            // This first pass only fills outWidth and outHeight; it allocates no pixels.
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opt);
            int h = opt.outWidth;
            int actualHeight = opt.outHeight;
            int desiredWidth = ImageUtils.computeTargetSize(imageWidth, imageHeight, h, actualHeight, scaleType);
            // The height uses the same method with each width/height pair swapped.
            int desiredHeight = ImageUtils.computeTargetSize(imageHeight, imageWidth, actualHeight, h, scaleType);
            opt.inJustDecodeBounds = false;
            // inSampleSize is a power of two, so the decoded bitmap can still be larger than desiredWidth by
            // desiredHeight.
            opt.inSampleSize = ImageUtils.computeSampleSize(h, actualHeight, desiredWidth, desiredHeight);
            Bitmap usedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opt);
            // An oversized decode is scaled exactly to desiredWidth by desiredHeight, and the larger bitmap is
            // recycled.
            if (usedBitmap != null && (usedBitmap.getWidth() > desiredWidth || usedBitmap.getHeight() > desiredHeight)) {
                Bitmap result = Bitmap.createScaledBitmap(usedBitmap, desiredWidth, desiredHeight, true);
                usedBitmap.recycle();
                bitmap = result;
            } else {
                bitmap = usedBitmap;
            }
        }
        if (bitmap == null) {
            return ANResponse.failed(markParseError(new ANError(m)));
        } else {
            return ANResponse.success(bitmap);
        }
    }

    /**
     * Returns one side of the target size. Called once for width and once for height, with the
     * argument pairs swapped.
     */
    public static int computeTargetSize(int reqPrimary, int reqSecondary, int actualPrimary, int actualSecondary, ImageView.ScaleType scaleType) {
        // If no dominant value at all, just return the actual.
        if ((reqPrimary == 0) && (reqSecondary == 0)) {
            return actualPrimary;
        }

        // If ScaleType.FIT_XY fill the whole rectangle, ignore ratio.
        if (scaleType == ImageView.ScaleType.FIT_XY) {
            if (reqPrimary == 0) {
                return actualPrimary;
            } else {
                return reqPrimary;
            }
        }

        // If primary is unspecified, scale primary to match secondary's scaling ratio.
        if (reqPrimary == 0) {
            double ratio = (double) reqSecondary / (double) actualSecondary;
            return (int) (actualPrimary * ratio);
        }

        // With only the primary side given, it is used as is.
        if (reqSecondary == 0) {
            return reqPrimary;
        }

        // CENTER_CROP covers the box. For a 100x100 request on a 400x200 image, the width gives
        // 200 and the height gives 100.
        double ratio = (double) actualSecondary / (double) actualPrimary;
        int resized = reqPrimary;

        // If ScaleType.CENTER_CROP fill the whole rectangle, preserve aspect ratio.
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            if ((resized * ratio) < reqSecondary) {
                resized = (int) (reqSecondary / ratio);
            }
            return resized;
        }

        // Otherwise the image fits inside the box: 400x200 into 100x100 gives 100 wide and 50
        // high.
        if ((resized * ratio) > reqSecondary) {
            resized = (int) (reqSecondary / ratio);
        }
        return resized;
    }

    public static int computeSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        // Largest power of two not above the smaller of the two scale ratios
        double widthRatio = (double) actualWidth / (double) desiredWidth;
        double heightRatio = (double) actualHeight / (double) desiredHeight;
        // Example: a 1000x800 image with a 200x300 target gives ratios 5 and 2.67, so the result
        // is 2. Any ratio below 2 gives 1.
        double ratio = Math.min(widthRatio, heightRatio);
        float n = 1.0f;
        for (; (n * 2) <= ratio; n *= 2) {
            // Keep multiplying by two until we've gone too far.....
        }
        return (int) n;
    }

    public static void downloadToFile(Response response, String dest, String fileName) throws IOException {
        InputStream is = null;
        FileOutputStream os = null;
        try {
            is = response.body().byteStream();
            // Missing directories are created. An existing file with the same name is overwritten.
            File saveDir = new File(dest);
            if (!saveDir.exists()) {
                saveDir.mkdirs();
            }
            File file = new File(saveDir, fileName);
            os = new FileOutputStream(file);
            byte[] buffer = new byte[2048];
            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.flush();
        } finally {
            // Each stream is closed on its own, so a failing close does not skip the other. Close
            // errors are only printed; copy errors still propagate.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
