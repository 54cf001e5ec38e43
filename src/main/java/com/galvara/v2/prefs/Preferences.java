/*
 * Stores and reads string settings in the app's private SharedPreferences file, named after the
 * package.
 */
package com.galvara.v2.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void savePreferences(Context context, String key, String value) {
        // apply writes to disk in the background; reads in the same process see the value at once.
        preferences(context).edit().putString(key, value).apply();
    }

    public static String loadPreferences(Context context, String key) {
        // A key never saved yields an empty string.
        return preferences(context).getString(key, "");
    }
}
