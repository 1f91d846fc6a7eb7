/*
 * Declares the storage operations for download records: add, delete, update progress, and look up
 * by id, by file name or all at once. Callers can resume or list downloads without knowing how the
 * records are stored.
 */
package com.normezo.education.db;

import com.normezo.education.bean.FileInfo;

import java.util.List;

/**
 * 未完成下载的数据访问接口，一条记录即一个尚未下载完的文件，下载完成后删除
 */

public interface DownloadFileDAO {

    void insertFileInfo(FileInfo fileInfo);

    void deleteFileInfo(String id);

    /**
     * 更新文件总长度与已下载长度（字节）
     */
    void updateFileInfo(String id, int length, int finished);

    /**
     * 按课程id查询，没有记录时返回null
     */
    FileInfo getFileInfo(String id);

    List<FileInfo> getAllFileInfo();

    /**
     * 该文件名是否仍有未完成的下载
     *
     * @param threadId 下载线程序号，单线程下载恒为0，不参与查询
     */
    boolean isExists(String fileName, int threadId);
}
