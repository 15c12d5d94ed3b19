/*
 * Finishes an ImageUtils upload for one auth row. On success it marks the ImageData as uploaded,
 * stores it at the captured index, redraws the list and fetches the auth user again. On failure it
 * only shows a toast and leaves images as it was.
 */
package com.peltavel.zjsj.ui;

import com.peltavel.zjsj.Utils.ImageUtils;
import com.peltavel.zjsj.app.Toasts;
import com.peltavel.zjsj.model.ImageData;

/**
 * Upload result for one row. The index is the row position captured when the upload started.
 */
class AuthPictureUploadListener implements ImageUtils.UploadImageResultListener {
    final AuthUserActivity activity;
    final ImageData data;
    final int index;

    AuthPictureUploadListener(AuthUserActivity activity, ImageData data, int index) {
        this.activity = activity;
        this.data = data;
        this.index = index;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            // Set before storing, so the next bind shows the plain title instead of the sample
            // suffix.
            data.uploaded = true;
            // Only on success does the new image replace the row. On failure the old entry stays.
            activity.images[index] = data;
            activity.adapter.notifyDataSetChanged();

            // Reloads so the row reflects the server's state.
            activity.requestAuthUser();
        } else {
            Toasts.showToast("上传失败,请稍后重试");
        }
    }
}
