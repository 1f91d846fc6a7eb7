/*
 * Profile screen that shows the user's avatar, mobile number, nickname, selected subject setting
 * and area. The user can replace the avatar, edit the other fields in child screens, or log out.
 * The avatar flow runs picker, then setUpPhotoView, then an upload token request, then a Qiniu
 * upload, then setAvatarUrl on the server, then a local save and redisplay. backType records what
 * happened and becomes the result code on back: 0 when nothing changed, 1100 when something was
 * edited, and 1134 after logout.
 */
package com.normezo.education.myself.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.business.common.api.result.SfmGetQiniuTokenResult;
import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExSubjectUserSettingService;
import mobi.zendetro.exam.api.ExUserAccountService;
import mobi.zendetro.exam.api.domain.ExSubjectUserSettingInfo;
import mobi.zendetro.exam.api.result.ExHeadUrlResult;
import mobi.zendetro.exam.api.result.ExLoginResult;
import mobi.zendetro.exam.api.result.ExSubjectUserSettingResult;
import mobi.zendetro.exam.api.result.NullResult;

import org.json.JSONObject;

public class MyDataActivity extends BaseActivity {
    /**
     * These package-private fields are filled by the view binder, so they must keep their names
     * and visibility.
     */
    @Bind(R.id.button)
    Button button;
    @Bind(R.id.imageView_logo)
    ImageView imageViewLogo;
    @Bind(R.id.textView_password)
    TextView textViewPassword;
    @Bind(R.id.textView_nickname)
    TextView textViewNickname;
    @Bind(R.id.textView_relation)
    TextView textViewRelation;
    @Bind(R.id.textView_area)
    TextView textViewArea;

    /**
     * Created in onCreate and fed every onActivityResult, so that it can receive the photo
     * picker's result.
     */
    private UpPhotoView upPhotoView;
    /**
     * Stays 0 unless an edit or a photo pick sets it to 1100, or logout sets it to 1134;
     * onBackPressed uses it as the result code.
     */
    private int backType = 0;
    /**
     * Filled by the subject setting request in init and passed to ChangeRelationActivity; init
     * runs once per onCreate, so entries are added only once.
     */
    private ArrayList<ExSubjectUserSettingInfo> list = new ArrayList<>();
    private ExSubjectUserSettingService exSubjectUserSettingService;  //获取题目类型
    private ExUserAccountService exUserAccountService;  //获取用户服务接口类
    private String token;  //存放七牛的token

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_data_activity);
        ButterKnife.bind(this);
        setTitleName("个人信息");
        // Must exist before any activity result arrives, because onActivityResult calls it without
        // a null check.
        upPhotoView = new UpPhotoView(MyDataActivity.this);
        upPhotoView.setOnPhotoLinear(new UpPhotoView.onPhotoLinear() {
            @Override
            public void selectPhoto(String Path) {
                Log.d("个人中心", "本地路径" + Path);
                // The dialog shown here is dismissed on each path that ends the upload chain:
                // token error, token failure, upload failure, or the end of setAvatarUrl.
                DialogUtil.show(MyDataActivity.this);
                setUpPhotoView(Path); //上传图片方法

                // The change flag is set as soon as a photo is picked, even if the later upload
                // fails.
                backType = 1100;
            }
        });
        init();
    }

    /**
     * Loads the subject settings asynchronously, then fills the other fields at once from the
     * cached user data.
     */
    private void init() {

        exUserAccountService = SfmServiceHandler.serviceOf(ExUserAccountService.class);
        exSubjectUserSettingService = SfmServiceHandler.serviceOf(ExSubjectUserSettingService.class);
        exSubjectUserSettingService.getUserSubjectExerciseList(new SfmResult<ControllerResult<ExSubjectUserSettingResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(MyDataActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExSubjectUserSettingResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    if (result.getResult().getExSubjectUserSettingInfo() != null) {
                        list.addAll(Arrays.asList(result.getResult().getExSubjectUserSettingInfo()));
                        // The text shows the num of the selected entry; if several are selected
                        // the last one wins, and if none is, the text keeps its layout default.
                        // For example, entries [a not selected, b selected with num 3] give "3".
                        for (int i = 0; i < result.getResult().getExSubjectUserSettingInfo().length; i++) {
                            if (result.getResult().getExSubjectUserSettingInfo()[i].isSelect()) {
                                textViewRelation.setText(String.valueOf(result.getResult().getExSubjectUserSettingInfo()[i].getNum()));
                            }
                        }
                    }
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorCode() + ":" + result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        });

        //设置头像
        ImageLoader.getInstance().displayImage(MyApplication.getUSER().getAvatarUrl(), imageViewLogo, MyApplication.getOptionsHeadPortrait());
        // The avatar URL comes from getUSER, while these text fields come from getUserBean.
        textViewPassword.setText(CodeUtil.TextEmpty(MyApplication.getUserBean().getMobile()));
        textViewNickname.setText(CodeUtil.TextEmpty(MyApplication.getUserBean().getNickname()));
        textViewArea.setText(CodeUtil.TextEmpty(MyApplication.getUserBean().getArea().getSettingName()));

    }

    /**
     * Each editing row starts a child screen with its own request code from 1130 to 1133, passing
     * the current text so that the child can prefill it.
     */
    @OnClick({R.id.button, R.id.relative_logo, R.id.relative_password, R.id.relative_nickname, R.id.relative_relation, R.id.relative_area})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.button:  //退出登录
                logout();
                break;
            case R.id.relative_logo:  //点击头像
                upPhotoView.showView();
                break;
            case R.id.relative_password:  //修改密码
                intent.setClass(MyDataActivity.this, ChangePasswordActivity.class);
                startActivityForResult(intent, 1130);
                break;
            case R.id.relative_nickname:  //修改昵称
                intent.setClass(MyDataActivity.this, ChangeNicknameActivity.class);
                intent.putExtra("nickname", textViewNickname.getText().toString());
                startActivityForResult(intent, 1131);
                break;
            case R.id.relative_relation:  //修改关系
                intent.setClass(MyDataActivity.this, ChangeRelationActivity.class);
                intent.putExtra("relation", textViewRelation.getText().toString());
                // The full settings list goes along so that the relation screen can offer the
                // choices without fetching them again.
                intent.putExtra("list", list);
                startActivityForResult(intent, 1132);
                break;
            case R.id.relative_area:  //修改地区
                intent.setClass(MyDataActivity.this, ChangeAreaActivity.class);
                intent.putExtra("area", textViewArea.getText().toString());
                startActivityForResult(intent, 1133);
                break;
        }

    }

    /**
     * The upload key is the user id joined to the current millisecond time; user 42 at millis 5000
     * gives "42_5000". The same key is sent with the token request and with setAvatarUrl, so the
     * server can connect the stored file to the user.
     */
    public void setUpPhotoView(final String path) {
        final String name = MyApplication.getUSER().getUserId() + "_" + System.currentTimeMillis();  //以userId_加时间戳为图片名字
        exUserAccountService.getQiniuToken(new SfmResult<ControllerResult<SfmGetQiniuTokenResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<SfmGetQiniuTokenResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    // The token is kept in a field so that the posted runnable can read it.
                    token = result.getResult().getUploadToken();
                    // Posting through the ImageView runs the upload setup on the main thread,
                    // which owns this view.
                    imageViewLogo.post(new Runnable() {
                        @Override
                        public void run() {
                            UploadManager uploadManager = new UploadManager();
                            // The final null means no extra upload options are given; the handler
                            // is called once the upload ends.
                            uploadManager.put(path, name, token, new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    //获取到头像的url进行服务器上传
                                    WDYLog.i("七牛返回", key + "\n" + info);
                                    // A missing or failed upload reply stops the chain here and
                                    // dismisses the dialog itself, because setAvatarUrl, whose
                                    // onAfter would dismiss it, is never called.
                                    if (info == null || !info.isOK()) {
                                        DialogUtil.dismiss();
                                        MyApplication.getToastUtil().showMiddleToast("头像上传失败");
                                        return;
                                    }

                                    exUserAccountService.setAvatarUrl(new SfmResult<ControllerResult<ExHeadUrlResult>>() {
                                        @Override
                                        public boolean onBefore() {
                                            return true;
                                        }

                                        @Override
                                        public void onResult(ControllerResult<ExHeadUrlResult> result) throws Throwable {
                                            if (result.getErrorCode() == 0) {
                                                //上传成功后，保存到本地
                                                ExLoginResult exLoginResult = MyApplication.getUserBean();
                                                exLoginResult.setAvatarUrl(result.getResult().getHeadUrl());
                                                MyApplication.saveUSER(exLoginResult, MyDataActivity.this);
                                                ImageLoader.getInstance().displayImage(exLoginResult.getAvatarUrl(), imageViewLogo, MyApplication.getOptionsHeadPortrait());
                                            } else {
                                                MyApplication.getToastUtil().showMiddleToast(result.getErrorCode() + ":" + result.getErrorMessage());
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable t) {

                                        }

                                        @Override
                                        public void onAfter() {
                                            DialogUtil.dismiss();
                                        }
                                    }, name);

                                }
                            }, null);
                        }
                    });
                } else {
                    // A token error ends the chain, so the dialog is dismissed here.
                    DialogUtil.dismiss();
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorCode() + ":" + result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                DialogUtil.dismiss();
                MyApplication.getToastUtil().showMiddleToast("头像上传失败");
            }

            @Override
            public void onAfter() {

            }
        }, name);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        upPhotoView.ActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 1131://接收修改昵称页面传值
                if (!TextUtils.isEmpty(data.getStringExtra("nickname"))) {
                    textViewNickname.setText(data.getStringExtra("nickname"));
                    backType = 1100;
                }
                break;
            case 1132://接收修改目标页面传值
                if (!TextUtils.isEmpty(data.getStringExtra("relation"))) {
                    textViewRelation.setText(data.getStringExtra("relation"));
                    backType = 1100;
                }
                break;
            case 1133://接收修改地区页面传值
                if (!TextUtils.isEmpty(data.getStringExtra("area"))) {
                    textViewArea.setText(data.getStringExtra("area"));
                    backType = 1100;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The launching intent is returned unchanged, so backType alone tells the caller what
        // happened.
        Intent intent = getIntent();
        setResult(backType, intent);
        finish();
    }

    /**
     * The local sign-out is done in onAfter, while onResult and onError are empty, so the server's
     * reply does not affect it.
     */
    private void logout() {
        exUserAccountService.doLogout(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(MyDataActivity.this);
                MyApplication.setAlias();
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {
                backType = 1134;
                // Saving an empty ExLoginResult replaces the stored user data.
                ExLoginResult exLoginResult = new ExLoginResult();
                MyApplication.saveUSER(exLoginResult, MyDataActivity.this);

                DialogUtil.dismiss();
                // Ends the screen with result code 1134 through onBackPressed.
                onBackPressed();
            }
        });
    }
}
