/*
 * Signs in with the typed phone and password through a001. On success it saves the returned pid,
 * sign, phone and rec via RegisterActivity.writeToPrefs and then finishes with RESULT_OK. The
 * register and forgot buttons open RegisterActivity in two titled modes with the same request
 * code. Any RESULT_OK coming back from it also closes this screen with RESULT_OK, so the caller
 * sees one outcome for all three routes.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.http.HttpClientHandler;
import com.example.mark.inteligentsport.http.bean.A001;
import com.example.mark.inteligentsport.http.bean.A001_Rec;
import com.example.mark.inteligentsport.utils.JavaUtils;

import cz.msebera.android.httpclient.Header;

/**
 * Login by phone and password (a001 type "T"); register and forgot-password log in by themselves.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Shared by both RegisterActivity launches; onActivityResult does not read it.
     */
    private static final int regcode = 0;
    @Bind(R.id.phone)
    EditText phone;
    @Bind(R.id.password)
    EditText password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.login)
    public void toLogin(View v) {
        A001 cmd = new A001();
        cmd.setF_id(phone.getText().toString());
        cmd.setF_type("T");
        // The password is sent only in its JavaUtils.cryptPwd form, while the phone goes in as
        // typed.
        cmd.setF_passwd(JavaUtils.cryptPwd(password.getText().toString()));
        if (HttpClient.post(this, JavaUtils.objToJsonObj(cmd), null, "a001", loginHandler))
            dialog.show();
    }

    @OnClick(R.id.register)
    public void toRegister(View v) {
        toRequestActivity(getString(R.string.info_register), RegisterActivity.class, null, regcode);
    }

    @OnClick(R.id.forget)
    public void toForget(View v) {
        toRequestActivity(getString(R.string.password_forget), RegisterActivity.class, null, regcode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and data are not checked. A RegisterActivity closed without RESULT_OK leaves
        // the login screen open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private HttpClientHandler loginHandler = new HttpClientHandler(this) {
        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            A001_Rec rec = JSONObject.parseObject(body.getJSONObject("rec").toJSONString(), A001_Rec.class);
            // The phone is read from the field when the response arrives, not when the request was
            // sent.
            RegisterActivity.writeToPrefs(body.getString("F_PID"), body.getString("F_SIGN"), phone.getText().toString(), rec);
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        }

        @Override
        public void onEnd() {
            dialog.dismiss();
        }
    };
}
