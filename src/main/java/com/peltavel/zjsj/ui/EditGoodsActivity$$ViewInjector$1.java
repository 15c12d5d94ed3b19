package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class EditGoodsActivity$$ViewInjector$1 extends DebouncingOnClickListener {
   final EditGoodsActivity target;

   EditGoodsActivity$$ViewInjector$1(EditGoodsActivity target) {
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
