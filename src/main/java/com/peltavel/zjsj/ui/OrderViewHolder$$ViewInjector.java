/*
 * Binds an OrderViewHolder's six widget fields to views in a row layout and can clear them again.
 * inject looks up each id through the ButterKnife Finder on source and assigns the found view to
 * the matching field. reset nulls the same six fields. OrderViewHolder's constructor runs
 * ButterKnife.inject on its item view.
 */
package com.peltavel.zjsj.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.peltavel.zjsj.R;

public class OrderViewHolder$$ViewInjector {
  /**
   * Binds the six views of an order row. Each id is required, so a row layout missing one fails
   * when its holder is created.
   */
  public static void inject(Finder finder, final OrderViewHolder target, Object source) {
    // One local is reused for every lookup. Each found view is cast to its field's type, so a view
    // of another class at one of these ids throws ClassCastException during inject.
    View view;
    view = finder.findRequiredView(source, R.id.orderlist_item_id_txt, "field 'mIdText'");
    target.idText = (TextView) view;
    view = finder.findRequiredView(source, R.id.orderlist_item_status_txt, "field 'mStatusTextText'");
    target.statusText = (TextView) view;
    view = finder.findRequiredView(source, R.id.orderlist_item_title_txt, "field 'mTitleText'");
    target.titleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.orderlist_item_money_txt, "field 'mMoneyText'");
    target.moneyText = (TextView) view;
    view = finder.findRequiredView(source, R.id.orderlist_item_img, "field 'mPicImage'");
    target.picImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.orderlist_item_edit_btn, "field 'mItemButton'");
    target.itemButton = (Button) view;
  }

  /**
   * Clears the bindings. A holder reset this way cannot be bound again without another injection.
   */
  public static void reset(OrderViewHolder target) {
    target.idText = null;
    target.statusText = null;
    target.titleText = null;
    target.moneyText = null;
    target.picImage = null;
    target.itemButton = null;
  }
}
