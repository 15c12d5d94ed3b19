package com.peltavel.zjsj;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.peltavel.zjsj.ui.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void opens() {
        Class<?>[] all = {BeginActivity.class, LoginActivity.class, RegisterActivity.class, ResetPasswordActivity.class,
            EditPasswordActivity.class, SettingCenterActivity.class, AboutActivity.class, CompanySettingActivity.class,
            CompanyInfoActivity.class, BankListActivity.class, CityListActivity.class, GoodsListActivity.class,
            UploadGoodsActivity.class, OrdersListActivity.class, OrderDetailActivity.class, OrderStatisticsActivity.class,
            AuthUserActivity.class, MainActivity.class};
        for (Class<?> c : all) {
            System.out.println("opening " + c.getSimpleName());
            Activity a = Robolectric.buildActivity((Class<Activity>) c).create().start().postCreate(null).visible().resume().postResume().get();
            assertNotNull(a);
        }
        Intent i = new Intent().putExtra("goods_id", "1").putExtra("title", "t").putExtra("price", "1").putExtra("pic", "http://127.0.0.1:1/a.jpg").putExtra("order_url", "http://x/y");
        Robolectric.buildActivity(GoodsInfoActivity.class, i).setup();
        Robolectric.buildActivity(EditGoodsActivity.class, i).setup();
    }
}
