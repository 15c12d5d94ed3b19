/*
 * Stand-in for the PhotoPicker library's intent, which is not served by any registry: an Intent
 * that picks pictures, with the setters its callers use. The picked paths come back in the
 * "SELECTED_PHOTOS" string array extra.
 */
package me.iwf.photopicker.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Ignores the context and uses ACTION_PICK, where the library's intent opens its own picker
 * activity.
 */
public class PhotoPickerIntent extends Intent {
    public PhotoPickerIntent(Context context) {
        super(Intent.ACTION_PICK);
        setType("image/*");
    }

    /** How many pictures may be picked. */
    public void a(int photoCount) {
        putExtra("MAX_COUNT", photoCount);
    }

    /** Whether the picker offers the camera. */
    public void a(boolean showCamera) {
        putExtra("SHOW_CAMERA", showCamera);
    }

    /** Whether the picker shows GIFs. */
    public void b(boolean showGif) {
        putExtra("SHOW_GIF", showGif);
    }
}
