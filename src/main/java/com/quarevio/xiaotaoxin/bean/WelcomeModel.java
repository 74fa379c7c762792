package com.quarevio.xiaotaoxin.bean;

/**
 * Start-up data.
 */
public class WelcomeModel {
}
