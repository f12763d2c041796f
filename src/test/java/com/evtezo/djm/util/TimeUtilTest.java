package com.evtezo.djm.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Times shown in lists and chats: relative for recent posts, by calendar day in chats. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void recentTimesAreRelative() {
        // Each offset has an extra second so the time sits just past a unit boundary: 5 min + 1 s
        // ago reads "5分钟前".
        long now = System.currentTimeMillis();
        // Twenty seconds ago counts as just now.
        assertEquals("刚刚", TimeUtil.formatRecentTime(context, now - 20 * 1000L));
        assertEquals("5分钟前", TimeUtil.formatRecentTime(context, now - 5 * 60 * 1000L - 1000));
        assertEquals("3小时前", TimeUtil.formatRecentTime(context, now - 3 * 3600 * 1000L - 1000));
        assertEquals("2天前", TimeUtil.formatRecentTime(context, now - 2 * 24 * 3600 * 1000L - 1000));
    }

    @Test
    public void olderPostsShowTheDate() {
        Calendar c = Calendar.getInstance();
        // Two years back is past the relative range, so the China-locale date yyyy-MM-dd is shown.
        c.add(Calendar.YEAR, -2);
        long then = c.getTimeInMillis();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(then),
                TimeUtil.formatRecentTime(context, then));
    }

    @Test
    public void chatTimesGoByCalendarDay() {
        // A time from today shows only hour and minute.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 5);
        assertEquals("00:05", TimeUtil.formatRelativeDayTime(context, today.getTimeInMillis()));
        // Yesterday is cloned from today's base, and 23:59 is its last minute, so it sits on the
        // day boundary.
        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 23);
        yesterday.set(Calendar.MINUTE, 59);
        assertEquals("昨天 23:59", TimeUtil.formatRelativeDayTime(context, yesterday.getTimeInMillis()));
    }

    @Test
    public void recordTimesAreSecondsToTheMinute() {
        // formatDateMinute takes seconds, so the expected text is built from seconds * 1000 ms.
        long seconds = 1700000000L;
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(seconds * 1000L),
                TimeUtil.formatDateMinute(seconds));
    }

    @Test
    public void aMarkFromAnEarlierDayHasExpired() {
        // Expiry goes by calendar day: a mark from now has not expired, but one from the same
        // moment a day earlier has.
        assertFalse(TimeUtil.isExpired(System.currentTimeMillis()));
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -1);
        assertTrue(TimeUtil.isExpired(c.getTimeInMillis()));
    }
}
