/*
 * Downloads one URL in the background into a file, named by the second parameter, inside a
 * WDYDownLoad folder on external storage. It reports start, percent progress and the outcome to an
 * optional listener on the main thread. If a file with that name already exists, no download
 * happens; otherwise the data goes to a .tmp file that is renamed on success and deleted on
 * failure.
 */
package com.base.library.network;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载到 SD 卡 WDYDownLoad 目录；execute(url, fileName)
 */
public class DownLoadUtil extends AsyncTask<String, Integer, String> {

    private DownloadLister downloadLister;
    /**
     * Set on the worker thread when the target file already exists, then read in onPostExecute to
     * choose onIsHave over onSucceed.
     */
    private boolean isHave;

    public void setDownloadLister(DownloadLister downloadLister) {
        this.downloadLister = downloadLister;
    }

    @Override
    protected void onPreExecute() {
        if (downloadLister != null) {
            downloadLister.onStart();
        }
    }

    @Override
    protected String doInBackground(String... params) {
        // params[0] is the URL and params[1] is the file name.
        File dir = new File(Environment.getExternalStorageDirectory(), "WDYDownLoad");
        File file = new File(dir, params[1]);
        if (file.exists()) {
            isHave = true;
            return file.getPath();
        }
        // Writing under a temporary name stops a partial download from passing the exists check
        // above on a later run.
        File temp = new File(dir, params[1] + ".tmp");
        try {
            dir.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(params[0]).openConnection();
            int length = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(temp);
            byte[] buffer = new byte[8192];
            long total = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                total += n;
                // Progress is published only when the server sent a content length; 4096 of 16384
                // bytes gives 25. Because total is a long, total * 100 does not overflow for files
                // over about 21 MB.
                if (length > 0) {
                    publishProgress((int) (total * 100 / length));
                }
            }
            out.close();
            in.close();
            connection.disconnect();
            // A failed rename falls through to the delete and the null result, the same as an
            // exception.
            if (temp.renameTo(file)) {
                return file.getPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on every failure path, so no partial file is left for the next attempt.
        temp.delete();
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (downloadLister != null) {
            downloadLister.onProgress(values[0]);
        }
    }

    @Override
    protected void onPostExecute(String path) {
        // Without a listener the result is dropped.
        if (downloadLister == null) {
            return;
        }
        if (isHave) {
            downloadLister.onIsHave();
        } else if (path == null) {
            downloadLister.onCancel();
        } else {
            downloadLister.onSucceed(path);
        }
    }

    /**
     * 下载回调，onProgress 为百分比，下载失败时 onCancel
     */
    public interface DownloadLister {
        void onStart();

        void onIsHave();

        void onProgress(int progress);

        void onSucceed(String path);

        void onCancel();
    }
}
