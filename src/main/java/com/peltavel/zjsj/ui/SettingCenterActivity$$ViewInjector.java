package com.peltavel.zjsj.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class SettingCenterActivity$$ViewInjector {
  /**
   * Wires five click targets. No view is stored as a field, so reset has nothing to clear.
   */
  public static void inject(Finder finder, final SettingCenterActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493041, "method 'onClickedLogout'");
    view.setOnClickListener(new LogoutClick(target));
    view = finder.findRequiredView(source, 2131493039, "method 'about'");
    view.setOnClickListener(new AboutClick(target));
    view = finder.findRequiredView(source, 2131493038, "method 'checkUpdate'");
    view.setOnClickListener(new CheckUpdateClick(target));
    view = finder.findRequiredView(source, 2131493037, "method 'resetPassword'");
    view.setOnClickListener(new EditPasswordClick(target));
    view = finder.findRequiredView(source, 2131493040, "method 'contactCustomerService'");
    view.setOnClickListener(new CustomerServiceClick(target));
  }

  public static void reset(SettingCenterActivity target) {
  }
}
