/*
 * Describes one course file download. The id, address, file name and cover are fixed by the
 * constructor; the byte length, downloaded byte count and active-download flag change while the
 * download runs. It is Serializable so it can travel in an Intent or Bundle.
 */
package com.normezo.education.bean;

import java.io.Serializable;

/**
 * 下载文件bean
 */

public class FileInfo implements Serializable {
    /**
     * 课程id
     */
    private String id;
    private String url;
    private String fileName;
    /**
     * 文件总长度与已下载长度，单位为字节
     */
    private int length;
    /**
     * Both counts are int, so sizes stop at Integer.MAX_VALUE bytes, just under 2 GiB.
     */
    private int finished;
    /**
     * 课程封面
     */
    private String img;
    /**
     * 是否正在下载
     */
    private boolean lock;

    public FileInfo(String id, String url, String fileName, int length, int finished, String img) {
        this.id = id;
        this.url = url;
        this.fileName = fileName;
        this.length = length;
        this.finished = finished;
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public String getImg() {
        return img;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }
}
