/*
 * Binds the goods-detail views of a GoodsInfoActivity by id: the QR code image, the picture, and
 * the name, price and reminder texts. Each lookup is required, so an id missing from the layout
 * makes inject fail instead of leaving a null field. reset sets all five fields back to null.
 */
package com.peltavel.zjsj.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;

public class GoodsInfoActivity$$ViewInjector {
   public static void inject(ButterKnife.Finder finder, GoodsInfoActivity target, Object source) {
      target.mTwoDimensionalCodeImage = (ImageView)finder.findRequiredView(source, R.id.two_dimensional_code, "field 'mTwoDimensionalCodeImage'");
      target.mPictureImage = (ImageView)finder.findRequiredView(source, R.id.picture, "field 'mPictureImage'");
      target.mGoodsNameText = (TextView)finder.findRequiredView(source, R.id.goods_name_text, "field 'mGoodsNameText'");
      target.mGoodsPriceText = (TextView)finder.findRequiredView(source, R.id.goods_price_text, "field 'mGoodsPriceText'");
      target.mRemindText = (TextView)finder.findRequiredView(source, R.id.remind_text, "field 'mRemindText'");
   }

   public static void reset(GoodsInfoActivity target) {
      target.mTwoDimensionalCodeImage = null;
      target.mPictureImage = null;
      target.mGoodsNameText = null;
      target.mGoodsPriceText = null;
      target.mRemindText = null;
   }
}
