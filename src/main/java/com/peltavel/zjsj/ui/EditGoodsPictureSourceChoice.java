/*
 * Starts the image source the user picked in the picture dialog: either the system camera writing
 * into a new cache file, or the photo picker. Both are launched for a result from activity.self,
 * so the chosen image comes back to that activity, where request code 300 means camera and 200
 * means picker.
 */
package com.peltavel.zjsj.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.peltavel.zjsj.Utils.FileUtils;
import com.peltavel.zjsj.Utils.Global;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.iwf.photopicker.utils.PhotoPickerIntent;

class EditGoodsPictureSourceChoice implements DialogInterface.OnClickListener {
   final EditGoodsActivity activity;

   EditGoodsPictureSourceChoice(EditGoodsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // Item 0 is the camera entry; any other index opens the gallery picker.
      if(which == 0) {
         // IMAGE_CAPTURE is the standard Android action for asking a camera app to take a single
         // picture.
         Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
         // cameraFile is kept on the activity so the result for code 300 can read it. The name is
         // IMG_ plus a timestamp to the second, so two shots in the same second share a name.
         this.activity.self.cameraFile = FileUtils.getCacheFile(Global.getAppContext(),
                 "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg");
         // Uri.fromFile gives a file URI that points at the cache file just chosen, which the
         // camera app is told to write to.
         Uri uri = Uri.fromFile(this.activity.self.cameraFile);
         // "output" tells the camera app where to write the full image.
         captureIntent.putExtra("output", uri);
         this.activity.self.startActivityForResult(captureIntent, 300);
      } else {
         PhotoPickerIntent pickerIntent = new PhotoPickerIntent(this.activity.self);
         pickerIntent.a(1);
         pickerIntent.a(false);
         pickerIntent.b(false);
         // The request codes here must match onActivityResult.
         this.activity.self.startActivityForResult(pickerIntent, 200);
      }
   }
}
