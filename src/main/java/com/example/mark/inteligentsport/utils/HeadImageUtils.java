package com.example.mark.inteligentsport.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Picks a head picture: from the album (request code 1) or from the camera (request code 0, the
 * picture lands in photoCamare).
 */
public class HeadImageUtils {

    public static Uri photoCamare = null;

    public static void getFromLocation(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1);
    }

    public static void getFromCamara(Activity activity) {
        photoCamare = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoCamare);
        activity.startActivityForResult(intent, 0);
    }
}
