/*
 * Shows the outcome of a paid order. The activity parses the order info passed to it as JSON and
 * fills the text views. Depending on the payment style, it either hides the code line and QR
 * image, or shows the code in groups and as a QR bitmap. onCreate must set the layout and bind the
 * views before init, because initViews writes to the bound fields. Both the back control and the
 * back key lead to MainMenuActivity.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.zxing.encode.QREncoder;

public class OrderPayResultActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.qrcode)
    ImageView qrcode;
    @Bind(R.id.t1)
    TextView t1;
    @Bind(R.id.t2)
    TextView t2;
    @Bind(R.id.t3)
    TextView t3;
    @Bind(R.id.t4)
    TextView t4;
    @Bind(R.id.t5)
    TextView t5;

    /**
     * Order info decoded from super.Data in init. It is null until then, and initViews reads it
     * without a check.
     */
    private OrderConfirmActivity.PayCardOrderInfo info = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContainer(R.layout.activity_order_confirm_result);
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        // super.Data is read as a JSON string and mapped onto PayCardOrderInfo with fastjson.
        info = JSONObject.parseObject(super.Data, OrderConfirmActivity.PayCardOrderInfo.class);
        initViews();
    }

    private void initViews(){
        t1.setText(info.getName());
        // Concatenating with an empty string turns the order trace into a String whatever its
        // type, so a null value shows as "null".
        t2.setText("" + info.getF_ordertrace());
        // Appends the yuan sign after the sum, e.g. 30 becomes 30元.
        t3.setText(info.getSum()+"元");
        t4.setText(info.getStyle());
        // The style is compared with localized string resources. The ali style hides the code line
        // and QR image, and the paycard style fills them. Any other style leaves them as the
        // layout defines them.
        if (getString(R.string.order_activity_pay_result_ali).equals(info.getStyle())){
            t5.setVisibility(View.GONE);
            qrcode.setVisibility(View.GONE);
        }else if (getString(R.string.order_activity_pay_result_paycard).equals(info.getStyle())){
            // Splits the first twelve characters into three groups of four joined by two spaces,
            // e.g. 123456789012 becomes 1234  5678  9012. The code must have at least twelve
            // characters for these substrings.
            t5.setText(info.getQrcode().substring(0,4)+"  "+info.getQrcode().substring(4,8)+"  "+info.getQrcode().substring(8,12));
            // Encodes the full code string, not only the twelve characters shown, into a 1024 by
            // 1024 bitmap.
            Bitmap bitmap = QREncoder.createQRImage(info.getQrcode(), 1024, 1024, null);
            qrcode.setImageBitmap(bitmap);
        }
        // Routes the base activity's back control to onClick, so it opens the main menu just as
        // the back key does.
        getHolder().getBack().setOnClickListener(this);
    }


    /**
     * The holder's back control is the only view registered with this listener, so v is not
     * inspected.
     */
    @Override
    public void onClick(View v) {
        toActivity("", MainMenuActivity.class, null);
    }


    /**
     * Replaces the default back behaviour, so leaving this screen opens the main menu instead of
     * returning to the previous activity.
     */
    @Override
    public void onBackPressed() {
        toActivity("", MainMenuActivity.class, null);
    }
}
