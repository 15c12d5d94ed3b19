package com.peltavel.zjsj.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class EditGoodsActivity$$ViewInjector {
   public static void inject(ButterKnife.Finder finder, EditGoodsActivity target, Object source) {
      // The picture view is bound and also made clickable. findRequiredView fails with the given
      // description if the layout lacks the id.
      View view = finder.findRequiredView(source, 2131492975, "field 'mPictureImage' and method 'onPictureClicked'");
      target.mPictureImage = (ImageView)view;
      view.setOnClickListener(new EditGoodsPictureClick(target));
      target.mPictureImageAdd = (ImageView)finder.findRequiredView(source, 2131492983, "field 'mPictureImageAdd'");
      target.mGoodsNameEdit = (EditText)finder.findRequiredView(source, 2131492976, "field 'mGoodsNameEdit'");
      target.mGoodsPriceEdit = (EditText)finder.findRequiredView(source, 2131492978, "field 'mGoodsPriceEdit'");
   }

   /**
    * Drops the view references; the click listener stays on the view.
    */
   public static void reset(EditGoodsActivity target) {
      target.mPictureImage = null;
      target.mPictureImageAdd = null;
      target.mGoodsNameEdit = null;
      target.mGoodsPriceEdit = null;
   }
}
