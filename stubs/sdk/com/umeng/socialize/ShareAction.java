package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for Umeng share's ShareAction: share hands the text and the image URL on as an
 * ACTION_SEND intent started from the Activity.
 */
public class ShareAction {

    private final Activity activity;
    private String text;
    private UMImage image;
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /**
     * The platform from setPlatform is ignored here: unlike Umeng, which shares to that platform,
     * this hands the text to any app taking ACTION_SEND.
     */
    public void share() {
        String content = text == null ? "" : text;
        if (image != null) {
            content = content + "\n" + image.getUrl();
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        activity.startActivity(intent);
    }
}
