/*
 * Walks the shop setup form. A new user fills it, picks a bank and a city through their picker
 * screens and commits; after that the API must hold the shop and the info screen must show it.
 * Pickers run as separate screens, and pick hands their results back to the form by hand, since
 * Robolectric does not pass results between activities. The other tests check that an owner's
 * loaded shop fills the form and that empty fields are refused one at a time, in a fixed order.
 */
package com.peltavel.zjsj;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.ui.BankListActivity;
import com.peltavel.zjsj.ui.CityListActivity;
import com.peltavel.zjsj.ui.CompanyInfoActivity;
import com.peltavel.zjsj.ui.CompanySettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** Shop setup with its pickers and checks, and the shop info screen. */
public class ShopTest extends AppTest {
    private CompanySettingActivity openForm() {
        CompanySettingActivity form = show(CompanySettingActivity.class);
        // The form opens with a dialog that must be dismissed through its submit button before the
        // fields can be used.
        tap(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_submit_btn));
        return form;
    }

    /** Taps a picker field, runs the picker screen it opened and hands its result back. */
    private void pick(CompanySettingActivity form, int field, Class<? extends Activity> picker, PickerStep step) {
        click(form, field);
        // The field must have started the picker for a result, and the result is delivered for
        // that same started intent.
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(picker, classOf(started.intent));
        Activity screen = show(picker);
        step.pick(screen);
        // The picker finishes once an entry is chosen, and its result code and intent are read
        // only after that.
        await("picked", screen::isFinishing);
        shadowOf(form).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    interface PickerStep {
        void pick(Activity screen);
    }

    @Test
    public void settingUpTheShopStoresItAndShowsIt() {
        // A fresh user has no shop yet, so the form starts empty.
        addUser("13600000006", "shop66");
        loginAs("13600000006", "shop66");
        CompanySettingActivity form = openForm();
        type(form, R.id.name_edit, "新开小店");
        type(form, R.id.contact_edit, "刘先生");
        type(form, R.id.telephone_edit, "02088888888");
        type(form, R.id.address_edit, "天河路1号");
        type(form, R.id.payee_name_edit, "刘先生");
        type(form, R.id.payee_account_edit, "6222000011112222");
        type(form, R.id.payee_bank_sub_edit, "天河支行");
        pick(form, R.id.payee_bank_edit, BankListActivity.class,
                screen -> shadowOf((ListView) screen.findViewById(R.id.bank_list)).performItemClick(5));
        assertEquals("招商银行", text(form, R.id.payee_bank_edit));
        pick(form, R.id.city_edit, CityListActivity.class, screen -> {
            // The city list comes from the region request, so a city can be tapped only after that
            // reply.
            awaitReply("/common/region");
            tap(findText(screen.getWindow().getDecorView(), "深圳市"));
        });
        assertEquals("深圳市", text(form, R.id.city_edit));

        click(form, R.id.commit_btn);
        // Committing asks for confirmation, and its neutral button saves.
        tap(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_NEUTRAL));
        await("saved", form::isFinishing);
        assertEquals(CompanyInfoActivity.class, next(form));
        JSONObject shop;
        synchronized (api) {
            shop = api.shops.getJSONObject("13600000006");
        }
        assertEquals("新开小店", shop.getString("name"));
        // The city is stored by its id, 102 for the city picked.
        assertEquals("102", shop.getString("city_id"));
        assertEquals("招商银行", shop.getString("payee_bank"));
        assertTrue(Global.isCompanySet());

        CompanyInfoActivity info = show(CompanyInfoActivity.class);
        assertEquals("新开小店", text(info, R.id.name_edit));
        assertEquals("深圳市", text(info, R.id.city_edit));
        assertEquals("天河支行", text(info, R.id.payee_bank_sub_edit));
    }

    @Test
    public void theFormIsFilledFromTheLoadedShop() {
        loginAsOwner();
        CompanySettingActivity form = openForm();
        assertEquals("张记小店", text(form, R.id.name_edit));
        assertEquals("广州市", text(form, R.id.city_edit));
        assertEquals("招商银行", text(form, R.id.payee_bank_edit));
        assertEquals("张记小店", text(show(CompanyInfoActivity.class), R.id.name_edit));
    }

    @Test
    public void theFormChecksItsFieldsInOrder() {
        // Without a login the form starts empty, so the first commit fails on the shop name.
        CompanySettingActivity form = openForm();
        click(form, R.id.commit_btn);
        assertEquals("店铺名不能为空", latestToast());
        for (int id : new int[]{R.id.name_edit, R.id.contact_edit, R.id.telephone_edit, R.id.address_edit,
                R.id.payee_name_edit, R.id.payee_account_edit}) {
            type(form, id, "x");
        }
        click(form, R.id.commit_btn);
        assertEquals("城市不能为空", latestToast());
        type(form, R.id.city_edit, "广州市");
        click(form, R.id.commit_btn);
        assertEquals("银行不能为空", latestToast());
        type(form, R.id.payee_bank_edit, "中国银行");
        click(form, R.id.commit_btn);
        assertEquals("支行信息不能为空", latestToast());
        // None of the refused commits starts another screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
