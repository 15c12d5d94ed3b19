/*
 * ViewHolder for one order row in the RecyclerView. The constructor binds its widgets through
 * ButterKnife and keeps the list activity. bind(i) fills the widgets from activity.getOrder(i).
 * OrdersListAdapter creates these holders in onCreateBasicViewHolder and calls bind whenever a row
 * is rebound.
 */
package com.peltavel.zjsj.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjsj.Utils.ImageUtils;
import com.peltavel.zjsj.model.OrderListItem;

/**
 * Order row holder. Its views are rebound to a new position as rows scroll.
 */
class OrderViewHolder extends RecyclerView.ViewHolder {
    Button itemButton;
    OrdersListActivity activity;
    ImageView picImage;
    TextView moneyText;
    TextView titleText;
    TextView idText;
    /**
     * Shadows the ViewHolder superclass field of the same name and holds the same view passed to
     * super.
     */
    View itemView;
    TextView statusText;

    public OrderViewHolder(final OrdersListActivity activity, final View itemView) {
        super(itemView);
        // Injection runs before activity is set, so bind must not be called from inside it.
        ButterKnife.inject(this, itemView);
        this.activity = activity;
        this.itemView = itemView;
    }

    /**
     * i indexes orders. A new listener is attached on each bind, so the button opens the order
     * shown now, not one from an earlier position.
     */
    public void bind(final int i) {
        final OrderListItem order = this.activity.getOrder(i);
        // Every text field is overwritten on each bind, so no value from an earlier position
        // survives in a recycled holder. The picture is loaded by a fresh ImageUtils into the same
        // recycled image view.
        new ImageUtils().loadImage(order.pic, this.picImage);
        this.idText.setText(String.valueOf(order.id));
        this.titleText.setText(order.title);
        this.statusText.setText(order.status_text);
        // Shows the raw money value with ￥ prepended, so 12.5 becomes "￥12.5".
        this.moneyText.setText("￥" + order.money);
        this.itemButton.setOnClickListener(new OrderDetailClick(this, order));
    }
}
