/*
 * Binds and unbinds the view fields of a GoodsViewHolder for ButterKnife: ButterKnife.inject in
 * the holder's constructor leads to inject here, and reset undoes it. Every lookup uses
 * findRequiredView, so an id missing from the row layout fails at inject time, naming the quoted
 * field, rather than as a null later in bind.
 */
package com.peltavel.zjsj.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.peltavel.zjsj.R;

public class GoodsViewHolder$$ViewInjector
{
  /**
   * Fills the eight view fields of a goods row. bind reads all of them, so each must be set before
   * bind runs.
   */
  public static void inject(Finder finder, GoodsViewHolder holder, Object source)
  {
    // The quoted names differ from the Java field names they fill.
    holder.idText = ((TextView)finder.findRequiredView(source, R.id.goods_item_id, "field 'mID'"));
    holder.titleText = ((TextView)finder.findRequiredView(source, R.id.title, "field 'mTitle'"));
    holder.priceText = ((TextView)finder.findRequiredView(source, R.id.goods_item_price, "field 'mNameAndSchool'"));
    holder.createdText = ((TextView)finder.findRequiredView(source, R.id.goods_item_created, "field 'mCreated'"));
    // A view of another class under this id would throw ClassCastException at this cast.
    holder.picImage = ((ImageView)finder.findRequiredView(source, R.id.goods_item_pic, "field 'mPicImage'"));
    // This layout and the edit layout below become the look and edit buttons, which bind gives
    // click listeners.
    holder.lookCommodityLayout = ((LinearLayout)finder.findRequiredView(source, R.id.look_commodity, "field 'mLookCommidity'"));
    holder.editCommodityLayout = ((LinearLayout)finder.findRequiredView(source, R.id.edit_commodity, "field 'mEditCommidity'"));
    holder.goodsInfoLayout = ((LinearLayout)finder.findRequiredView(source, R.id.goods_info, "field 'mGoodsInfo'"));
  }

  /**
   * Clears the eight view fields. Calling bind after this would fail on the null views.
   */
  public static void reset(GoodsViewHolder holder)
  {
    holder.idText = null;
    holder.titleText = null;
    holder.priceText = null;
    holder.createdText = null;
    holder.picImage = null;
    holder.lookCommodityLayout = null;
    holder.editCommodityLayout = null;
    holder.goodsInfoLayout = null;
  }
}
