/*
 * Drives the auth RecyclerView for AuthUserActivity: a header built from the contract, then one
 * row per entry in authNames. The adapter holds no data of its own. The head and item holders read
 * the activity's authNames, images and contract directly. AuthUserResponseListener and
 * AuthPictureUploadListener change those fields and then call notifyDataSetChanged, which is how
 * new data reaches the screen.
 */
package com.peltavel.zjsj.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.ui.widget.HeaderRecyclerViewAdapter;

/**
 * Adapter with one header and one row per auth name. The row position indexes authNames and images
 * directly.
 */
class AuthUserAdapter extends HeaderRecyclerViewAdapter {
    /**
     * Gives the adapter the inflater and all displayed data; every holder receives this same
     * activity.
     */
    final AuthUserActivity activity;


    AuthUserAdapter(AuthUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getBasicItemType(int position) {
        // All rows share a single layout type.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicViewHolder(ViewGroup viewGroup, int type) {
        View v = activity.layoutInflater.inflate(R.layout.view_item_auth_a, viewGroup, false);//返回人工认证认证的那个子item布局文件
        return new AuthUserItemViewHolder(this.activity, v);
    }

    @Override
    public void onBindBasicViewHolder(RecyclerView.ViewHolder vh, int position) {//ViewHolder的实现类，用来绑定数据
        ((AuthUserItemViewHolder) vh).bind(position);//把position传过去，方便得到对应的认证项名字
    }

    @Override
    public int getBasicItemCount() {
        // The row count follows authNames, so images must be at least this long.
        return this.activity.authNames.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup, int type) {
        // Stored on the activity so a response can bind the contract without waiting for a rebind.
        this.activity.headView = this.activity.layoutInflater.inflate(R.layout.view_header_auth_a, viewGroup, false);
        // Replaced each time a header holder is created, so headHolder always points to the newest
        // one.
        this.activity.headHolder = new AuthUserHeadViewHolder(this.activity, this.activity.headView);
        return this.activity.headHolder;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((AuthUserHeadViewHolder) vh).bindContract(this.activity.contract);
    }

    @Override
    public boolean hasHeader() {
        // Constant true: a header is declared whatever the contract or row data, including when
        // authNames is empty.
        return true;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with an item when the list is rebuilt.
        return (long) position;
    }
}
