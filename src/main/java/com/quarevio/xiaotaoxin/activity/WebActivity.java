package com.quarevio.xiaotaoxin.activity;

/**
 * Plain web page: loads the "url" extra under the "name" extra as title, as WebShareActivity does.
 */
public class WebActivity extends WebShareActivity {
}
