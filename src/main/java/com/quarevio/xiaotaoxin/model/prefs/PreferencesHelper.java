/*
 * Empty preferences contract; ImplPreferencesHelper is its implementation.
 */
package com.quarevio.xiaotaoxin.model.prefs;

public interface PreferencesHelper {
}
