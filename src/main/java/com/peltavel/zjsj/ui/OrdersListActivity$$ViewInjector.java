/*
 * Binds the order list screen's views into OrdersListActivity fields and attaches click listeners
 * for the cancel button, the four status tabs and the search button. Each listener object is built
 * with the target activity. reset nulls the nine bound fields but leaves the listeners on the
 * views.
 */
package com.peltavel.zjsj.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.ui.widget.PullToRefreshLayout;

public class OrdersListActivity$$ViewInjector {
  /**
   * Each findRequiredView fails on a missing id, with a message built from the description string,
   * so a layout without one of these ids stops injection at that lookup.
   */
  public static void inject(Finder finder, final OrdersListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.listView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.input_key_search_txt, "field 'mInputSearchContent'");
    target.searchEdit = (EditText) view;
    // The cancel button is both stored in a field and given a click listener.
    view = finder.findRequiredView(source, R.id.cancel_search, "field 'mCancelSearch' and method 'onClickCancel'");
    target.cancelSearch = (ImageView) view;
    view.setOnClickListener(new OrderSearchCancelClick(target));
    // Tabs map in order: tab1 to processText, tab2 to finishText, tab3 to unpayText and tab4 to
    // closedText, so tab3 is unpaid, not closed.
    view = finder.findRequiredView(source, R.id.order_tab1_txt, "field 'mProcessText' and method 'processListener'");
    target.processText = (TextView) view;
    view.setOnClickListener(new ProcessTabClick(target));
    view = finder.findRequiredView(source, R.id.order_tab2_txt, "field 'mFinishText' and method 'finishListener'");
    target.finishText = (TextView) view;
    view.setOnClickListener(new FinishTabClick(target));
    view = finder.findRequiredView(source, R.id.order_tab3_txt, "field 'mUnpayText' and method 'unpayListener'");
    target.unpayText = (TextView) view;
    view.setOnClickListener(new UnpayTabClick(target));
    view = finder.findRequiredView(source, R.id.order_tab4_txt, "field 'mClosedText' and method 'closedListener'");
    target.closedText = (TextView) view;
    view.setOnClickListener(new ClosedTabClick(target));
    view = finder.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout'");
    target.noDataLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'");
    target.refreshLayout = (PullToRefreshLayout) view;
    // The search button gets only a listener and no field, which is why reset has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.search_order_btn, "method 'onClickSearch'");
    view.setOnClickListener(new OrderSearchClick(target));
  }

  /**
   * Only field references are cleared; listeners already set on the views stay attached.
   */
  public static void reset(com.peltavel.zjsj.ui.OrdersListActivity target) {
    target.listView = null;
    target.searchEdit = null;
    target.cancelSearch = null;
    target.processText = null;
    target.finishText = null;
    target.unpayText = null;
    target.closedText = null;
    target.noDataLayout = null;
    target.refreshLayout = null;
  }
}
