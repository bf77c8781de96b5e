/*
 * Shows a venue detail screen built from a record passed in Data, which is parsed as A015_Recs or,
 * if that gives null, as A018_Recs. init sends an a014 request keyed by the record's F_BRNO. Its
 * handler fills the text views, then sends an a016 request for one page of comments, and that
 * handler appends a comment block to l1 and reveals root. The loaded A014_Rec is kept in rec, and
 * the next button forwards it to PlaceChooseActivity, sometimes after a prompt about binding a car
 * id. Tapping t3 asks for confirmation before calling the number in its text.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.adapter.CommentListAdapter;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.http.HttpClientHandler;
import com.example.mark.inteligentsport.http.bean.A014;
import com.example.mark.inteligentsport.http.bean.A014_Rec;
import com.example.mark.inteligentsport.http.bean.A015_Recs;
import com.example.mark.inteligentsport.http.bean.A016;
import com.example.mark.inteligentsport.http.bean.A016_Recs;
import com.example.mark.inteligentsport.http.bean.A018_Recs;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.tool.ImageLoaderTool;
import com.example.mark.inteligentsport.utils.AndroidUtils;
import com.example.mark.inteligentsport.utils.JavaUtils;
import com.example.mark.inteligentsport.utils.SnackShow;
import com.example.mark.inteligentsport.utils.SystemDebug;
import com.nostra13.universalimageloader.core.ImageLoader;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.apache.commons.lang.StringUtils;

public class PlaceInfoActivity extends BaseActivity {
    @Bind(R.id.gallery)
    ImageView gallery;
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
    @Bind(R.id.t6)
    TextView t6;
    @Bind(R.id.t7)
    TextView t7;
    @Bind(R.id.sumbase)
    TextView sumbase;
    @Bind(R.id.sum)
    TextView sum;
    @Bind(R.id.next)
    Button next;
    @Bind(R.id.reservebar)
    View reservebar;
    @Bind(R.id.l1)
    LinearLayout l1;
    /**
     * Null until a014 succeeds; toNext and the prompt's negative button check it, so reservation
     * cannot start before the details arrive.
     */
    private A014_Rec rec;
    /**
     * Shared by toShowBindCarId and toTel; each of them replaces it with a new dialog.
     */
    private MaterialDialog teldialog;
    /**
     * reca015 is tried first and reca018 is parsed only when reca015 is null; the code tests
     * reca015 == null to choose which one to read.
     */
    private A015_Recs reca015 = null;
    private A018_Recs reca018 = null;
    /**
     * rows and page make up the a016 query, the first page of three comments; the label text in
     * commentsHandler compares against the same count of 3.
     */
    private final int rows = 3; //评论
    private final int page = 1; //评论

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind, because bind needs every listed id to be
        // found. init runs last because it uses the bound fields.
        setContainer(R.layout.activity_place_info);
        ButterKnife.bind(this);
        init();

    }

    public void init() {
        // Data is parsed as A015_Recs first; only a null result leads to the A018_Recs parse.
        reca015 = JSON.parseObject(Data, A015_Recs.class);
        if (reca015 == null)
            reca018 = JSON.parseObject(Data, A018_Recs.class);
        // With no Data the activity closes and sends no request.
        if (Data == null) {
            finish();
            return;
        }
        else {
            A014 cmd = new A014();
            if (reca015 == null)
                cmd.setF_brno(reca018.getF_BRNO());
            else
                cmd.setF_brno(reca015.getF_BRNO());
            // The loading dialog shows only if post returns true. It is dismissed in
            // commentsHandler.onEnd, so it covers both the a014 request and the a016 request
            // chained after it; a failed a014 dismisses it in a014.Failure.
            if (HttpClient.post(this, JavaUtils.objToJsonObj(cmd), null, "a014", a014))
                dialog.show();
        }
        // Runs right after the request is sent, not after the reply, so the image and the reserve
        // bar show while the details load.
        initViews();
    }

    private void initViews() {

        // root is made visible only in commentsHandler.Success, so the content appears only after
        // both requests have succeeded.
        root.setVisibility(View.GONE);
        reservebar.setVisibility(View.VISIBLE);
        // sumbase and sum are hidden and next gets a new label, so the reserve bar holds only the
        // booking button here.
        sumbase.setVisibility(View.GONE);
        sum.setVisibility(View.GONE);
        next.setVisibility(View.VISIBLE);
        next.setText("立即预定");
        // The image URL is a fixed host prefix followed by the record's F_GROUNDPICT path.
        if (reca015 == null)
            ImageLoader.getInstance().displayImage("http://sports-venue.example" + reca018.getF_GROUNDPICT(), gallery, ImageLoaderTool.options);
        else
            ImageLoader.getInstance().displayImage("http://sports-venue.example" + reca015.getF_GROUNDPICT(), gallery, ImageLoaderTool.options);

    }

    public HttpClientHandler a014 = new HttpClientHandler(this) {

        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            // The reply's rec object becomes rec; F_BRNO is then copied into it from the passed
            // record, so rec carries the venue number when it is sent to PlaceChooseActivity.
            JSONObject obj = (JSONObject) body.get("rec");
            SystemDebug.d(obj.toJSONString());
            rec = JSONObject.parseObject(obj.toJSONString(), A014_Rec.class);
            // Name, traffic, service, price and memo come from the a014 reply, while address and
            // phone come from the record passed in Data.
            t1.setText(rec.getF_NAME());
            t4.setText(rec.getF_TRAFFIC());
            if(reca015==null){
                rec.setF_BRNO(reca018.F_BRNO);
                t2.setText(reca018.getF_ADDR());
                t3.setText(reca018.getF_CONTTEL());
            }else{
                rec.setF_BRNO(reca015.F_BRNO);
                t2.setText(reca015.getF_ADDR());
                t3.setText(reca015.getF_CONTTEL());
            }
            t5.setText(rec.getF_SERVICE());
            t6.setText(rec.getF_PRICE());
            t7.setText(rec.getF_MEMO());
            A016 cmd = new A016();
            cmd.setPage(page);
            cmd.setRows(rows);
            if(reca015 == null)
            cmd.setF_brno(reca018.getF_BRNO());
            else cmd.setF_brno(reca015.getF_BRNO());
            // a016 is sent only after a014 succeeds, and its return value is not checked.
            HttpClient.post(PlaceInfoActivity.this, JavaUtils.objToJsonObj(cmd), null, "a016", commentsHandler);

        }

        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            dialog.dismiss();
        }

        @Override
        public void onEnd() {

        }



        @Override
        public void RC_1005() {
            // Shows a snackbar message in addition to the base handling of this result code.
            super.RC_1005();
            SnackShow.show(PlaceInfoActivity.this, "无此场馆");
        }
    };
    private  HttpClientHandler commentsHandler = new HttpClientHandler(this) {
        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            // Each success appends a new block to l1 rather than replacing what is already there.
            root.setVisibility(View.VISIBLE);
            JSONArray array = body.getJSONArray("recs");
            List<A016_Recs> recs = JSONArray.parseArray(array.toJSONString(), A016_Recs.class);

            // paddingleft gives the title, every comment row and the bottom label the same left
            // inset.
            int paddingleft = getResources().getDimensionPixelSize(R.dimen.place_in_lineatlayout_paddingleft);
            LinearLayout commentBlock = new LinearLayout(PlaceInfoActivity.this);
            commentBlock.setOrientation(LinearLayout.VERTICAL);
            commentBlock.setPadding(0, AndroidUtils.dip2px(PlaceInfoActivity.this, 20), 0, 0);
            l1.addView(commentBlock, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            //第一个text
            TextView title = new TextView(PlaceInfoActivity.this);
            title.setText("评价");
            title.setTextColor(getResources().getColor(R.color.gray));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setBackgroundResource(R.color.white);
            title.setPadding(paddingleft, AndroidUtils.dip2px(PlaceInfoActivity.this, 5), 0, AndroidUtils.dip2px(PlaceInfoActivity.this, 5));
            commentBlock.addView(title, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Each comment gets a 1dp spacer and then a row inflated from item_list_comment and
            // filled by CommentListAdapter.initInstance. An empty or null list leaves only the
            // title and the label.
            if (recs != null && !recs.isEmpty()) {
                for (A016_Recs commentRec : recs) {
                    View blank = new View(PlaceInfoActivity.this);
                    commentBlock.addView(blank, LinearLayout.LayoutParams.MATCH_PARENT, AndroidUtils.dip2px(PlaceInfoActivity.this, 1));
                    CommentListAdapter.Holder holder = new CommentListAdapter.Holder();
                    // The row is inflated with a null parent, so its root layout params are
                    // ignored; addView supplies match-parent width and wrap-content height
                    // instead.
                    View v = getLayoutInflater().inflate(R.layout.item_list_comment, null);
                    CommentListAdapter.initInstance(holder, commentRec, v);
                    v.setBackgroundResource(R.color.white);
                    v.setPadding(paddingleft, 0, 0, 0);
                    commentBlock.addView(v, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                }
            }
            View blank = new View(PlaceInfoActivity.this);
            commentBlock.addView(blank, LinearLayout.LayoutParams.MATCH_PARENT, AndroidUtils.dip2px(PlaceInfoActivity.this, 1));
            TextView moreLabel = new TextView(PlaceInfoActivity.this);
            // The longer label is shown only when a full page came back. For example, 2 comments
            // get the shorter text and 3 get the longer one; a null list counts as fewer.
            if (recs == null || recs.size() < 3) {
                moreLabel.setText("点击评价");
            } else
                moreLabel.setText("点击评价和查看更多评论");
            moreLabel.setClickable(true);
            // The label uses the shared comment listener, which calls toComment.
            moreLabel.setOnClickListener(comment);
            moreLabel.setTextColor(getResources().getColor(R.color.theme_blue));
            moreLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            moreLabel.setBackgroundResource(R.color.white);
            moreLabel.setPadding(paddingleft, AndroidUtils.dip2px(PlaceInfoActivity.this, 5), 0, AndroidUtils.dip2px(PlaceInfoActivity.this, 5));
            commentBlock.addView(moreLabel, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        // Nothing happens here, so after a failed a016 root stays hidden.
        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        }

        @Override
        public void onEnd() {
            dialog.dismiss();
        }

    };
    public View.OnClickListener comment = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            toComment(v);
        }
    };

    @OnClick(R.id.next)
    public void toNext(View v) {
        // Nothing happens when isOnline is false. With no bound car id and the tip not turned off,
        // the prompt is shown; otherwise reservation starts once rec has loaded.
        if (isOnline()) {
            if (!isBindCarId() && !User.config.f_caridtip)
                toShowBindCarId();
            else if (rec != null)
                toReserve();
        }
    }
    /**
     * Passes rec, serialized to JSON, to PlaceChooseActivity.
     */
    private  void toReserve(){
        toActivity("预定", PlaceChooseActivity.class,
                JSONObject.toJSONString(rec));
    }
    /**
     * When the checkbox is ticked, either button sets User.config.f_caridtip and saves it with
     * User.putAttribute, so toNext skips this prompt from then on. The negative button goes on to
     * reservation; the positive one opens SelfInfoActivity instead.
     */
    private void toShowBindCarId() {
        teldialog = new MaterialDialog(this);
        View notip = getLayoutInflater().inflate(R.layout.item_dialog_no_tip, null);
        CheckBox check = (CheckBox) notip.findViewById(R.id.check);
        teldialog.setContentView(notip);
        teldialog.setNegativeButton("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(check.isChecked()){
                    User.config.f_caridtip = true;
                    User.putAttribute();
                }
                teldialog.dismiss();
                if (rec != null)
                    toReserve();
            }
        });
        teldialog.setPositiveButton("是", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(check.isChecked()) {
                    User.config.f_caridtip = true;
                    User.putAttribute();
                }
                teldialog.dismiss();
                toActivity(R.string.info_personal, SelfInfoActivity.class, null);
            }
        });
        teldialog.show();
    }
    /**
     * reca015 is used when set; if neither record is set, nothing opens.
     */
    public void toComment(View v) {
            if (reca015 != null) {

            toActivity(R.string.core_list_comment, CoreListActivity.class,
                    JSONObject.toJSONString(reca015));
        }
        else if(reca018!=null)
            {
            toActivity(R.string.core_list_comment, CoreListActivity.class,
                    JSONObject.toJSONString(reca018));
        }
    }

    @OnClick(R.id.t3)
    public void toTel(View v) {
        // The prompt shows the text of the clicked view, which is bound only to t3; the confirm
        // button then rereads t3's text for the call.
        TextView t = (TextView) v;
        String tel = t.getText().toString();
        if(!StringUtils.isBlank(tel)) {
            teldialog = new MaterialDialog(this);
            teldialog.setMessage("亲,要拨打:" + tel + "吗");
            teldialog.setPositiveButton("是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tel = t3.getText().toString();
                    Intent intent = new Intent();
                    // ACTION_CALL places the call directly rather than opening the dialer, which
                    // on Android needs the CALL_PHONE permission.
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + tel));
                    startActivity(intent);
                    if (teldialog != null)
                        teldialog.dismiss();
                }
            });
            teldialog.setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (teldialog != null)
                        teldialog.dismiss();
                }
            });
            teldialog.show();
        }
    }
}
