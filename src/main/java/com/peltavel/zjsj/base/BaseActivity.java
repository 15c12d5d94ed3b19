package com.peltavel.zjsj.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Root of the app's screens: an AppCompatActivity, so YSBaseActivity can hand its support Toolbar
 * to setSupportActionBar.
 */
public class BaseActivity extends AppCompatActivity {
}
