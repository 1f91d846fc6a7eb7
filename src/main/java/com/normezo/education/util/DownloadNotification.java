/*
 * Carries a download event as an action string plus either a FileInfo or progress details. The
 * first constructor fills only fileInfo and action. The second fills action, finished, id and url
 * and leaves fileInfo null, so readers must check which form they received.
 */
package com.normezo.education.util;

import com.normezo.education.bean.FileInfo;

public class DownloadNotification {
    String id;
    FileInfo fileInfo;
    String url;
    String action;
    int finished;


    public DownloadNotification(FileInfo fileInfo, String action) {
        this.fileInfo = fileInfo;
        this.action = action;
    }


    /**
     * finished is stored as given, with no range check.
     */
    public DownloadNotification(String action, int finished, String id, String url) {
        this.action = action;
        this.finished = finished;
        this.id = id;
        this.url = url;
    }

    public FileInfo getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(FileInfo fileInfo) {
        this.fileInfo = fileInfo;
    }

    public String getAction() {
        return action;
    }

    public int getFinished() {
        return finished;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
