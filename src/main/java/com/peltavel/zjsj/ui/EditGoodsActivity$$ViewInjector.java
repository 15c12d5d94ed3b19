/*
 * Binds the edit-goods screen's views into an EditGoodsActivity. inject looks up each required
 * view by id in the source, casts it into the matching field and wires the picture's click
 * listener. reset sets those fields back to null.
 */
package com.peltavel.zjsj.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;

public class EditGoodsActivity$$ViewInjector {
   public static void inject(ButterKnife.Finder finder, EditGoodsActivity target, Object source) {
      View view = finder.findRequiredView(source, R.id.picture, "field 'mPictureImage' and method 'onPictureClicked'");
      target.mPictureImage = (ImageView)view;
      // Clicks on the picture go to EditGoodsPictureClick, which keeps a reference to the target
      // activity.
      view.setOnClickListener(new EditGoodsPictureClick(target));
      target.mPictureImageAdd = (ImageView)finder.findRequiredView(source, R.id.picture_add, "field 'mPictureImageAdd'");
      target.mGoodsNameEdit = (EditText)finder.findRequiredView(source, R.id.goods_name, "field 'mGoodsNameEdit'");
      target.mGoodsPriceEdit = (EditText)finder.findRequiredView(source, R.id.goods_price, "field 'mGoodsPriceEdit'");
   }

   public static void reset(EditGoodsActivity target) {
      target.mPictureImage = null;
      target.mPictureImageAdd = null;
      target.mGoodsNameEdit = null;
      target.mGoodsPriceEdit = null;
   }
}
