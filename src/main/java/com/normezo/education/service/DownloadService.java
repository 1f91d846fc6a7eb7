/*
 * Downloads course files on background threads and resumes from the byte count kept in the
 * download database. onStartCommand starts one DownloadTask per file id, or flags a running one to
 * pause; the shared tasks map stops a second start for the same id from spawning another thread.
 * Each task requests a byte Range when bytes are already saved, writes into a RandomAccessFile at
 * that offset, saves progress and posts ACTION_UPDATE at most once per 500 ms, then on completion
 * deletes the database row and posts ACTION_FINISH. Pause and failure both save length and
 * finished so a later start resumes.
 */
package com.normezo.education.service;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.base.library.util.WDYLog;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.FileInfo;
import com.normezo.education.db.DownloadFileDAO;
import com.normezo.education.db.DownloadFileDaoImpl;
import com.normezo.education.util.DownloadNotification;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程视频下载服务，支持暂停与断点续传
 * <p>
 * ACTION_START 开始或继续下载，ACTION_END 暂停；进度以字节经 EventBus 发出 DownloadNotification
 */

public class DownloadService extends Service {
    /**
     * 正在下载的任务，以课程id为键
     */
    private Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    /**
     * Created in onCreate, before any onStartCommand, and shared by every task thread.
     */
    private DownloadFileDAO fileDAO;

    /**
     * 下载根目录
     */
    public static String getDownloadPath() {
        return Environment.getExternalStorageDirectory() + "/WDYDownLoad/";
    }

    /**
     * 当前用户的视频目录
     */
    public static String getNextDownloadPath() {
        // Read when a task is created, so a task keeps writing into the directory of the user who
        // was current when it began.
        return getDownloadPath() + MyApplication.getUserBean().getMobile() + "/";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        fileDAO = new DownloadFileDaoImpl(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FileInfo fileInfo = (FileInfo) intent.getSerializableExtra("fileInfo");
        // Looked up once because both actions need the running task for this id.
        DownloadTask task = tasks.get(fileInfo.getId());
        if ("ACTION_START".equals(intent.getAction())) {
            // 同一课程正在下载时不重复开始
            if (task == null) {
                task = new DownloadTask(fileInfo, getNextDownloadPath());
                tasks.put(fileInfo.getId(), task);
                new Thread(task).start();
            }
        } else if ("ACTION_END".equals(intent.getAction())) {
            if (task != null) {
                // The download thread checks this volatile flag on its next read and returns after
                // saving progress; removing the entry now lets a later ACTION_START create a new
                // task.
                task.isPause = true;
                tasks.remove(fileInfo.getId());
            }
        }
        // The system does not restart the service after killing it; an interrupted download
        // continues only when ACTION_START is sent again.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service; binding returns no interface.
        return null;
    }

    /**
     * 下载线程：从数据库记录的已下载长度处续传
     */
    private class DownloadTask implements Runnable {
        private FileInfo fileInfo;
        private String path;
        /**
         * Set by the thread running onStartCommand and read by the download thread on each loop
         * pass, hence volatile.
         */
        volatile boolean isPause = false;

        DownloadTask(FileInfo fileInfo, String path) {
            this.fileInfo = fileInfo;
            this.path = path;
        }

        @Override
        public void run() {
            FileInfo saved = fileDAO.getFileInfo(fileInfo.getId());
            // No saved row means a fresh download from byte 0.
            int finished = saved == null ? 0 : saved.getFinished();
            int length = 0;
            HttpURLConnection conn = null;
            RandomAccessFile raf = null;
            try {
                conn = (HttpURLConnection) new URL(fileInfo.getUrl()).openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(10000);
                // Example: with 1000 bytes saved the header is bytes=1000- and a server that
                // honours it answers 206 with the remaining bytes.
                if (finished > 0) {
                    conn.setRequestProperty("Range", "bytes=" + finished + "-");
                }
                // A 200 means the body is the whole file, so writing restarts at byte 0; any code
                // other than 200 or 206 is treated as a failure.
                int code = conn.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    // 服务器返回了整个文件，从头下载
                    finished = 0;
                } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                    throw new IOException("HTTP " + code);
                }
                // The content length covers only the body, so the saved offset is added: 1000
                // saved plus a 4000-byte 206 body gives a total length of 5000.
                length = finished + conn.getContentLength();
                fileInfo.setLength(length);
                fileInfo.setFinished(finished);
                // Insert on the first run and update when resuming, keeping one row per id.
                if (saved == null) {
                    fileDAO.insertFileInfo(fileInfo);
                } else {
                    fileDAO.updateFileInfo(fileInfo.getId(), length, finished);
                }
                File dir = new File(path);
                dir.mkdirs();
                raf = new RandomAccessFile(new File(dir, fileInfo.getFileName()), "rw");
                // Cuts the file back to finished, dropping bytes written after the last saved
                // count or left over before a 200 restart, so appending starts exactly at the
                // counted length.
                raf.setLength(finished);
                raf.seek(finished);
                InputStream input = conn.getInputStream();
                byte[] buffer = new byte[4096];
                long time = System.currentTimeMillis();
                int len;
                while ((len = input.read(buffer)) != -1) {
                    // 暂停时丢弃本次读到的数据，保存已写入的长度
                    if (isPause) {
                        fileDAO.updateFileInfo(fileInfo.getId(), length, finished);
                        return;
                    }
                    raf.write(buffer, 0, len);
                    finished += len;
                    // Throttles database writes and EventBus posts to once more than 500 ms have
                    // passed since the last; finished is a byte count, not a percentage.
                    if (System.currentTimeMillis() - time > 500) {
                        time = System.currentTimeMillis();
                        fileDAO.updateFileInfo(fileInfo.getId(), length, finished);
                        EventBus.getDefault().post(new DownloadNotification("ACTION_UPDATE", finished, fileInfo.getId(), fileInfo.getUrl()));
                    }
                }
                // A completed file no longer needs a resume row.
                fileDAO.deleteFileInfo(fileInfo.getId());
                // The two-argument remove deletes the entry only if it still maps to this task, so
                // a newer task started for the same id after a pause is left in place.
                tasks.remove(fileInfo.getId(), this);
                fileInfo.setFinished(finished);
                DownloadNotification notification = new DownloadNotification("ACTION_FINISH", finished, fileInfo.getId(), fileInfo.getUrl());
                notification.setFileInfo(fileInfo);
                EventBus.getDefault().post(notification);
            } catch (IOException e) {
                WDYLog.e("下载失败", fileInfo.getFileName() + " " + e);
                // length is still 0 when the failure came before the response was read, and then
                // no row is written; otherwise the written byte count is kept for resuming.
                if (length > 0) {
                    fileDAO.updateFileInfo(fileInfo.getId(), length, finished);
                }
                tasks.remove(fileInfo.getId(), this);
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
                try {
                    if (raf != null) {
                        raf.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
