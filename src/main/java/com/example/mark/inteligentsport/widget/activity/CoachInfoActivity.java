/*
 * Shows one coach's detail screen. The coach record arrives as JSON in Data and is parsed, the
 * screen is hidden, and a request for the full details is posted. On success the handler parses
 * the rec object, fills the header views, appends one clickable row per training course to l1, and
 * reveals the screen; onEnd dismisses the loading dialog. Tapping a row opens the train detail
 * screen with that course serialized as its data.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.http.HttpClientHandler;
import com.example.mark.inteligentsport.http.bean.A05b_Rec;
import com.example.mark.inteligentsport.http.bean.A05d;
import com.example.mark.inteligentsport.http.bean.A05d_Rec;
import com.example.mark.inteligentsport.sys.Date;
import com.example.mark.inteligentsport.tool.ImageLoaderTool;
import com.example.mark.inteligentsport.utils.JavaUtils;
import com.example.mark.inteligentsport.widget.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;

public class CoachInfoActivity extends BaseActivity {
    @Bind(R.id.head)
    CircleImageView head;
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
    @Bind(R.id.l1)
    LinearLayout l1;
    /**
     * Parsed from Data in initData; toGet reads its teacher serial number, so it must be set
     * before the request is built.
     */
    private A05b_Rec.Teacher teacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.activity_coach_info);
        ButterKnife.bind(this);
        init();
    }

    /**
     * initData must come first because toGet needs teacher; initViews hides root so the empty
     * layout is not seen while the request is pending.
     */
    private void init() {
        initData();
        initViews();
        toGet();
    }

    private void initData() {
        teacher = JSONObject.parseObject(Data, A05b_Rec.Teacher.class);
    }

    private void initViews() {
        root.setVisibility(View.GONE);
    }

    /**
     * Called only from the success handler. Rows are appended to l1, never replaced, so each call
     * adds a full set of course rows.
     */
    private void initViews(A05d_Rec rec) {
        ImageLoader.getInstance().displayImage("http://sports-center.example"+rec.getF_TEACHERPICT(), head, ImageLoaderTool.options);
        // The name and the start-of-coaching value share one line, joined by two spaces and a
        // label.
        t1.setText(rec.getF_NAME()+"  起始执教:"+rec.getF_EXPER());
        t2.setText(rec.getFF_THNAME());
        t3.setText(rec.getF_DESCRIBE());
        t4.setText(rec.getFF_GYMNAME());
        t5.setText(rec.getF_TELEPHONE());
        t6.setText(rec.getF_TEACHDATE());
        t7.setText(rec.getF_PRICE());

        // With a null course list no rows are added and l1 stays empty.
        if(rec.getTrains() != null){
            for(A05d_Rec.Train train : rec.getTrains()){
                Holder holder = new Holder();
                // Inflated without a parent; the row joins l1 only at addView below.
                View view = getLayoutInflater().inflate(R.layout.item_scroll_train,null);

                String endDate = Date.getFormatTime(Date.TYPE.T5,train.getF_ENDDATE());
                String startDate = Date.getFormatTime(Date.TYPE.T5,train.getF_STARTDATE());

                // Binding the holder to this row resolves t1 to t4 within the row, not to the
                // activity's views with the same ids.
                ButterKnife.bind(holder,view);
                holder.getT1().setText(train.getF_TRAINNAME());
                holder.getT2().setText(startDate+"-"+endDate);
                holder.getT3().setVisibility(View.GONE);
                holder.getT4().setVisibility(View.GONE);
                // The course object rides on the row as its tag so toTrain can tell which course
                // was tapped.
                view.setTag(train);
                view.setClickable(true);
                view.setOnClickListener(toTrain);
                l1.addView(view);
            }
        }
    }

    private void toGet() {
        A05d cmd = new A05d();
        cmd.setF_ctype(1);
        cmd.setF_teacher_sn(teacher.getF_TEACHER_SN());

        // The dialog is shown only when post returns true; onEnd dismisses it.
        if (HttpClient.post(this, JavaUtils.objToJsonObj(cmd), null, "a05d", coachDetailHandler)) {
            dialog.show();
        }
    }

    private HttpClientHandler coachDetailHandler = new HttpClientHandler(this) {
        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            // The details sit under rec; that object is re-serialized and parsed into A05d_Rec.
            body = body.getJSONObject("rec");
            A05d_Rec rec = JSONObject.parseObject(body.toJSONString(), A05d_Rec.class);
            CoachInfoActivity.this.initViews(rec);
            // root has been hidden since initViews() ran in init.
            CoachInfoActivity.this.root.setVisibility(View.VISIBLE);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        }

        @Override
        public void onEnd() {
            CoachInfoActivity.this.dialog.dismiss();
        }
    };

    private View.OnClickListener toTrain = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the Train stored when the row was built in initViews.
            Object data = v.getTag();

            HashMap<String, String> map = new HashMap<>();
            map.put(INTENT_SOURCE_TYPE, TrainInfoActivity.Coach2Train);

            toActivity(getString(R.string.activity_train_info), TrainInfoActivity.class, JSONObject.toJSONString(data),map);
        }
    };


    /**
     * Views of one course row; initViews binds a new instance per row and fills only t1 and t2,
     * hiding t3 and t4.
     */
    public static class Holder {
        @Bind(R.id.t1)
        TextView t1;
        @Bind(R.id.t2)
        TextView t2;
        @Bind(R.id.t3)
        TextView t3;
        @Bind(R.id.t4)
        TextView t4;

        public TextView getT1() {
            return t1;
        }

        public void setT1(TextView t1) {
            this.t1 = t1;
        }

        public TextView getT2() {
            return t2;
        }

        public void setT2(TextView t2) {
            this.t2 = t2;
        }

        public TextView getT3() {
            return t3;
        }

        public void setT3(TextView t3) {
            this.t3 = t3;
        }

        public TextView getT4() {
            return t4;
        }

        public void setT4(TextView t4) {
            this.t4 = t4;
        }
    }
}
