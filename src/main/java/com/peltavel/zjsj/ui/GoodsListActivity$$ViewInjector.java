/*
 * Binds the goods-list screen's views from a layout source into the activity's fields and attaches
 * click listeners, using ButterKnife's Finder; reset clears those fields again.
 */
package com.peltavel.zjsj.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.ui.widget.PullToRefreshLayout;

public class GoodsListActivity$$ViewInjector
{
    /**
     * Each lookup uses findRequiredView, so if the layout lacks any of these ids, injection fails
     * with the quoted description instead of leaving a field null; a view of an unexpected type
     * fails at its cast.
     */
    public static void inject(Finder finder, GoodsListActivity activity, Object source)
    {
        activity.listView = ((RecyclerView)finder.findRequiredView(source, R.id.list_view, "field 'mListView'"));
        activity.searchInput = ((EditText)finder.findRequiredView(source, R.id.input_key_search_txt, "field 'mInputSearchContent'"));
        // The cancel view is looked up once and used for both the field and the click listener, so
        // both refer to the same view.
        View view = finder.findRequiredView(source, R.id.cancel_search, "field 'mCancelSearch' and method 'onClickCancel'");
        activity.cancelSearchButton = ((ImageView)view);
        view.setOnClickListener(new GoodsSearchCancelClick(activity));
        activity.loadingMoreView = finder.findRequiredView(source, R.id.loadmore_view, "field 'mLoadingMoreView'");
        activity.noDataLayout = ((LinearLayout)finder.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout'"));
        activity.refreshLayout = ((PullToRefreshLayout)finder.findRequiredView(source, R.id.refresh_view, "field 'refreshLayout'"));
        // The search button is not stored in a field; only its click listener is attached.
        finder.findRequiredView(source, R.id.search_order_btn, "method 'onClickSearch'").setOnClickListener(new GoodsSearchClick(activity));
    }

    /**
     * Only the six fields are set to null; the listeners attached in inject remain on their views.
     */
    public static void reset(GoodsListActivity activity)
    {
        activity.listView = null;
        activity.searchInput = null;
        activity.cancelSearchButton = null;
        activity.loadingMoreView = null;
        activity.noDataLayout = null;
        activity.refreshLayout = null;
    }
}
