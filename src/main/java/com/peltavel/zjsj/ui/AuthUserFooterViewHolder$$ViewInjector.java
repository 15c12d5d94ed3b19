/*
 * Links an AuthUserFooterViewHolder to its layout. It finds the required R.id.through_auth view in
 * the source and gives it a ThroughAuthClick for the target, so taps end up in throughAuth.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;

/**
 * Wires R.id.through_auth to throughAuth. No field is injected, so reset has nothing to clear.
 */
public class AuthUserFooterViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.peltavel.zjsj.ui.AuthUserFooterViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.through_auth, "method 'throughAuth'");
    view.setOnClickListener(
      new ThroughAuthClick(target)
    );
  }

  public static void reset(com.peltavel.zjsj.ui.AuthUserFooterViewHolder target) {
  }
}
