/*
 * AuthUserItemViewHolder$$ViewInjector attaches this to the R.id.picture view. Each click that
 * gets through the debounce calls the holder's onPictureClicked, which itself checks allowUpdate.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps on the row picture to onPictureClicked, debounced.
 */
final class AuthPictureClick extends DebouncingOnClickListener {
  final com.peltavel.zjsj.ui.AuthUserItemViewHolder target;

  AuthPictureClick(com.peltavel.zjsj.ui.AuthUserItemViewHolder target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onPictureClicked();
  }
}
