/*
 * Shows one order and takes payment for it, in one of two modes chosen by comparing headTitle with
 * string resources. In order-info mode Data holds an existing order as an A032_Recs; in reserve
 * mode it holds a PlaceInfo2OrderConfirm with the chosen goods. Each server command goes through
 * HttpClient.post with its own HttpClientHandler. a033 and then a002 load the order lines and the
 * payment cards. Paying runs a035 (new orders only), then the a038 time check, then either Alipay
 * or the a036 card payment. The footer's radio buttons, kept in rlist, pick the payment method.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.adapter.OrderConfirmAdapter;
import com.example.mark.inteligentsport.adapter.OrderInfoListAdapter;
import com.example.mark.inteligentsport.alipay.AliTool;
import com.example.mark.inteligentsport.base.BaseListAdapter;
import com.example.mark.inteligentsport.base.BasePayActivity;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.http.HttpClientHandler;
import com.example.mark.inteligentsport.http.bean.A002;
import com.example.mark.inteligentsport.http.bean.A002_Recs;
import com.example.mark.inteligentsport.http.bean.A031_Recs;
import com.example.mark.inteligentsport.http.bean.A032_Recs;
import com.example.mark.inteligentsport.http.bean.A033;
import com.example.mark.inteligentsport.http.bean.A033_Recs;
import com.example.mark.inteligentsport.http.bean.A035;
import com.example.mark.inteligentsport.http.bean.A035_Recs;
import com.example.mark.inteligentsport.http.bean.A036;
import com.example.mark.inteligentsport.http.bean.A03d;
import com.example.mark.inteligentsport.sys.Date;
import com.example.mark.inteligentsport.sys.FloatUtils;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.utils.JavaUtils;
import com.example.mark.inteligentsport.utils.SnackShow;
import com.example.mark.inteligentsport.widget.view.PayDialog;
import com.zxing.encode.QREncoder;

import cz.msebera.android.httpclient.Header;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * The activity is its own click listener for the payment buttons, the title back button and
 * revoke, and its own item listener for list rows.
 */
public class OrderConfirmActivity extends BasePayActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @Bind(R.id.container1)
    RelativeLayout container;
    @Bind(R.id.next)
    Button next;
    @Bind(R.id.bottom)
    LinearLayout bottom;
    @Bind(R.id.showbar)
    LinearLayout showbar;
    @Bind(R.id.sum)
    View sum;
    @Bind(R.id.sumbase)
    View sumbase;
    @Bind(R.id.orderlist)
    ListView list;

    /**
     * Reserve mode only: the chosen goods whose num is above zero, in their original order; toNext
     * sends one a035 line per good.
     */
    private List<A031_Recs> goods = new ArrayList<>();
    private PlaceChooseActivity.PlaceInfo2OrderConfirm placeInfo2OrderConfirm;



    private BaseListAdapter adapter;
    private View head;
    private View foot;

    private HeadHolder headHolder;
    private FootHolder footHolder;


    /**
     * Shared by toShow and the a038 result-code dialog; each of them replaces it with a new
     * dialog.
     */
    private MaterialDialog showdialog = null;
    /**
     * sumtotal is the raw total. df is sumtotal rounded to two places by setSum; it is what is
     * shown, what Alipay is asked to charge and, times 100, the amount of a new order.
     */
    private double sumtotal = 0;
    private double df = 0;
    /**
     * a032_recs is set only in order-info mode, and a035_recs only after a035 succeeds. toNext and
     * toBack test them for null to tell which case they are in.
     */
    private A032_Recs a032_recs = null;
    private A035_Recs a035_recs = null;
    /**
     * All payment radio buttons: the footer's Alipay button first, then one per card added by
     * a002. onClick keeps at most one of them checked.
     */
    private List<RadioButton> rlist = new ArrayList<>();
    private String name=null;
    private String addr=null;
    private String end=null;
    private String reg=null;
    /**
     * outno, ordertrace and amt describe the order being paid. Order-info mode fills them from
     * a032_recs, and reserve mode from the a035 answer. amt is in hundredths of the shown amount.
     */
    private String outno=null;
    private int ordertrace=0;
    private int amt=0;
    public AliTool aliTool;
    private MaterialDialog mdialog=null;
    /**
     * Last payment built by a038; the a036 handler adds the QR code to it before opening the
     * result screen.
     */
    private PayCardOrderInfo info;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.activity_order_confirm);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Order matters: initViews and initList read the record, name and total set by initData, and
     * toGet relies on the adapter and footer that initList creates. Only reserve mode routes the
     * title back button to onClick, so toBack can ask before leaving an order already created.
     */
    private void init(){
        initData();
        initViews();
        initList();
        toGet();
        if(getString(R.string.order_activity_confirm_reserve_confirm).equals(headTitle)){
            getHolder().getBack().setOnClickListener(this);
        }
    }

    private void initData(){
        if(getString(R.string.order_activity_confirm_order_info).equals(headTitle)){
            a032_recs = JSONObject.parseObject(Data,A032_Recs.class);
            name=a032_recs.getFF_GYMNAME();
            addr=a032_recs.getFF_ADDR();
            end= Date.getFormatTime(Date.TYPE.T6,a032_recs.getFF_ENTDT());
            ordertrace=a032_recs.getF_ORDERTRACE();
            outno=a032_recs.getF_OUTNO();
            // Rounding instead of truncating matters here: 0.29 * 100 is 28.999999999999996 as a
            // double, which round turns into 29, where a plain cast would give 28.
            amt= (int) Math.round(a032_recs.getFF_AMT()*100);
            reg=Date.getFormatTime(Date.TYPE.T6,a032_recs.getFF_REGDT());
        }else if(getString(R.string.order_activity_confirm_reserve_confirm).equals(headTitle)){
            placeInfo2OrderConfirm= JSONObject.parseObject(Data,PlaceChooseActivity.PlaceInfo2OrderConfirm.class);
            name=placeInfo2OrderConfirm.getRec().getF_NAME();
            addr=placeInfo2OrderConfirm.getRec().getF_ADDR();
            // Only goods with a count above zero are kept, and each kept good's sum is added to
            // sumtotal as given.
            for(A031_Recs good : placeInfo2OrderConfirm.getRecs()){
                if(good.num>0){
                    goods.add(good);
                    sumtotal += good.sum;
                }
            }
            // The consumption time comes from the first kept good; if its date is null, end stays
            // null.
            if(goods.get(0).getF_DATE()!=null){
                end=Date.getFormatTime(Date.TYPE.T6,goods.get(0).getF_DATE());
            }
        }
    }

    /**
     * Hides the total bars, and hides root until the a002 handler ends. The bottom bar shows in
     * order-info mode only for status "0", and always in reserve mode.
     */
    private void initViews(){
        showbar.setVisibility(View.GONE);
        sum.setVisibility(View.GONE);
        next.setText(getString(R.string.order_activity_confirm_pay));
        sumbase.setVisibility(View.GONE);
        root.setVisibility(View.GONE);
        if(getString(R.string.order_activity_confirm_order_info).equals(headTitle)){
            if("0".equals(a032_recs.getFF_STATUS())){
                bottom.setVisibility(View.VISIBLE);
            }else{
                bottom.setVisibility(View.GONE);
            }
        }else if(getString(R.string.order_activity_confirm_reserve_confirm).equals(headTitle)){
            bottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Order-info mode first loads the order lines with a033, whose handler then asks for the
     * cards. Reserve mode already has its lines and asks for the cards right away.
     */
    private void toGet(){
        if(getString(R.string.order_activity_confirm_order_info).equals(headTitle)){
            toPollOrder();
        }else if(getString(R.string.order_activity_confirm_reserve_confirm).equals(headTitle)){
            toPollCard();
        }
    }

    private HttpClientHandler a033 = new HttpClientHandler(this) {
        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // The cards are still fetched, and their answer shows the page.
            toPollCard();
        }

        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            // Each returned line becomes one row with count 1, so the total is the sum of prices;
            // for example, prices 30 and 45.5 give 75.5. The total is reset first so a repeated
            // answer does not add to an earlier one.
            JSONArray array = body.getJSONArray("recs");
            List<A033_Recs> list = JSONArray.parseArray(array.toJSONString(), A033_Recs.class);
            List<OrderInfoListAdapter.Info> infos = new ArrayList<>();
            String isCanRevoke=body.getString("FF_CANVOID");
            sumtotal = 0;
            for (A033_Recs rec : list) {
                OrderInfoListAdapter.Info info = new OrderInfoListAdapter.Info();
                info.setF_GROUNDID(rec.getF_GROUNDID());
                info.setF_PERIOD(rec.getF_PERIOD());
                info.setF_PRICE(rec.getF_PRICE());
                info.setQrcode(rec.getF_AUTHCODE());
                info.setNum(1);
                infos.add(info);
                sumtotal += (info.getNum() * info.getF_PRICE());
            }
            setSum();
            adapter.setList(infos);
            adapter.notifyDataSetChanged();
            if(getString(R.string.order_activity_confirm_order_info).equals(headTitle)){
                // The QR section shows only for statuses other than 0, 4, 5 and V, starting with
                // the first line's code; with no lines it shows no code.
                if(!"0".equals(a032_recs.getFF_STATUS())&&!"4".equals(a032_recs.getFF_STATUS())&&!"5".equals(a032_recs.getFF_STATUS())&&!"V".equals(a032_recs.getFF_STATUS())){
                    footHolder.getL1().setVisibility(View.VISIBLE);
                    if(!infos.isEmpty()){
                        onRefreshQr(infos.get(0));
                    }
                }
                // An FF_CANVOID of "1" shows the revoke row and wires its button; any other value
                // shows l3 instead.
                if(getString(R.string.order_activity_confirm_order_info).equals(headTitle)){
                    if("1".equals(isCanRevoke)){
                        footHolder.getL2().setVisibility(View.VISIBLE);
                        footHolder.getRevoke().setOnClickListener(OrderConfirmActivity.this);
                        footHolder.getL3().setVisibility(View.GONE);
                    }else{
                        footHolder.getL2().setVisibility(View.GONE);
                        footHolder.getL3().setVisibility(View.VISIBLE);
                    }
                }
            }else if(getString(R.string.order_activity_confirm_reserve_confirm).equals(headTitle)){
            }
            // The card request is sent only once the detail has answered; Failure sends it too.
            toPollCard();
        }

        @Override
        public void onEnd() {
            // Closes the loading dialog opened by toPollOrder; root stays hidden until the a002
            // handler ends.
            dialog.dismiss();
        }
    };


    /**
     * Page and rows are sent as 0; the order is picked by its trace number, along with the
     * signed-in user's telephone, pid and sign.
     */
    private void toPollOrder(){
        A033 cmd = new A033();
        cmd.setPage(0);
        cmd.setRows(0);
        cmd.setF_telephone(User.f_tel);
        cmd.setF_pid(User.f_pid);
        cmd.setF_sign(User.f_sign);
        cmd.setF_ordertrace(a032_recs.getF_ORDERTRACE());
        // The loading dialog opens only when post returns true, and the onEnd of the same handler
        // closes it; every request here follows this pattern.
        if (HttpClient.post(this, JavaUtils.objToJsonObj(cmd), null, "a033", a033)) {
            dialog.show();
        }
    }

    private  HttpClientHandler a002 = new HttpClientHandler(this) {
        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        }

        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            JSONArray array = body.getJSONArray("recs");
            List<A002_Recs> recs = JSONArray.parseArray(array.toJSONString(), A002_Recs.class);
            body.getString("FF_CANVOID");
            if(recs!=null){
                for(A002_Recs rec : recs){
                    // Each card gets its own inflated row, whose radio button is tagged with the
                    // card's A002_Recs so a038 can read the card number. The row goes into the
                    // footer's radio group and its button into rlist.
                    View view = getLayoutInflater().inflate(R.layout.item_order_confirm_radiobt,null);
                    TextView t2 = (TextView) view.findViewById(R.id.t2);
                    RadioButton rbt = (RadioButton) view.findViewById(R.id.rad1);
                    // Each button sits inside its own row rather than directly in the RadioGroup,
                    // so the group does not keep them exclusive; onClick does that over rlist.
                    rbt.setOnClickListener(OrderConfirmActivity.this);
                    rbt.setTag(rec);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_card);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    t2.setCompoundDrawables(drawable,null,null,null);
                    t2.setText(rec.getF_HWCARD());
                    footHolder.getRbg().addView(view);
                    rlist.add(rbt);
                }
            }
        }

        @Override
        public void onEnd() {
            // Making root visible here ends the hiding done in initViews.
            root.setVisibility(View.VISIBLE);
            dialog.dismiss();
        }

        // Reports true only for result code "1003", and false for every other code.
        @Override
        public Boolean doError(String rc, Header[] headers, JSONObject body) {
            Boolean status = false;
            if("1003".equals(rc)){
                status=true;
            }
            return status;
        }
    };

    /**
     * Asks a002 for the user's cards, sending f_type "P" and f_class "3" with the user's pid and
     * sign.
     */
    private void toPollCard(){
        A002 cmd = new A002();
        cmd.setF_id(User.f_pid);
        cmd.setF_type("P");
        cmd.setF_sign(User.f_sign);
        cmd.setF_class("3");
        if (HttpClient.post(this, JavaUtils.objToJsonObj(cmd), null, "a002", a002)) {
            dialog.show();
        }
    }


    /**
     * Shows a message and opens the main menu.
     */
    private void toTimeOut(){
        SnackShow.show(this,"订单超时");
        toActivity("",MainMenuActivity.class,null);
    }

    /**
     * Sends only the trace number to a038; payment itself starts in a038's Success.
     */
    private void toPoll(int orderTrace){
        JSONObject cmd = new JSONObject();
        cmd.put("f_ordertrace",orderTrace);
        if(HttpClient.post(this,cmd,null,"a038",a038)){
            dialog.show();
        }
    }

    /**
     * An amount below the user's F_PPAMT, as converted by FloatUtils.getInt, goes straight to
     * a036; at or above it, CheckPwd first asks for a password. For example, with a limit of 5000,
     * an f_amt of 4999 is sent at once and 5000 asks for a password.
     */
    private void toPay(PayCardOrderInfo info){
        A036 cmd = new A036();
        cmd.setF_telephone(User.f_tel);
        cmd.setF_sign(User.f_sign);
        cmd.setF_pid(User.f_pid);
        cmd.setF_cardno(info.getF_cardno());
        cmd.setF_ordertrace(info.getF_ordertrace());
        cmd.setF_amt(info.getF_amt());
        if(info.getF_amt()<FloatUtils.getInt(User.a001_rec.getF_PPAMT())){
            if(HttpClient.post(this,JavaUtils.objToJsonObj(cmd),null,"a036",a036)){
                dialog.show();

            }
        }else{
            CheckPwd(cmd);
        }
    }

    private HttpClientHandler a038 = new HttpClientHandler(this) {
        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        }

        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            // Payment starts only when F_TIMELEFT is above 60; at 60 or below, only a message is
            // shown.
            if ((int) body.get("F_TIMELEFT") > 60) {
                // With the Alipay button checked, the rounded total df is paid as text, together
                // with outno and the new info.
                if (footHolder.getRbt1().isChecked()) {
                    info = new PayCardOrderInfo();
                    info.setF_ordertrace(ordertrace);
                    info.setName(name);
                    info.setStyle(getString(R.string.order_activity_pay_result_ali));
                    info.setSum(df);
                    // the payment helper inherited from BasePayActivity, not the field declared here
                    OrderConfirmActivity.super.aliTool.pay("商品", "商品", df+"", outno, info);
                }else{
                    // Otherwise the first checked card button supplies the card number. amt in
                    // hundredths, not df, goes out as the card amount.
                    if(!rlist.isEmpty()){
                        for(RadioButton bt:rlist){
                            if(bt.isChecked()){
                                A002_Recs rec = (A002_Recs) bt.getTag();
                                info = new PayCardOrderInfo();
                                info.setSum(df);
                                info.setF_amt(amt);
                                info.setF_cardno(rec.getF_HWCARD());
                                info.setF_ordertrace(ordertrace);
                                info.setName(name);
                                toPay(info);
                                break;
                            }
                        }
                    }
                }
            }else {
                SnackShow.show(OrderConfirmActivity.this,"订单已超时");
            }
        }

        @Override
        public void onEnd() {
            dialog.dismiss();
        }

        @Override
        public Boolean doError(String rc, Header[] headers, JSONObject body) {
            return super.doError(rc, headers, body);
        }

        // After the base handling, result code "1018" opens a dialog whose confirm button leaves
        // for the main menu.
        @Override
        public void correctErr(String rc,Header[] headers,JSONObject body) {
            super.correctErr(rc,headers,body);
            if("1018".equals(rc)){
                RC_1018();
            }
        }

        @Override
        public void RC_1018() {
            super.RC_1018();
            showdialog = new MaterialDialog(OrderConfirmActivity.this);
            showdialog.setMessage("无此订单或订单已经被取消");
            showdialog.setPositiveButton("确认",new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    toActivity("",MainMenuActivity.class,null);
                    toTimeOut();
                    showdialog.dismiss();
                }
            });
            showdialog.show();
        }
    };

    private HttpClientHandler a036 = new HttpClientHandler(this) {
        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        }

        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            // F_AUTHCODE must hold at least one entry; its first becomes the QR code, and info
            // goes to the result screen as a JSON string.
            JSONArray array = body.getJSONArray("F_AUTHCODE");
            List<String> list = JSONArray.parseArray(array.toJSONString(), String.class);
            info.setQrcode(list.get(0));
            info.setStyle(getString(R.string.order_activity_pay_result_paycard));
            toActivity(R.string.order_activity_pay_result_title, OrderPayResultActivity.class,JSONObject.toJSONString(info));
        }

        @Override
        public void onEnd() {
            dialog.dismiss();
        }
    };

    private HttpClientHandler a03d = new HttpClientHandler(this) {
        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        }

        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            // RESULT_OK tells the calling screen that the revoke request succeeded, and then this
            // screen closes.
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onEnd() {
            dialog.dismiss();
        }
    };




    private void initList(){
        list.setVisibility(View.VISIBLE);
        head = getLayoutInflater().inflate(R.layout.item_order_confirm_list_head,null);
        foot = getLayoutInflater().inflate(R.layout.item_order_confirm_list_foot,null);
        // Each holder is bound to its own inflated view, so ids shared by header and footer
        // resolve separately.
        headHolder = new HeadHolder();
        ButterKnife.bind(headHolder,head);
        headHolder.getT1().setText("时间");
        headHolder.getT2().setText("场地");
        headHolder.getT3().setText("数量");
        headHolder.getT4().setText("价格");
        headHolder.getHeadbottom().setBackgroundResource(R.color.list_head_blue);
        headHolder.getT1().setTextColor(getResources().getColor(R.color.white));
        headHolder.getT2().setTextColor(getResources().getColor(R.color.white));
        headHolder.getT3().setTextColor(getResources().getColor(R.color.white));
        headHolder.getT4().setTextColor(getResources().getColor(R.color.white));
        headHolder.getT1().setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        headHolder.getT2().setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        headHolder.getT3().setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        headHolder.getT4().setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        String blank="  ";
        headHolder.getT5().setText("场馆:"+blank+name);
        headHolder.getT6().setText("地址:"+blank+addr);
        headHolder.getT7().setText("消费时间:"+blank+end);
        // Only order-info mode shows the order time row; reserve mode hides it.
        if(getString(R.string.order_activity_confirm_order_info).equals(headTitle)){
            headHolder.getT8().setText("下单时间:"+blank+reg);
        }else if(getString(R.string.order_activity_confirm_reserve_confirm).equals(headTitle)){
            headHolder.getT8().setVisibility(View.GONE);
        }
        footHolder = new FootHolder();
        ButterKnife.bind(footHolder,foot);
        // The footer's own rad1 is the Alipay button, and it becomes the first entry of rlist.
        footHolder.getRbt1().setOnClickListener(this);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_alipay);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        footHolder.getT2().setCompoundDrawables(drawable,null,null,null);
        footHolder.getT2().setText(" 支付宝");
        // Both revoke-related rows stay hidden until the a033 answer decides which one applies.
        footHolder.getL2().setVisibility(View.GONE);
        footHolder.getL3().setVisibility(View.GONE);
        rlist.add(footHolder.getRbt1());
        // Shows the starting total: the goods total in reserve mode, and 0 in order-info mode
        // until a033 computes it.
        setSum();
        if(getString(R.string.order_activity_confirm_order_info).equals(headTitle)){
            // An order whose status is not "0" hides the payment choices and the warn row.
            if(!"0".equals(a032_recs.getFF_STATUS())){
                footHolder.getRbg().setVisibility(View.GONE);
                footHolder.getWarn().setVisibility(View.GONE);
            }
        }else if(getString(R.string.order_activity_confirm_reserve_confirm).equals(headTitle)){

        }
        // Header and footer are added before setAdapter, which older ListView versions require.
        list.addHeaderView(head);
        list.addFooterView(foot);
        // Order-info mode starts with an empty OrderInfoListAdapter that a033 fills; reserve mode
        // lists the goods at once.
        if(getString(R.string.order_activity_confirm_order_info).equals(headTitle)){
            adapter = new OrderInfoListAdapter();
        }else if(getString(R.string.order_activity_confirm_reserve_confirm).equals(headTitle)){
            adapter = new OrderConfirmAdapter();
            adapter.setList(goods);
        }
        list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        list.setOnItemClickListener(this);
    }

    /**
     * Rounds half-up to two places, which also clears float noise: 0.1 + 0.2 is
     * 0.30000000000000004, becomes 0.3 and shows as "0.3元".
     */
    private void setSum(){
        df = new BigDecimal(sumtotal).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
        footHolder.getT1().setText(df+"元");
    }

    /**
     * Shows the password dialog for a card payment at or above the limit. The pay button carries
     * the command and the password field in its tag map, under "t1" and "t2".
     */
    public void CheckPwd(A036 cmd){
        mdialog = new MaterialDialog(this);
        PayDialog payDialog = new PayDialog(this);
        payDialog.getHolder().getCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
            }
        });
        // f_amt is in hundredths, so 1250 is passed on as 12.5 to be formatted with two places.
        payDialog.getHolder().getMoney().setText(JavaUtils.getFormatDouble(cmd.getF_amt()/100f,2)+"元");
        HashMap<String, Object> map = new HashMap<>();
        map.put("t1",cmd);
        map.put("t2",payDialog.getHolder().getPassword());
        payDialog.getHolder().getPay().setTag(map);
        payDialog.getHolder().getPay().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
                HashMap<String, Object> map = (HashMap<String, Object>) v.getTag();
                A036 cmd = (A036) map.get("t1");
                EditText editText = (EditText) map.get("t2");
                if(cmd!=null && editText!=null){
                    String pwd = editText.getText().toString();
                    // Only 4 to 13 characters are accepted. The dialog has already been closed, so
                    // a wrong length needs a new tap on next.
                    if(pwd.length()>13 || pwd.length()<4){
                        SnackShow.show(OrderConfirmActivity.this,"请输入4-13位密码");
                        return;
                    }
                    // The password is sent only after JavaUtils.cryptPwd, and the same a036
                    // handler takes the answer.
                    cmd.setF_passwd(JavaUtils.cryptPwd(pwd));
                    if(HttpClient.post(OrderConfirmActivity.this,JavaUtils.objToJsonObj(cmd),null,"a036",a036)){
                        dialog.show();
                    }
                }
            }
        });
        mdialog.setContentView(payDialog.getView());
        mdialog.show();
    }

    /**
     * Needs a checked payment button. An order already created here (a035_recs) or an existing
     * order (a032_recs) goes straight to the a038 check; otherwise a035 creates the order first.
     * a035_recs is tested first, so a second tap after creation reuses that order instead of
     * making another.
     */
    @OnClick(R.id.next)
    public void toNext(View v){
        Boolean status = false;
        if(!rlist.isEmpty()){
            for(RadioButton bt:rlist){
                if(bt.isChecked()){
                    status=true;
                    break;
                }
            }
        }
        if(!status){
            SnackShow.show(this,"请选择支付方式");
        }else if(a035_recs!=null) {
            toPoll(a035_recs.getF_ORDERTRACE());
        }else if(a032_recs!=null){
            toPoll(a032_recs.getF_ORDERTRACE());
        }else{
            A035 cmd = new A035();
            cmd.setF_telephone(User.f_tel);
            cmd.setF_pid(User.f_pid);
            cmd.setF_sign(User.f_sign);
            // The amount is df in hundredths; for example, 75.5 becomes 7550.
            cmd.setF_amt((int) Math.round(df*100));
            for (A031_Recs good : goods) {
                A035.Rec rec = new A035.Rec();
                rec.setF_id(good.getF_PRODUCTID());
                rec.setF_num(good.num);
                cmd.getF_recs().add(rec);
            }
            JSONObject body = JavaUtils.objToJsonObj(cmd);
            if (HttpClient.post(this, body, null, "a035", a035)) {
                dialog.show();
            }
        }
    }

    private HttpClientHandler a035 = new HttpClientHandler(this) {
        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        }

        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            a035_recs = JSONObject.parseObject(body.toJSONString(), A035_Recs.class);
            // With a035_recs now set, toBack asks before leaving and toNext reuses this order. Its
            // trace, number and amount replace the values used for paying.
            getHolder().getBack().setTag(a035_recs);
            ordertrace=a035_recs.getF_ORDERTRACE();
            outno=a035_recs.getF_OUTNO();
            amt=a035_recs.getF_AMT();
            // Goes straight on to the a038 check for the new order.
            toPoll(ordertrace);
        }

        @Override
        public void onEnd() {
            dialog.dismiss();
        }
    };

    /**
     * Asked when leaving after an order was created: confirm opens the main menu, and cancel stays
     * on this screen.
     */
    private void toShow(){
        showdialog = new MaterialDialog(this);
        showdialog.setMessage("订单已经生成,此时返回将返回主页,如果要查看此次订单,请查询我的订单");
        showdialog.setNegativeButton("取消",new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                showdialog.dismiss();
            }
        });
        showdialog.setPositiveButton("确认",new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                toActivity("",MainMenuActivity.class,null);
                showdialog.dismiss();
            }
        });
        showdialog.show();
    }

    /**
     * Only the positive button sends the revoke, through toApplyRevoke.
     */
    private void toRevoke(View v){
        mdialog = new MaterialDialog(this);
        mdialog.setMessage("亲，确定要退单吗");
        mdialog.setNegativeButton(R.string.sys_diaog_no, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
            }
        });
        mdialog.setPositiveButton(R.string.sys_dialog_yes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
                toApplyRevoke();
            }
        });
        mdialog.show();
    }

    /**
     * Revokes the order-info order by its trace number; on success, the a03d handler returns
     * RESULT_OK.
     */
    private void toApplyRevoke(){
        A03d cmd = new A03d();
        cmd.setF_pid(User.f_pid);
        cmd.setF_sign(User.f_sign);
        cmd.setF_telephone(User.f_tel);
        cmd.setF_ordertrace(a032_recs.getF_ORDERTRACE());
        if(HttpClient.post(this,JavaUtils.objToJsonObj(cmd),null,"a03d",a03d)){
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // All payment buttons share the id rad1, the card ones because they come from the same
            // row layout, so one case covers them. All of rlist is unchecked before the clicked
            // button is checked.
            case R.id.rad1:
                for(RadioButton bt:rlist){
                    bt.setChecked(false);
                }
                ((RadioButton)v).setChecked(true);
                break;
            case R.id.back:
                toBack();
                break;
            case R.id.revoke:
                toRevoke(v);
                break;
        }
    }

    /**
     * Only a reserve-mode page whose order was already created asks first; every other case closes
     * at once.
     */
    private void toBack(){
        if(getString(R.string.order_activity_confirm_reserve_confirm).equals(headTitle)){
            if(a035_recs!=null){
                toShow();
            }else{
                finish();
            }
        }else{
            finish();
        }
    }

    /**
     * The system back key takes the same path as the title back button.
     */
    @Override
    public void onBackPressed() {
        toBack();
    }

    /**
     * Rows react only under the orders-detail title and for statuses other than 0, 4, 5 and V. The
     * adapter then marks the row by its id, and the QR switches to the row's tag.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object obj = view.getTag();
        if (!headTitle.equals(getString(R.string.info_orders_detail)) || "0".equals(a032_recs.getFF_STATUS())||"4".equals(a032_recs.getFF_STATUS())||"5".equals(a032_recs.getFF_STATUS())||"V".equals(a032_recs.getFF_STATUS())) {
            return;
        }
        adapter.setType((int) id);
        adapter.notifyDataSetChanged();
        onRefreshQr(obj);
    }

    /**
     * Expects an OrderInfoListAdapter.Info whose code has at least 12 characters. The text shows
     * the first 12 in groups of four, so "123456789012" becomes "1234  5678  9012", while the 1024
     * by 1024 image encodes the whole code. A null object or a null code changes nothing.
     */
    private void onRefreshQr(Object obj){
        if(obj!=null){
            OrderInfoListAdapter.Info info = (OrderInfoListAdapter.Info) obj;
            if(info.getQrcode()!=null){
                footHolder.getT5().setText(info.getQrcode().substring(0,4)+"  "+info.getQrcode().substring(4,8)+"  "+info.getQrcode().substring(8,12));
                Bitmap bitmap = QREncoder.createQRImage(info.getQrcode(),1024,1024,null);
                footHolder.getQrcode().setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Payment details built by a038 for either payment path. sum holds the rounded total, f_amt
     * the amount in hundredths and style the method label; the card path adds qrcode in a036.
     */
    public static class PayCardOrderInfo{
        String name;
        String style;
        String qrcode;
        double sum;
        int f_ordertrace;
        int f_amt;
        String f_cardno;

        public int getF_ordertrace() {
            return f_ordertrace;
        }

        public void setF_ordertrace(int f_ordertrace) {
            this.f_ordertrace = f_ordertrace;
        }

        public String getF_cardno() {
            return f_cardno;
        }

        public void setF_cardno(String f_cardno) {
            this.f_cardno = f_cardno;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public double getSum() {
            return sum;
        }

        public void setSum(double sum) {
            this.sum = sum;
        }

        public int getF_amt() {
            return f_amt;
        }

        public void setF_amt(int f_amt) {
            this.f_amt = f_amt;
        }
    }

    /**
     * Inner class, so each instance belongs to this activity; t5, t6 and t7 may be null when the
     * header layout lacks them.
     */
    public class HeadHolder{
        @Bind(R.id.t1)
        TextView t1;
        @Bind(R.id.t2)
        TextView t2;
        @Bind(R.id.t3)
        TextView t3;
        @Bind(R.id.t4)
        TextView t4;
        @Nullable
        @Bind(R.id.t5)
        TextView t5;
        @Nullable
        @Bind(R.id.t6)
        TextView t6;
        @Nullable
        @Bind(R.id.t7)
        TextView t7;
        @Bind(R.id.t8)
        TextView t8;
        @Bind(R.id.headbottom)
        View headbottom;

        public View getHeadbottom() {
            return headbottom;
        }

        public void setHeadbottom(View headbottom) {
            this.headbottom = headbottom;
        }

        public TextView getT1() {
            return t1;
        }

        public void setT1(TextView t1) {
            this.t1 = t1;
        }

        public TextView getT3() {
            return t3;
        }

        public void setT3(TextView t3) {
            this.t3 = t3;
        }

        public TextView getT2() {
            return t2;
        }

        public void setT2(TextView t2) {
            this.t2 = t2;
        }

        public TextView getT4() {
            return t4;
        }

        public void setT4(TextView t4) {
            this.t4 = t4;
        }

        @Nullable
        public TextView getT5() {
            return t5;
        }

        public void setT5(@Nullable TextView t5) {
            this.t5 = t5;
        }

        @Nullable
        public TextView getT6() {
            return t6;
        }

        public void setT6(@Nullable TextView t6) {
            this.t6 = t6;
        }

        @Nullable
        public TextView getT7() {
            return t7;
        }

        public void setT7(@Nullable TextView t7) {
            this.t7 = t7;
        }

        public TextView getT8() {
            return t8;
        }

        public void setT8(TextView t8) {
            this.t8 = t8;
        }
    }

    /**
     * Footer views: t1 shows the total; t2 and rbt1 are the Alipay row; rbg holds the card rows.
     * l1 with t5 and qrcode is the QR section, l2 holds revoke, and l3 replaces l2 when revoking
     * is not allowed.
     */
    public class FootHolder{
        @Bind(R.id.t1)
        TextView t1;
        @Bind(R.id.t2)
        TextView t2;
        @Bind(R.id.rad1)
        RadioButton rbt1;
        @Bind(R.id.rbg)
        RadioGroup rbg;
        @Bind(R.id.l1)
        LinearLayout l1;
        @Bind(R.id.l2)
        LinearLayout l2;
        @Bind(R.id.l3)
        LinearLayout l3;
        @Bind(R.id.qrcode)
        ImageView qrcode;
        @Bind(R.id.t5)
        TextView t5;
        @Bind(R.id.warn)
        LinearLayout warn;
        @Bind(R.id.revoke)
        TextView revoke;

        public LinearLayout getWarn() {
            return warn;
        }

        public void setWarn(LinearLayout warn) {
            this.warn = warn;
        }
        public LinearLayout getL1() {
            return l1;
        }

        public void setL1(LinearLayout l1) {
            this.l1 = l1;
        }

        public ImageView getQrcode() {
            return qrcode;
        }

        public void setQrcode(ImageView qrcode) {
            this.qrcode = qrcode;
        }

        public TextView getT5() {
            return t5;
        }

        public void setT5(TextView t5) {
            this.t5 = t5;
        }

        public RadioGroup getRbg() {
            return rbg;
        }

        public void setRbg(RadioGroup rbg) {
            this.rbg = rbg;
        }

        public TextView getT1() {
            return t1;
        }

        public void setT1(TextView t1) {
            this.t1 = t1;
        }

        public RadioButton getRbt1() {
            return rbt1;
        }

        public void setRbt1(RadioButton rbt1) {
            this.rbt1 = rbt1;
        }

        public TextView getT2() {
            return t2;
        }

        public void setT2(TextView t2) {
            this.t2 = t2;
        }

        public LinearLayout getL2() {
            return l2;
        }

        public void setL2(LinearLayout l2) {
            this.l2 = l2;
        }

        public LinearLayout getL3() {
            return l3;
        }

        public void setL3(LinearLayout l3) {
            this.l3 = l3;
        }

        public TextView getRevoke() {
            return revoke;
        }

        public void setRevoke(TextView revoke) {
            this.revoke = revoke;
        }
    }
}
