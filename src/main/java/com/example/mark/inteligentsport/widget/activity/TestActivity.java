/*
 * Shows an image carousel whose URLs come from the server. onCreate binds the view, sets up the
 * banner over the still empty list, and posts an s007 request with f_type 2. When the request
 * succeeds, the F_URLS array replaces the list and the banner is set up again with it. The failure
 * and end callbacks do nothing, so the banner stays empty if the request fails.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.http.HttpClientHandler;
import com.example.mark.inteligentsport.widget.fragment.Bt1Fragment;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity {
    @Bind(R.id.banner)
    ConvenientBanner banner;
    /**
     * Empty until the first successful response.
     */
    private List<String> localImages = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.test_search);
        ButterKnife.bind(this);
        initBanner();
        toGetImages();
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // setPages receives the list object itself, so replacing localImages later has no effect
        // until this method runs again; each page view comes from
        // Bt1Fragment.LocalImageHolderView.
        banner.setPages(new CBViewHolderCreator<Bt1Fragment.LocalImageHolderView>() {
            @Override
            public Bt1Fragment.LocalImageHolderView createHolder() {
                return new Bt1Fragment.LocalImageHolderView();
            }
        }, localImages)
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
    }

    /**
     * 请求服务器,获取轮播图
     */
    private void toGetImages() {
        JSONObject obj = new JSONObject();
        obj.put("f_type", "2");
        // The response goes to bannerHandler, and no progress dialog is shown for this request.
        HttpClient.post(TestActivity.this,obj,null,"s007",bannerHandler);
    }

    private HttpClientHandler bannerHandler=new HttpClientHandler(TestActivity.this){
        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            JSONArray array = body.getJSONArray("F_URLS");
            // Re-serializing the array and parsing it with String.class yields a new List<String>,
            // so initBanner is called again to hand the banner that new list.
            localImages = JSONArray.parseArray(array.toJSONString(), String.class);
            initBanner();
        }

        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

        }

        @Override
        public void onEnd() {

        }
    };


}
