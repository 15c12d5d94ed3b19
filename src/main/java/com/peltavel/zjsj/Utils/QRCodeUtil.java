/*
 * Draws a QR code for a string with a logo in the middle. The zxing matrix is cropped to its
 * enclosing rectangle, which drops the white margin, and the logo is scaled to fit a fifth of the
 * cropped size. Each pixel then becomes black or white from the matrix, or takes the logo's color
 * where the logo covers it. Returns null when zxing cannot encode the content.
 */
package com.peltavel.zjsj.Utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {
  private static Bitmap scaleLogo(Bitmap logo, int matrixWidth, int matrixHeight) {
    if (logo == null) {
      return null;
    }
    Matrix matrix = new Matrix();
    // The smaller ratio keeps the logo's aspect: a 180x120 logo on a 450x450 code gives min(0.5,
    // 0.75) = 0.5, so it becomes 90x60.
    float scaleFactor = Math.min( matrixWidth * 1.0f / 5 / logo.getWidth(), matrixHeight * 1.0f / 5 / logo.getHeight() ); //缩放图片
    matrix.postScale(scaleFactor, scaleFactor);
    return Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), matrix, true);
  }

  public static Bitmap encodeQRCode(String url, int widthPix, int heightPix, Bitmap logoBm) {
    try {
      String contents = url;
      Map<EncodeHintType, String> encodeHints = new HashMap<EncodeHintType, String>();
      // Tells zxing to encode the content as UTF-8 rather than its default character set.
      encodeHints.put( EncodeHintType.CHARACTER_SET, "utf-8");
      QRCodeWriter codeWriter = new QRCodeWriter();
      BitMatrix bitMatrix = codeWriter.encode(contents, BarcodeFormat.QR_CODE, widthPix, heightPix, encodeHints);

      int [] enclosing = bitMatrix.getEnclosingRectangle();
      int left = enclosing[0];
      int top = enclosing[1];
      int width = enclosing[2] + 1;
      int height = enclosing[3] + 1;

      BitMatrix newBitMatrix = new BitMatrix(width, height);
      newBitMatrix.clear();
      for (int x = 0; x < width; x++) {
        for (int y = 0; y < height; y++) {
          if (bitMatrix.get(left + x, top + y))
            newBitMatrix.set(x, y);
        }
      }

      int newHeightPix = newBitMatrix.getHeight();
      int newWidthPix = newBitMatrix.getWidth();
      logoBm = scaleLogo(logoBm, newWidthPix, newHeightPix);

      // Offsets that center the logo; for the 90x60 logo above they are 180 and 195.
      int halfW = (newWidthPix - logoBm.getWidth()) / 2;
      int halfH = (newHeightPix - logoBm.getHeight()) / 2;
      int[] pixels = new int[newWidthPix * newHeightPix];
      for (int y = 0; y < newHeightPix; y++) {
        for (int x = 0; x < newWidthPix; x++) {
          int color = -1;
          if (x >= halfW && x < halfW + logoBm.getWidth() && y >= halfH && y < halfH + logoBm.getHeight()) {
            color = logoBm.getPixel(x - halfW, y - halfH);
            // A pixel value of 0 is fully transparent black, so transparent parts of the logo show
            // the QR module underneath.
            if (color == 0) {
              if (newBitMatrix.get(x,y))
                color = 0xFF000000;
              else
                color = 0xFFFFFFFF;
            }
          } else {
            if (newBitMatrix.get(x,y))
              color = 0xFF000000;
            else
              color = 0xFFFFFFFF;
          }
          pixels[y * newWidthPix + x] = color;
        }
      }
      Bitmap bitmap = Bitmap.createBitmap(newWidthPix, newHeightPix, Bitmap.Config.ARGB_8888);
      bitmap.setPixels(pixels, 0, newWidthPix, 0, 0, newWidthPix, newHeightPix);
      return bitmap;
    } catch (WriterException e) {
      e.printStackTrace();
    }
    return null;
  }
}
