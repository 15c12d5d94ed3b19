/*
 * Gives registration fragments typed access to their RegisterActivity host; isResetPassword asks
 * the host whether the flow resets a password.
 */
package com.peltavel.zjsj.ui;

/**
 * Both methods cast i() to RegisterActivity. Any other type throws ClassCastException.
 */
abstract class BaseRegFragment extends BaseFragment {

	public boolean isResetPassword() {
		return ((RegisterActivity) getActivity()).isResetPassword();
	}

	protected RegisterActivity getRegisterActivity() {
		return (RegisterActivity) getActivity();
	}

}
