/*
 * Routes taps on the edit screen's goods picture to EditGoodsActivity.showPicturePicker; the
 * debouncing base class collapses a burst of taps into one call.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EditGoodsPictureClick extends DebouncingOnClickListener {
   final EditGoodsActivity target;

   EditGoodsPictureClick(EditGoodsActivity target) {
      this.target = target;
   }

   /**
    * A debounced tap on the picture opens the camera or gallery chooser.
    */
   @Override
   public void doClick(View view) {
      this.target.showPicturePicker();
   }
}
