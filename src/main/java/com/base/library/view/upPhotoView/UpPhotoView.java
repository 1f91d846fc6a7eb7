/*
 * Lets the user pick images either by taking a photo or from the device gallery, and delivers each
 * chosen file path to onPhotoLinear. showView offers the two choices; each asks the host activity
 * for a permission, then starts an activity for a result, and the host must forward
 * onActivityResult to ActivityResult to finish the flow. For the gallery, all image paths are
 * queried from MediaStore newest first and handed to ShowImageActivity, while a static onPhotoList
 * waits to receive the picked list; for the camera, the returned bitmap is written to a JPEG in
 * the cache directory.
 */
package com.base.library.view.upPhotoView;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.base.library.activity.BaseActivity;
import com.base.library.listen.OnPermissionListen;
import com.base.library.view.systemPhotoAlbum.ShowImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片：拍照或从相册(ShowImageActivity)选择，选中图片的本地路径通过 onPhotoLinear 返回；
 * 需要在 Activity 的 onActivityResult 中调用 ActivityResult
 */
public class UpPhotoView {

    public interface onPhotoLinear {
        void selectPhoto(String path);
    }

    public interface onPhotoList {
        void selectPhoto(List<String> list);
    }

    private static final int REQUEST_CAMERA = 1601;
    private static final int REQUEST_ALBUM = 1602;
    // ShowImageActivity 确认选择时返回的 resultCode
    private static final int RESULT_ALBUM = 620;

    /**
     * Static so it can be reached through getOnPhotoList without a reference to this object; it is
     * set only while a gallery request is open and is cleared when that request's result arrives.
     */
    private static onPhotoList onPhotoList;

    private BaseActivity activity;
    private onPhotoLinear onPhotoLinear;
    /**
     * Picks reported through onPhotoList for the current gallery request; null until a list
     * arrives.
     */
    private List<String> albumPaths;

    public UpPhotoView(BaseActivity activity) {
        this.activity = activity;
    }

    public static onPhotoList getOnPhotoList() {
        return onPhotoList;
    }

    public void setOnPhotoLinear(onPhotoLinear onPhotoLinear) {
        this.onPhotoLinear = onPhotoLinear;
    }

    public void showView() {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index into the items array: 0 is the camera entry, 1 the
                        // gallery.
                        if (which == 0)
                            camera();
                        else
                            album();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void camera() {
        checkPermission(Manifest.permission.CAMERA, new Runnable() {
            @Override
            public void run() {
                try {
                    activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "没有可用的相机", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void album() {
        checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, new Runnable() {
            @Override
            public void run() {
                ArrayList<String> paths = new ArrayList<>();
                // Column 0 is DATA, the file path; sorting by DATE_MODIFIED descending puts the
                // newest images first. A null cursor leaves the list empty, and the picker is
                // still opened.
                Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
                if (cursor != null) {
                    while (cursor.moveToNext())
                        paths.add(cursor.getString(0));
                    cursor.close();
                }
                // Clear picks from any earlier request before installing a fresh receiver, so a
                // cancelled pick cannot replay old paths.
                albumPaths = null;
                onPhotoList = new onPhotoList() {
                    @Override
                    public void selectPhoto(List<String> list) {
                        albumPaths = list;
                    }
                };
                Intent intent = new Intent(activity, ShowImageActivity.class);
                intent.putStringArrayListExtra("data", paths);
                activity.startActivityForResult(intent, REQUEST_ALBUM);
            }
        });
    }

    private void checkPermission(String permission, final Runnable granted) {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(permission);
        activity.checkPermission(permissions, new OnPermissionListen() {
            @Override
            public void callBack(boolean isHave) {
                if (isHave)
                    granted.run();
                else
                    Toast.makeText(activity, "您没有权限", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 处理拍照和相册的返回结果，其它请求忽略
     */
    public void ActivityResult(int requestCode, int resultCode, Intent data) {
        // The static receiver is dropped whatever the result code, so nothing is kept after the
        // picker closes; paths are delivered only on RESULT_ALBUM, one selectPhoto call per path
        // in list order.
        if (requestCode == REQUEST_ALBUM) {
            onPhotoList = null;
            if (resultCode == RESULT_ALBUM && albumPaths != null && onPhotoLinear != null)
                for (String path : albumPaths)
                    onPhotoLinear.selectPhoto(path);
        } else if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK
                && data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            // 相机返回的预览图存为文件后返回路径
            File file = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            // The millisecond timestamp in the name keeps successive shots from overwriting each
            // other in the cache directory; if writing fails, only the toast is shown and the
            // listener is not called.
            try {
                FileOutputStream out = new FileOutputStream(file);
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                // The listener hears of the file only after the stream has closed, so the JPEG is
                // complete when the path is handed on.
                if (onPhotoLinear != null)
                    onPhotoLinear.selectPhoto(file.getAbsolutePath());
            } catch (IOException e) {
                Toast.makeText(activity, "图片保存失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
