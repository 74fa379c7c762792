package com.kepler.jd.Listener;

/**
 * Stand-in for the JD Kepler SDK's OpenAppAction: status 0 opened, 3 no JD app, other values
 * failed.
 */
public interface OpenAppAction {

    void onStatus(int status, String msg);
}
