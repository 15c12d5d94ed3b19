/*
 * Uploads picked images and loads remote ones into ImageViews. uploadImage first asks the server
 * for an upload token, then sends the file to Qiniu storage with the returned key and token, and
 * builds a public URL from the stored key. It then passes that URL to the server through the
 * auth-picture or goods request chosen by type. The listener hears false at the first step that
 * fails, and true only from the final server response. loadImage shows a cached copy named after
 * the URL's last path segment if one exists; otherwise it shows a placeholder, then downloads,
 * caches and shows the image.
 */
package com.peltavel.zjsj.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.WindowManager;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.peltavel.zjsj.R;
import com.peltavel.zjsj.app.Logs;
import com.peltavel.zjsj.app.MyToasts;
import com.peltavel.zjsj.app.Toasts;
import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.http.request.UpdateGoodsRequest;
import com.peltavel.zjsj.http.request.UploadAuthPictureRequest;
import com.peltavel.zjsj.http.request.UploadTokenRequest;
import com.peltavel.zjsj.http.response.BaseResult;
import com.peltavel.zjsj.http.response.UploadTokenResult;
import com.peltavel.zjsj.model.ImageData;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

public class ImageUtils {

  /**
   * Reports the outcome of one upload chain; each branch of uploadImage ends by calling it once.
   */
  public interface UploadImageResultListener {
    void onResult(boolean success);
  }

  /**
   * The sample size is image width divided by screen width, using integer division. A
   * 3000-pixel-wide image on a 1080-pixel screen decodes at sample size 2; anything narrower than
   * the screen gives 0, which BitmapFactory treats as 1. Returns null if the file does not decode.
   */
  final Bitmap decodeScaled(String pathName) {
    BitmapFactory.Options opt = new BitmapFactory.Options();
    opt.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(pathName, opt);
    int nh = opt.outHeight;
    int nw = opt.outWidth;

    WindowManager wm = (WindowManager)Global.getAppContext().getSystemService(Context.WINDOW_SERVICE);
    int hh = wm.getDefaultDisplay().getHeight();
    int wh = wm.getDefaultDisplay().getWidth();
    int hb = nw / wh;
    int wb = nh / hh;
    opt.inJustDecodeBounds = false;
    opt.inSampleSize = hb;
    Bitmap bmp1 = BitmapFactory.decodeFile(pathName, opt);
    return bmp1;
  }

  public static void uploadImage(final int type, final ImageData data,
                                 final UploadImageResultListener listener) {
    UploadTokenRequest tokenRequest =
        new UploadTokenRequest(
            "jpg",
            new Response.Listener<UploadTokenResult>() {
              @Override
              public void onResponse(final UploadTokenResult uploadTokenResult) {
                // Uploads the file at the picked URI's path as it is, under the file name and
                // token that the token response supplies.
                String path = data.uri.getPath();
                File testFile = new File(path);
                ZJSJApp.getUploadManager().put(
                    testFile,
                    uploadTokenResult.file_name,
                    uploadTokenResult.token,
                    new UpCompletionHandler() {
                      @Override
                      public void complete(
                          String key,
                          ResponseInfo info,
                          JSONObject response) {
                        Logs.logInfo("qiniu", String.valueOf(info));
                        boolean result = false;
                        if (info.isOK()) {
                          // The host comes from the system property "zjsj.image.host", with a
                          // built-in default, and the storage key returned by Qiniu forms the
                          // path.
                          final String pictureUrl = System.getProperty("zjsj.image.host", "http://images.example") + "/" + key;
                          // 2: authentication picture, 3: goods picture
                          switch (type) {
                            case 2:
                              result = uploadAuthPicture(data.params, pictureUrl, listener);
                              break;
                            case 3:
                              result = updateGoodsPicture(data.params, pictureUrl, listener);
                              break;
                          }
                          // Any type other than 2 or 3 leaves result false, so the listener is
                          // told of failure without a server call.
                          if (!result) {
                            listener.onResult(false);
                          }
                        } else {
                          listener.onResult(false);
                          Toasts.showToast("上传图片到云储存失败，请检查网络并重试！" +
                              info.error);
                        }
                      }
                    }, null);
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                listener.onResult(false);
                Toasts.showToast("上传图片失败，请检查网络并重试！(Get UploadToken failed)");
              }
            }
        );
    // Only queues the token request; every later step runs in Volley or Qiniu callbacks, so this
    // returns before any outcome is known.
    ZJSJApp.getRequestQueue().add(tokenRequest);
  }

  private void saveBitmap(File tmpFile, Bitmap bitmap) throws IOException {
    FileOutputStream os = new FileOutputStream(tmpFile);
    // PNG is lossless, so the quality value 90 has no effect.
    bitmap.compress(Bitmap.CompressFormat.PNG, 90, os);
    os.flush();
    os.close();
  }

  public static boolean updateGoodsPicture(
      Map<String, String> goodsParams,
      final String url,
      final UploadImageResultListener listener) {
    // Writes the URL into the caller's own map, so that map keeps the new "pic" entry afterwards.
    goodsParams.put("pic", url);
    UpdateGoodsRequest request =
        new UpdateGoodsRequest(
            goodsParams,
            new Response.Listener<BaseResult>() {
              @Override
              public void onResponse(BaseResult baseResult) {
                Toasts.showToast("上传商品成功");
                listener.onResult(true);
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                listener.onResult(false);
                Toasts.showToast("上传商品失败，请检查网络并重试！");
              }
            }
        );
    ZJSJApp.getRequestQueue().add(request);
    // Returns true once the request is queued; success or failure reaches the listener later
    // through the callbacks.
    return true;
  }

  static boolean uploadAuthPicture(Map<String, String> params, final String url,
                                   final UploadImageResultListener listener) {
    params.put("url", url);
    // Uses whatever ZJSJApp.currentOrderId holds at this moment, so that field must already refer
    // to the order being authenticated.
    UploadAuthPictureRequest request =
        new UploadAuthPictureRequest(
            ZJSJApp.currentOrderId,
            params,
            new Response.Listener<BaseResult>() {
              @Override
              public void onResponse(BaseResult baseResult) {
                Toasts.showToast("上传图片成功");
                listener.onResult(true);
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                listener.onResult(false);
                Toasts.showToast("上传图片失败，请检查网络并重试！");
              }
            }
        );
    ZJSJApp.getRequestQueue().add(request);
    return true;
  }

  public void loadImage(final String url, final ImageView view) {
    // The cache key is only the last path segment, so two URLs ending in the same file name share
    // one cached file.
    String []fileSplit = url.split("/");
    String filename = fileSplit[fileSplit.length - 1];
    Logs.logInfo("ImageGetBaseRequest", "filename=" + filename );
    File file = FileUtils.getCacheFile(Global.getAppContext(), filename);

    if (file.exists()) {
      Bitmap bitmap = decodeScaled(file.getPath());
      view.setImageBitmap(bitmap);
    } else {
      view.setImageResource(R.drawable.ic_defaultpictures);
      // Volley limits the decoded bitmap to 640 by 640 pixels in ARGB_8888; the placeholder stays
      // if the download fails.
      ImageRequest imageRequest = new ImageRequest(
          url,
          new Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap bitmap) {
              // Locking on the view serializes responses that target the same ImageView.
              synchronized (view) {
                try {
                  if (null != bitmap) {
                    String fileSplit[] = url.split("/");
                    String filename = fileSplit[fileSplit.length - 1];
                    File file = FileUtils.getCacheFile(Global.getAppContext(), filename);
                    String path = file.getPath();
                    // The download is saved first and then decoded again from disk, so it shows at
                    // the same scale a later cache hit would give; any failure here falls back to
                    // the placeholder.
                    saveBitmap(file, bitmap);
                    Bitmap bmp = decodeScaled(path);
                    view.setImageBitmap(bmp);
                  }
                }
                catch (Exception e) {
                  view.setImageResource(R.drawable.ic_defaultpictures);
                }
              }
            }
          },
          640, 640,
          Bitmap.Config.ARGB_8888,
          new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
              Logs.logError("Avatar", error.toString());
              MyToasts.showError(error);
            }
          }
      );
      ZJSJApp.getRequestQueue().add(imageRequest);
    }
  }
}
