/*
 * Opens the app's private SharedPreferences file "vip_sp" through the Application singleton and
 * keeps it as the store behind this PreferencesHelper implementation.
 */
package com.quarevio.xiaotaoxin.model.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarevio.xiaotaoxin.Application;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {
    private static final String SHAREDPREFERENCES_NAME = "vip_sp";
    private final SharedPreferences mSPrefs;

    @Inject
    public ImplPreferencesHelper() {
        // Application.getInstance() must already return the running application when this
        // constructor runs.
        mSPrefs = Application.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
