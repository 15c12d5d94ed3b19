package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps on the row picture to onPictureClicked, debounced.
 */
final class AuthUserActivity$ItemViewHolder$$ViewInjector$1 extends DebouncingOnClickListener {
  final com.peltavel.zjsj.ui.AuthUserActivity$ItemViewHolder target;

  AuthUserActivity$ItemViewHolder$$ViewInjector$1(com.peltavel.zjsj.ui.AuthUserActivity$ItemViewHolder target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onPictureClicked();
  }
}
