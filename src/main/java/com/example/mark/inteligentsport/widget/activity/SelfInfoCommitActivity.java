/*
 * Edits one profile attribute, chosen by the page title, and sends it to the server as an a007
 * request. onCreate binds the views and fills a shared A007 command with the current user's
 * telephone, pid and sign. initViews shows the gender radio group, the avatar panel or the
 * single-line input, and sets hints, input types and length limits to match. toSave copies the
 * edited value into the command and posts it. Nicknames first pass an a004 duplicate check, and
 * avatars go through toUpLoad, which needs a bitmap produced by toHead and onActivityResult.
 */
package com.example.mark.inteligentsport.widget.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.R;
import com.example.mark.inteligentsport.base.BaseActivity;
import com.example.mark.inteligentsport.http.HttpClient;
import com.example.mark.inteligentsport.http.HttpClientHandler;
import com.example.mark.inteligentsport.http.bean.A007;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.utils.AndroidUtils;
import com.example.mark.inteligentsport.utils.HeadImageUtils;
import com.example.mark.inteligentsport.utils.ImageCompress;
import com.example.mark.inteligentsport.utils.JavaUtils;
import com.example.mark.inteligentsport.utils.PartenMatch;
import com.example.mark.inteligentsport.utils.SnackShow;
import com.example.mark.inteligentsport.utils.SystemDebug;
import com.example.mark.inteligentsport.widget.view.AddAndSubView;
import com.example.mark.inteligentsport.widget.view.CircleImageView;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.io.InputStream;

public class SelfInfoCommitActivity extends BaseActivity {
    @Bind(R.id.me_message_cancel_textview)
    TextView save;
    @Bind(R.id.t1)
    EditText inputText;//单行输入框
    @Bind(R.id.l1)
    LinearLayout inputLayout;

    @Bind(R.id.rbt1)
    RadioButton maleRadio;
    @Bind(R.id.rbt2)
    RadioButton femaleRadio;
    @Bind(R.id.rg1)
    RadioGroup genderGroup;
    @Bind(R.id.icon_head)
    CircleImageView head;
    @Bind(R.id.b1)
    TextView headLabel;
    @Bind(R.id.l2)
    LinearLayout headLayout;
    /**
     * Location of the picked image; toHead clears it and onActivityResult sets it from the camera
     * or gallery result.
     */
    private Uri photo = null;
    /**
     * Decoded avatar image; it stays null unless a pick finishes with RESULT_OK, and toUpLoad
     * sends nothing while it is null.
     */
    private Bitmap bitmap = null;
    /**
     * One command instance lives for the whole page, so a value set by an earlier save attempt is
     * still in it for later posts.
     */
    private A007 cmd=new A007();//用户修改信息请求

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainer(R.layout.activity_self_info_commit);
        // Binding must come before init, because initViews reads the bound views straight away.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Fills the identity fields that every later a007 post carries, since all posts serialize this
     * same command.
     */
    private void init() {
        //用户ID
        cmd.setF_telephone(User.f_tel);
        cmd.setF_pid(User.f_pid);
        cmd.setF_sign(User.f_sign);

        //初始化界面
        initViews();
    }

    /**
     * Makes two passes over the title: the first chooses which of the three panels becomes
     * visible, and the second tunes the single-line input. A title matching none of the known
     * strings gets the plain input with no hint or limit.
     */
    private void initViews() {
        save.setVisibility(View.VISIBLE);
        save.setText("保存");
        if (getString(R.string.info_gender).equals(headTitle)) {//性别
            genderGroup.setVisibility(View.VISIBLE);
        } else if (getString(R.string.info_head).equals(headTitle)) {//头像
            headLayout.setVisibility(View.VISIBLE);
        } else {//其他单行输入
            inputLayout.setVisibility(View.VISIBLE);
        }
        // Without braces, this guard covers the whole else-if chain below, so the avatar title
        // never reaches any input setup.
        if (!getString(R.string.info_head).equals(headTitle))//非头像
            if (getString(R.string.info_user).equals(headTitle)||getString(R.string.info_nick).equals(headTitle)) {//姓名
                inputText.setHint("请输入" + headTitle + ",最大长度8位");
                // Names and nicknames are capped at 8 characters but keep the default text input
                // type.
                inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            } else if (getString(R.string.info_height).equals(headTitle)) {//身高
                inputText.setHint("请输入" + headTitle + ",最大长度3位,单位cm");
                // Numeric input plus a 3-character cap limits height to values such as 175; weight
                // below uses the same rule.
                inputText.setInputType(InputType.TYPE_CLASS_NUMBER);
                inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            } else if (getString(R.string.info_weight).equals(headTitle)) {//体重
                inputText.setHint("请输入" + headTitle + ",最大长度3位,单位kg");
                inputText.setInputType(InputType.TYPE_CLASS_NUMBER);
                inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            } else if (getString(R.string.info_gender).equals(headTitle)) {//性别
            } else if (getString(R.string.info_tel).equals(headTitle)) {//手机号
                // The phone field gets numeric input and a 13-character cap, but no hint.
                inputText.setInputType(InputType.TYPE_CLASS_NUMBER);
                inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
            } else if (getString(R.string.info_carid).equals(headTitle)) {//车牌号
                inputText.setHint("请输入车牌(例如:苏D12345)");
                // Seven characters match the plate form checked on save: one leading character
                // plus six letters or digits.
                inputText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
            }
    }

    /**
     * 保存
     */
    @OnClick(R.id.me_message_cancel_textview)
    public void toSave(View view) {
        // Each title fills one field of the command. The nickname and avatar branches return early
        // because they post through their own paths, and a rejected plate also returns. Every
        // other branch falls through to the shared a007 post at the end.
        if (headTitle.equals(getString(R.string.info_nick))) {//昵称
            toCheck();// a004 first; nicknameHandler then sends a007
            return;
        } else if (getString(R.string.info_head).equals(headTitle)) {//头像
            toUpLoad();//上传头像
            return;
        } else if (getString(R.string.info_height).equals(headTitle)) {//身高
            String height = inputText.getText().toString();
            cmd.setF_height(height);
        } else if (getString(R.string.info_weight).equals(headTitle)) {//体重
            String weight = inputText.getText().toString();
            cmd.setF_weight(weight);
        } else if (getString(R.string.info_gender).equals(headTitle)) {//性别
            // If neither radio is checked, the sex field keeps whatever value it already had and
            // the post still goes out.
            if (maleRadio.isChecked()) {//男
                cmd.setF_sex("1");
            } else if (femaleRadio.isChecked()) {//女
                cmd.setF_sex("0");
            }
        } else if (getString(R.string.info_tel).equals(headTitle)) {//手机号
        } else if (getString(R.string.info_carid).equals(headTitle)) {//车牌
            String carid = inputText.getText().toString();
            // Matching runs on the upper-cased text, so an entry such as 苏d12345 becomes 苏D12345
            // and passes. The pattern needs exactly one leading character followed by six of A-Z
            // or 0-9.
            if (!PartenMatch.isMatch(carid.toUpperCase(), "^[\\u4e00-\\u9fa5|WJ]{1}[A-Z0-9]{6}$")) {
                SnackShow.show(SelfInfoCommitActivity.this, "亲,车牌号不对哦");
                return;
            }
            // The stored plate is upper-cased the same way as the text that was checked.
            cmd.setF_carnumber(carid.toUpperCase());

        } else if (getString(R.string.info_user).equals(headTitle)) {//姓名
            String name = inputText.getText().toString();
            cmd.setF_name(name);
        }
        // The progress dialog is shown only when post returns true; the handler's onEnd dismisses
        // it.
        if (HttpClient.post(SelfInfoCommitActivity.this, JavaUtils.objToJsonObj(cmd), null, "a007", submitHandler)) { dialog.show(); }
    }

    /**
     * 提交
     */
    private HttpClientHandler submitHandler = new HttpClientHandler(SelfInfoCommitActivity.this) {
        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            // Reports RESULT_OK to the activity that started this page, then closes it.
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        }

        @Override
        public void onEnd() {
            // Dismisses the progress dialog that was shown when the post was accepted.
            dialog.dismiss();
        }
    };

    /**
     * 检测昵称是否已经存在
     */
    public void toCheck() {
        // Sends only the typed nickname as a004; the a007 save waits for nicknameHandler to report
        // success.
        JSONObject object = new JSONObject();
        object.put("f_nickname", inputText.getText().toString());
        if (HttpClient.post(SelfInfoCommitActivity.this, object, null, "a004", nicknameHandler)) { dialog.show(); }

    }

    /**
     * 昵称
     */
    private HttpClientHandler nicknameHandler = new HttpClientHandler(SelfInfoCommitActivity.this) {
        // Success means the nickname may be used. Only then is it copied into the command and the
        // a007 save posted, reusing submitHandler so the page closes the same way as other saves.
        @Override
        public void Success(int statusCode, Header[] headers, JSONObject body) {
            //设置穿过去的昵称
            cmd.setF_nickname(inputText.getText().toString());

            //提交
            if (HttpClient.post(SelfInfoCommitActivity.this, JavaUtils.objToJsonObj(cmd), null, "a007", submitHandler)) { dialog.show(); }
        }

        @Override
        public void Failure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        }

        @Override
        public void onEnd() {
            dialog.dismiss();
        }

        @Override
        public void RC_1001() {
            // The base handling runs first; then code 1001 is shown as an empty-nickname message.
            super.RC_1001();
            SnackShow.show(SelfInfoCommitActivity.this, "参数无效，即昵称为空");
        }

        @Override
        public void RC_1009() {
            // The base handling runs first; then code 1009 is shown to the user as a duplicate
            // nickname.
            super.RC_1009();
            SnackShow.show(SelfInfoCommitActivity.this, "昵称重复");
        }
    };



    /**
     * 选择头像
     */
    @OnClick(R.id.b1)
    public void toHead(View view) {
        // Clearing the previous pick first means a cancelled or failed selection leaves bitmap
        // null, so a later save uploads nothing rather than an older image.
        photo = null;
        bitmap = null;

        AddAndSubView.MyDialog.showPhotoDialog(SelfInfoCommitActivity.this, "更改头像", new int[]{R.drawable.conversation_options_secretfile, R.drawable.conversation_options_camera}, new String[]{"相册", "照相"}, new AddAndSubView.MyDialog.MyDialogItemOnClick() {
            @Override
            public void itemSelect(String itemSelect) {
                // The choice is matched by its label text, so these strings must stay equal to the
                // labels passed to the dialog above.
                if (itemSelect.equals("相册")) {
                    HeadImageUtils.getFromLocation(SelfInfoCommitActivity.this);
                }
                if (itemSelect.equals("照相")) {
                    HeadImageUtils.getFromCamara(SelfInfoCommitActivity.this);
                }
            }
        });
    }


    /**
     * 上传头像服务器
     */
    private void toUpLoad() {
        // Nothing is posted and no message appears when no image has been picked.
        if (bitmap != null) {
            // ImageCompress turns the bitmap into a string, which travels in the command's photo
            // field together with the identity fields.
            String img = ImageCompress.bitmapToString(bitmap);
            cmd.setF_photo(img);
            if (HttpClient.post(SelfInfoCommitActivity.this, JavaUtils.objToJsonObj(cmd), null, "a007", submitHandler)) { dialog.show(); }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the camera and 1 is the gallery. A non-OK result changes nothing, and
        // an unknown code only clears photo.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                // The camera result is read from the Uri held in HeadImageUtils, not from the
                // returned intent.
                photo = HeadImageUtils.photoCamare;//相机
            } else if (requestCode == 1) {
                photo = data.getData();//相册
            } else {
                photo = null;
            }
            if (photo != null) {
                if (requestCode == 0) {//相机
                    SystemDebug.d("photo:" + photo.toString());
                    // Camera photos are loaded from their file path through getSmallBitmap, while
                    // gallery images below are decoded at full size from a stream.
                    bitmap = ImageCompress.getSmallBitmap(AndroidUtils.getRealFilePath(this, photo), 1);
                } else if (requestCode == 1) {//相册
                    ContentResolver cr = getContentResolver();
                    // try-with-resources closes the stream even when decoding fails; an
                    // IOException is only printed and leaves bitmap as it was.
                    try (InputStream in = cr.openInputStream(photo)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The preview updates whenever a bitmap exists; the upload itself waits for the save
            // tap.
            if (bitmap != null) {
                head.setImageBitmap(bitmap);
            }
        }
    }




}
