/*
 * Holds process-wide state: the application context, the screen density, the company id, and the
 * test and company flags. init must run first. It stores the context, then reads the density, then
 * loads the saved company id from CompanyPreferences, which needs that context when it loads.
 */
package com.peltavel.zjsj.Utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class Global {
  private static Context appContext;
  private static boolean testEnabled = false;
  private static boolean companySet = false;
  public static float density;
  /**
   * Starts as "-1", but after init it holds what CompanyPreferences returns, which is the empty
   * string when no id was saved.
   */
  public static String companyId = "-1";

  public static Context getAppContext() {
    if (appContext == null) {
      throw new IllegalStateException("ApplicationContext was null in G");
    }
    return appContext;
  }

  public static void init(Context appContext) {
    Global.appContext = appContext;
    density = appContext.getResources().getDisplayMetrics().density;
    companyId = CompanyPreferences.getId();
  }

  public static void setCompanyId(String id) { companyId = id; }

  public static void setTestEnabled(boolean testEnabled) {
    Global.testEnabled = testEnabled;
  }

  public static Context getAppContextOrNull() {
    return appContext;
  }

  public static String getDeviceId(Context context) {
    String id = null;
    try {
      final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      id = tm.getDeviceId();
      // Falls back from the telephony id to the Wi-Fi MAC address and then to ANDROID_ID; any
      // exception along the way makes the result null.
      if (!isValidDeviceId(id)) {
        id = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE))
            .getConnectionInfo().getMacAddress();
      }
      if (TextUtils.isEmpty(id)) {
        id = Settings.Secure.getString(context.getContentResolver(),
            Settings.Secure.ANDROID_ID);
      }
    } catch (Exception e) {
      e.printStackTrace();
      id = null;
    }
    return id;
  }

  private static boolean isValidDeviceId(String id) {
    // Rejects empty values and placeholder-like ids: "0", "*", or anything containing eight zeros
    // or eight asterisks in a row.
    return !TextUtils.isEmpty(id) &&
        !id.contains("00000000") &&
        !"0".equals(id) &&
        !"*".equals(id) &&
        !id.contains("********");
  }

  public static int dpToPx(int dp) {
    // Truncates toward zero: 3 dp at density 2.625 gives 7 px. Before init, density is 0, so every
    // result is 0.
    return (int) (dp * density);
  }

  public static String getCompanyId() {
    return companyId;
  }

  public static void setCompanySet(boolean companySet) {
    Global.companySet = companySet;
  }

  public static boolean isTestEnabled() {
    return testEnabled;
  }

  public static boolean isCompanySet() {
    return companySet;
  }
}
