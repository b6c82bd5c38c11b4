package c.j.a;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

public class x extends n {
    public static final String[] b = new String[]{"orientation"};

    public x(Context context) {
        super(context);
    }

    /**
     * Only content URIs whose authority is the MediaStore one are handled here.
     */
    @Override
    public boolean a(J request) {
        return "content".equals(request.e.getScheme()) && MediaStore.AUTHORITY.equals(request.e.getAuthority());
    }

    @Override
    public L.a_2 a(J request, int networkPolicy) throws IOException {
        okio.Source source;
        ContentResolver cr = a.getContentResolver();
        // Orientation is 0 when the row is missing or the query fails.
        int orientation = a(cr, request.e);
        String mime = cr.getType(request.e);
        boolean isVideo = mime != null && mime.startsWith("video/");
        if (request.c()) {
            boolean skipResize;
            x.a_2 kind = a(request.i, request.j);
            // Videos and any kind other than FULL go through thumbnails; only a FULL-sized image
            // is streamed directly.
            if (isVideo || kind != x.a_2.FULL) {
                skipResize = false;
            } else {
                skipResize = true;
            }
            if (skipResize) {
                source = okio.Okio.source(c(request));
                return new L.a_2(null, source, D.d_2.DISK, orientation);
            }
            long id = ContentUris.parseId(request.e);
            Bitmap bitmap;
            BitmapFactory.Options options = L.b(request);
            options.inJustDecodeBounds = true;
            L.a(request.i, request.j, kind.f, kind.g, options, request);
            if (isVideo) {
                // Video thumbnails are not asked for the FULL kind; FULL falls back to 1, the same
                // value MINI passes.
                bitmap = MediaStore.Video.Thumbnails.getThumbnail(cr, id, kind == x.a_2.FULL ? 1 : kind.e, options);
            } else {
                bitmap = MediaStore.Images.Thumbnails.getThumbnail(cr, id, kind.e, options);
            }
            // A null thumbnail falls through to streaming the whole item.
            if (bitmap != null) {
                return new L.a_2(bitmap, null, D.d_2.DISK, orientation);
            }
        }
        source = okio.Okio.source(c(request));
        return new L.a_2(null, source, D.d_2.DISK, orientation);
    }

    /**
     * Picks the smallest kind whose bounds hold both sides, e.g. 100x80 gives MINI because 100
     * exceeds 96, and 600x400 gives FULL.
     */
    public static x.a_2 a(int width, int height) {
        if (width <= x.a_2.MICRO.f && height <= x.a_2.MICRO.g) {
            return x.a_2.MICRO;
        }
        if (width <= x.a_2.MINI.f && height <= x.a_2.MINI.g) {
            return x.a_2.MINI;
        }
        return x.a_2.FULL;
    }

    public static int a(ContentResolver cr, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = cr.query(uri, b, null, null, null);
            // An empty result reads as no rotation; the finally block closes the cursor on every
            // path.
            if (cursor == null || !cursor.moveToFirst()) {
                return 0;
            }
            return cursor.getInt(0);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    enum a_2 {
        MICRO(3, 96, 96),
        MINI(1, 512, 384),
        /**
         * The -1 bounds are never compared; FULL is only the fallback of a(int, int).
         */
        FULL(2, -1, -1);

        public final int e;
        public final int f;
        public final int g;

        a_2(int e, int f, int g) {
            this.e = e;
            this.f = f;
            this.g = g;
        }
    }
}
