package com.quarevio.xiaotaoxin.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.quarevio.xiaotaoxin.utils.DownloadUtil;
import com.quarevio.xiaotaoxin.utils.FileUtil;

/**
 * Bound download service. startDownLoad saves a file under FileUtil.SDPATH and reports through a
 * broadcast with the action the screen passed: extra "state" is "loading" (with "progress" in
 * percent) or "success" (with "downPath"). The screen acts on the file itself: SettingActivity
 * installs the APK, CustomActivity puts the image into the gallery.
 */
public class DownLoadService extends Service {

    /**
     * One binder for all bound clients; getService gives each of them this same instance.
     */
    private DownLoadBinder binder = new DownLoadBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Returns at once. Broadcasts are sent later from OkHttp's background thread, each a new
     * Intent with only the given action.
     */
    public void startDownLoad(String url, String fileName, final String action) {
        DownloadUtil.get().download(url, FileUtil.SDPATH, fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String file) {
                Intent intent = new Intent(action);
                intent.putExtra("state", "success");
                intent.putExtra("downPath", file);
                sendBroadcast(intent);
            }

            @Override
            public void onDownloading(int progress) {
                Intent intent = new Intent(action);
                intent.putExtra("state", "loading");
                // 0 to 100. Sent only when the server gives a content length.
                intent.putExtra("progress", progress);
                sendBroadcast(intent);
            }

            // The screens have no failure state; nothing is sent.
            @Override
            public void onDownloadFailed(Exception e) {
            }
        });
    }

    /**
     * Lets a bound screen call startDownLoad directly. This works only within the same process.
     */
    public class DownLoadBinder extends Binder {
        public DownLoadService getService() {
            return DownLoadService.this;
        }
    }
}
