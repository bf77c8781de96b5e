/*
 * Shows a training session chosen earlier and collects the registrant's name, height, age, sex and
 * contact number, then submits them as the "a05f" request. onCreate sets the layout, binds the
 * views and calls init, which parses the session into tm from Data before initViews reads it.
 * toNext validates the inputs and stops at the first missing one. On success, the returned
 * registration key, the session and the subtitle are packed into a Bean and passed as JSON to
 * TrainPayActivity.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.trinea.android.common.util.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.http.HttpClientHandler;
import com.example.mark.inteligentsport.http.bean.A05b_Rec;
import com.example.mark.inteligentsport.http.bean.A05f;
import com.example.mark.inteligentsport.impl.BaseActivityImp;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.utils.JavaUtils;
import com.example.mark.inteligentsport.utils.SnackShow;
import com.rengwuxian.materialedittext.MaterialEditText;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * 报名填写(明细)
 */

public class TrainRegisterActivity extends BaseActivity implements BaseActivityImp{

    @Bind(R.id.t1)
    TextView t1;//标题
    @Bind(R.id.t2)
    TextView t2;//时间
    @Bind(R.id.t3)
    TextView t3;//价格

    @Bind(R.id.me1) MaterialEditText me1; //姓名
    @Bind(R.id.me2) MaterialEditText me2; //身高
    @Bind(R.id.me3) MaterialEditText me3;//年龄
    @Bind(R.id.me4) MaterialEditText me4;//联系方式
    @Bind(R.id.rad1) RadioButton rad1;//男
    @Bind(R.id.rad2) RadioButton rad2;//女

    /**
     * Parsed from the JSON in Data; initViews and toNext both dereference it, so Data must
     * describe a TmTbl.
     */
    private A05b_Rec.TmTbl tm = null;

    private String name = null;//姓名
    private String height = null;//身高
    private String sex = null;//性别
    private String age = null;//年龄
    private String subtitle = null;
    private String tel = null;


    /**
     * Intent extra key for the subtitle shown in t1, which is also sent on to the payment screen
     * as the registration name.
     */
    public static final String SUB_TITLE = "SUB_TITLE";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binder fails on any view id
        // it cannot find.
        setContainer(R.layout.activity_train_register);
        ButterKnife.bind(this);
        init();

    }

    //下一步
    @OnClick(R.id.t4)
    public void toNext(View v){
        name = me1.getText().toString();
        height = me2.getText().toString();
        age = me3.getText().toString();
        tel = me4.getText().toString();

        // Fields are checked in the order name, height, age, sex, contact number, and only the
        // first failing one is reported.
        if (StringUtils.isBlank(name)) {//姓名为空
            SnackShow.show(this, "请填写姓名");
        } else if (StringUtils.isBlank(height)) {//身高为空
            SnackShow.show(this, "请填写身高");
        }else if(StringUtils.isBlank(age)){
            SnackShow.show(this, "请填写年龄");
        }else{

            // Sex is encoded as "1" for rad1 and "0" for rad2; with neither checked the method
            // returns before anything is sent.
            if(rad1.isChecked() == true)
            {
               sex = "1";
            }else if (rad2.isChecked() == true){
                sex = "0";
            }else {
                SnackShow.show(this,"你是男性还是女性");
                return;
            }

            if(StringUtils.isBlank(tel)){
                SnackShow.show(this, "请输入联系方式");
            }else {
                //提交报名信息，身高由厘米换算为米
                A05f cmd = new A05f();
                cmd.setF_pid(User.f_pid);
                cmd.setF_telephone(User.f_tel);
                cmd.setF_cttel(tel);
                cmd.setF_sign(User.f_sign);
                cmd.setF_traintime_sn(tm.getF_TRAINTIME_SN());
                cmd.setF_join_sex(sex);
                cmd.setF_join_name(name);
                // Integer.valueOf accepts only integer text, so an age such as "20.5" throws
                // NumberFormatException at this point.
                cmd.setF_join_age(Integer.valueOf(age));

                // Height is typed in centimetres and sent in metres rounded to two places: 175
                // becomes 1.75, and 168.34 becomes 1.6834, which rounds to 1.68.
                double h = Double.valueOf(height)/100.0;
                BigDecimal b = new BigDecimal(h);
                double df = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                cmd.setF_join_high(df);
                // The progress dialog is shown only when post returns true; submitCallback's onEnd
                // dismisses it.
                if (HttpClient.post(
                        this,
                        JavaUtils.objToJsonObj(cmd),
                        null,
                        "a05f",
                        submitCallback)) {
                    dialog.show();
                }
            }
        }
    }



    @Override
    public void init() {
        // initData has to run first, because initViews reads the tm and subtitle it sets.
        initData();
        initViews();

    }

    @Override
    public void initData() {
        tm = JSONObject.parseObject(Data, A05b_Rec.TmTbl.class);
        subtitle = dataIntent.getStringExtra(SUB_TITLE);
    }

    @Override
    public void initViews() {
        t1.setText(subtitle);
        t2.setText(JavaUtils.getFormatTime(tm));
        // The session price is shown with two decimals and a 元 suffix.
        t3.setText(JavaUtils.getFormatDouble(tm.getFF_SFPRICE(), 2) + "元");

        // The contact field is pre-filled with the user's phone but stays editable. Its edited
        // value goes into F_cttel, while F_telephone is always User.f_tel.
        me4.setText(User.f_tel);
    }

    private HttpClientHandler submitCallback = new HttpClientHandler(this) {

        @Override
        public void Success(int statusCode, Header[] headers, JSONObject json) {
            Bean bean = new Bean();
            bean.setTm(tm);
            // The new registration's key comes from the response's F_TRAINJOIN_SN field and is
            // what the payment screen receives to identify it.
            bean.setF_TRAINJOIN_SN(json.getIntValue("F_TRAINJOIN_SN"));

            bean.setF_TRAINJOIN_NAME(subtitle);
            HashMap<String, String> map = new HashMap<>();
            map.put("base_baseactivity_intent_source_type", "ONE");
            // The Bean goes to TrainPayActivity as a JSON string, along with the map of extra
            // values.
            toActivity(R.string.activity_tarin_pay, TrainPayActivity.class, JSONObject.toJSONString(bean), map);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        }

        @Override
        public void onEnd() {
            dialog.dismiss();
        }
    };


    /**
     * Payload handed to the payment screen; fastjson serializes it through these getters.
     */
    public static class Bean{
        A05b_Rec.TmTbl tm = null;//本次课事实体
        /**
         * Stays -1 until the submit response supplies the real key.
         */
        int F_TRAINJOIN_SN = -1;//报名记录主键
        String F_TRAINJOIN_NAME = "";//本次课内容标题

        public int getF_TRAINJOIN_SN() {
            return F_TRAINJOIN_SN;
        }

        public void setF_TRAINJOIN_SN(int f_TRAINJOIN_SN) {
            F_TRAINJOIN_SN = f_TRAINJOIN_SN;
        }

        public String getF_TRAINJOIN_NAME() {
            return F_TRAINJOIN_NAME;
        }

        public void setF_TRAINJOIN_NAME(String f_TRAINJOIN_NAME) {
            F_TRAINJOIN_NAME = f_TRAINJOIN_NAME;
        }

        public A05b_Rec.TmTbl getTm() {
            return tm;
        }

        public void setTm(A05b_Rec.TmTbl tm) {
            this.tm = tm;
        }
    }
}
