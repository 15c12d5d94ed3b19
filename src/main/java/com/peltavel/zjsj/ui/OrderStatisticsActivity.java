/*
 * Shows order statistics as titled groups of label and value rows. onCreate sets the container
 * layout, binds statListView, creates the inflater and queues one OrderStatisticsRequest for the
 * current company id, with listeners that hold this activity. Given a list, showStatistics
 * inflates one group view per item and fills its inner layout through addStatisticItems. Both
 * builders use mInflater and statListView, so they only work after onCreate has run.
 */
package com.peltavel.zjsj.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.base.MainNoMoreBaseActivity;
import com.peltavel.zjsj.http.request.OrderStatisticsRequest;
import com.peltavel.zjsj.model.OrderStatisticsListItem;
import com.peltavel.zjsj.model.OrderStatisticsListItemItem;

import java.util.ArrayList;
import java.util.List;

public class OrderStatisticsActivity extends MainNoMoreBaseActivity{
    List<OrderStatisticsListItem> statistics = new ArrayList<OrderStatisticsListItem>();
    LinearLayout statListView;
    private LayoutInflater mInflater;

    /**
     * Appends to statListView without clearing it, so a second call adds a second copy of every
     * group; an empty list adds nothing.
     */
    public void showStatistics(List<OrderStatisticsListItem> statistics){
        for(OrderStatisticsListItem itemData : statistics){
            // Passing the parent with attachToRoot false gives the row the parent's layout params,
            // and addView below attaches it once.
            View view = mInflater.inflate(R.layout.activity_statistics_item,statListView,false);
            ((TextView)view.findViewById(R.id.statistics_title)).setText(itemData.label);
            LinearLayout itemContent = (LinearLayout)view.findViewById(R.id.stat_item_content);
            addStatisticItems(itemData.content, itemContent);
            statListView.addView(view);
        }
    }

    /**
     * For an empty list the loop body never runs, so items.get(items.size()-1) is never reached
     * and cannot throw.
     */
    public void addStatisticItems(List<OrderStatisticsListItemItem> items,LinearLayout itemContent){
        for(final OrderStatisticsListItemItem statItem : items){
            View view = mInflater.inflate(R.layout.activity_statistics_detail_item,itemContent,false);
            ((TextView)view.findViewById(R.id.statistics_detail_item_title)).setText(statItem.text);
            ((TextView)view.findViewById(R.id.statistics_detail_item_content)).setText(statItem.value);
            // no divider below the last entry of a group
            if (statItem.equals(items.get(items.size()-1))) {
                // GONE also frees the divider's space, so the last row is shorter than the others.
                view.findViewById(R.id.line_centerline).setVisibility(View.GONE);
            }
            itemContent.addView(view);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_statistics_container);
        // Injection looks views up in the layout set on the line above, so it must follow
        // setContentView.
        ButterKnife.inject(this);
        mInflater = LayoutInflater.from(this);
        OrderStatisticsRequest request = new OrderStatisticsRequest(Global.getCompanyId(),new OrderStatisticsResponseListener(this),
                new OrderStatisticsErrorListener(this));
        ZJSJApp.getRequestQueue().add(request);
    }

    @Override
    protected void onResume() {
        // Only delegates; the statistics request is made once, in onCreate.
        super.onResume();
    }
}
