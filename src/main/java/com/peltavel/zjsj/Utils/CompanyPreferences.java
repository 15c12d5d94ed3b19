/*
 * Keeps company profile strings in the private SharedPreferences file "company_info". Each key is
 * the current prefix plus a field name, and every setter writes through saveValue on one shared
 * editor. The static fields call Global.getAppContext() when the class loads, so Global.init must
 * have stored the context first, or loading fails with the IllegalStateException it throws.
 */
package com.peltavel.zjsj.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltavel.zjsj.app.PreferenceBase;

public class CompanyPreferences {

  private static String PREFS_NAME = "company_info";

  private static SharedPreferences.Editor editor =
      PreferenceBase.getNamedEditor(PREFS_NAME, Global.getAppContext());
  private static SharedPreferences prefs = Global.getAppContext()
      .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

  public static String getId() {
    // A field that was never set reads as the empty string; only getCityId defaults to "-1"
    // instead.
    return prefs.getString(prefix + "id", "");
  }

  public static void setId(String id) {
    saveValue(prefix + "id", id);
  }

  private static void saveValue(String key, String value) {
    editor.putString(key, value);
    // commit writes synchronously, and its boolean result is not checked.
    editor.commit();
  }

  public static String getName() {
    return prefs.getString(prefix + "name", "");
  }

  public static void setType(String type) {
    saveValue(prefix + "type", type);
  }

  public static String getContact() {
    return prefs.getString(prefix + "contact", "");
  }

  public static void setStatus(String status) {
    saveValue(prefix + "status", status);
  }

  public static String getAddress() {
    return prefs.getString(prefix + "address", "");
  }

  public static void setName(String name) {
    saveValue(prefix + "name", name);
  }

  public static String getTelephone() {
    return prefs.getString(prefix + "telephone", "");
  }

  public static void setContact(String contact) {
    saveValue(prefix + "contact", contact);
  }

  public static String getPayeeName() {
    return prefs.getString(prefix + "payee_name", "");
  }

  public static void setAddress(String address) {
    saveValue(prefix + "address", address);
  }

  public static String getPayeeAccount() {
    return prefs.getString(prefix + "payee_account", "");
  }

  public static void setTelephone(String telephone) {
    saveValue(prefix + "telephone", telephone);
  }

  public static String getPayeeBank() {
    return prefs.getString(prefix + "payee_bank", "");
  }

  public static void setPayeeName(String payee_name) {
    saveValue(prefix + "payee_name", payee_name);
  }

  public static String getPayeeBankSub() {
    return prefs.getString(prefix + "payee_bank_sub", "");
  }

  public static void setPayeeAccount(String payee_account) {
    saveValue(prefix + "payee_account", payee_account);
  }

  public static String getCity() {
    return prefs.getString(prefix + "city", "");
  }

  public static void setPayeeBank(String payee_bank) {
    saveValue(prefix + "payee_bank", payee_bank);
  }

  public static String getCityId() {
    return prefs.getString(prefix + "city_id", "-1");
  }

  public static void setPayeeBankSub(String payee_bank_sub) {
    saveValue(prefix + "payee_bank_sub", payee_bank_sub);
  }

  public static void setCity(String city) {
    saveValue(prefix + "city", city);
  }

  public static void setCityId(String city_id) {
    saveValue(prefix + "city_id", city_id);
  }

  /**
   * This field is declared last but is set during class initialization, before any method can run,
   * so keys start with no prefix. After setPrefix("a_"), getId reads "a_id"; values stored under
   * other prefixes stay in the file but are no longer read.
   */
  private static String prefix = "";
  public static void setPrefix(String prefix_) {
    prefix = prefix_;
  }
}
