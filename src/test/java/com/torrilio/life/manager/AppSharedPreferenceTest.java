/*
 * Checks, against Robolectric's application context, that AppSharedPreference reports a user once
 * setUser stores one, and that clearAll drops the user, the user ID and the admin flag but keeps
 * the notification ID.
 */
package com.torrilio.life.manager;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppSharedPreferenceTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedUserIsSeenUntilCleared() {
        // A fresh test starts with no stored user, so hasUser is false before setUser runs.
        assertFalse(AppSharedPreference.hasUser(context));
        AppSharedPreference.setUser(context, "Asha", "secret");
        assertTrue(AppSharedPreference.hasUser(context));
        assertEquals("Asha", AppSharedPreference.getUserName(context));

        AppSharedPreference.setUserID(context, "12");
        AppSharedPreference.setIsAdmin(context, 1);
        AppSharedPreference.setNotifiactionID(context, "7");
        // The notification ID still reads "7" after clearAll, so clearing leaves it in place, and
        // the admin flag reads back as 0 rather than null.
        AppSharedPreference.clearAll(context);
        assertFalse(AppSharedPreference.hasUser(context));
        assertNull(AppSharedPreference.getUserID(context));
        assertEquals(0, AppSharedPreference.getisAdmin(context).intValue());
        assertEquals("7", AppSharedPreference.getNotifiactionID(context));
    }
}
