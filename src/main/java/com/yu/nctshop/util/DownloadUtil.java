/*
 * Downloads one file with OkHttp into a folder, reporting progress in percent; every callback
 * comes on the main thread.
 */
package com.yu.nctshop.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * get() always returns the same instance, so every download shares one OkHttpClient.
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * Every listener callback is posted through this handler on the main looper, so the UI can be
     * touched from it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * Returns at once, because enqueue runs the request on OkHttp's threads; the listener gets
     * onDownloading for each chunk, then onDownloadSuccess or onDownloadFailed.
     */
    public void download(String url, final String saveDir, final String fileName, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Writes saveDir/fileName and overwrites any file there; a missing folder makes
                // FileOutputStream throw, and that is reported as a failure.
                final File file = new File(saveDir, fileName);
                // The try-with-resources closes the body on every path, including an HTTP error.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx reply becomes a failure such as "HTTP 404" before anything is
                        // written.
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the size is unknown, and then progress stays 0.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            done += len;
                            // Multiplying in long avoids overflow on large files: a total of
                            // 200000 with 8192 done gives 819200/200000 = 4.
                            final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            // Posts once per chunk read, each carrying its own final copy of
                            // progress.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onDownloading(progress);
                                }
                            });
                        }
                    }
                    // Posted after both streams are closed, so the file is complete; it also comes
                    // after every progress post already queued.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess(file);
                        }
                    });
                } catch (IOException e) {
                    // A failure partway leaves the partly written file in place.
                    failed(listener, e);
                }
            }
        });
    }

    private void failed(final OnDownloadListener listener, final Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed(e);
            }
        });
    }

    public interface OnDownloadListener {

        void onDownloadSuccess(File file);

        /**
         * @param progress percent done, 0 to 100
         */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
