/*
 * Picks cache locations and shrinks images. compressImage reads the source size, derives a sample
 * size that brings the longer side near 1920 pixels, decodes, and writes a JPEG into a timestamped
 * temp file in the internal cache. getCacheFile prefers the external cache and falls back to a
 * path built under the external storage root. It uses the internal cache only when external
 * storage counts as unavailable.
 */
package com.peltavel.zjsj.Utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;

import com.peltavel.zjsj.app.Logs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtils {

  public static File getExternalCacheDirectory(Context context) {
    return context.getExternalCacheDir();
  }

  private static File createImageTempFile(Context context) {
    File tempFile = null;
    try {
      // The timestamp is only to the second, but createTempFile adds its own unique suffix, so two
      // calls in one second still get distinct files.
      String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
      String imageFileName = "IMG_" + timeStamp;
      tempFile = File.createTempFile(
          imageFileName,
          ".jpg",
          context.getCacheDir()
              );
    } catch (IOException e) {
    }
    // Returns null when creation failed, because the IOException is swallowed.
    return tempFile;
  }

  /**
   * Writes a JPEG copy at quality 50 to a new temp file in the internal cache. The source file is
   * left untouched; one that does not decode throws an IOException.
   */
  public static File compressImage(Context context, File file) throws IOException {
    String imagePath = file.getAbsolutePath();
    BitmapFactory.Options opts = new BitmapFactory.Options();
    opts.inJustDecodeBounds = true;
    // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels are
    // allocated.
    BitmapFactory.decodeFile( imagePath, opts );

    final int ih = opts.outHeight;                //原图的高
    final int iw = opts.outWidth;                //原图的宽
    final float wh = 1920f;
    float scale = 1;                    //缩放尺寸
    if(ih > iw) {                //如果高大于宽
      scale = ih/wh;
    } else {                //如果宽大于高
      scale = iw/wh;
    }

    opts.outHeight = (int) (ih/scale);
    opts.outWidth = (int) (iw/scale);
    // Rounds the ratio to the nearest integer. A 4000x3000 photo gives a scale of about 2.08 and a
    // sample size of 2, so it decodes at 2000x1500. An 800x600 image gives 0, which BitmapFactory
    // treats as 1.
    opts.inSampleSize = (int) (scale + 0.5);
    opts.inJustDecodeBounds = false;
    Bitmap bitmap = BitmapFactory.decodeFile( imagePath, opts);
    // A file that does not decode is refused before any copy is made.
    if (bitmap == null) {
      throw new IOException("Cannot decode image " + imagePath);
    }
    File outputFile = createImageTempFile(context);
    FileOutputStream fos = new FileOutputStream(outputFile);
    try {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
    } finally {
      fos.close();
    }
    if (null != bitmap && !bitmap.isRecycled()) {
      bitmap.recycle();
    }
    return outputFile;
  }

  public static File getCacheFile(Context context, String fileName) {
    String cachePath;

    if (isExternalStorageAvailable()) {
      File extCacheDir = getExternalCacheDirectory(context);
      if (extCacheDir == null) {
        extCacheDir = getExternalAppCacheDir(context);
      }
      cachePath = extCacheDir.getPath();

      try {
        // An empty .nomedia file makes the media scanner skip this directory, which keeps cached
        // pictures out of galleries; a failure to create it is only logged.
        File noMedia = new File(extCacheDir, ".nomedia");
        if (!noMedia.exists())
          noMedia.createNewFile();
      }
      catch (Exception e) {
        Logs.logError("FileUtil", "Check and create '.nomedia' file error: " + extCacheDir.getPath());
      }
    } else {
      cachePath = context.getCacheDir().getPath();
    }
    Logs.logError(cachePath + File.separator + fileName);
    return new File(cachePath + File.separator + fileName);
  }

  public static boolean isExternalStorageAvailable() {
    // True when external storage is mounted, or when it is built in rather than removable, even if
    // it is not reported as mounted.
    return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
           || ! isStorageRemovable();
  }

  public static File getExternalAppCacheDir(Context context) {
    String cacheDirPath = "/Android/data/" + context.getPackageName() + "/cache/";
    return new File(Environment.getExternalStorageDirectory().getPath() + cacheDirPath);
  }

  @TargetApi(Build.VERSION_CODES.GINGERBREAD)
  public static boolean isStorageRemovable() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
      return Environment.isExternalStorageRemovable();
    }
    return true;
  }
}
