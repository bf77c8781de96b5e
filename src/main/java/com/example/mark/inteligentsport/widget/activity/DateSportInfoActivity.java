/*
 * Shows one sport activity taken from Cache.date_a041_recs and lets the logged-in user join it,
 * quit it, or enter its group chat. onCreate binds the views, wires the action button and fills
 * every text and image from that record. The record's FF_PARTTYPE then decides whether the quit
 * row shows and which label the action button carries. Button clicks branch on that label:
 * confirming a join posts a045; any other label posts an a001 login, whose success opens the chat
 * connection and joins the conversation named by F_GSESSIONID. Join and quit responses write the
 * new part type into both ff_parttype and the shared record, so the screen and the cached record
 * stay in step.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.http.HttpClientHandler;
import com.example.mark.inteligentsport.http.bean.A001;
import com.example.mark.inteligentsport.http.bean.A041_Recs;
import com.example.mark.inteligentsport.http.bean.A045;
import com.example.mark.inteligentsport.http.bean.A046;
import com.example.mark.inteligentsport.leancloud.ChatManager;
import com.example.mark.inteligentsport.sys.Cache;
import com.example.mark.inteligentsport.sys.Date;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.tool.BitmapHelper;
import com.example.mark.inteligentsport.tool.ImageLoaderTool;
import com.example.mark.inteligentsport.utils.JavaUtils;
import com.example.mark.inteligentsport.widget.activity.ChatActivity.AVSquareActivity;
import com.example.mark.inteligentsport.widget.activity.ChatActivity.Constants;
import com.nostra13.universalimageloader.core.ImageLoader;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;

import me.drakeet.materialdialog.MaterialDialog;

import org.apache.commons.lang.StringUtils;

public class DateSportInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The action button is looked up by hand in findId rather than bound; its current text is what
     * onClick and toJoinChat test to choose between joining and chatting.
     */
    Button bt1;
    @Bind(R.id.t1) TextView t1;
    @Bind(R.id.t2) TextView t2;
    @Bind(R.id.t3) TextView t3;
    @Bind(R.id.t4) TextView t4;
    @Bind(R.id.t5) TextView t5;
    @Bind(R.id.t6) TextView t6;
    @Bind(R.id.t7) TextView t7;
    @Bind(R.id.t8) TextView t8;
    @Bind(R.id.img_activity)ImageView img_activity;
    @Bind(R.id.img_activityman)ImageView img_activityman;
    @Bind(R.id.quitroot)RelativeLayout quitroot;
    @Bind(R.id.quit)TextView quit;
    /**
     * Mirrors the record's FF_PARTTYPE; the handlers set it to "2" after a join and "0" after a
     * quit before writing it back to rec.
     */
    private String ff_parttype=null;
    private A041_Recs rec;
    /**
     * One field holds whichever confirmation dialog was built last; its button listeners dismiss
     * through this field, so they act on the dialog currently showing.
     */
    private MaterialDialog mdialog=null;
    private GridView gridView_member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before bind so the bound ids exist, and init runs last because
        // it writes into those views.
        setContainer(R.layout.activity_datesport_info);
        ButterKnife.bind(this);
        findId();
        listener();
        init();
    }

    private void findId() {
        bt1 = (Button) findViewById(R.id.bt_datesport_chat);
        img_activityman=(ImageView) findViewById(R.id.img_activityman);
        gridView_member=(GridView) findViewById(R.id.gridView_member);

    }

    private void listener() {
        bt1.setOnClickListener(this);
    }

    public void init(){
        String start="";
        String end="";
        String date="";
        // The record is read from the shared cache with no check, so one must be placed in
        // Cache.date_a041_recs before this screen starts.
        rec= Cache.date_a041_recs;
        t1.setText(rec.getF_LUNCHNAME());
        t2.setText(rec.getF_ACTIVITYNAME());
        if(rec.getF_STARTDATE()!=null) {
            start=Date.getFormatTime(Date.TYPE.T4, rec.getF_STARTDATE());
        }
        if(rec.getF_ENDDATE()!=null) {
            end =Date.getFormatTime(Date.TYPE.T4, rec.getF_ENDDATE());
        }
        // Date text: with only a start, t3 shows the start; with both, it shows start, then "至",
        // then end; with no start, even if an end exists, t3 is empty.
        if (!StringUtils.isBlank(start)) {
            if (StringUtils.isBlank(end)) {
                date=start;
            } else {
                date=start + "至" + end;
            }
        }
        t3.setText(date);

        t4.setText(rec.getF_ADDRESS());
        t5.setText(rec.getF_CONTACT());
        t6.setText(rec.getF_COST());
        // Appends " 人" to the joined count, so 5 shows as "5 人".
        t7.setText(rec.getF_JOINNUM() + " 人");
        t8.setText(rec.getF_INTRODUCE());
        // Picture paths in the record are relative and are prefixed with the fixed server address
        // before loading.
        ImageLoader.getInstance().displayImage(
                "http://sport-portal.example" + rec.getF_PICTURE(),
                img_activity, ImageLoaderTool.options);
        // A blank photo path falls back to the bundled default head icon instead of requesting the
        // bare server address.
        if(StringUtils.isBlank(rec.getFF_PHOTOURL())){
            img_activityman.setImageResource(R.drawable.icon_head_default);
        }else {
            ImageLoader.getInstance().displayImage(
                    "http://sport-portal.example" + rec.getFF_PHOTOURL(),
                    img_activityman, ImageLoaderTool.options);
        }
        // Part type "0" hides the quit row and gives the join label. "1" also hides it but gives
        // the chat label. "2" shows it with the chat label. Any other value changes neither from
        // the layout.
        ff_parttype=rec.getFF_PARTTYPE();
        if(rec.getFF_PARTTYPE().equals("0")) {
            onRefreshQuit(false,ff_parttype);
        }else if(rec.getFF_PARTTYPE().equals("1")) {
            onRefreshQuit(false,ff_parttype);
        }else if(rec.getFF_PARTTYPE().equals("2")) {
            onRefreshQuit(true,ff_parttype);
        }

    }
    /**
     * INVISIBLE rather than GONE keeps the row's space when hidden; clickable is set alongside so
     * a hidden quit view takes no taps.
     */
    private void onRefreshQuit(Boolean isCanQuit,String type){
        if(isCanQuit){quitroot.setVisibility(View.VISIBLE);
            quit.setClickable(isCanQuit);
        }else{
            quitroot.setVisibility(View.INVISIBLE);
            quit.setClickable(isCanQuit);
        }
        // The label depends only on type, not on isCanQuit.
        if ("2".equals(type)||"1".equals(type)) {
            bt1.setText(R.string.datesport_activity_chat);
        } else{
            bt1.setText(R.string.datesport_activity_add_reserve);}
    }
    /**
     * Asks for confirmation first; only the positive button posts a046 with the user's telephone,
     * sign, pid and this activity's serial number.
     */
    @OnClick(R.id.quit)
    public void toQuit(View view){
        mdialog=new MaterialDialog(this);
        mdialog.setMessage("亲，确定退出活动吗？");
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
                A046 cmd = new A046();
                cmd.setF_telephone(User.f_tel);
                cmd.setF_sign(User.f_sign);
                cmd.setF_pid( User.f_pid);
                cmd.setF_activity_sn(rec.getF_ACTIVITY_SN());
                // The progress dialog is shown only when post reports the request as sent; the
                // handler's onEnd dismisses it.
                if(HttpClient.post(DateSportInfoActivity.this,JavaUtils.objToJsonObj(cmd),null,"a046",quitHandler)){
                    dialog.show();
                }
            }
        });
        mdialog.show();
    }
    /**
     * On success it sets the part type to "0", which hides the quit row and restores the join
     * label. It then stores the value in the cached record, so the record keeps the new state.
     */
    private HttpClientHandler quitHandler=new HttpClientHandler(this) {
        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            Toast.makeText(DateSportInfoActivity.this, "退出活动成功", Toast.LENGTH_SHORT).show();
            onRefreshQuit(false,ff_parttype="0");
            rec.setFF_PARTTYPE(ff_parttype);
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
     * Builds a one-entry grid, since the loop runs only for i = 0. The entry holds the Bitmap that
     * BitmapHelper returns for the fixed icon address under "ItemImage", and the text "ItemText0".
     */
    private void showmember(){
        /*
		 * 建立表格适配器。
		 */
        /*
         * 建立数组
         */
        ArrayList<HashMap<String, Object>> item=new ArrayList<HashMap<String, Object>>();
        Bitmap imgbmp= null;
        for (int i = 0; i < 1; i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            /*
             * 添加图片
             */
            String imgurl= "http://media-host.example:88/upload/cuicon/sample_icon.png";
            imgbmp= BitmapHelper.getBitmap(imgurl);
            map.put("ItemImage", imgbmp);
            map.put("ItemText", "ItemText" + i);

            item.add(map);
        }
        SimpleAdapter adapter = new SimpleAdapter(this, item,
                R.layout.videoproj_gridview_item_layout,
                new String[] {"ItemImage","ItemText"},
                new int[] {R.id.ItemImage,R.id.ItemText}
        );

        // SimpleAdapter cannot put a Bitmap into an ImageView on its own. This binder handles that
        // pair and returns false for everything else, leaving the text to the adapter's default
        // binding.
        adapter.setViewBinder(new SimpleAdapter.ViewBinder() {

            @Override
            public boolean setViewValue(View view, Object data,
                                        String textRepresentation) {
                if( (view instanceof ImageView) & (data instanceof Bitmap) ) {
                    ImageView iv = (ImageView) view;
                    Bitmap bmp = (Bitmap) data;
                    iv.setImageBitmap(bmp);
                    return true;
                }
                return false;
            }
        });
        gridView_member.setAdapter(adapter);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_datesport_chat:
                // A user who is not online is sent to the login screen with the info_login
                // message, and nothing else happens.
                if (!User.isOnline()) {
                    toActivity(R.string.info_login, LoginActivity.class, null);
                }else {
                    // Only joining asks for confirmation; any other label goes straight to the
                    // chat path.
                    if(bt1.getText().equals("加入")){
                        mdialog=new MaterialDialog(this);
                        mdialog.setMessage("亲，确定要加入活动吗？");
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
                                toJoinChat(null);
                            }
                        });
                        mdialog.show();
                    }else {
                        toJoinChat(null);
                    }
                }
                break;

            default:
                break;
        }
    }
    private void toJoinChat(View view) {
        JSONObject lparam;
        // The label is tested again here, so the branch follows the text at call time. "加入" posts
        // a045 with the user's telephone, pid, sign and activity serial number. Anything else
        // posts a001 with the telephone as id and type "T".
        if(bt1.getText().equals("加入")){
            System.out.println("11111111111111111111111");
            A045 cmd=new A045();
            cmd.setF_telephone(User.f_tel);
            cmd.setF_pid(User.f_pid);
            cmd.setF_sign(User.f_sign);
            cmd.setF_activity_sn(rec.getF_ACTIVITY_SN());
            lparam= JavaUtils.objToJsonObj(cmd);
            if(HttpClient.post(this,lparam,null,"a045",joinsportHandler)){
                dialog.show();
            }
        } else{
            /**
             * 开始连接登录
             */
            A001 cmd=new A001();
            cmd.setF_id( User.f_tel);
            cmd.setF_type( "T");
            cmd.setF_sign(User.f_sign);
            lparam = JavaUtils.objToJsonObj(cmd);
            if (HttpClient.post(this, lparam, null, "a001", chatsportHandler)) {
                dialog.show();
            }
        }
    }

    /**
     * On join success it sets part type "2", which shows the quit row and switches to the chat
     * label, so the next click takes the a001 chat path.
     */
    public HttpClientHandler joinsportHandler=new HttpClientHandler(this) {
        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            Toast.makeText(DateSportInfoActivity.this, "加入活动成功", Toast.LENGTH_SHORT).show();
            onRefreshQuit(true,ff_parttype="2");
            rec.setFF_PARTTYPE(ff_parttype);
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
     * Expects the body to hold a "rec" object. Its nickname and photo are copied into
     * User.a001_rec and stored via putAttribute before chat opens, so tochat runs only after a
     * successful a001 response.
     */
    public HttpClientHandler chatsportHandler=new HttpClientHandler(this) {
        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            JSONObject obj = (JSONObject) body.get("rec");
            User.a001_rec.setF_NICKNAME(obj.getString("F_NICKNAME"));
            User.a001_rec.setF_PHOTOURL(obj.getString("F_PHOTOURL"));
            User.putAttribute();
            tochat();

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
     * Opens the chat client under the user's telephone, then joins the conversation whose id is
     * the record's F_GSESSIONID. AVSquareActivity starts only when both steps succeed, receiving
     * that conversation id and the activity name as its title. A failed open shows the telephone
     * number in a toast; a failed join does nothing.
     */
    public void tochat(){
        ChatManager.getInstance().open(User.f_tel, new AVIMClientCallback() {
            @Override
            public void done(AVIMClient avimClient, AVIMException e) {
                if (e != null) {
                    Toast.makeText(DateSportInfoActivity.this, User.f_tel, Toast.LENGTH_LONG).show();
                } else {
                    avimClient.getConversation(rec.getF_GSESSIONID()).join(new AVIMConversationCallback() {
                        @Override
                        public void done(AVIMException e) {
                            if (e == null) {
                                Intent intent = new Intent(DateSportInfoActivity.this, AVSquareActivity.class);
                                intent.putExtra(Constants.CONVERSATION_ID, rec.getF_GSESSIONID());
                                intent.putExtra(Constants.ACTIVITY_TITLE, rec.getF_ACTIVITYNAME());
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        });
    }
}
