/*
 * Connects a view's click to AuthUserFooterViewHolder.throughAuth(). ButterKnife's base class
 * calls doClick only for clicks it does not drop as quick repeats.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards taps on through_auth to throughAuth. The debouncing base class drops rapid repeat
 * clicks.
 */
final class ThroughAuthClick extends DebouncingOnClickListener {
  final com.peltavel.zjsj.ui.AuthUserFooterViewHolder target;

  ThroughAuthClick(com.peltavel.zjsj.ui.AuthUserFooterViewHolder target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.throughAuth();
  }
}
