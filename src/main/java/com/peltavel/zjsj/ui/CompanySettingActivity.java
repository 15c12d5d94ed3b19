/*
 * Edits the company profile. The form is pre-filled from CompanyPreferences under the current
 * username, bank and city are chosen in separate list activities, and the data is submitted only
 * after validation and a confirmation dialog. onCreate fills the form and then shows a notice
 * dialog whose button gets a NoticeDismissClick. The bank and city pickers start BankListActivity
 * and CityListActivity for a result with request codes 1 and 2, and onActivityResult copies the
 * returned name, plus the city id, into the form. confirmSubmit runs validateForm, which copies
 * the trimmed texts into the String fields, and only on success opens a dialog whose neutral
 * button carries CompanySubmitConfirm.
 */
package com.peltavel.zjsj.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.Utils.CompanyPreferences;
import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.app.Login;
import com.peltavel.zjsj.app.Toasts;
import com.peltavel.zjsj.base.MainNoMoreBaseActivity;

public class CompanySettingActivity extends MainNoMoreBaseActivity {
    EditText nameEdit;
    EditText contactEdit;
    EditText telephoneEdit;
    EditText addressEdit;
    EditText payeeNameEdit;
    EditText payeeAccountEdit;
    TextView payeeBankEdit;
    EditText payeeBankSubEdit;

    /**
     * Trimmed copies of the inputs, refreshed on every validateForm call, so they hold the values
     * last checked.
     */
    String name;
    String contact;
    String telephone;
    String address;
    String payeeName;
    String payeeAccount;
    String payeeBank;
    String payeeBankSub;
    String city;

    TextView cityEdit;

    private final int bankRequestCode = 1;
    private final int cityRequestCode = 2;

    /**
     * Stays -1 until fillForm parses the stored id; a city picked later overwrites it.
     */
    int cityId = -1;


    private void fillForm() {
        CompanyPreferences.setPrefix(Login.getInstance(Global.getAppContext()).getUsername());
        nameEdit.setText(CompanyPreferences.getName());
        contactEdit.setText(CompanyPreferences.getContact());
        telephoneEdit.setText(CompanyPreferences.getTelephone());
        addressEdit.setText(CompanyPreferences.getAddress());
        payeeNameEdit.setText(CompanyPreferences.getPayeeName());
        payeeAccountEdit.setText(CompanyPreferences.getPayeeAccount());
        payeeBankSubEdit.setText(CompanyPreferences.getPayeeBankSub());
        // Integer.parseInt throws NumberFormatException if the stored city id is empty or not a
        // number, so the stored value has to be an integer string.
        cityId = Integer.parseInt(CompanyPreferences.getCityId());
        // An empty stored city shows the placeholder text, and validateForm treats that exact
        // placeholder as no city chosen; the bank field below works the same way.
        cityEdit.setText(CompanyPreferences.getCity().equals("")?"选择城市":CompanyPreferences.getCity());
        payeeBankEdit.setText(CompanyPreferences.getPayeeBank().equals("")?"选择银行":CompanyPreferences.getPayeeBank());

    }


    private boolean validateForm() {
        boolean isValid = false;

        name = nameEdit.getText().toString().trim();
        contact = contactEdit.getText().toString().trim();
        telephone = telephoneEdit.getText().toString().trim();
        address = addressEdit.getText().toString().trim();
        payeeName = payeeNameEdit.getText().toString().trim();
        payeeAccount = payeeAccountEdit.getText().toString().trim();
        payeeBank = payeeBankEdit.getText().toString().trim();
        payeeBankSub = payeeBankSubEdit.getText().toString().trim();
        city = cityEdit.getText().toString().trim();

        // Checks run in this order and stop at the first failure, so only one toast shows; for
        // example, an empty name and an empty contact produce only the name message.
        if (name.trim().equals("")) {
            Toasts.showShortToast("店铺名不能为空");
        } else if (contact.trim().equals("")) {
            Toasts.showShortToast("联系人不能为空");
        } else if (telephone.trim().equals("")) {
            Toasts.showShortToast("联系电话不能为空");
        } else if (address.trim().equals("")) {
            Toasts.showShortToast("店铺地址不能为空");
        } else if (payeeName.trim().equals("")) {
            Toasts.showShortToast("姓名不能为空");
        } else if (payeeAccount.trim().equals("")) {
            Toasts.showShortToast("卡号不能为空");
        } else if(city.equals("选择城市")||city.trim().equals("")){
            Toasts.showShortToast("城市不能为空");
        } else if (payeeBank.equals("选择银行") || payeeBank.trim().equals("")) {
            Toasts.showShortToast("银行不能为空");
        } else if (payeeBankSub.trim().equals("")) {
            Toasts.showShortToast("支行信息不能为空");
        } else {
            isValid = true;
        }

        return isValid;
    }

    void confirmSubmit() {
        if (validateForm()) {
            // The negative button has a null listener, so tapping it only closes the dialog.
            new AlertDialog.Builder(this).setMessage("你确定要提交信息吗？提交之后将不得再自行修改信息哦~~")
                    .setNegativeButton("再看看", null)
                    .setNeutralButton("确定", new CompanySubmitConfirm(this)).show();
        }
    }

    void openBankList() {
        startActivityForResult(new Intent(CompanySettingActivity.this, BankListActivity.class), bankRequestCode);
    }

    void openCityList() {
        startActivityForResult(new Intent(CompanySettingActivity.this, CityListActivity.class), cityRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code other than RESULT_OK, such as a cancelled picker, leaves the fields
        // unchanged.
        if (requestCode == bankRequestCode) {
            switch (resultCode) {
                case RESULT_OK:
                    String bankName = data.getExtras().getString("bank_name");
                    payeeBankEdit.setText(bankName);
                    break;
            }

        } else if (requestCode == cityRequestCode) {
            switch (resultCode) {
                case RESULT_OK:
                    String cityName = data.getExtras().getString("city_name");
                    // If the extras hold no city_id, Bundle.getInt returns 0, and that 0 replaces
                    // the previous cityId.
                    cityId = data.getExtras().getInt("city_id");
                    cityEdit.setText(cityName);
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.activity_company_setting);
        ButterKnife.inject(this);
        // fillForm writes to the injected fields, so it must run after ButterKnife.inject.
        fillForm();

        final AlertDialog.Builder builder = new AlertDialog.Builder(CompanySettingActivity.this);
        // Inflated with a null parent because the builder takes it as the dialog's content; its
        // button is wired after show() so the listener can receive the shown dialog.
        View testReportView = LayoutInflater.from(CompanySettingActivity.this).inflate(R.layout.ts_layout, null);
        Button sureBtn= (Button) testReportView.findViewById(R.id.dialog_submit_btn);
        builder.setView(testReportView);
        final AlertDialog dialog = builder.show();
        sureBtn.setOnClickListener(new NoticeDismissClick(this, dialog));



        ButterKnife.inject(this);

    }

}
