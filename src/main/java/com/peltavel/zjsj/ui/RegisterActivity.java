/*
 * Runs mobile-number registration in a fragment that collects phone, password, verification code,
 * real name and introducer, then submits them with Volley. The activity places the fragment in its
 * container with a back-stack entry and tracks `currentStep`; both Back and Up go through
 * `onBackPressed`. In the fragment, text watchers and the EULA checkbox enable or disable the next
 * button. `onNextStep` re-checks every field in order, disables the button and submits. A
 * successful registration goes to `Login`, and then `MainActivity` replaces this task. The static
 * `mobileNumber` is written when a code is requested and again at submit, and it is the number the
 * request bodies send.
 */
package com.peltavel.zjsj.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.peltavel.zjsj.R;
import com.peltavel.zjsj.Utils.Anims;
import com.peltavel.zjsj.Utils.DialogMaster;
import com.peltavel.zjsj.Utils.Global;
import com.peltavel.zjsj.Utils.TextViewUtils;
import com.peltavel.zjsj.adapter.TextWatcherAdapter;
import com.peltavel.zjsj.app.Login;
import com.peltavel.zjsj.app.MyToasts;
import com.peltavel.zjsj.app.Toasts;
import com.peltavel.zjsj.app.ZJSJApp;
import com.peltavel.zjsj.base.UserNoMoreBaseActivity;
import com.peltavel.zjsj.http.error.FaildError;
import com.peltavel.zjsj.http.request.ForgetPasswordReq;
import com.peltavel.zjsj.http.request.RegReq;
import com.peltavel.zjsj.http.request.VerifyCodeReq;
import com.peltavel.zjsj.http.response.BaseResult;
import com.peltavel.zjsj.http.response.RegResult;
import com.peltavel.zjsj.http.response.VerifyCodeResult;
import com.peltavel.zjsj.ui.widget.SendVerifyCodeButton;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends UserNoMoreBaseActivity {

	private static boolean registering = false;

	/**
	 * Static, so it is shared by every instance. It is written by `requestVerifyCode` and
	 * `onNextStep` and read by both submit methods and `handleRegResult`.
	 */
	static String mobileNumber = null;

	/**
	 * Starts at 1, is set by `transitionToState` and is decremented by `goToPreviousStep`.
	 */
	private int currentStep = 1;

	/**
	 * Replaces the container's content with a new step fragment tagged like "1_step" and pushes a
	 * back-stack entry named like "step1". Because `onCreate` calls it, the first fragment is
	 * already one back-stack entry.
	 */
	private void transitionToState(int step) {
		Log.i("RegisterActivity", "transitionToState "
				+ step);
		Fragment fragment;

		fragment = new RegStep1SetupMobileFragment();

		FragmentManager fm = getSupportFragmentManager();

		String tag = stepTag(step);

		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.fragmentContainer, fragment, tag);
		ft.addToBackStack("step" + step);
		ft.commit();

		currentStep = step;
	}

	/**
	 * For example, `stepTag(2)` gives "2_step".
	 */
	private static String stepTag(int step) {
		return String.format("%d_step", step);
	}

	/**
	 * Requires `currentStep` above 1 and at least two back-stack entries, otherwise it throws
	 * `IllegalStateException`. Otherwise it pops one entry and lowers the step by one.
	 */
	private void goToPreviousStep() {
		int curStep = this.currentStep;
		if (curStep == 1) {
			throw new IllegalStateException("Current step is first step");
		}

		FragmentManager fm = getSupportFragmentManager();
		int backStackCount = fm.getBackStackEntryCount();

		if (backStackCount <= 1) {
			throw new IllegalStateException("No BackState In backstack");
		}

		fm.popBackStack();
		--currentStep;
	}

	public boolean isResetPassword() {
		return false;
	}

	/**
	 * `NEW_TASK | CLEAR_TASK` clears the task, so pressing Back in the main screen cannot return
	 * to registration.
	 */
	public void goToMain() {
		Intent ne = new Intent(RegisterActivity.this, MainActivity.class);
		ne.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(ne);
		finish();
	}

	/**
	 * On step 2 the activity finishes, and the back-stack check below still runs.
	 */
	@Override
	public void onBackPressed() {
		if (currentStep == 2) {
			finish();
		}

		FragmentManager fm = getSupportFragmentManager();
		int backStackCount = fm.getBackStackEntryCount();

		// A single entry is the first fragment; popping it would leave an empty container, so the
		// activity closes instead.
		if (backStackCount == 1) {
			finish();
		} else {
			try {
				goToPreviousStep();
			} catch (IllegalStateException e) {
				e.printStackTrace();
				finish();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regist);

		transitionToState(1);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret;
		// The toolbar Up button is treated exactly like Back.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			ret = true;
		} else {
			ret = super.onOptionsItemSelected(item);
		}
		return ret;
	}

	/**
	 * Shows one form for registration or password reset and drives the requests from it. Its view
	 * fields are filled by the view injector in `onCreateView`.
	 */
	public static class RegStep1SetupMobileFragment extends
			BaseRegFragment {

		EditText inputMobilePhone;

		View euaFormView;

		TextView errorView;

		Button nextStepButton;

		CheckBox euaCheckBox;

		TextView showEuaButton;

		EditText inputPassword;

		EditText inputRealname;

		EditText inputIntroducer;

		CheckBox passwordToggle;

		EditText inputVerifyCode;

		SendVerifyCodeButton sendVerifyCodeButton;

		/**
		 * `euaAccepted` is forced to true in `onCreateView`. `mobileValid` is updated by the phone
		 * watcher.
		 */
		boolean euaAccepted;
		boolean mobileValid;
		/**
		 * Cached by `isPasswordValid` and `isVerifyCodeValid`; the submit methods send these
		 * cached values, which `onNextStep` refreshes just before submitting.
		 */
		private String password;
		private String verifyCode;

		public RegStep1SetupMobileFragment() {
		}

		private boolean isEuaAccepted() {
			return euaAccepted;
		}

		/**
		 * Sends mobile, code and password. On success it shows a toast and opens `LoginActivity`
		 * in a fresh task; on error it only shows a toast.
		 */
		private void submitForgetPassword() {
			Map<String, String> body = new HashMap<String, String>();
			body.put("mobile", mobileNumber);
			body.put("verifyCode", verifyCode);
			body.put("password", password);

			ForgetPasswordReq request = new ForgetPasswordReq(body,
					new Response.Listener<BaseResult>() {

						@Override
						public void onResponse(BaseResult response) {
							Toasts.showShortToast(R.string.reset_password_success);
							Intent ne = new Intent(getActivity(),
									LoginActivity.class);
							ne.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
									| Intent.FLAG_ACTIVITY_CLEAR_TASK);
							RegStep1SetupMobileFragment.this.startActivity(ne);
							getActivity().finish();
						}
					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							MyToasts.showError(error);
						}
					});

			ZJSJApp.getRequestQueue().add(request);
		}

		/**
		 * `channel` is fixed. Real name and introducer are read from the fields at submit time, so
		 * an empty introducer is sent as an empty string.
		 */
		private void submitRegister() {
			Map<String, String> body = new HashMap<String, String>();
			body.put("mobile", mobileNumber);
			body.put("verifyCode", verifyCode);
			body.put("password", password);
			body.put("channel","yssd");
			body.put("realname", inputRealname.getText().toString());
			body.put("introducer", inputIntroducer.getText().toString());
			body.put("device_code", Global.getDeviceId(context));
			

			RegReq request = new RegReq(body,
					new Response.Listener<RegResult>() {

						@Override
						public void onResponse(RegResult response) {
							//注册成功后弹出对话框
							AlertDialog.Builder builder = new AlertDialog.Builder(
									getActivity());
							LayoutInflater vi = LayoutInflater.from(Global
									.getAppContext());
							View v = vi.inflate(R.layout.user_reguslate_dialog, null);
							builder.setView(v);
							builder.show();
							// After the dialog is shown, `handleRegResult` records the login and
							// starts the main screen, which finishes this activity.
							handleRegResult(response);
						}
					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							VolleyLog.e("req error %s ,response: %s ",
									error.getMessage(), "" + error.networkResponse);
							// A `FaildError` carries a server message that is shown inline in
							// `errorView`; any other error opens the notice dialog instead.
							if (error instanceof FaildError) {
								FaildError e = (FaildError) error;
								Log.e("RegisterActivity",
										"Failed error " + error);
								errorView.setText(e.message);
								errorView.setVisibility(View.VISIBLE);
							} else {
								showNoticeDialog();
							}
							
							// Re-enables the button that `onNextStep` disabled, so the user can
							// retry after any failure.
							nextStepButton.setEnabled(true);
						}
					});

			ZJSJApp.getRequestQueue().add(request);
		}

		/**
		 * Needs at least 5 characters: "abcd" (4) fails and "abcde" passes. As a side effect it
		 * stores the text in `password`.
		 */
		final boolean isPasswordValid() {
			password = inputPassword.getText().toString();
			return password != null && password.length() > 4;
		}

		/**
		 * Needs at least 4 characters: "123" fails and "1234" passes. It stores the text in
		 * `verifyCode`.
		 */
		final boolean isVerifyCodeValid() {
			verifyCode = inputVerifyCode.getText().toString();
			return verifyCode != null && verifyCode.length() >= 4;
		}

		private boolean isRealnameFilled() {
			return !TextUtils.isEmpty(inputRealname.getText().toString());
		}

		/**
		 * Hides the old error, clears any earlier code and stores the trimmed number in the static
		 * `mobileNumber` before sending. The success listener does nothing.
		 */
		private void requestVerifyCode() {
			errorView.setVisibility(View.GONE);
			inputVerifyCode.setText("");
			mobileNumber = inputMobilePhone.getText().toString().trim();

			Response.Listener<VerifyCodeResult> l = new Response.Listener<VerifyCodeResult>() {
				@Override
				public void onResponse(VerifyCodeResult response) {
					// nothing to do on success
				}
			};

			Response.ErrorListener ensureCancelButtonOK = new Response.ErrorListener() {

				@Override
				public void onErrorResponse(VolleyError error) {
					// The reply can arrive after the fragment is detached; the `isAdded` check
					// keeps the callback from touching views then.
					if (isAdded()) {
						sendVerifyCodeButton.reset();
						if (error instanceof FaildError) {
							FaildError e = (FaildError) error;
							errorView.setText(e.message);
							errorView.setVisibility(View.VISIBLE);
						} else {
							MyToasts.showError(error);
						}
					}
				}
			};

			VerifyCodeReq req = new VerifyCodeReq(mobileNumber, l,
					ensureCancelButtonOK);

			ZJSJApp.getRequestQueue().add(req);
		}

		/**
		 * The title is a fixed string and the positive button has no listener of its own.
		 */
		final void showNoticeDialog() {
			DialogMaster.buildDialog(getActivity())
					.setTitle("提示")
					.setMessage(R.string.reset_password_do_you_have_account)
					.setPositiveButton(R.string.submit, null).show();
		}

		/**
		 * Passes the stored number and the server result to `Login` before leaving for the main
		 * screen.
		 */
		private void handleRegResult(RegResult response) {
			// 注册成功

			Login login = Login.getInstance(context);
			
			login.onRegister(mobileNumber, response);

			
			getRegisterActivity().goToMain();
			
		}

		/**
		 * Trims the text, then requires exactly 11 digits. For example, " 12345678901 " passes,
		 * "1234567890" (10 digits) fails and "1234567890a" fails. A null input becomes null and
		 * fails the empty check.
		 */
		private boolean isMobileValid(CharSequence s) {

			String mobile = (s == null) ? null : s.toString().trim();
			boolean isValid = !TextUtils.isEmpty(mobile)
					&& mobile.length() == 11 && TextUtils.isDigitsOnly(mobile);
			return isValid;
		}

		public void showEua() {
		}

		public void onSendVerifyCode() {
			requestVerifyCode();
		}

		/**
		 * Checks run in this order: EULA, mobile, password, code, real name. The first failure
		 * shows its message and returns with the button state unchanged. Only the mobile error is
		 * shown inline; the others are toasts with a shake.
		 */
		public void onNextStep() {
			if (!isEuaAccepted()) {
				Toasts.showShortToast(R.string.pls_eua_accept);
				return;
			}

			if (!isMobileValid(inputMobilePhone.getText())) {
				errorView.setText(R.string.error_invalid_mobile);
				errorView.setVisibility(View.VISIBLE);
				return;
			}

			if (!isPasswordValid()) {
				Toasts.showShortToast(R.string.password_length);
				Anims.shake(inputPassword);
				return;
			}

			if (!isVerifyCodeValid()) {
				Toasts.showShortToast(R.string.wrong_verification_code);
				Anims.shake(inputVerifyCode);
				return;
			}

			if (!isRealnameFilled()) {
				Toasts.showShortToast(R.string.must_specify_your_name);
				Anims.shake(inputRealname);
				return;
			}

			// Re-read here so the number submitted is whatever the field holds now, replacing any
			// value stored when the code was requested.
			mobileNumber = inputMobilePhone.getText().toString().trim();

			// Disabled once every check has passed, to block a second submit while a request is
			// in flight.
			nextStepButton.setEnabled(false);

			// 重设密码情况分别处理
			if (isResetPassword()) {
				submitForgetPassword();
			} else {
				// 注册流程
				submitRegister();
			}
		}

		/**
		 * `ButterKnife.inject` must run before any field access below. The EULA form is hidden and
		 * treated as already accepted.
		 */
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View contentView = inflater.inflate(R.layout.regist_step_1, container,
					false);
			ButterKnife.inject(this, contentView);
			boolean isResetPassword = isResetPassword();

			euaFormView.setVisibility(View.GONE);
			euaAccepted = true;

			// The checkbox listener is attached only in register mode. It enables the button only
			// when the EULA is accepted and the mobile is valid.
			if (!isResetPassword) {
				// EULA
				euaCheckBox.setChecked(euaAccepted);
				euaCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						euaAccepted = isChecked;
						if (euaAccepted && isMobileValid(inputMobilePhone.getText())) {
							nextStepButton.setEnabled(true);
						} else {
							nextStepButton.setEnabled(false);
						}
					}
				});
			}

			// The button starts disabled; only the listeners below enable it.
			nextStepButton.setEnabled(false);
			errorView.setVisibility(View.GONE);
			// On each edit it recomputes `mobileValid`, hides any error, and enables the button
			// only when both the EULA and the number pass.
			inputMobilePhone.addTextChangedListener(new TextWatcherAdapter() {
				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					mobileValid = isMobileValid(s);
					errorView.setVisibility(View.GONE);
					if (euaAccepted && mobileValid) {
						nextStepButton.setEnabled(true);
					} else {
						nextStepButton.setEnabled(false);
					}
				}
			});

			// Password
			inputPassword.setHint(isResetPassword ? R.string.reset_password
					: R.string.password_hint);
			if (isResetPassword) {
				nextStepButton.setText(getResources().getString(R.string.reset_password));
			} else {
				nextStepButton.setText(getResources().getString(R.string.regist_at_mobile));
			}
			nextStepButton.setEnabled(false);

			// The button follows the password length alone, so the last-edited field decides its
			// state; `onNextStep` re-checks every field anyway.
			inputPassword.addTextChangedListener(new TextWatcherAdapter() {
				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {

					if (errorView.isShown()) {
						errorView.setVisibility(View.GONE);
					}

					if (isPasswordValid()) {
						nextStepButton.setEnabled(true);
					} else {
						nextStepButton.setEnabled(false);
					}
				}
			});
			// Verify code
			inputVerifyCode.addTextChangedListener(new TextWatcherAdapter() {
				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {

					if (errorView.isShown()) {
						errorView.setVisibility(View.GONE);
					}

					if (isVerifyCodeValid()) {
						nextStepButton.setEnabled(true);
					} else {
						nextStepButton.setEnabled(false);
					}
				}
			});

			// The password starts visible and the toggle starts checked to match; later toggles
			// show or hide it.
			TextViewUtils.setPasswordVisible(inputPassword, true);
			passwordToggle.setChecked(true);
			passwordToggle
					.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {
							TextViewUtils
									.setPasswordVisible(inputPassword,
											isChecked);
						}
					});

			return contentView;
		}

	}
}
