/*
 * Lets the user pick one hobby sport from a single-choice list and posts it as a007. onCreate
 * parses the filter box from Data, fills the list from the filter_sports array and checks the row
 * that matches the box's sport. A tap builds the a007 request from the signed-in User fields and
 * the tapped sport. The progress dialog opens only when HttpClient.post accepts the request, and
 * onEnd closes it. Success returns RESULT_OK and finishes, while a failure leaves the screen open.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.http.HttpClientHandler;
import com.example.mark.inteligentsport.http.bean.A007;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.utils.JavaUtils;

import java.util.Arrays;
import java.util.List;

import cz.msebera.android.httpclient.Header;

/**
 * Hobby choice: the sports with the current one (FilterBox.sport in Data) marked; a tap saves it (a007).
 */
public class FilterActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.list)
    ListView listview;

    /**
     * Backs both the adapter and the a007 value, so a list position indexes the same sport here as
     * on screen.
     */
    private List<String> sports;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.activity_filter);
        ButterKnife.bind(this);
        CoreListActivity.FilterBox box = JSONObject.parseObject(Data, CoreListActivity.FilterBox.class);
        sports = Arrays.asList(getResources().getStringArray(R.array.filter_sports));
        listview.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, sports));
        // indexOf gives -1 when the saved sport is not in the array.
        listview.setItemChecked(sports.indexOf(box.getSport()), true);
        listview.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        A007 cmd = new A007();
        cmd.setF_pid(User.f_pid);
        cmd.setF_telephone(User.f_tel);
        cmd.setF_sign(User.f_sign);
        // The position reads from the same list the adapter shows, so the posted hobby is exactly
        // the tapped row's label.
        cmd.setF_hobby(sports.get(position));
        if (HttpClient.post(this, JavaUtils.objToJsonObj(cmd), null, "a007", hobbyHandler))
            dialog.show();
    }

    private HttpClientHandler hobbyHandler = new HttpClientHandler(this) {
        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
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
