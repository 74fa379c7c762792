package com.kepler.jd.sdk.bean;

/**
 * Stand-in for the JD Kepler SDK's KeplerAttachParameter (extra parameters of a JD page; none
 * are set by the app).
 */
public class KeplerAttachParameter {
}
