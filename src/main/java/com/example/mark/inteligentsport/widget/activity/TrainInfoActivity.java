/*
 * Shows the details of one training course. The record passed in as JSON is parsed according to
 * sourceType, and its train serial number is posted as an a05b request. The returned record fills
 * the header text views and appends coach and schedule sections to l1, while root stays hidden
 * until a successful response arrives. Tapping a coach opens the coach page, tapping a schedule
 * row opens registration with that row as JSON, and a RESULT_OK result delivered here closes the
 * activity.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.adapter.CoachHeadAdapter;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.http.HttpClientHandler;
import com.example.mark.inteligentsport.http.bean.A05a_Recs;
import com.example.mark.inteligentsport.http.bean.A05b;
import com.example.mark.inteligentsport.http.bean.A05b_Rec;
import com.example.mark.inteligentsport.http.bean.A05d_Rec;
import com.example.mark.inteligentsport.impl.BaseActivityImp;
import com.example.mark.inteligentsport.utils.JavaUtils;
import com.example.mark.inteligentsport.utils.SystemDebug;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.List;

public class TrainInfoActivity extends BaseActivity implements BaseActivityImp {
    @Bind(R.id.l1)
    LinearLayout l1;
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

    /**
     * initData sets at most one of these, chosen by sourceType, and toGet and toAttend read
     * whichever one was set.
     */
    private A05a_Recs a05a_recs = null;
    private A05d_Rec.Train a05d_rec_train = null;

    /**
     * These are the values of sourceType that decide how Data is parsed and where the registration
     * subtitle comes from.
     */
    public static final String List2Train = "List2Train";
    public static final String Coach2Train = "Coach2Train";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated ids in it.
        setContainer(R.layout.activity_train_info1);
        ButterKnife.bind(this);
        init();
    }


    @Override
    public void init() {
        // The order matters, because toGet reads the record that initData parsed.
        initData();
        initViews();
        toGet();
    }

    @Override
    public void initData() {
        // If sourceType matches neither constant, both records stay null.
        if (sourceType.equals(List2Train)) {
            a05a_recs = JSONObject.parseObject(Data, A05a_Recs.class);
        } else if (sourceType.equals(Coach2Train)) {
            a05d_rec_train = JSONObject.parseObject(Data, A05d_Rec.Train.class);
        }
    }

    @Override
    public void initViews() {
        // Root stays hidden while the request runs, and only the success handler shows it.
        root.setVisibility(View.GONE);

    }


    /**
     * This overload takes the server record, fills the six header fields, then appends the coach
     * section and the schedule section to l1, in that order.
     */
    private void initViews(A05b_Rec rec) {
        t1.setText(rec.getF_TRAINNAME());
        t2.setText(rec.getFF_GYMNAME());
        t3.setText(rec.getF_TRAIN_PLACE());
        t4.setText(rec.getF_TRAIN_MEMO());
        t5.setText(rec.getF_TELEPHONE());
        t6.setText(rec.getF_LINKMAN());

        initCoachs(rec.getTeachers());
        initTrains(rec.getTmtbl());
    }

    private void initCoachs(List<A05b_Rec.Teacher> teachers) {
        // A missing or empty list adds no section at all.
        if (teachers == null || teachers.isEmpty())
            return;
        // The view is inflated without a parent, so the addView call below supplies its layout
        // params.
        View view_coach = getLayoutInflater().inflate(R.layout.item_layout_scroll_coach, null);
        RecyclerView coachs = (RecyclerView) view_coach.findViewById(R.id.coachs);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        coachs.setHasFixedSize(true);
        coachs.setLayoutManager(manager);
        CoachHeadAdapter adapter = new CoachHeadAdapter();
        // toCoach reads the clicked view's tag to build the coach page data.
        adapter.setOnItemClick(toCoach);
        adapter.getList().addAll(teachers);
        coachs.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        l1.addView(view_coach, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    private void initTrains(List<A05b_Rec.TmTbl> tmtbl) {
        if (tmtbl == null || tmtbl.isEmpty())
            return;
        // One schedule container is added to l1, and each timetable entry becomes its own row
        // inside it.
        LinearLayout l2 = (LinearLayout) getLayoutInflater().inflate(R.layout.item_layout_train_schedule, null);
        l1.addView(l2, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (A05b_Rec.TmTbl tm : tmtbl) {
            Holder holder = new Holder();
            View view = getLayoutInflater().inflate(R.layout.item_layout_train, null);
            // The row's tag holds its entry so toAttend can serialize the entry that was tapped.
            view.setTag(tm);
            view.setClickable(true);
            view.setOnClickListener(toAttend);
            // A fresh Holder for each row binds t1 to t5 within that row only.
            ButterKnife.bind(holder, view);
            SystemDebug.d("price:" + tm.getF_PRICE() + "  price1:" + JavaUtils.getFormatDouble(tm.getF_PRICE(), 2));
            holder.getT1().setText(JavaUtils.getFormatTime(tm));
            holder.getT2().setText(JavaUtils.getFormatDouble(tm.getFF_SFPRICE(), 2) + "元");
            // Shows the enrolled count over the capacity, so 8 enrolled of 20 reads "已报名:8/20".
            holder.getT3().setText("已报名:" + tm.getF_COUNT_YET() + "/" + tm.getF_COUNT());
            holder.getT4().setText(tm.getF_TRAIN_MEMO());
            holder.getT5().setText(tm.getF_TIMECYCLE());
            l2.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

    }

    private void toGet() {
        A05b cmd = new A05b();
        // The list record is checked first. If neither record is set, no serial number is put on
        // the command.
        if (a05a_recs != null)
            cmd.setF_train_sn(a05a_recs.getF_TRAIN_SN());
        else if (a05d_rec_train != null)
            cmd.setF_train_sn(a05d_rec_train.getF_TRAIN_SN());

        cmd.setF_ctype(1);
        // The loading dialog is shown only when post returns true, and the handler dismisses it on
        // both success and failure.
        if (HttpClient.post(this, JavaUtils.objToJsonObj(cmd), null, "a05b", trainDetailHandler))
            dialog.show();
    }

    private HttpClientHandler trainDetailHandler = new HttpClientHandler(this) {
        @Override
        public void Success(int statusCode, Header[] headers, JSONObject response) {
            // The "rec" object is serialized again and parsed into A05b_Rec. Root is made visible
            // even when that parse yields null.
            JSONObject obj = response.getJSONObject("rec");
            A05b_Rec rec = JSONObject.parseObject(obj.toJSONString(), A05b_Rec.class);
            if (rec != null)
                initViews(rec);
            dialog.dismiss();
            root.setVisibility(View.VISIBLE);
        }

        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // On failure root stays hidden, so the screen shows no details.
            dialog.dismiss();
        }

        @Override
        public void onEnd() {

        }
    };

    public View.OnClickListener toCoach = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object obj = v.getTag();
            // The clicked view's tag is serialized to JSON and passed as the coach page's data.
            toActivity("教练介绍", CoachInfoActivity.class, JSONObject.toJSONString(obj));
        }
    };

    public View.OnClickListener toAttend = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap does nothing while isOnline returns false.
            if (isOnline()) {
                HashMap<String, String> map = new HashMap<>();
                // The course name from whichever source record was parsed is sent as SUB_TITLE,
                // together with the tapped row's entry as JSON.
                if (sourceType.equals(List2Train))
                    map.put("SUB_TITLE", a05a_recs.getF_TRAINNAME());
                else if (sourceType.equals(Coach2Train))
                    map.put("SUB_TITLE", a05d_rec_train.getF_TRAINNAME());
                toActivity("培训报名", TrainRegisterActivity.class, JSONObject.toJSONString(v.getTag()), map);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves this screen open.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    /**
     * Holds one schedule row's text views. initTrains fills them with the formatted time, the
     * price, the enrollment count, the memo and the time cycle, in that order.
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
        @Bind(R.id.t5)
        TextView t5;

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

        public TextView getT5() {
            return t5;
        }

        public void setT5(TextView t5) {
            this.t5 = t5;
        }
    }
}
