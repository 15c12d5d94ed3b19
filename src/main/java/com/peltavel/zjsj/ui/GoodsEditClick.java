/*
 * Opens EditGoodsActivity for one goods row, passing the row's fields as extras; bind creates a
 * new instance on every bind, so the captured item matches the row on screen.
 */
package com.peltavel.zjsj.ui;

import android.content.Intent;
import android.view.View;

import com.peltavel.zjsj.model.GoodsListItem;

class GoodsEditClick
  implements View.OnClickListener
{
  final GoodsViewHolder holder;
  final GoodsListItem item;

  GoodsEditClick(GoodsViewHolder holder, GoodsListItem item)
  {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public void onClick(View view)
  {
    // Opens the editor with id, picture, price and title only. order_url is not passed.
    Intent intent = new Intent(this.holder.activity, EditGoodsActivity.class);
    // goods_id is a string here too, matching the detail-screen intents.
    intent.putExtra("goods_id", String.valueOf(this.item.id));
    intent.putExtra("pic", this.item.pic);
    intent.putExtra("price", this.item.price);
    intent.putExtra("title", this.item.title);
    // Started from the holder's activity, so finishing the editor returns the user to the goods
    // list.
    this.holder.activity.startActivity(intent);
  }
}
