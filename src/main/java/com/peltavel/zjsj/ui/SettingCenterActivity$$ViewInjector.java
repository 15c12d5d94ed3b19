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
    view.setOnClickListener(new SettingCenterActivity$$ViewInjector$1(target));
    view = finder.findRequiredView(source, 2131493039, "method 'about'");
    view.setOnClickListener(new SettingCenterActivity$$ViewInjector$2(target));
    view = finder.findRequiredView(source, 2131493038, "method 'checkUpdate'");
    view.setOnClickListener(new SettingCenterActivity$$ViewInjector$3(target));
    view = finder.findRequiredView(source, 2131493037, "method 'resetPassword'");
    view.setOnClickListener(new SettingCenterActivity$$ViewInjector$4(target));
    view = finder.findRequiredView(source, 2131493040, "method 'contactCustomerService'");
    view.setOnClickListener(new SettingCenterActivity$$ViewInjector$5(target));
  }

  public static void reset(SettingCenterActivity target) {
  }
}
