/*
 * Composes a forum post with a title, a body and any number of pictures, and submits it through a
 * chain of asynchronous calls. Picked photos reach UpPhotoView through onActivityResult and are
 * appended to pathList, which ImageAdapter shares and displays. Send clears nameList and starts
 * upPicture(0): for each path it fetches an upload token, uploads the file under a generated name,
 * registers that name through setPictureName, then moves to the next index; when the index reaches
 * the list size, http sends the text with the comma-joined names.
 */
package com.normezo.education.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.activity.BaseActivity;
import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.base.library.util.WDYLog;
import com.base.library.view.upPhotoView.UpPhotoView;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.community.adapter.ImageAdapter;
import com.normezo.education.util.RefreshNotification;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;

import mobi.zendetro.business.common.api.result.SfmGetQiniuTokenResult;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExForumService;
import mobi.zendetro.exam.api.ExUserAccountService;
import mobi.zendetro.exam.api.result.ExForumPictureResult;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * 发帖：标题、内容和图片；图片逐张上传七牛并提交图片名，然后发帖
 */
public class SendPostActivity extends BaseActivity {

    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.et_comment)
    EditText etComment;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private UpPhotoView upPhotoView;
    private ArrayList<String> pathList = new ArrayList<>();  //选中图片的本地路径
    private ArrayList<String> nameList = new ArrayList<>();  //已提交的图片名
    /**
     * Holds pathList by reference, so adding a path and calling notifyDataSetChanged is enough to
     * show it.
     */
    private ImageAdapter adapter;
    private ExForumService exForumService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_post);
        ButterKnife.bind(this);
        setTitleName("发帖");
        setLeftLogo(R.drawable.deleted);
        exForumService = SfmServiceHandler.serviceOf(ExForumService.class);
        adapter = new ImageAdapter(this, pathList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Each pick appends one row through selectPhoto; the same path can be added twice, since
        // nothing checks for duplicates.
        upPhotoView = new UpPhotoView(this);
        upPhotoView.setOnPhotoLinear(new UpPhotoView.onPhotoLinear() {
            @Override
            public void selectPhoto(String path) {
                pathList.add(path);
                adapter.notifyDataSetChanged();
            }
        });
        setRightInit("发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shown here is dismissed only by an error branch or by http's onAfter,
                // because the upload steps leave onAfter empty.
                DialogUtil.show(SendPostActivity.this);
                // Cleared so a second send does not carry names from an earlier attempt; uploads
                // restart from index 0.
                nameList.clear();
                upPicture(0);
            }
        });
    }

    @OnClick(R.id.tv_add_picture)
    public void onClick() {
        upPhotoView.showView();
    }

    /**
     * 上传第 index 张图片：取七牛 token，上传，再把图片名提交给服务器；全部提交后发帖
     */
    private void upPicture(final int index) {
        // Base case of the recursion: with no pictures the size is 0 and the post goes out at
        // once; with three, indexes 0, 1 and 2 upload before index 3 lands here.
        if (index == pathList.size()) {
            http();
            return;
        }
        // E.g. user u1 at 123 ms gives u1_123; this same name is the token request argument, the
        // upload key and the value registered with the server.
        final String name = MyApplication.getUSER().getUserId() + "_" + System.currentTimeMillis();  //以userId_加时间戳为图片名字
        SfmServiceHandler.serviceOf(ExUserAccountService.class).getQiniuToken(new SfmResult<ControllerResult<SfmGetQiniuTokenResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<SfmGetQiniuTokenResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    // The path is read from pathList when the token arrives, so the list must not
                    // shrink during a send; the final null is the upload options.
                    new UploadManager().put(pathList.get(index), name, result.getResult().getUploadToken(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            WDYLog.i("七牛返回", key + "\n" + info);
                            // A failed upload ends the chain here: the dialog closes and neither
                            // later pictures nor the post are sent.
                            if (!info.isOK()) {
                                DialogUtil.dismiss();
                                Toast.makeText(SendPostActivity.this, "Error", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Only a successful upload advances, through server registration, to
                            // the next index.
                            setPictureName(index, name);
                        }
                    }, null);
                } else {
                    DialogUtil.dismiss();
                    CodeUtil.showToastShort(SendPostActivity.this, "" + result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                DialogUtil.dismiss();
                Toast.makeText(SendPostActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {

            }
        }, name);
    }

    /**
     * Registers an uploaded name with the server, reading only the error code of the result. On
     * success the name is appended to nameList and upPicture moves to index + 1, so nameList keeps
     * the upload order.
     */
    private void setPictureName(final int index, final String name) {
        exForumService.getForumPictureUrl(new SfmResult<ControllerResult<ExForumPictureResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExForumPictureResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    nameList.add(name);
                    upPicture(index + 1);
                } else {
                    DialogUtil.dismiss();
                    CodeUtil.showToastShort(SendPostActivity.this, "" + result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                DialogUtil.dismiss();
                Toast.makeText(SendPostActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {

            }
        }, name);
    }

    /**
     * 参数按位置对应服务端的 forumName、forumContent、pictureUrls（图片名逗号分隔）
     */
    private void http() {
        // Runs only once every picture is uploaded and registered; the names are joined with
        // commas, e.g. a,b for two or an empty string for none, and onAfter closes the dialog
        // opened on send.
        exForumService.addForum(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                // Success posts RefreshNotification on EventBus for its subscribers, then closes;
                // any other code shows the server message and keeps the screen open.
                if (result.getErrorCode() == 0) {
                    Toast.makeText(SendPostActivity.this, "发帖成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new RefreshNotification());
                    finish();
                } else {
                    CodeUtil.showToastShort(SendPostActivity.this, "" + result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                Toast.makeText(SendPostActivity.this, "Error", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        }, etTitle.getText().toString(), etComment.getText().toString(), TextUtils.join(",", nameList));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to UpPhotoView, which is how a picked photo reaches
        // selectPhoto.
        upPhotoView.ActivityResult(requestCode, resultCode, data);
    }
}
