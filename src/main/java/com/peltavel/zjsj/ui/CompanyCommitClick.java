/*
 * Forwards debounced taps on the commit button to CompanySettingActivity.confirmSubmit. The
 * listener keeps nothing but that target activity.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click on the commit button validates the form and asks for confirmation before
 * submitting.
 */
final class CompanyCommitClick extends DebouncingOnClickListener {
  final com.peltavel.zjsj.ui.CompanySettingActivity target;
  CompanyCommitClick(com.peltavel.zjsj.ui.CompanySettingActivity target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.confirmSubmit();
  }
}
