package com.peltavel.zjsj.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class GoodsInfoActivity$$ViewInjector {
   /**
    * All five views are required; a missing id fails binding with the field name in the message.
    * No click listeners are set.
    */
   public static void inject(ButterKnife.Finder finder, GoodsInfoActivity target, Object source) {
      target.mTwoDimensionalCodeImage = (ImageView)finder.findRequiredView(source, 2131492990, "field 'mTwoDimensionalCodeImage'");
      target.mPictureImage = (ImageView)finder.findRequiredView(source, 2131492975, "field 'mPictureImage'");
      target.mGoodsNameText = (TextView)finder.findRequiredView(source, 2131492988, "field 'mGoodsNameText'");
      target.mGoodsPriceText = (TextView)finder.findRequiredView(source, 2131492989, "field 'mGoodsPriceText'");
      target.mRemindText = (TextView)finder.findRequiredView(source, 2131492991, "field 'mRemindText'");
   }

   /**
    * Drops all view references.
    */
   public static void reset(GoodsInfoActivity target) {
      target.mTwoDimensionalCodeImage = null;
      target.mPictureImage = null;
      target.mGoodsNameText = null;
      target.mGoodsPriceText = null;
      target.mRemindText = null;
   }
}
