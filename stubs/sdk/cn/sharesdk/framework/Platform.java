package cn.sharesdk.framework;

import android.content.Context;
import android.content.Intent;

import com.mob.MobSDK;

/**
 * Stand-in for MobTech ShareSDK's Platform: share hands the title, text and image URL on as an
 * ACTION_SEND intent started from the context given to MobSDK.init.
 */
public class Platform {

    /**
     * Real ShareSDK shares to the platform; this stub starts ACTION_SEND.
     */
    public void share(ShareParams sp) {
        String text = sp.text == null ? "" : sp.text;
        if (sp.imageUrl != null) {
            text = text + "\n" + sp.imageUrl;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, sp.title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Context context = MobSDK.getContext();
        context.startActivity(intent);
    }

    public static class ShareParams {

        private String title;
        private String text;
        private String imageUrl;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
