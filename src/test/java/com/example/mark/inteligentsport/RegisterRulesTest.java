/*
 * Tests RegisterActivity's input checks in its three modes, each chosen by the title it is opened
 * with: register, forgotten password and change password. refuses() fills five fields for each
 * case, clicks a button and asserts the expected toast. It also asserts that the server's accounts
 * and codes are unchanged and that the screen stays open. code() first obtains a real code for a
 * phone, so later cases can hold the code valid while testing the other rules.
 */
package com.example.mark.inteligentsport;

import static com.example.mark.inteligentsport.AccountTest.*;
import static org.junit.Assert.*;

import android.widget.CheckBox;

import com.example.mark.inteligentsport.widget.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** RegisterActivity's checks in its three modes: a refused input tells the user and sends nothing. */
public class RegisterRulesTest extends AppTestBase {
    static final String PHONE = "请输入正确手机号", CODE = "请输入6位验证码", LEN = "请输入4-13位密码,可以包含数字,字母,符号",
            SAME = "两次密码不一致";

    /** Each case: phone, code, old, new, confirm, the message; the agreement box ticked unless the mode hides it. */
    private static void refuses(RegisterActivity r, int button, String[]... cases) {
        for (String[] c : cases) {
            // This snapshot of accounts plus codes must match after the click, so any request that
            // changed server state fails the case.
            String before = server.accounts.toJSONString() + server.codes;
            // The order of ids matches a case's columns: phone, code, old password, new password,
            // confirmation.
            int[] ids = {R.id.me1, R.id.me2, R.id.me5, R.id.me3, R.id.me4};
            for (int i = 0; i < ids.length; i++) type(r, ids[i], c[i]);
            // The toast is reset first, so the asserted text can only come from this click.
            ShadowToast.reset();
            r.findViewById(button).performClick();
            settle();
            // The case's fields joined with slashes form the failure message, which names the case
            // that failed.
            assertEquals(String.join("/", c), c[5], ShadowToast.getTextOfLatestToast());
            assertEquals(before, server.accounts.toJSONString() + server.codes);
            assertFalse(r.isFinishing());
        }
    }

    private static String code(RegisterActivity r, String phone) {
        type(r, R.id.me1, phone);
        r.findViewById(R.id.b1).performClick();
        // Waits until the server holds a code for this phone, then returns that code.
        assertTrue(waitFor(() -> server.codes.containsKey(phone)));
        settle();
        return server.codes.getString(phone);
    }

    @Test
    public void registerMode() {
        RegisterActivity r = open(RegisterActivity.class, R.string.info_register);
        String p = newPhone();
        // Both 12345678901 and a 10-digit number are refused before any code is sent.
        refuses(r, R.id.b1, new String[]{"12345678901", "", "", "", "", PHONE}, new String[]{"1380000000", "", "", "", "", PHONE});
        String k = code(r, p);
        ((CheckBox) r.findViewById(R.id.reg_checkbox)).setChecked(true);
        // The code must be six digits, so 12345 and abcdef are refused. The new password must be 4
        // to 13 characters, so 3 and 14 are refused. Both passwords must match.
        refuses(r, R.id.b2, new String[]{"12345678901", k, "", "abcd", "abcd", PHONE},
                new String[]{p, "12345", "", "abcd", "abcd", CODE}, new String[]{p, "abcdef", "", "abcd", "abcd", CODE},
                new String[]{p, k, "", "abc", "abc", LEN}, new String[]{p, k, "", "abcdefghijklmn", "abcdefghijklmn", LEN},
                new String[]{p, k, "", "abcd", "abce", SAME});
        ((CheckBox) r.findViewById(R.id.reg_checkbox)).setChecked(false);
        // With every field valid, the unticked agreement box is the only reason left to refuse.
        refuses(r, R.id.b2, new String[]{p, k, "", "abcd", "abcd", "必须同意用户协议才能注册"});
    }

    @Test
    public void forgotMode() {
        String p = newUser();
        RegisterActivity r = open(RegisterActivity.class, R.string.password_forget);
        String k = code(r, p);
        refuses(r, R.id.b2, new String[]{"1280000000", k, "", "abcd", "abcd", PHONE},
                new String[]{p, "12a456", "", "abcd", "abcd", CODE},
                new String[]{p, k, "", "abc", "abcd", LEN}, new String[]{p, k, "", "abcd", "abcde", SAME});
    }

    @Test
    public void changeMode() {
        newUser();
        RegisterActivity r = open(RegisterActivity.class, R.string.info_password);
        // Old-password length is checked first, then new-password length and matching, and finally
        // the new password must differ from the old one.
        refuses(r, R.id.b2, new String[]{"", "", "abc", "abcd", "abcd", "请输入4-13位旧密码,可以包含数字,字母,符号"},
                new String[]{"", "", "pass1234", "abcdefghijklmn", "abcdefghijklmn", LEN},
                new String[]{"", "", "pass1234", "abcd", "abcdx", SAME},
                new String[]{"", "", "pass1234", "pass1234", "pass1234", "旧密码和新密码不能相同"});
    }
}
