/*
 * Stores download records in download_info through DownloadDBHelper. Each write runs one statement
 * with bound arguments, and the three lookups share query, which copies each result row into a
 * FileInfo.
 */
package com.normezo.education.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.normezo.education.bean.FileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 未完成下载的数据访问实现，SQLite存储；每次操作后关闭数据库，同一实例的操作依次进行
 */

public class DownloadFileDaoImpl implements DownloadFileDAO {
    private DownloadDBHelper helper;

    public DownloadFileDaoImpl(Context context) {
        helper = new DownloadDBHelper(context);
    }

    @Override
    public synchronized void insertFileInfo(FileInfo fileInfo) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Insert-or-replace keeps one row per id: inserting an id that is already present
        // overwrites the whole row with the values passed in.
        db.execSQL("insert or replace into download_info(id, url, file_name, length, finished, img) values(?, ?, ?, ?, ?, ?)",
                new Object[]{fileInfo.getId(), fileInfo.getUrl(), fileInfo.getFileName(), fileInfo.getLength(), fileInfo.getFinished(), fileInfo.getImg()});
        db.close();
    }

    @Override
    public synchronized void deleteFileInfo(String id) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Deleting an id with no row changes nothing and raises no error.
        db.execSQL("delete from download_info where id = ?", new Object[]{id});
        db.close();
    }

    @Override
    public synchronized void updateFileInfo(String id, int length, int finished) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Only length and finished change; url, file name and image stay as inserted. When no row
        // has this id, nothing is updated.
        db.execSQL("update download_info set length = ?, finished = ? where id = ?", new Object[]{length, finished, id});
        db.close();
    }

    @Override
    public synchronized FileInfo getFileInfo(String id) {
        List<FileInfo> list = query("select * from download_info where id = ?", new String[]{id});
        // Since id is the primary key, at most one row matches; that row is returned, or null when
        // there is none.
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public synchronized List<FileInfo> getAllFileInfo() {
        // Null arguments are allowed here because the statement has no placeholders.
        return query("select * from download_info", null);
    }

    @Override
    public synchronized boolean isExists(String fileName, int threadId) {
        // Matches on file name only, so several ids sharing one name still give true.
        return !query("select * from download_info where file_name = ?", new String[]{fileName}).isEmpty();
    }

    private List<FileInfo> query(String sql, String[] args) {
        List<FileInfo> list = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, args);
        // Columns are read by name, so their order in the table does not matter.
        while (cursor.moveToNext()) {
            list.add(new FileInfo(cursor.getString(cursor.getColumnIndex("id")),
                    cursor.getString(cursor.getColumnIndex("url")),
                    cursor.getString(cursor.getColumnIndex("file_name")),
                    cursor.getInt(cursor.getColumnIndex("length")),
                    cursor.getInt(cursor.getColumnIndex("finished")),
                    cursor.getString(cursor.getColumnIndex("img"))));
        }
        cursor.close();
        db.close();
        return list;
    }
}
