/*
 * Forwards debounced clicks on the bank field to CompanySettingActivity.openBankList. The listener
 * keeps nothing but that target.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced click on the bank field opens the bank picker for a result.
 */
final class BankFieldClick extends DebouncingOnClickListener {
  final com.peltavel.zjsj.ui.CompanySettingActivity target;
  BankFieldClick(com.peltavel.zjsj.ui.CompanySettingActivity target) {
    super();
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.openBankList();
  }
}
