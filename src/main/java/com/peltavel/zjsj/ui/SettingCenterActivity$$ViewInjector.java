/*
 * Binds five rows of the settings layout by id to click handlers, each built around the
 * SettingCenterActivity target; the description strings name the activity methods concerned.
 * findRequiredView throws if an id is missing from the layout. reset is empty because no view
 * fields are assigned, so there is nothing to clear.
 */
package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.peltavel.zjsj.R;

public class SettingCenterActivity$$ViewInjector {
  public static void inject(Finder finder, final SettingCenterActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.logout, "method 'onClickedLogout'");
    view.setOnClickListener(new LogoutClick(target));
    view = finder.findRequiredView(source, R.id.about, "method 'about'");
    view.setOnClickListener(new AboutClick(target));
    view = finder.findRequiredView(source, R.id.check_update, "method 'checkUpdate'");
    view.setOnClickListener(new CheckUpdateClick(target));
    view = finder.findRequiredView(source, R.id.edit_password, "method 'resetPassword'");
    view.setOnClickListener(new EditPasswordClick(target));
    view = finder.findRequiredView(source, R.id.customer_service, "method 'contactCustomerService'");
    view.setOnClickListener(new CustomerServiceClick(target));
  }

  public static void reset(SettingCenterActivity target) {
  }
}
