/*
 * Creates and opens the download.db SQLite database. It holds the download_info table, with one
 * row per file keyed by a text id and columns for url, file name, total length, finished length
 * and image.
 */
package com.normezo.education.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 下载记录数据库
 */

public class DownloadDBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "download.db";
    private static final int VERSION = 1;

    public DownloadDBHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table download_info(id text primary key, url text, file_name text, length integer, finished integer, img text)");
    }

    /**
     * Left empty, so raising VERSION would leave the existing table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
