/*
 * Shows each entry of the R.array.banks string array as a simple list row. As soon as one is
 * tapped it ends, returning RESULT_OK with that entry's text under "bank_name". The array is read
 * once in onCreate and shared with the click listener, so position maps to the same string the row
 * displays. Leaving with Back sets no result, so the caller gets RESULT_CANCELED.
 */
package com.peltavel.zjsj.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.peltavel.zjsj.R;
import com.peltavel.zjsj.base.UserHasMoreBaseActivity;

/**
 * Lets the user pick a bank from the banks array and returns its name to the shop form, as
 * CityListActivity returns a city.
 */
public class BankListActivity extends UserHasMoreBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        // Declared final so the anonymous click listener below can index into it.
        final String[] banks = getResources().getStringArray(R.array.banks);
        ListView listView = (ListView) findViewById(R.id.bank_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, banks));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // "bank_name" is the key CompanySettingActivity reads in onActivityResult.
                Intent data = new Intent();
                data.putExtra("bank_name", banks[position]);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
