/*
 * Binds AboutActivity's version text view through ButterKnife and clears it again.
 */
package com.peltavel.zjsj.ui;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;

public class AboutActivity$$ViewInjector {
  /**
   * findRequiredView throws if versionInfo is missing from the view source, so inject must run
   * after the layout is set.
   */
  public static void inject(ButterKnife.Finder finder, AboutActivity target, Object source) {
    target.mVersionInfoView = (TextView) finder.findRequiredView(source, R.id.versionInfo, "field 'mVersionInfoView'");
  }

  /**
   * Nulls the field so the target stops holding the view.
   */
  public static void reset(AboutActivity target) {
    target.mVersionInfoView = null;
  }
}
