/*
 * Shows a training registration's name, time and price, then lets the user pay by Alipay or by one
 * of their cards. onCreate parses the registration from Data and posts a002; its reply adds one
 * radio button per returned card below the Alipay button. toNext builds the order info from the
 * checked button. Alipay goes to aliTool, and a card goes to a05g, directly when the amount is
 * below the User threshold and otherwise after the password dialog. A successful a05g opens the
 * pay result page with the order info and the first returned authcode.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BasePayActivity;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.http.HttpClientHandler;
import com.example.mark.inteligentsport.http.bean.A002;
import com.example.mark.inteligentsport.http.bean.A002_Recs;
import com.example.mark.inteligentsport.sys.FloatUtils;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.utils.JavaUtils;
import com.example.mark.inteligentsport.utils.SnackShow;
import com.example.mark.inteligentsport.widget.view.PayDialog;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * Pays a training registration (TrainRegisterActivity.Bean in Data) by card (a05g) or Alipay.
 */
public class TrainPayActivity extends BasePayActivity implements View.OnClickListener {
    @Bind(R.id.t1)
    TextView t1;
    @Bind(R.id.t2)
    TextView t2;
    @Bind(R.id.t3)
    TextView t3;
    @Bind(R.id.ali)
    RadioButton ali;
    @Bind(R.id.rbg)
    LinearLayout rbg;

    private TrainRegisterActivity.Bean bean;
    /**
     * Rounded to two decimals once and reused for the label, the Alipay amount, info.sum and
     * f_amt, so all of them agree.
     */
    private double price;
    /**
     * Every payment choice in display order, Alipay first. onClick and toNext scan it because the
     * buttons sit in separate rows rather than in one RadioGroup.
     */
    private List<RadioButton> rlist = new ArrayList<>();
    /**
     * Set in toNext and read again by the a05g success handler, which adds the authcode and style
     * before passing it on.
     */
    private OrderConfirmActivity.PayCardOrderInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.activity_train_pay);
        ButterKnife.bind(this);
        bean = JSONObject.parseObject(Data, TrainRegisterActivity.Bean.class);
        price = JavaUtils.getFormatDouble(bean.getTm().getFF_SFPRICE(), 2);
        t1.setText(bean.getF_TRAINJOIN_NAME());
        t2.setText(JavaUtils.getFormatTime(bean.getTm()));
        t3.setText(price + "元");
        ali.setOnClickListener(this);
        rlist.add(ali);
        A002 cmd = new A002();
        cmd.setF_id(User.f_pid);
        cmd.setF_type("P");
        cmd.setF_sign(User.f_sign);
        cmd.setF_class("3");
        if (HttpClient.post(this, JavaUtils.objToJsonObj(cmd), null, "a002", a002)) {
            dialog.show();
        }
    }

    private HttpClientHandler a002 = new HttpClientHandler(this) {
        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            // Each card row is inflated fresh and keeps its A002_Recs as the button's tag, which
            // toNext reads back for the card number.
            List<A002_Recs> recs = JSONArray.parseArray(body.getJSONArray("recs").toJSONString(), A002_Recs.class);
            for (A002_Recs rec : recs) {
                View view = getLayoutInflater().inflate(R.layout.item_order_confirm_radiobt, null);
                RadioButton rbt = (RadioButton) view.findViewById(R.id.rad1);
                rbt.setOnClickListener(TrainPayActivity.this);
                rbt.setTag(rec);
                ((TextView) view.findViewById(R.id.t2)).setText(rec.getF_HWCARD());
                rbg.addView(view);
                rlist.add(rbt);
            }
        }

        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        }

        @Override
        public void onEnd() {
            dialog.dismiss();
        }

        @Override
        public Boolean doError(String rc, Header[] headers, JSONObject body) {
            // True only for the result code 1003, false for any other code.
            return "1003".equals(rc);
        }
    };

    @Override
    public void onClick(View v) {
        // Checks the clicked button and clears all others, giving a single choice across the rows.
        for (RadioButton bt : rlist) {
            bt.setChecked(bt == v);
        }
    }

    @OnClick(R.id.next)
    public void toNext(View v) {
        RadioButton checked = null;
        // Takes the last checked button; since onClick keeps at most one checked, that is the only
        // one.
        for (RadioButton bt : rlist) {
            if (bt.isChecked()) {
                checked = bt;
            }
        }
        if (checked == null) {
            SnackShow.show(this, "请选择支付方式");
            return;
        }
        info = new OrderConfirmActivity.PayCardOrderInfo();
        info.setName(bean.getF_TRAINJOIN_NAME());
        info.setF_ordertrace(bean.getF_TRAINJOIN_SN());
        info.setSum(price);
        // The price in hundredths. Math.round absorbs float error: 0.29 * 100 gives
        // 28.999999999999996, which a plain cast would turn into 28, while round gives 29.
        info.setF_amt((int) Math.round(price * 100));
        if (checked == ali) {
            aliTool.pay(info.getName(), info.getName(), price + "", "" + bean.getF_TRAINJOIN_SN(), info);
            return;
        }
        info.setF_cardno(((A002_Recs) checked.getTag()).getF_HWCARD());
        JSONObject cmd = new JSONObject();
        cmd.put("f_pid", User.f_pid);
        cmd.put("f_sign", User.f_sign);
        cmd.put("f_telephone", User.f_tel);
        cmd.put("f_cardno", info.getF_cardno());
        cmd.put("f_trainjoin_sn", bean.getF_TRAINJOIN_SN());
        cmd.put("f_amt", info.getF_amt());
        // Compares against F_PPAMT of the a001 record as FloatUtils.getInt reads it. With a result
        // of 5000, an f_amt of 4999 pays at once and 5000 asks for a password.
        if (info.getF_amt() < FloatUtils.getInt(User.a001_rec.getF_PPAMT())) {
            toPay(cmd);
        } else {
            checkPwd(cmd);
        }
    }

    private void toPay(JSONObject cmd) {
        if (HttpClient.post(this, cmd, null, "a05g", a05g)) {
            dialog.show();
        }
    }

    /**
     * The password dialog as OrderConfirmActivity.CheckPwd shows it.
     */
    private void checkPwd(final JSONObject cmd) {
        final MaterialDialog mdialog = new MaterialDialog(this);
        final PayDialog payDialog = new PayDialog(this);
        payDialog.getHolder().getCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
            }
        });
        payDialog.getHolder().getMoney().setText(price + "元");
        payDialog.getHolder().getPay().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the length check, so a password outside 4 to 13
                // characters shows the message and the user starts again from next.
                mdialog.dismiss();
                String pwd = payDialog.getHolder().getPassword().getText().toString();
                if (pwd.length() > 13 || pwd.length() < 4) {
                    SnackShow.show(TrainPayActivity.this, "请输入4-13位密码");
                    return;
                }
                // Added to the same cmd object, so a later attempt overwrites the previous
                // f_passwd.
                cmd.put("f_passwd", JavaUtils.cryptPwd(pwd));
                toPay(cmd);
            }
        });
        mdialog.setContentView(payDialog.getView());
        mdialog.show();
    }

    private HttpClientHandler a05g = new HttpClientHandler(this) {
        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            // Only the first entry of F_AUTHCODE is used as the order's qrcode.
            info.setQrcode(body.getJSONArray("F_AUTHCODE").getString(0));
            info.setStyle(getString(R.string.order_activity_pay_result_paycard));
            toActivity(R.string.order_activity_pay_result_title, OrderPayResultActivity.class, JSONObject.toJSONString(info));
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
