/*
 * Provides live search: each edit of the AutoCompleteTextView posts an A015 query with the current
 * text, and the a015 handler parses the returned recs array into the list adapter. Tapping a row
 * or the searchkey view opens CoreListActivity with a name, taken either from the row's A015_Recs
 * or from the typed text. init repurposes the fragment_bt1 layout by hiding the pull-to-refresh
 * area, the location views and the header, and by switching icon_location to a back image. For
 * that reason it must run after ButterKnife.bind.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.adapter.SearchListAdapater;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.http.HttpClientHandler;
import com.example.mark.inteligentsport.http.bean.A015;
import com.example.mark.inteligentsport.http.bean.A015_Recs;
import com.example.mark.inteligentsport.utils.JavaUtils;

import cz.msebera.android.httpclient.Header;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.List;

public class SearchActivity extends BaseActivity implements TextWatcher, AdapterView.OnItemClickListener {

	@Bind(R.id.search)
	AutoCompleteTextView search;
	@Bind(R.id.listroot)
	PtrClassicFrameLayout listroot;
	@Bind(R.id.gps)
	View gps;
	@Bind(R.id.icon_location)
	ImageView icon_location;
	@Bind(R.id.location)
	View location;
	@Bind(R.id.listview)
	ListView listview;
	@Bind(R.id.searchkey)
	TextView searchkey;

	private SearchListAdapater adapter;
	private List<A015_Recs> list;

	/**
	 * page and rows are sent with every query and never changed in this class, so each request
	 * asks for page 1 with 20 rows.
	 */
	private int rows = 20;
	private int page = 1;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContainer(R.layout.fragment_bt1);
		ButterKnife.bind(this);
		init();
	}

	public void init() {
		listroot.setVisibility(View.GONE);
		gps.setVisibility(View.INVISIBLE);
		location.setVisibility(View.GONE);
		icon_location.setImageResource(R.mipmap.pic_back);
		search.setFocusable(true);
		search.setFocusableInTouchMode(true);
		search.addTextChangedListener(this);
		listview.setVisibility(View.VISIBLE);
		searchkey.setVisibility(View.VISIBLE);
		getHolder().getHead().setVisibility(View.GONE);
		initListView();
	}

	private void initListView() {
		adapter = new SearchListAdapater();
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(this);
	}

	@OnClick(R.id.icon_location)
	public void toBack(View v) {
		finish();
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		A015 cmd = new A015();
		cmd.setF_name(s.toString());
		cmd.setPage(page);
		cmd.setRows(rows);
		// A request is sent on every text change with no delay, so typing "abc" one letter at a
		// time sends queries for "a", "ab" and "abc". Whichever Success runs last decides what the
		// list shows.
		HttpClient.post(this, JavaUtils.objToJsonObj(cmd), null, "a015", a015);
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	/**
	 * listview单击事件
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Relies on each row view carrying its A015_Recs as its tag; the record's F_NAME becomes
		// the search term passed to CoreListActivity.
		A015_Recs rec = (A015_Recs) view.getTag();
		toActivity(R.string.core_list_search, CoreListActivity.class, rec.getF_NAME());
	}

	/*搜索*/
	@OnClick(R.id.searchkey)
	public void toSearch(View view){
		toActivity(R.string.core_list_search,CoreListActivity.class, search.getText().toString());
	}
	
	private HttpClientHandler a015 = new HttpClientHandler(this) {
		@Override
		public void Success(int statusCode, Header[] headers, JSONObject body) {
			// Reads recs as a JSONArray and converts it to A015_Recs objects, replacing the
			// adapter's list rather than appending to it.
			JSONArray objarray = (JSONArray) body.get("recs");
			list = JSONArray.parseArray(objarray.toJSONString(), A015_Recs.class);
			adapter.setList(list);
			adapter.notifyDataSetChanged();
		};

		@Override
		public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		}

		@Override
		public Boolean doError(String s, Header[] header, JSONObject json) {
			return false;
		};

		@Override
		public void onEnd() {
			adapter.getList().clear();
			adapter.notifyDataSetChanged();
		}
	};
}
