/*
 * Base screen for the app's activities. onCreate locks the screen to portrait, shows a shared
 * frame with a header, back button and progress view, binds those views into a holder, and reads
 * the title, data and source-type extras from the launching intent. Subclasses place their own
 * layout in the frame's container with setContainer and open other screens with toActivity or
 * toRequestActivity, which write the same extras that init reads back. Lifecycle hooks start and
 * stop Bluetooth discovery when autoBlue is set, and cancel HTTP work when the activity is
 * destroyed.
 */
package com.example.mark.inteligentsport.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.tool.BlueManager;
import com.example.mark.inteligentsport.utils.ProgressShow;
import com.example.mark.inteligentsport.widget.activity.LoginActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class BaseActivity extends AppCompatActivity{


    /**
     * Extra keys shared by the sender (toActivity, toRequestActivity, BaseFragment) and the
     * receiver (init).
     */
    public static final String INTENT_DATA="base_baseactivity_intent_data";
    public  static final String HEAD_TITLE="base_baseactivity_intent_head_title";
    public  static final String INTENT_SOURCE_TYPE="base_baseactivity_intent_source_type";

    /**
     * These are filled from intent extras in init and are null when the sender did not put them.
     */
    protected  String Data=null;
    protected  String headTitle=null;
    protected  String sourceType=null;
    /**
     * A subclass sets this to true before onResume so that discovery starts on resume and is
     * cancelled on pause.
     */
    protected  Boolean autoBlue = false;
    protected  ProgressShow dialog;
    /**
     * The platform SDK level parsed to an int in init, for example "23" becomes 23.
     */
    protected int  sdk=0;
    /**
     * The view most recently inflated by setContainer or setContainerR1.
     */
    protected View root;
    protected Intent dataIntent=null;
    private BaseMenuActivityHolder holder=new BaseMenuActivityHolder();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.base_activity);

        // The holder is the binding target and the activity is the view source, so setContentView
        // must come first or the required views are not found.
        ButterKnife.bind(holder,this);
        // init runs after bind because it writes to holder.title and holder.appbarblank.
        init();}

    private  void  init(){
        dataIntent=this.getIntent();
        headTitle=dataIntent.getStringExtra(HEAD_TITLE);
        Data=dataIntent.getStringExtra(INTENT_DATA);
        sourceType=dataIntent.getStringExtra(INTENT_SOURCE_TYPE);
        // With no title extra, the header keeps whatever text the layout gives it.
        if(this.headTitle!=null) this.holder.title.setText(headTitle);
        this.dialog=new ProgressShow(this.holder);
        this.sdk=Integer.valueOf(Build.VERSION.SDK);
        // The blank app-bar spacer is hidden on every screen.
        holder.appbarblank.setVisibility(View.GONE);

    }

public BaseMenuActivityHolder getHolder() {
    return holder;
}

/**
 * The new holder is not bound here; only views already set in it are used by setContainer and the
 * getters.
 */
public void setHolder(BaseMenuActivityHolder holder) {
    this.holder = holder;
}


    /**
     * This is an inner class rather than static, so toFinish can reach the outer activity through
     * BaseActivity.this.
     */
    public class BaseMenuActivityHolder{
        @Bind(R.id.back)ImageView back;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.iconmenu)
        ImageView iconmenu;
        @Bind(R.id.baseroot)
        ViewGroup baseroot;
        @Bind(R.id.container)RelativeLayout container;
        @Bind(R.id.me_message_cancel_textview) TextView cancel;
        @Bind(R.id.top) RelativeLayout head;
        @Bind(R.id.progressroot)
        View progressBar;
        @Bind(R.id.appbarblank)View appbarblank;
        public ImageView getBack() {
            return back;
        }
        public void setBack(ImageView back) {
            this.back = back;
        }
        public TextView getTitle() {
            return title;
        }
        public void setTitle(TextView title) {
            this.title = title;
        }
        public RelativeLayout getContainer() {
            return container;
        }
        public void setContainer(RelativeLayout container) {
            this.container = container;
        }
        @OnClick(R.id.back)
        public void toFinish(View v){
            BaseActivity.this.finish();
        }
        public ImageView getIconmenu() {
            return iconmenu;
        }
        public void setIconmenu(ImageView iconmenu) {
            this.iconmenu = iconmenu;
        }
        public TextView getCancel() {
            return cancel;
        }
        public void setCancel(TextView cancel) {
            this.cancel = cancel;
        }
        public RelativeLayout getHead() {
            return head;
        }
        public void setHead(RelativeLayout head) {
            this.head = head;
        }
        public View getProgressBar() {
            return progressBar;
        }
        public void setProgressBar(View progressBar) {
            this.progressBar = progressBar;
        }
        public View getAppbarblank() {
            return appbarblank;
        }
        public void setAppbarblank(View appbarblank) {
            this.appbarblank = appbarblank;
        }

        public ViewGroup getBaseroot() {
            return baseroot;
        }

        public void setBaseroot(ViewGroup baseroot) {
            this.baseroot = baseroot;
        }
    }

    /**
     * Inflates with no parent, so the root's XML layout params are dropped and MATCH_PARENT in
     * both directions is used instead. Each call adds another child to the container and points
     * root at the newest one.
     */
    protected void setContainer(int reslayout){
        root = this.getLayoutInflater().inflate(reslayout, null);
        holder.getContainer().addView(root,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            }
    protected void setContainerR1(int reslayout){
        root = this.getLayoutInflater().inflate(reslayout, null);
        holder.getContainer().addView(root,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
    }

/**
 * The receiver, if it extends BaseActivity, reads title and data back in init; a null data gives a
 * null Data there.
 */
protected void toActivity(String title,Class<? extends Activity> dest,String data){
   Intent intent =new Intent(BaseActivity.this,dest);
    intent.putExtra(HEAD_TITLE,title);
    intent.putExtra(INTENT_DATA,data);
    startActivity(intent);
}
/**
 * The title is a string resource id, resolved to text before it is sent.
 */
protected void toActivity(int title,Class<? extends Activity> dest,String data){
    Intent intent =new Intent(BaseActivity.this,dest);
    intent.putExtra(HEAD_TITLE,this.getString(title));
    intent.putExtra(INTENT_DATA,data);
    startActivity(intent);
}
/**
 * Map entries are written after the two fixed extras, so a key equal to INTENT_DATA or HEAD_TITLE
 * replaces them. For example, {"base_baseactivity_intent_data": "x"} makes the receiver's Data
 * "x". A null map adds nothing.
 */
protected void toActivity(String title,Class<? extends Activity> dest,String data,HashMap<String,String> map){
    Intent intent =new Intent(BaseActivity.this,dest);
    intent.putExtra(HEAD_TITLE,title);
    intent.putExtra(INTENT_DATA, data);
    if(map!=null){
        Iterator iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            String key = (String)entry.getKey();
            // Looking up the value by key gives the same value as entry.getValue().
            String value = map.get(key);
            intent.putExtra(key, value);
        }
    }
    startActivity(intent);
}
    protected void toActivity(int title,Class<? extends Activity> dest,String data,HashMap<String,String> map){
        Intent intent =new Intent(BaseActivity.this,dest);
        intent.putExtra(HEAD_TITLE,this.getString(title));
        intent.putExtra(INTENT_DATA, data);
        if(map!=null){
            Iterator iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String key = (String)entry.getKey();
                String value = map.get(key);
                intent.putExtra(key, value);
            }
        }
        startActivity(intent);
    }
    /**
     * The result comes back to onActivityResult with the same requestcode.
     */
    protected void toRequestActivity(int title,Class<? extends Activity> dest,String data,int requestcode){
        Intent intent =new Intent(BaseActivity.this,dest);
        intent.putExtra(HEAD_TITLE,this.getString(title));
        intent.putExtra(INTENT_DATA, data);
        this.startActivityForResult(intent,requestcode);
    }
    protected void toRequestActivity(String title,Class<? extends Activity> dest,String data,int requestcode,HashMap<String,String> map){
        Intent intent =new Intent(BaseActivity.this,dest);
        intent.putExtra(HEAD_TITLE,title);
        intent.putExtra(INTENT_DATA, data);
        if(map!=null){
            Iterator iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String key = (String)entry.getKey();
                String value = map.get(key);
                intent.putExtra(key, value);
            }
        }
        this.startActivityForResult(intent,requestcode);
    }
    protected void toRequestActivity(String title,Class<? extends Activity> dest,String data,int requestcode){
        Intent intent =new Intent(BaseActivity.this,dest);
        intent.putExtra(HEAD_TITLE,title);
        intent.putExtra(INTENT_DATA, data);
        this.startActivityForResult(intent,requestcode);
    }

    /**
     * Touches that reach the activity while some view has focus only hide the soft keyboard. The
     * method then returns whether hiding succeeded, without calling super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean status=true;
        if(this.getCurrentFocus()!=null){
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            status=mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }else{
            status=super.onTouchEvent(event);
        }return status;
    }
    /**
     * When the user is not online, this also opens LoginActivity titled with info_login before
     * returning false.
     */
    public boolean isOnline(){
    boolean status=true;
        if(User.isOnline()==false){
            status=false;
            this.toActivity(R.string.info_login, LoginActivity.class, null);
        }
    return status;
    }
/**
 * isBlank treats null, "" and whitespace such as "  " as unbound, so each of these returns false.
 * User.a001_rec must be non-null here.
 */
public boolean isBindCarId(){
boolean status=true;
    if(StringUtils.isBlank(User.a001_rec.getF_CARNUMBER())){
        status=false;
    }
    return status;
}
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This mirrors onResume, so discovery runs only while the activity is in the foreground.
        if(this.autoBlue) {
            BlueManager.cancelDiscover();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.autoBlue) {
            BlueManager.startDiscover();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels HTTP requests through HttpClient.CancelAll with this activity as the context.
        HttpClient.CancelAll(this, true);
    }
}
