/*
 * Binds AuthUserActivity.listView to the required list view found in the source on inject, and
 * sets that field back to null on reset.
 */
package com.peltavel.zjsj.ui;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;

public class AuthUserActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavel.zjsj.ui.AuthUserActivity target, Object source) {
    target.listView = (RecyclerView) finder.findRequiredView(source, R.id.list, "field 'mListView'");
  }

  public static void reset(com.peltavel.zjsj.ui.AuthUserActivity target) {
    target.listView = null;
  }
}
