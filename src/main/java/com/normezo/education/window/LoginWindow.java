/*
 * Shows a full-screen login popup placed just below the status bar. It validates the phone number
 * and password, then sends the phone, an MD5 of the password, the OS release and the device model
 * to the account service. On success it saves the user, sets the alias, dismisses itself, posts a
 * login MessageEvent on EventBus and calls the LoginListen callback. The register and
 * forgot-password links start their activities. The popup is built on the first Show and reused
 * afterwards.
 */
package com.normezo.education.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.util.CodeUtil;
import com.base.library.util.MD5Util;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.event.MessageEvent;
import com.normezo.education.login.ForgetActivity;
import com.normezo.education.login.RegisterActivity;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExUserAccountService;
import mobi.zendetro.exam.api.result.ExLoginResult;

import org.greenrobot.eventbus.EventBus;

public class LoginWindow {

	private PopupWindow mPopupWindow;

	private Context mContext;

	private ViewHolder viewHolder;

	private View popupWindow;
	/**
	 * The field shares its type's name. Callers set it through setLoginListen.
	 */
	private LoginListen LoginListen;

	/**
	 * Attached only when the popup is first built, so set it before the first Show.
	 */
	private OnDismissListener onDismissListener;

	public OnDismissListener getOnDismissListener() {
		return onDismissListener;
	}

	public void setOnDismissListener(OnDismissListener onDismissListener) {
		this.onDismissListener = onDismissListener;
	}

	public LoginListen getLoginListen() {
		return LoginListen;
	}

	public void setLoginListen(LoginListen loginListen) {
		LoginListen = loginListen;
	}



	public LoginWindow(Context context) {
		mContext = context;
	}

	@SuppressLint("InflateParams")
	private void initPopupWindow() {

		popupWindow = LayoutInflater.from(mContext).inflate(R.layout.login_window, null);

		viewHolder = new ViewHolder(popupWindow);

		mPopupWindow = new PopupWindow(popupWindow, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		// Focusable so the phone and password fields can take keyboard input inside the popup.
		mPopupWindow.setFocusable(true);
		mPopupWindow.setTouchable(true);
		mPopupWindow.setAnimationStyle(R.style.AnimBottom);
		if (onDismissListener != null) {
			mPopupWindow.setOnDismissListener(onDismissListener);
		}

		// Sizes the top spacer to the status bar height, matching the y offset used in Show.
		LayoutParams params = viewHolder.topLayout.getLayoutParams();
		params.height = CodeUtil.getStatusBarHeight();
		viewHolder.topLayout.setLayoutParams(params);

		viewHolder.linearBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				backPlay();
			}
		});

		viewHolder.textViewRegister.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, RegisterActivity.class);
				mContext.startActivity(intent);
			}
		});

		viewHolder.textViewPassword.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, ForgetActivity.class);
				mContext.startActivity(intent);
			}
		});

		viewHolder.buttonSure.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				login();

			}
		});

	}

	private void login() {

		ExUserAccountService exUserAccountService = SfmServiceHandler.serviceOf(ExUserAccountService.class);

		// The arguments are evaluated before doLogin runs, so the phone text and the hashed
		// password are read even when onBefore later rejects the input.
		exUserAccountService.doLogin(new SfmResult<ControllerResult<ExLoginResult>>() {

			@Override
			public boolean onBefore() {
				// Checks stop at the first failure and show its message, e.g. a valid phone with
				// the password "12345" passes the empty check but fails the six-character minimum.
				// Returning false stops the request.
				boolean b = false;
				if (TextUtils.isEmpty(viewHolder.editTextPhone.getText().toString())) {
					CodeUtil.showToastShort(mContext, "手机号不能为空");
				} else if (!CodeUtil.isMobileNO(viewHolder.editTextPhone.getText().toString())) {
					CodeUtil.showToastShort(mContext, "手机号格式不正确");
				} else if (TextUtils.isEmpty(viewHolder.editTextPassword.getText().toString())) {
					CodeUtil.showToastShort(mContext, "密码不能为空");
				} else if (viewHolder.editTextPassword.getText().toString().length() < 6) {
					CodeUtil.showToastShort(mContext, "手机密码不能少于6");
				} else {
					b = true;
				}
				return b;
			}

			@Override
			public void onResult(ControllerResult<ExLoginResult> result) throws Throwable {

				// On success, saving the user and dismissing come before the event and listener,
				// so receivers see the stored login.
				if (result.getErrorCode() == 0) {
					MyApplication.saveUSER(result.getResult(), mContext);
					MyApplication.setAlias();
					backPlay();
					EventBus.getDefault().post(new MessageEvent("登录"));
					if (getLoginListen() != null) {
						getLoginListen().Login();
					}
				} else {
					CodeUtil.showToastShort(mContext, result.getErrorMessage());
				}

			}

			@Override
			public void onError(Throwable t) {
				// A failed request only shows a toast, and the popup stays open so the user can
				// retry.
				CodeUtil.showToastShort(mContext, "网络异常请稍候再试");
			}

			@Override
			public void onAfter() {

			}
		}, viewHolder.editTextPhone.getText().toString(), MD5Util.string2MD5(viewHolder.editTextPassword.getText().toString()), android.os.Build.VERSION.RELEASE, android.os.Build.MODEL);

	}

	/**
	 * Creates the popup on first use and otherwise dismisses it, so the next showAtLocation starts
	 * hidden.
	 */
	private void getPopupWindowInstance() {
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();

		} else {
			initPopupWindow();
		}
	}

	/**
	 * Requires that Show has already created the popup.
	 */
	public void backPlay() {
		mPopupWindow.dismiss();
	}

	/**
	 * Anchored at the top with a y offset of the status bar height, so the popup starts just below
	 * the bar.
	 */
	public void Show(View view) {
		getPopupWindowInstance();
		mPopupWindow.showAtLocation(view, Gravity.TOP, 0, CodeUtil.getStatusBarHeight());
	}

	static class ViewHolder {
		@Bind(R.id.top_layout)
		View topLayout;
		@Bind(R.id.imageView_back)
		ImageView imageViewBack;
		@Bind(R.id.linear_back)
		LinearLayout linearBack;
		@Bind(R.id.relative_title)
		RelativeLayout relativeTitle;
		@Bind(R.id.editText_phone)
		EditText editTextPhone;
		@Bind(R.id.editText_password)
		EditText editTextPassword;
		@Bind(R.id.textView_password)
		TextView textViewPassword;
		@Bind(R.id.textView_register)
		TextView textViewRegister;
		@Bind(R.id.button_sure)
		Button buttonSure;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Called after a successful login, once the user is saved and the popup dismissed.
	 */
	public interface LoginListen {
		void Login();
	}

}
