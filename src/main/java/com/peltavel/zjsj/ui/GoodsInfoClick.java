/*
 * Opens GoodsInfoActivity for one goods row; GoodsViewHolder attaches it to both the row body and
 * the look button, so both lead to the same detail screen.
 */
package com.peltavel.zjsj.ui;

import android.content.Intent;
import android.view.View;

import com.peltavel.zjsj.model.GoodsListItem;

class GoodsInfoClick
  implements View.OnClickListener
{
  final GoodsViewHolder holder;
  final GoodsListItem item;

  GoodsInfoClick(GoodsViewHolder holder, GoodsListItem item)
  {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public void onClick(View view)
  {
    // Opens the detail screen for this row. The id is sent as a string, and order_url is included
    // here.
    Intent intent = new Intent(this.holder.activity, GoodsInfoActivity.class);
    intent.putExtra("goods_id", String.valueOf(this.item.id));
    intent.putExtra("pic", this.item.pic);
    intent.putExtra("price", this.item.price);
    intent.putExtra("title", this.item.title);
    intent.putExtra("order_url", this.item.order_url);
    // The list activity stays on the back stack, so leaving the detail screen returns to the list.
    this.holder.activity.startActivity(intent);
  }
}
