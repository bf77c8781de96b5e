/*
 * Tests the personal-info screen of a newly registered account against that account's record on
 * the server. setUp keeps the server's rec object for the account, opens SelfInfoActivity and
 * waits for its list to fill. Later assertions read rec again to see what each save stored. Text
 * fields follow one path: tap a row, open the SelfInfoCommitActivity it starts, type or pick,
 * press save, then saved() feeds the result back and waits for the row to show the new value.
 * Birthday goes through a DatePickerDialog, hobby through FilterActivity, and the head photo
 * through an ACTION_PICK result that carries a generated PNG.
 */
package com.example.mark.inteligentsport;

import static com.example.mark.inteligentsport.AccountTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.example.mark.inteligentsport.widget.activity.*;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 9: the profile rows, their edit screen (a004, a007), birthday, hobby and head photo. */
public class ProfileTest extends AppTestBase {
    private String phone;
    private JSONObject rec;
    private SelfInfoActivity self;
    private ListView lv;

    @Before
    public void setUp() {
        phone = newUser();
        rec = server.account(phone).getJSONObject("rec");
        self = open(SelfInfoActivity.class, R.string.info_personal);
        lv = self.findViewById(R.id.list);
        quiet(self, () -> lv.getAdapter().getCount() > 0);
        // The phone row must show the new account's number, which confirms the list belongs to
        // this user.
        assertEquals(phone, row(lv, R.string.info_tel, false));
    }

    /**
     * Taps the labelled row and returns the intent it started for c, as checked by
     * AccountTest.next.
     */
    private Intent tap(int label, Class<?> c) {
        row(lv, label, true);
        return AccountTest.next(self, c, label);
    }

    /** Opens the edit screen of a row, types text (or picks female), saves. */
    private SelfInfoCommitActivity save(int label, String text) {
        SelfInfoCommitActivity e = open(SelfInfoCommitActivity.class, tap(label, SelfInfoCommitActivity.class));
        // A null text clicks the second radio button instead of typing; the row table below
        // expects this to store F_SEX as 0 and show 女.
        if (text == null) e.findViewById(R.id.rbt2).performClick();
        else type(e, R.id.t1, text);
        e.findViewById(R.id.me_message_cancel_textview).performClick();
        return e;
    }

    private void saved(SelfInfoCommitActivity e, int label, String shown) {
        // The edit screen finishes only after its save request returns, so the test waits.
        // Robolectric does not deliver the result by itself, so receiveResult passes it to the
        // info screen, which should then reload that row.
        assertTrue(waitFor(e::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());
        shadowOf(self).receiveResult(e.getIntent(), Activity.RESULT_OK, null);
        quiet(self, () -> shown.equals(row(lv, label, false)));
    }

    @Test
    public void editsEachRowAndShowsTheNewValue() {
        // The nickname of the seeded 13800000000 account must be refused as a duplicate, and the
        // screen must stay open.
        SelfInfoCommitActivity e = save(R.string.info_nick, server.account("13800000000").getJSONObject("rec").getString("F_NICKNAME"));
        assertTrue(toast("昵称重复"));
        assertFalse(e.isFinishing());
        // The nickname is built from the phone digits after index 5, so it differs from the seeded
        // account's nickname.
        String nick = "N" + phone.substring(5);
        type(e, R.id.t1, nick);
        e.findViewById(R.id.me_message_cancel_textview).performClick();
        saved(e, R.string.info_nick, nick);
        assertEquals(nick, rec.getString("F_NICKNAME"));

        // D12345, lacking the leading character that 苏D12345 has, is refused and nothing is
        // stored.
        e = save(R.string.info_carid, "D12345");
        assertTrue(toast("亲,车牌号不对哦"));
        assertFalse(e.isFinishing());
        assertNull(rec.get("F_CARNUMBER"));

        // Each row holds label, typed text, record field, stored value and shown value. Height and
        // weight gain unit suffixes when shown, and 苏d12345 is stored and shown upper-cased.
        Object[][] rows = {{R.string.info_user, "李四", "F_NAME", "李四", "李四"},
                {R.string.info_height, "180", "F_HEIGHT", "180", "180 cm"},
                {R.string.info_weight, "65", "F_WEIGHT", "65", "65 kg"},
                {R.string.info_gender, null, "F_SEX", "0", "女"},
                {R.string.info_carid, "苏d12345", "F_CARNUMBER", "苏D12345", "苏D12345"}};
        for (Object[] r : rows) {
            saved(save((Integer) r[0], (String) r[1]), (Integer) r[0], (String) r[4]);
            assertEquals(r[3], rec.getString((String) r[2]));
        }
    }

    @Test
    public void birthdayHobbyAndHeadPhoto() throws Exception {
        row(lv, R.string.info_birth, true);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month index is zero-based, so 5 is June: the value is stored as 19950609 and shown
        // as 1995-06-09.
        d.updateDate(1995, 5, 9);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> "19950609".equals(rec.getString("F_BIRTHDAY"))));
        quiet(self, () -> "1995-06-09".equals(row(lv, R.string.info_birth, false)));

        FilterActivity f = open(FilterActivity.class, tap(R.string.info_hobby, FilterActivity.class));
        ListView sports = f.findViewById(R.id.list);
        // Picking position 1 finishes the filter screen on its own, and the stored hobby must
        // equal that item's text.
        sports.performItemClick(null, 1, 1);
        assertTrue(waitFor(f::isFinishing));
        String hobby = (String) sports.getAdapter().getItem(1);
        assertEquals(hobby, rec.getString("F_HOBBY"));
        shadowOf(self).receiveResult(f.getIntent(), Activity.RESULT_OK, null);
        quiet(self, () -> hobby.equals(row(lv, R.string.info_hobby, false)));
        f = open(FilterActivity.class, tap(R.string.info_hobby, FilterActivity.class));
        // Reopening the filter marks the saved hobby as the checked item.
        assertEquals(1, ((ListView) f.findViewById(R.id.list)).getCheckedItemPosition());

        SelfInfoCommitActivity e = open(SelfInfoCommitActivity.class, tap(R.string.info_head, SelfInfoCommitActivity.class));
        e.findViewById(R.id.b1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent pick = shadowOf(e).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // An 8×8 PNG is written to a temp file, and its file Uri is returned as the picked image.
        File img = File.createTempFile("head", ".png");
        try (FileOutputStream out = new FileOutputStream(img)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(e).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        settle();
        e.findViewById(R.id.me_message_cancel_textview).performClick();
        assertTrue(waitFor(e::isFinishing));
        assertNotNull(server.account(phone).getString("photo"));
        // The server keeps the uploaded photo, and F_PHOTOURL becomes /upload/head/ followed by
        // the account's pid and .png.
        assertEquals("/upload/head/" + server.account(phone).getString("pid") + ".png", rec.getString("F_PHOTOURL"));
    }
}
