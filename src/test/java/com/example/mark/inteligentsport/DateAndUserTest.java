/*
 * Checks Date's formatting and parsing against a table of inputs, then User's round trip through
 * preferences. Values written by RegisterActivity.writeToPrefs and User.putAttribute must come
 * back through User.init after the statics are cleared, and User.toDestroy must log out and reset
 * them.
 */
package com.example.mark.inteligentsport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.example.mark.inteligentsport.http.bean.A001_Rec;
import com.example.mark.inteligentsport.sys.Date;
import com.example.mark.inteligentsport.sys.Date.TYPE;
import com.example.mark.inteligentsport.sys.User;
import com.example.mark.inteligentsport.widget.activity.RegisterActivity;

import java.util.GregorianCalendar;
import org.junit.Test;

public class DateAndUserTest extends AppTestBase {

    @Test
    public void formatTimeByTypeAndMillis() {
        // Each row is type, input, expected; T6 takes 14 digits or 8 after trimming, while a wrong
        // length, other separators, T8 and null all give "".
        Object[][] cases = {
                {TYPE.T1, "20120828112813", "2012-08-28 11:28:13"}, {TYPE.T2, "20120828", "08/28"},
                {TYPE.T3, "20120828112813", "2012-08-28 11:28:13"}, {TYPE.T4, "20120828", "2012-08-28"},
                {TYPE.T5, "20120828", "2012.08.28"}, {TYPE.T7, "20120828-112813", "2012-08-28\r\n11:28:13"},
                {TYPE.T6, "20120828112813", "2012-08-28 11:28:13"}, {TYPE.T6, " 20120828 ", "2012-08-28"},
                {TYPE.T6, "2012082811", ""}, {TYPE.T4, "2012/08/28", ""}, {TYPE.T8, "20120828", ""}, {TYPE.T4, null, ""}};
        for (Object[] c : cases)
            assertEquals(c[0] + " " + c[1], c[2], Date.getFormatTime((TYPE) c[0], (String) c[1]));
        // GregorianCalendar months start at 0, so 7 is August.
        assertEquals(new GregorianCalendar(2012, 7, 28, 11, 28, 13).getTimeInMillis(),
                Date.getFormatMils("20120828112813", Date.O1));
        // Text that fails to parse gives -1.
        assertEquals(-1, Date.getFormatMils("Aug 2012", Date.O4));
    }

    @Test
    public void userIsStoredInPreferencesReloadedAndLoggedOut() {
        A001_Rec rec = JSON.parseObject(server.account("13800000000").getJSONObject("rec").toJSONString(), A001_Rec.class);
        // Kept as JSON so the reloaded record can be compared field by field.
        String stored = JSON.toJSONString(rec);
        RegisterActivity.writeToPrefs("100001", "sign", "13800000000", rec);
        User.config.setF_mygym("G002");
        User.config.setF_caridtip(true);
        User.putAttribute();

        // a new process: the statics are empty until User.init reloads them
        User.f_tel = User.f_pid = User.f_sign = null;
        User.a001_rec = null;
        User.config = null;
        User.init();
        assertEquals("13800000000 100001 sign", User.f_tel + " " + User.f_pid + " " + User.f_sign);
        assertEquals(stored, JSON.toJSONString(User.a001_rec));
        assertEquals("G002", User.config.getF_mygym());
        assertTrue(User.config.getF_caridtip());

        User.toDestroy();
        assertFalse(User.isOnline());
        assertNull(User.f_tel);
        // After toDestroy the record object is kept but emptied, and the config flags fall back to
        // false.
        assertNull(User.a001_rec.getF_NICKNAME());
        assertFalse(User.config.getF_caridtip());
    }
}
