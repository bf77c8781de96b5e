package com.example.mark.inteligentsport.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class ImageCompress {

    /**
     * Decodes the file at path, keeping one pixel in n along each side.
     */
    public static Bitmap getSmallBitmap(String path, int n) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = n;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * The bitmap as JPEG, in Base64 text.
     */
    public static String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, out);
        return Base64.encode(out.toByteArray());
    }
}
