/*
 * Builds the absolute server endpoint URLs by appending a fixed path to a host string that is read
 * once, when the class is initialised.
 */
package com.peltavel.zjsj.app;

/**
 * Nothing here reassigns the host fields, so every getter returns the same URL for the life of the
 * process.
 */
public class Api {
	// Hosts come from system properties; runs and tests point them at the API stand-in.
	private static String apiHost = System.getProperty("zjsj.api.host", "http://api.service.example");
	private static String salesmanHost = System.getProperty("zjsj.salesman.host", "http://salesman.service.example");

	public static String getLoginUrl() {
		return apiHost + "/user/login";
	}

	public static String getRegUrl() {
		return apiHost + "/user/reg";
	}

	public static String getVerifyCodeUrl() {
		return apiHost + "/user/verifyCode";
	}

	public static String getForgetPasswordUrl() {
		return apiHost + "/user/forgetPassword";
	}

	public static String getEditPasswordUrl() {
		return apiHost + "/user/editPassword";
	}

	public static String getUploadTokenUrl() {
		return apiHost + "/system/uploadToken";
	}

	public static String getCompanyInfoUrl() {
		return apiHost + "/appCompany/info";
	}

	public static String getCompanyUpdateUrl() {
		return apiHost + "/appCompany/update";
	}

	public static String getGoodsUpdateUrl() {
		return apiHost + "/appCompany/goods_update";
	}

	public static String getGoodsUrl() {
		return apiHost + "/appCompany/goods";
	}

	public static String getOrderListUrl() {
		return apiHost + "/appCompany/order_list";
	}

	public static String getOrderDetailUrl() {
		return apiHost + "/appCompany/order_detail";
	}

	public static String getAuthUserUrl() {
		return apiHost + "/appCompany/auth_user";
	}

	public static String getAuthUserUpdateUrl() {
		return apiHost + "/appCompany/auth_user_update";
	}

	public static String getOrderStatUrl() {
		return apiHost + "/appCompany/order_stat";
	}

	public static String getRegionUrl() {
		return apiHost + "/common/region";
	}

}
