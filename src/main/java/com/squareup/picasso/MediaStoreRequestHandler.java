/*
 * Picasso request handler for MediaStore content URIs. It either decodes a sized thumbnail through
 * the platform thumbnail calls or streams the item's bytes. Every result is tagged as loaded from
 * disk and carries the row's stored orientation. load picks a thumbnail kind from the target size
 * with getPicassoKind and lets calculateInSampleSize fill the decode options. It falls back to the
 * content stream when no size was asked, when a FULL image was asked or when no thumbnail came
 * back.
 */
package com.squareup.picasso;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.squareup.picasso.Picasso.LoadedFrom;

import java.io.IOException;

import okio.Okio;
import okio.Source;

class MediaStoreRequestHandler extends ContentStreamRequestHandler {
    /**
     * Projection holding the single column read by getExifOrientation, which is why the cursor is
     * read at index 0.
     */
    private static final String[] CONTENT_ORIENTATION = new String[]{"orientation"};

    MediaStoreRequestHandler(Context context) {
        super(context);
    }

    /**
     * Only content URIs whose authority is the MediaStore one are handled here.
     */
    @Override
    public boolean canHandleRequest(Request request) {
        return "content".equals(request.uri.getScheme()) && MediaStore.AUTHORITY.equals(request.uri.getAuthority());
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        Source source;
        ContentResolver cr = context.getContentResolver();
        // Orientation is 0 when the row is missing or the query fails.
        int orientation = getExifOrientation(cr, request.uri);
        String mime = cr.getType(request.uri);
        // getType can return null for an unknown type, and null counts as not video, so such items
        // take the image path.
        boolean isVideo = mime != null && mime.startsWith("video/");
        if (request.hasSize()) {
            boolean skipResize;
            // For example, a 90x90 target gives MICRO, so a small thumbnail is decoded instead of
            // the whole file.
            PicassoKind kind = getPicassoKind(request.targetWidth, request.targetHeight);
            // Videos and any kind other than FULL go through thumbnails; only a FULL-sized image
            // is streamed directly.
            if (isVideo || kind != PicassoKind.FULL) {
                skipResize = false;
            } else {
                skipResize = true;
            }
            if (skipResize) {
                source = Okio.source(getInputStream(request));
                return new Result(null, source, LoadedFrom.DISK, orientation);
            }
            // The URI must end in a numeric id segment, since parseId reads the last path segment
            // as a number.
            long id = ContentUris.parseId(request.uri);
            Bitmap bitmap;
            BitmapFactory.Options options = createBitmapOptions(request);
            options.inJustDecodeBounds = true;
            // The options are bounds-only, and the kind's own width and height serve as the source
            // size, for example 512x384 for MINI, so the sample size is sized against the
            // thumbnail and not the original.
            calculateInSampleSize(request.targetWidth, request.targetHeight, kind.width, kind.height, options, request);
            if (isVideo) {
                // Video thumbnails are not asked for the FULL kind; FULL falls back to 1, the same
                // value MINI passes.
                bitmap = MediaStore.Video.Thumbnails.getThumbnail(cr, id,
                        kind == PicassoKind.FULL ? MediaStore.Video.Thumbnails.MINI_KIND : kind.androidKind, options);
            } else {
                bitmap = MediaStore.Images.Thumbnails.getThumbnail(cr, id, kind.androidKind, options);
            }
            // A null thumbnail falls through to streaming the whole item.
            if (bitmap != null) {
                return new Result(bitmap, null, LoadedFrom.DISK, orientation);
            }
        }
        // Reached when the request has no target size, or when the thumbnail call returned
        // nothing.
        source = Okio.source(getInputStream(request));
        return new Result(null, source, LoadedFrom.DISK, orientation);
    }

    /**
     * Picks the smallest kind whose bounds hold both sides, e.g. 100x80 gives MINI because 100
     * exceeds 96, and 600x400 gives FULL.
     */
    static PicassoKind getPicassoKind(int width, int height) {
        // Both sides must fit and the bounds are inclusive, so a 96x96 target is still MICRO and
        // 512x384 is still MINI.
        if (width <= PicassoKind.MICRO.width && height <= PicassoKind.MICRO.height) {
            return PicassoKind.MICRO;
        }
        if (width <= PicassoKind.MINI.width && height <= PicassoKind.MINI.height) {
            return PicassoKind.MINI;
        }
        return PicassoKind.FULL;
    }

    static int getExifOrientation(ContentResolver cr, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = cr.query(uri, CONTENT_ORIENTATION, null, null, null);
            // An empty result reads as no rotation; the finally block closes the cursor on every
            // path.
            if (cursor == null || !cursor.moveToFirst()) {
                return 0;
            }
            // Only the first row is read; any further rows are ignored.
            return cursor.getInt(0);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Thumbnail kinds, each with the kind constant passed to the platform thumbnail calls and the
     * largest target width and height it covers.
     */
    enum PicassoKind {
        MICRO(3, 96, 96),
        MINI(1, 512, 384),
        /**
         * The -1 bounds are never compared; FULL is only the fallback of getPicassoKind.
         */
        FULL(2, -1, -1);

        final int androidKind;
        final int width;
        final int height;

        PicassoKind(int androidKind, int width, int height) {
            this.androidKind = androidKind;
            this.width = width;
            this.height = height;
        }
    }
}
