/*
 * Binds the company form's views to CompanySettingActivity fields and attaches their click
 * listeners. inject looks up each id as a required view, casts it, and stores it. The bank and
 * city TextViews also get BankFieldClick and CityFieldClick listeners, and commit_btn gets a
 * CompanyCommitClick listener without being stored in a field. reset nulls all nine view fields.
 */
package com.peltavel.zjsj.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.peltavel.zjsj.R;

public class CompanySettingActivity$$ViewInjector {
  public static void inject(Finder finder, final com.peltavel.zjsj.ui.CompanySettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name_edit, "field 'mNameEdit'");
    target.nameEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.contact_edit, "field 'mContactEdit'");
    target.contactEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.telephone_edit, "field 'mTelephoneEdit'");
    target.telephoneEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.address_edit, "field 'mAddressEdit'");
    target.addressEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.payee_name_edit, "field 'mPayeeNameEdit'");
    target.payeeNameEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.payee_account_edit, "field 'mPayeeAccountEdit'");
    target.payeeAccountEdit = (EditText) view;
    // The description string goes into the error findRequiredView raises when the id is missing
    // from the layout, so it names both the field and the handler tied to this view.
    view = finder.findRequiredView(source, R.id.payee_bank_edit, "field 'mPayeeBankEdit' and method 'choiseBanck'");
    target.payeeBankEdit = (TextView) view;
    view.setOnClickListener(
      new BankFieldClick(target)
    );
    view = finder.findRequiredView(source, R.id.payee_bank_sub_edit, "field 'mPayeeBankSubEdit'");
    target.payeeBankSubEdit = (EditText) view;
    view = finder.findRequiredView(source, R.id.city_edit, "field 'mCityEdit' and method 'choiseCity'");
    target.cityEdit = (TextView) view;
    view.setOnClickListener(
      new CityFieldClick(target)
    );
    // commit_btn is not kept in a field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.commit_btn, "method 'commit'");
    view.setOnClickListener(
      new CompanyCommitClick(target)
    );
  }

  /**
   * Only fields are cleared; the click listeners that inject set remain on the views.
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
