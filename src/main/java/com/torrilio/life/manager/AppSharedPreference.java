/*
 * Provides static getters and setters over two private preference files: "user" holds the profile
 * values (id, name, number, email, admin flag, current user), and "userNotify" holds one
 * notification id. Each setter opens an editor, writes a single key and commits it synchronously.
 * String getters return null when a key was never written, and getisAdmin returns 0. clearAll
 * empties only the "user" file, so the notification id survives it.
 */
package com.torrilio.life.manager;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSharedPreference
{
    /**
     * These two constants are used as preference file names, not as key prefixes.
     */
    private static final String USER_NOTIFIACTION = "userNotify";
    private static final String USER_PREFIX = "user";
    private static final String PREF_USER_PASSWORD= "userpassword";
    private static final String PREF_USER_NAME = "username";
    /**
     * MODE_PRIVATE keeps the file readable only by this app; this helper is package-private, so
     * outside callers use the typed methods.
     */
    static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Only the username is written, under the key "UserName" that getUserName and hasUser read. The
     * password argument is not stored.
     */
    public static void setUser(Context context, String username, String password) {
        SharedPreferences.Editor editor = getSharedPreferences(context, USER_PREFIX).edit();
        editor.putString(USER_NAME, username);
        // commit writes to disk on the calling thread and returns a success flag, which is ignored
        // here.
        editor.commit();
    }

    public static String getUserName(Context ctx) {
        // Reads the "UserName" key, which is the key setUser and setUserName write.
        return getSharedPreferences(ctx, USER_PREFIX).getString(USER_NAME, null);
    }

    public static Boolean hasUser(Context ctx) {
        String userName = getUserName(ctx);
        // Null or empty both count as no user: "" gives false, "a" gives true.
        return userName == null || userName.length() == 0 ? false : true;
    }

    /**
     * Removes every key in the "user" file (id, name, email, number, admin flag), but not the
     * notification id stored in "userNotify".
     */
    public static void clearAll(Context context)
    {
        SharedPreferences.Editor editor = getSharedPreferences(context, USER_PREFIX).edit();
        editor.clear();
        editor.commit();
    }

    public static void setNotifiactionID(Context context, String notification)
    {
        SharedPreferences.Editor editor = getSharedPreferences(context, USER_NOTIFIACTION).edit();
        editor.putString(KEY_NOTIFYID, notification);
        editor.commit();
    }

    public static String getNotifiactionID(Context ctx) {
        return getSharedPreferences(ctx, USER_NOTIFIACTION).getString(KEY_NOTIFYID, null);
    }


    public static final String KEY_USERID =    "userID";
    public static final   String KEY_EMAIL =     "emailID";
    /**
     * No method in this class writes this key, so getCurrentUser returns a value stored by other
     * code or null.
     */
    public static final String CURRENT_User =   "currentUser";
    public static final String USER_NAME =       "UserName";
    public static final String USER_NUMBER =    "UserNumber";
    public  static final String KEY_ISADMIN = "isAdmin";
    public  static final String KEY_NOTIFYID = "NotifyID";



    public static void setUserID(Context context,String id)
    {
        SharedPreferences.Editor editor = getSharedPreferences(context, USER_PREFIX).edit();
        editor.putString(KEY_USERID, id);
        editor.commit();
    }

    public static void setUserName(Context context,String userName)
    {
        SharedPreferences.Editor editor = getSharedPreferences(context, USER_PREFIX).edit();
        editor.putString(USER_NAME, userName);
        editor.commit();
    }
   /**
    * Reads the same key as getUserName and returns the same value.
    */
   public static String getCUserName(Context ctx) {
       return getSharedPreferences(ctx, USER_PREFIX).getString(USER_NAME, null);
   }
   public static void setUserNumber(Context context,String number) {
       SharedPreferences.Editor editor = getSharedPreferences(context, USER_PREFIX).edit();
       editor.putString(USER_NUMBER, number);
       editor.commit();
   }
    public static void setUserEmail(Context context,String email) {
        SharedPreferences.Editor editor = getSharedPreferences(context, USER_PREFIX).edit();
        editor.putString(KEY_EMAIL, email);
        editor.commit();
    }

   public static void setIsAdmin(Context context, int id)
   {

       SharedPreferences.Editor editor = getSharedPreferences(context, USER_PREFIX).edit();
       editor.putInt(KEY_ISADMIN, id);
       editor.commit();
   }

   /**
    * Returns 0 when setIsAdmin has never been called or after clearAll.
    */
   public static Integer getisAdmin(Context ctx)
   {
       return getSharedPreferences(ctx, USER_PREFIX).getInt(KEY_ISADMIN, 0);

   }
    public static String getUserEmail(Context ctx) {
        return getSharedPreferences(ctx, USER_PREFIX).getString(KEY_EMAIL, null);

    }
    public static String getUserNumber(Context ctx) {
        return getSharedPreferences(ctx, USER_PREFIX).getString(USER_NUMBER, null);

    }
    public static String getCurrentUser(Context ctx) {
        return getSharedPreferences(ctx, USER_PREFIX).getString(CURRENT_User, null);
    }



    /**
     * Despite the name, this returns the stored id string itself, or null when it is unset, not a
     * boolean.
     */
    public static String hasUserID(Context ctx)
    {
        return   AppSharedPreference.getUserID(ctx);
    }
    /**
     * Delegates to getCurrentUser and returns its stored string or null.
     */
    public static String hasWhichUser(Context ctx)
    {

        return AppSharedPreference.getCurrentUser(ctx);
    }

    public static String getUserID(Context ctx) {
        return getSharedPreferences(ctx, USER_PREFIX).getString(KEY_USERID, null);
    }

}
