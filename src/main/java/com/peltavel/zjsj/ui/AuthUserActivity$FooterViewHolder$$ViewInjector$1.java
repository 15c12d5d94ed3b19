package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps on through_auth to throughAuth. The debouncing base class drops rapid repeat
 * clicks.
 */
final class AuthUserActivity$FooterViewHolder$$ViewInjector$1 extends DebouncingOnClickListener {
  final com.peltavel.zjsj.ui.AuthUserActivity$FooterViewHolder target;

  AuthUserActivity$FooterViewHolder$$ViewInjector$1(com.peltavel.zjsj.ui.AuthUserActivity$FooterViewHolder target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.throughAuth();
  }
}
