/*
 * A lazily created shared instance holds one OkHttpClient. download enqueues a GET and streams the
 * body to dir/name, telling the listener of progress, then success with the absolute path, or
 * failure.
 */
package com.quarevio.xiaotaoxin.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file with OkHttp and reports progress in percent. Callbacks come on OkHttp's thread.
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        // A plain client with OkHttp's default timeouts, built here rather than injected.
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url      the file to fetch
     * @param dir      the folder it is saved in
     * @param name     the file name in that folder
     * @param listener told of progress, success (with the path) and failure
     */
    public void download(String url, final String dir, final String name, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx status closes the body and reports an IOException carrying the code,
                // such as "HTTP 404", without touching the disk.
                if (!response.isSuccessful()) {
                    response.body().close();
                    listener.onDownloadFailed(new IOException("HTTP " + response.code()));
                    return;
                }
                File folder = new File(dir);
                if (!folder.exists()) {
                    // The result of mkdirs is not checked; if the folder cannot be made, opening
                    // the file below fails and goes to onDownloadFailed.
                    folder.mkdirs();
                }
                // An existing file of this name is overwritten from the start.
                File file = new File(folder, name);
                byte[] buf = new byte[2048];
                int len;
                // try-with-resources closes both streams whether the copy ends normally or with an
                // exception.
                try (InputStream is = response.body().byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    // OkHttp gives -1 when the server sends no length.
                    long total = response.body().contentLength();
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Without a known length no progress is sent, only success at the end.
                        // With a length, 3000 of 12000 bytes gives 3000*100/12000 = 25; sum is a
                        // long, so sum*100 does not overflow.
                        if (total > 0) {
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    fos.flush();
                    // Success is reported only after the whole body was written and flushed.
                    listener.onDownloadSuccess(file.getAbsolutePath());
                } catch (Exception e) {
                    // Any read, write or open error ends here; a partly written file is left on
                    // disk.
                    listener.onDownloadFailed(e);
                }
            }
        });
    }

    /**
     * All three callbacks run on OkHttp's worker thread; onDownloading may repeat the same percent
     * for several buffers.
     */
    public interface OnDownloadListener {

        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
