/*
 * Wraps every subclass layout under a shared title bar, styles that bar from the global ThemBean,
 * and registers each instance with ActivityManage for its lifetime. It also adds a left-edge
 * swipe-to-go-back gesture, a permission request flow with a single listener, and a keyboard
 * helper. setContentView must run before any title-bar setter, because those setters use fields it
 * fills; calling one earlier throws a NullPointerException. Permission results go from
 * checkPermission through the system request to onRequestPermissionsResult, which passes them to
 * the stored listener once.
 */
package com.base.library.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.library.R;
import com.base.library.application.BaseApplication;
import com.base.library.bean.ThemBean;
import com.base.library.listen.OnPermissionListen;
import com.base.library.util.ActivityManage;

import java.util.ArrayList;

/**
 * Activity 基类：setContentView 时在布局上方加上标题栏；左边缘右滑返回
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Request code shared by checkPermission and onRequestPermissionsResult; results with any
     * other code are ignored by this class.
     */
    private static final int PERMISSION_REQUEST = 0x7f00;

    /**
     * 标题栏，hintTitle 后仍在布局中，可作为弹窗锚点
     */
    protected View titleBar;
    /**
     * Title bar children, all null until setContentView looks them up.
     */
    private TextView titleName;
    private TextView rightText;
    private ImageView rightImage;
    private ImageView backImage;
    /**
     * When set, this runs instead of onBackPressed for a click on the back area; setting it to
     * null restores the default.
     */
    private View.OnClickListener leftClick;

    private boolean canSwipe = true;
    /**
     * swiping is true only between a DOWN that started near the left edge and the next UP; downX
     * and downY hold that DOWN's raw screen coordinates.
     */
    private boolean swiping;
    private float downX, downY;

    /**
     * Listener for the request in flight; a second checkPermission before the result arrives
     * replaces it, so only the latest caller is answered.
     */
    private OnPermissionListen permissionListen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adding here and removing in onDestroy keeps the ActivityManage list in step with live
        // activities.
        ActivityManage.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManage.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates the shared frame first, then attaches the caller's layout inside base_content
        // (attachToRoot true), so it sits below the title bar.
        super.setContentView(R.layout.base_activity);
        getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(R.id.base_content), true);
        titleBar = findViewById(R.id.base_title_bar);
        titleName = (TextView) findViewById(R.id.base_title_name);
        rightText = (TextView) findViewById(R.id.base_title_right_text);
        rightImage = (ImageView) findViewById(R.id.base_title_right_image);
        backImage = (ImageView) findViewById(R.id.base_title_back_image);
        // A theme value of 0 means unset and leaves the layout's default in place.
        ThemBean them = BaseApplication.getThemBean();
        if (them.getBackMipmap() != 0) {
            backImage.setImageResource(them.getBackMipmap());
        }
        if (them.getTitleBackground() != 0) {
            titleBar.setBackgroundColor(them.getTitleBackground());
        }
        // Window.setStatusBarColor exists only from API 21, hence the version check.
        if (them.getStatusBarColor() != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(them.getStatusBarColor());
        }
        findViewById(R.id.base_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClick != null) {
                    leftClick.onClick(v);
                } else {
                    onBackPressed();
                }
            }
        });
    }

    public void setTitleName(String name) {
        titleName.setText(name);
    }

    /**
     * 隐藏标题栏
     */
    public void hintTitle() {
        titleBar.setVisibility(View.GONE);
    }

    /**
     * 右边显示文字按钮
     */
    public void setRightInit(String text, View.OnClickListener listener) {
        // Text and image share the right slot, so showing one hides the other and the last call
        // wins.
        rightImage.setVisibility(View.GONE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setText(text);
        rightText.setOnClickListener(listener);
    }

    /**
     * 右边显示图片按钮
     */
    public void setRightInit(int drawableRes, View.OnClickListener listener) {
        rightText.setVisibility(View.GONE);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(drawableRes);
        rightImage.setOnClickListener(listener);
    }

    /**
     * 替换返回键默认的 onBackPressed
     */
    public void setLeftClick(View.OnClickListener listener) {
        leftClick = listener;
    }

    public void setLeftLogo(int drawableRes) {
        backImage.setImageResource(drawableRes);
    }

    /**
     * 是否可以从左边缘右滑关闭，默认可以
     */
    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (canSwipe) {
            // Thresholds are in dp and scaled by density; at density 3 the edge zone is 60 px and
            // the minimum swipe is 300 px.
            float density = getResources().getDisplayMetrics().density;
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                downX = ev.getRawX();
                downY = ev.getRawY();
                // Only a DOWN within 20dp of the screen's left edge arms the gesture; any other
                // DOWN disarms it.
                swiping = downX < 20 * density;
            } else if (swiping && ev.getAction() == MotionEvent.ACTION_UP) {
                swiping = false;
                float dx = ev.getRawX() - downX;
                // Closes only on a mostly horizontal move to the right. At density 2, dx 250 with
                // dy 100 passes (250 > 200 and 250 > 200), but dy 130 fails because 250 < 260.
                if (dx > 100 * density && dx > 2 * Math.abs(ev.getRawY() - downY)) {
                    onBackPressed();
                    // Returning true without calling super means child views never receive this
                    // UP.
                    return true;
                }
            }
        }
        // Every event not consumed above, including MOVE events during a swipe, still reaches the
        // views normally.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 检查权限，未全部获得时申请，结果由 listen 返回
     */
    public void checkPermission(ArrayList<String> permissions, OnPermissionListen listen) {
        // Collects only permissions not yet granted, so an empty input list reports true at once
        // with no system prompt.
        ArrayList<String> need = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                need.add(permission);
            }
        }
        if (need.isEmpty()) {
            listen.callBack(true);
        } else {
            permissionListen = listen;
            // The answer arrives later in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, need.toArray(new String[need.size()]), PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST && permissionListen != null) {
            // Starting from length > 0 makes an empty result array, as returned for an interrupted
            // request, count as not granted; otherwise every entry must be granted.
            boolean isHave = grantResults.length > 0;
            for (int result : grantResults) {
                isHave &= result == PackageManager.PERMISSION_GRANTED;
            }
            // The field is cleared before the callback runs, so a checkPermission call made inside
            // the callback keeps its own listener and a repeated result is ignored.
            OnPermissionListen listen = permissionListen;
            permissionListen = null;
            listen.callBack(isHave);
        }
    }

    /**
     * 关闭软键盘
     */
    public void closeSoftKeyboard() {
        // Falls back to the decor view when nothing has focus, so a window token is still
        // available.
        View view = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
