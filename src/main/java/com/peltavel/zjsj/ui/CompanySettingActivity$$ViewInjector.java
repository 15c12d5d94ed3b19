package com.peltavel.zjsj.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

/**
 * Binds the form fields and click handlers. Each cast needs the matching view type in the layout,
 * or it throws ClassCastException.
 */
public class CompanySettingActivity$$ViewInjector {
  public static void inject(Finder finder, final com.peltavel.zjsj.ui.CompanySettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131493047, "field 'mNameEdit'");
    target.nameEdit = (EditText) view;
    view = finder.findRequiredView(source, 2131493048, "field 'mContactEdit'");
    target.contactEdit = (EditText) view;
    view = finder.findRequiredView(source, 2131493049, "field 'mTelephoneEdit'");
    target.telephoneEdit = (EditText) view;
    view = finder.findRequiredView(source, 2131493051, "field 'mAddressEdit'");
    target.addressEdit = (EditText) view;
    view = finder.findRequiredView(source, 2131493052, "field 'mPayeeNameEdit'");
    target.payeeNameEdit = (EditText) view;
    view = finder.findRequiredView(source, 2131493053, "field 'mPayeeAccountEdit'");
    target.payeeAccountEdit = (EditText) view;
    // The bank and city fields are TextViews filled by picker screens, so clicks are wired to them
    // here.
    view = finder.findRequiredView(source, 2131493054, "field 'mPayeeBankEdit' and method 'choiseBanck'");
    target.payeeBankEdit = (TextView) view;
    view.setOnClickListener(
      new BankFieldClick(target)
    );
    view = finder.findRequiredView(source, 2131493055, "field 'mPayeeBankSubEdit'");
    target.payeeBankSubEdit = (EditText) view;
    view = finder.findRequiredView(source, 2131493050, "field 'mCityEdit' and method 'choiseCity'");
    target.cityEdit = (TextView) view;
    view.setOnClickListener(
      new CityFieldClick(target)
    );
    // The commit view is bound only for its click; no field keeps it.
    view = finder.findRequiredView(source, 2131493057, "method 'commit'");
    view.setOnClickListener(
      new CompanyCommitClick(target)
    );
  }

  /**
   * Clears only the fields; the click listeners set in inject stay on the views.
   */
  public static void reset(com.peltavel.zjsj.ui.CompanySettingActivity target) {
    target.nameEdit = null;
    target.contactEdit = null;
    target.telephoneEdit = null;
    target.addressEdit = null;
    target.payeeNameEdit = null;
    target.payeeAccountEdit = null;
    target.payeeBankEdit = null;
    target.payeeBankSubEdit = null;
    target.cityEdit = null;
  }
}
