/*
 * Launches either the camera or a photo picker for one auth row, after the user picks a source in
 * the dialog that onPictureClicked shows. Both paths put the row into the request code, so the
 * activity's result handler can tell which row the image belongs to. For example, row 2 gives 302
 * for the camera and 202 for the picker. The two ranges stay apart only while the position is
 * below 100. Both paths also make the picture opaque and hide the add icon at once, without
 * waiting for any result.
 */
package com.peltavel.zjsj.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.peltavel.zjsj.Utils.FileUtils;
import com.peltavel.zjsj.Utils.Global;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * Handles the choice from the "相机"/"图片" dialog.
 */
class AuthPictureSourceChoice implements DialogInterface.OnClickListener {
    final AuthUserItemViewHolder holder;

    AuthPictureSourceChoice(AuthUserItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the item index: 0 opens the camera, any other value opens the picker.
        if (which == 0) {//选择类别为拍照
            // The standard image capture action. Its "output" extra below tells the camera app
            // where to write the full-size photo.
            Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            // Kept on the activity so onActivityResult can find the file. A second launch replaces
            // it, so only one capture can be pending.
            this.holder.activity.photoFile = FileUtils.getCacheFile(Global.getAppContext(), "IMG_" + new SimpleDateFormat(
                    "yyyyMMdd_HHmmss").format(new Date()) + ".jpg");
            cameraIntent.putExtra("output", Uri.fromFile(this.holder.activity.photoFile));
            // Request code 300 + row position; the result handler subtracts 300 to find the row.
            this.holder.activity.startActivityForResult(cameraIntent, 300 + this.holder.position);
            // The row shows as opaque with no add icon before any result. A cancel leaves it that
            // way until the next bind.
            this.holder.picture.setAlpha(1.0F);
            this.holder.pictureAdd.setVisibility(View.GONE);
        } else {//选择类别为图片
            PhotoPickerIntent pickerIntent = new PhotoPickerIntent(this.holder.activity);
            pickerIntent.a(1);
            pickerIntent.a(false);
            pickerIntent.b(false);
            // Request code 200 + row position, matched by the picker branch of onActivityResult.
            this.holder.activity.startActivityForResult(pickerIntent, 200 + this.holder.position);
            this.holder.picture.setAlpha(1.0F);
            this.holder.pictureAdd.setVisibility(View.GONE);
        }
    }
}
