/*
 * Drives one screen in three modes, chosen by comparing headTitle with string resources:
 * registration, forgotten password and changing the password of the logged-in user. onCreate sets
 * the layout and binds views before calling init, because initViews hides fields and relabels b2
 * through the bound references. b1 sends the phone number to request a verification code and, on
 * success, starts a 60-second Tick that keeps b1 unclickable. b2 validates the form in toLogin and
 * posts A005 or A008, and both success handlers store the returned pid, sign and account record
 * through writeToPrefs before closing with RESULT_OK.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.http.HttpClientHandler;
import com.example.mark.inteligentsport.http.bean.A001_Rec;
import com.example.mark.inteligentsport.http.bean.A003;
import com.example.mark.inteligentsport.http.bean.A005;
import com.example.mark.inteligentsport.http.bean.A008;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.tool.PreferenceTool;
import com.example.mark.inteligentsport.utils.JavaUtils;
import com.example.mark.inteligentsport.utils.PartenMatch;
import com.example.mark.inteligentsport.utils.SnackShow;
import com.rengwuxian.materialedittext.MaterialEditText;

import cz.msebera.android.httpclient.Header;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity {
	@Bind(R.id.reg_checkbox)
	CheckBox reg_checkbox;
	/**
	 * The countdown is created in initViews, started by the a003 handler and cancelled in
	 * onDestroy.
	 */
	private Tick tick;
	@Bind(R.id.me1)
	MaterialEditText me1;
	@Bind(R.id.me2)
	MaterialEditText me2;
	@Bind(R.id.me3)
	MaterialEditText me3;
	@Bind(R.id.me4)
	MaterialEditText me4;
	@Bind(R.id.me5)
	MaterialEditText me5;
	@Bind(R.id.b1)
	Button b1;
	@Bind(R.id.b2)
	Button b2;
	@Bind(R.id.l1)
	LinearLayout l1;
	@Bind(R.id.linearLayout_xx)
	LinearLayout linearLayout_xx;
	/**
	 * Form values are captured by toGet and toLogin; tel is also read by the a005 and a008
	 * handlers, so it must still hold the submitted number when the response arrives.
	 */
	private String tel;
	private String code;
	private String newPassword;
	private String confirmPassword;
	private String oldPassword;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContainer(R.layout.my_user_reg);

		ButterKnife.bind(this);

		this.init();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops onTick from touching b1 after the activity is destroyed.
		tick.cancel();
	}

	public void init() {
		initViews();

	}

	private void initViews() {
		this.reg_checkbox = (CheckBox) findViewById(R.id.reg_checkbox);
		// The countdown runs 60000 ms in 1000 ms steps, so b1 counts down from about 59 seconds
		// before showing the resend label.
		tick = new Tick(60000, 1000);
		// Forgotten-password mode keeps the phone and code fields, relabels b2 and hides
		// linearLayout_xx. Change-password mode also hides l1 and me1 and shows me5 for the old
		// password. Register mode keeps the layout as inflated.
		if (getString(R.string.password_forget).equals(headTitle)) {
			b2.setText("确定");
			linearLayout_xx.setVisibility(View.GONE);
		} else if (getString(R.string.info_password).equals(headTitle)) {
			l1.setVisibility(View.GONE);
			me1.setVisibility(View.GONE);
			me5.setVisibility(View.VISIBLE);
			b2.setText("确定");
			linearLayout_xx.setVisibility(View.GONE);
		} else if (getString(R.string.info_register).equals(headTitle)) {
		}
	}

	public void BtnUserXYOnClick(View btn) {
		toActivity(R.string.about_reg, AboutRegActivity.class, null);
	}

	@OnClick(R.id.b1)
	public void toGet(View v) {
		tel = me1.getText().toString();
		// Accepts 11 digits starting with 1 whose second character falls in the pattern's class.
		// For example, 13812345678 passes, while 12812345678 and any 10-digit number fail.
		boolean isok = PartenMatch.isMatch(tel, "^1[3|4|5|8][0-9]\\d{8}$");
		if (isok) {
			A003 cmd = new A003();
			// The action code depends on the mode; in any other mode the A003 is sent with no
			// action set.
			if (getString(R.string.password_forget).equals(headTitle)) {
				cmd.setF_action("3");
			} else if (getString(R.string.info_register).equals(headTitle)) {
				cmd.setF_action("1");
			}
			cmd.setF_telephone(tel);
			JSONObject body = JavaUtils.objToJsonObj(cmd);
			JSONObject header = new JSONObject();
			// The progress dialog is shown only when post returns true, and onEnd of the matching
			// handler dismisses it.
			if (HttpClient.post(this, body, header, "a003", a003)) {
				dialog.show();
			}
		} else {
			SnackShow.show(this, "请输入正确手机号");
		}

	}

	@OnClick(R.id.b2)
	public void toSignUp(View v) {
		toLogin();
	}

	private HttpClientHandler a003 = new HttpClientHandler(this) {

		@Override
		public void Failure(int statusCode, Header[] headers, String responseString,
				Throwable throwable) {

		}

		@Override
		public void Success(int statusCode, Header[] headers, JSONObject body) {
			// The countdown starts only after a successful response, so b1 stays clickable when
			// the request fails.
			tick.start();
		}

		@Override
		public void onEnd() {

			dialog.dismiss();
		}

	};

	/**
	 * The comparison is case-sensitive, so "Abc1" and "abc1" count as different.
	 */
	public boolean valPwdSame(String p1, String p2) {
		return p1.equals(p2);
	}

	public boolean valPwdLength(String pwd) {
		// The range is 4 to 13 characters inclusive: "abc" (3) fails, "abcd" (4) and a
		// 13-character value pass, and 14 characters fail.
		return pwd.length() <= 13 && pwd.length() >= 4;
	}

	public void toLogin() {
		
		// When changing the password, the phone number comes from the logged-in User because me1
		// is hidden in that mode.
		if (getString(R.string.info_password).equals(headTitle)) {
			this.tel = User.f_tel;
		}else {
			this.tel = me1.getText().toString();
		}
		this.code = me2.getText().toString();
		this.newPassword = me3.getText().toString();
		this.confirmPassword = me4.getText().toString();
		this.oldPassword=me5.getText().toString();
		
		if (getString(R.string.info_password).equals(headTitle)) {
			
		}
		
		// Checks run in order and only the first failure is reported, so a request goes out only
		// when every earlier branch passes. Phone and code checks are skipped in change-password
		// mode. For example, a valid phone with the code "12345" stops at the six-digit check and
		// clears me2.
		if (!getString(R.string.info_password).equals(headTitle) &&!PartenMatch.isMatch(tel, "^1[3|4|5|8][0-9]\\d{8}$")) {
			me1.setText(null);
			SnackShow.show(this, "请输入正确手机号");
		} else if (!getString(R.string.info_password).equals(headTitle) &&!PartenMatch.isMatch(code, "\\d{6}")) {
			me2.setText(null);
			SnackShow.show(this, "请输入6位验证码");
		}else if (getString(R.string.info_password).equals(headTitle)&&!valPwdLength(oldPassword)) {
			SnackShow.show(this, "请输入4-13位旧密码,可以包含数字,字母,符号");
		}else if (!valPwdLength(newPassword) || !valPwdLength(confirmPassword)) {
			me3.setText(null);
			me4.setText(null);
			SnackShow.show(this, "请输入4-13位密码,可以包含数字,字母,符号");
		} else if (!valPwdSame(newPassword, confirmPassword)) {
			SnackShow.show(this, "两次密码不一致");
		} else if(getString(R.string.info_password).equals(headTitle)&&valPwdSame(oldPassword, newPassword)) {
			SnackShow.show(this, "旧密码和新密码不能相同");
		} else if(getString(R.string.info_register).equals(headTitle)&&!reg_checkbox.isChecked()) {
			SnackShow.show(this, "必须同意用户协议才能注册");
		} else if (getString(R.string.password_forget).equals(headTitle)) {
			// Forgotten password sends action 2 with the phone, the code and the new password
			// passed through cryptPwd.
			A008 cmd=new A008();
			cmd.setF_telephone(tel);
			cmd.setF_action("2");
			cmd.setF_passwd(JavaUtils.cryptPwd(newPassword));
			cmd.setF_vericode(code);
			if(HttpClient.post(this, JavaUtils.objToJsonObj(cmd), null, "a008", a008)){
				dialog.show();
			}
		}else if (getString(R.string.info_register).equals(headTitle)) {
			// Registration sends the phone, the verification code and the new password passed
			// through cryptPwd.
			A005 cmd = new A005();
			cmd.setF_telephone(tel);
			cmd.setF_passwd(JavaUtils.cryptPwd(newPassword));
			cmd.setF_vericode(code);
			JSONObject body = JavaUtils.objToJsonObj(cmd);
			JSONObject header = new JSONObject();
			if (HttpClient.post(this, body, header, "a005", a005)) {
				dialog.show();
			}
		} else if (getString(R.string.info_password).equals(headTitle)) {
			// Change password identifies the user by the stored phone and pid and sends action 1
			// with both the old and new passwords passed through cryptPwd.
			A008 cmd = new A008();
			cmd.setF_telephone(User.f_tel);
			cmd.setF_pid(User.f_pid);
			cmd.setF_action("1");
			cmd.setF_oldpasswd(JavaUtils.cryptPwd(oldPassword));
			cmd.setF_passwd(JavaUtils.cryptPwd(newPassword));
			if(HttpClient.post(this, JavaUtils.objToJsonObj(cmd), null, "a008", a008)){
				dialog.show();
			}
		}
	}

	private HttpClientHandler a005 = new HttpClientHandler(this) {

		@Override
		public void Failure(int statusCode, Header[] headers, String responseString,
				Throwable throwable) {

		}

		@Override
		public void Success(int statusCode, Header[] headers, JSONObject body) {
			// Reads the nested rec object into A001_Rec, together with F_PID and F_SIGN from the
			// top level of the body.
			JSONObject obj = body.getJSONObject("rec");
			A001_Rec rec = JSONObject.parseObject(obj.toJSONString(), A001_Rec.class);

			String f_pid = body.getString("F_PID");
			String f_sign = body.getString("F_SIGN");

			// Persists the session against the tel captured at submit time, then returns RESULT_OK
			// to the caller.
			writeToPrefs(f_pid, f_sign, tel, rec);

			setResult(Activity.RESULT_OK);
			finish();

			
		}

		@Override
		public void onEnd() {

			dialog.dismiss();
		}

	};

	/**
	 * Writes phone, pid and sign to shared preferences. The account record is installed on User
	 * only when rec is non-null; commit runs after that, followed by User.isOnline.
	 */
	public static void writeToPrefs(String pid, String sign, String tel, A001_Rec rec) {
		SharedPreferences.Editor editor = PreferenceTool.getEditor();
		editor.putString("F_TELEPHONE", tel);
		editor.putString("F_PID", pid);
		editor.putString("F_SIGN", sign);

		// 用户账户信息
		if (rec != null) {
			User.a001_rec = rec;
			User.putAttribute();
		}
		editor.commit();
		User.isOnline();
	}

	/**
	 * Declared as an inner class so onTick and onFinish can reach b1. With 42500 ms remaining, b1
	 * shows "42秒" because the division truncates.
	 */
	public class Tick extends CountDownTimer {

		public Tick(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			b1.setClickable(false);
			b1.setText(millisUntilFinished / 1000 + "秒");
		}

		@Override
		public void onFinish() {
			// When the countdown ends, b1 becomes clickable again and is relabelled for resending.
			b1.setClickable(true);
			b1.setText("重新发送");
		}
	}
	
	 /**
	  * Shared by forgotten-password and change-password submissions; success stores the returned
	  * session the same way as registration.
	  */
	 private HttpClientHandler a008 = new HttpClientHandler(RegisterActivity.this) {
			@Override
			public void Success(int statusCode, Header[] headers, JSONObject body) {
				JSONObject rec = body.getJSONObject("rec");
				A001_Rec a001_Rec = JSONObject.parseObject(rec.toJSONString(), A001_Rec.class);
				
				String f_pid = body.getString("F_PID");
				String f_sign = body.getString("F_SIGN");

				writeToPrefs(f_pid, f_sign, tel, a001_Rec);
				
				// toLogin posts a008 only in these two modes, so this closes the screen with
				// RESULT_OK after either one.
				if (getString(R.string.info_password).equals(headTitle)||getString(R.string.password_forget).equals(headTitle)) {
					
					setResult(Activity.RESULT_OK);
					finish();
					
				}
				
			}

			@Override
			public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			};
			@Override
			public void onEnd() {
				dialog.dismiss();
			}
			
		};

}
