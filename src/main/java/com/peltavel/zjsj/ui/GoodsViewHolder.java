/*
 * Shows one GoodsListItem in the goods list and wires its three clickable areas. GoodsListAdapter
 * passes the same GoodsListActivity twice: activity is used by the click handlers to start
 * screens, and listActivity supplies the item for a position. Views are injected in the
 * constructor, so bind works only on a fully built holder.
 */
package com.peltavel.zjsj.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjsj.Utils.ImageUtils;
import com.peltavel.zjsj.model.GoodsListItem;

import java.text.SimpleDateFormat;
import java.util.Date;

class GoodsViewHolder extends RecyclerView.ViewHolder
{
    TextView idText;
    LinearLayout lookCommodityLayout;
    LinearLayout editCommodityLayout;
    LinearLayout goodsInfoLayout;
    GoodsListActivity listActivity;
    TextView titleText;

    ImageView picImage;

    TextView createdText;

    TextView priceText;

    final GoodsListActivity activity;
    View itemView;

    public GoodsViewHolder(GoodsListActivity activity, GoodsListActivity listActivity, View itemView)
    {
        super(itemView);
        this.activity = activity;
        ButterKnife.inject(this, itemView);
        this.listActivity = listActivity;
        // This field hides RecyclerView.ViewHolder's own itemView and holds the same view.
        this.itemView = itemView;
    }

    /**
     * Sets every field and all three listeners on each bind, because a holder is reused for other
     * positions.
     */
    public void bind(int position)
    {
        // bind needs a non-null item at this position; a null would throw on the next line.
        GoodsListItem item = this.listActivity.getItem(position);
        new ImageUtils().loadImage(item.pic, this.picImage);
        // The id is shown as plain decimal text, the same string form the click handlers send as
        // goods_id.
        this.idText.setText(String.valueOf(item.id));
        this.titleText.setText(item.title);
        // This text view shows the price with a ￥ prefix, for example ￥12.5.
        this.priceText.setText("￥" + item.price);
        // Formats in the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // created is in seconds, and Date expects milliseconds: 1,000,000 becomes 1,000,000,000
        // ms. The long literal keeps the product from overflowing int.
        Date date = new Date(item.created * 1000L);
        this.createdText.setText(format.format(date));
        // Each listener captures this row's item, so a click acts on the goods bound most
        // recently.
        this.goodsInfoLayout.setOnClickListener(new GoodsInfoClick(this, item));
        this.lookCommodityLayout.setOnClickListener(new GoodsInfoClick(this, item));
        this.editCommodityLayout.setOnClickListener(new GoodsEditClick(this, item));
    }
}
