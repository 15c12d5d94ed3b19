package com.peltavel.zjsj.ui;

import android.content.Intent;
import android.view.View;

import com.peltavel.zjsj.model.GoodsListItem;

class GoodsLookClick
  implements View.OnClickListener
{
  final GoodsViewHolder holder;
  final GoodsListItem item;

  GoodsLookClick(GoodsViewHolder holder, GoodsListItem item)
  {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public void onClick(View view)
  {
    // Sends the same extras as the row-body click, so this button and the row open the same detail
    // screen.
    Intent intent = new Intent(this.holder.activity, GoodsInfoActivity.class);
    intent.putExtra("goods_id", String.valueOf(this.item.id));
    intent.putExtra("pic", this.item.pic);
    intent.putExtra("price", this.item.price);
    intent.putExtra("title", this.item.title);
    intent.putExtra("order_url", this.item.order_url);
    this.holder.activity.startActivity(intent);
  }
}
