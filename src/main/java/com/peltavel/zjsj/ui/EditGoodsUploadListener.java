/*
 * Receives the result of an image upload from ImageUtils: on success it toasts and closes the edit
 * screen, and on failure it toasts and keeps the screen open for another attempt.
 */
package com.peltavel.zjsj.ui;

import com.peltavel.zjsj.Utils.ImageUtils;
import com.peltavel.zjsj.app.Toasts;

class EditGoodsUploadListener implements ImageUtils.UploadImageResultListener {
   final EditGoodsActivity activity;

   EditGoodsUploadListener(EditGoodsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResult(boolean success) {
      if(success) {
         Toasts.showShortToast("修改商品成功");
         this.activity.finish();
      } else {
         Toasts.showToast("修改商品失败,请稍后重试");
      }
   }
}
