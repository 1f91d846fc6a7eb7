/*
 * Shows a three-page swipeable guide, then sends the user on to area selection or to the main
 * screen. init inflates one shared page layout three times, gives each copy its own picture and
 * text image, and keeps the pages in mViewList, which both the pager adapter and the page listener
 * read. Selecting a page moves the blue dot among three indicator images and shows the button only
 * on the last page. The button's click handler calls MyApplication.FirstLogin and picks the next
 * screen, and the back key needs two presses to leave.
 */
package com.normezo.education.loading;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.activity.BaseActivity;
import com.base.library.util.CodeUtil;
import com.base.library.util.Exit;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.main.MainActivity;
import com.normezo.education.util.ViewPagerScrollControlUtil;

import java.util.ArrayList;

/**
 * 新手指导
 */

public class PopularActivity extends BaseActivity {


    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.button)
    Button button;
    @Bind(R.id.popular_imageView1)
    ImageView popularImageView1;
    @Bind(R.id.popular_imageView2)
    ImageView popularImageView2;
    @Bind(R.id.popular_imageView3)
    ImageView popularImageView3;


    /**
     * The three pages in display order; its size gives the page count and marks which position is
     * the last page.
     */
    private ArrayList<View> mViewList;  // ViewPager使用的View数组
    /**
     * Keeps the state of the first back press between key events, so pressAgainExit can tell a
     * first press from a second.
     */
    Exit exit  = new Exit();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen and no-title are set before setContentView, because Android rejects
        // requestWindowFeature once content has been set.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popular_activity);
        // Binding must come before init, which uses pager, button and the indicator images.
        ButterKnife.bind(this);
        setCanSwipe(false);
        init();
    }

    private void init() {
        hintTitle();
        LayoutInflater lf = LayoutInflater.from(this);

        // Passing a null parent leaves the pages unattached; the adapter adds them to the pager
        // only when a position is needed.
        View view1 = lf.inflate(R.layout.pager_layout, null);
        View view2 = lf.inflate(R.layout.pager_layout, null);
        View view3 = lf.inflate(R.layout.pager_layout, null);

        ImageView imageView1 = (ImageView) view1.findViewById(R.id.imageView);
        ImageView imageView2 = (ImageView) view2.findViewById(R.id.imageView);
        ImageView imageView3 = (ImageView) view3.findViewById(R.id.imageView);
        ImageView imageViewText1 = (ImageView) view1.findViewById(R.id.pager_text_imageView);
        ImageView imageViewText2 = (ImageView) view2.findViewById(R.id.pager_text_imageView);
        ImageView imageViewText3 = (ImageView) view3.findViewById(R.id.pager_text_imageView);

        imageView1.setImageResource(R.drawable.page_one);
        imageView2.setImageResource(R.drawable.page_two);
        imageView3.setImageResource(R.drawable.page_three);


        imageViewText1.setImageResource(R.drawable.text_one);
        imageViewText2.setImageResource(R.drawable.text_two);
        imageViewText3.setImageResource(R.drawable.text_three);


        mViewList = new ArrayList<>();
        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);

        SlidePageAdapter adapter = new SlidePageAdapter();
        pager.setAdapter(adapter);

        ViewPagerScrollControlUtil.getInstance().initViewPagerScroll(pager);


        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three pages, only position 2 shows the button. This listener is added after
                // setAdapter and does not run for the starting page, so until the first page
                // change the button's visibility is whatever the layout sets.
                if (position == (mViewList.size() - 1)) {
                    button.setVisibility(View.VISIBLE);
                } else {
                    button.setVisibility(View.INVISIBLE);
                }
                // Only positions 0 to 2 are handled, one for each page; any other position would
                // leave the dots as they were.
                switch (position) {
                    case 0:
                        popularImageView1.setImageResource(R.drawable.oval_blue);
                        popularImageView2.setImageResource(R.drawable.oval_grey);
                        popularImageView3.setImageResource(R.drawable.oval_grey);
                        break;

                    case 1:
                        popularImageView1.setImageResource(R.drawable.oval_grey);
                        popularImageView2.setImageResource(R.drawable.oval_blue);
                        popularImageView3.setImageResource(R.drawable.oval_grey);
                        break;

                    case 2:
                        popularImageView1.setImageResource(R.drawable.oval_grey);
                        popularImageView2.setImageResource(R.drawable.oval_grey);
                        popularImageView3.setImageResource(R.drawable.oval_blue);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }





    @OnClick(R.id.button)
    public void onClick() {
        MyApplication.FirstLogin(this);

        // TextUtils.isEmpty treats both a null name and an empty name as no stored area, which
        // sends the user to SelectedAreaActivity; any other name goes straight to MainActivity.
        if(TextUtils.isEmpty(MyApplication.getFirstSelectedArea(this).getName())) {
            Intent intent = new Intent(this, SelectedAreaActivity.class);
            startActivity(intent);
            // finish removes the guide so Back cannot return to it, and the override that follows
            // applies the slide_right_in and slide_left_out animations to this switch.
            finish();
            overridePendingTransition(R.anim.slide_right_in,R.anim.slide_left_out);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        // Back-key presses are consumed and routed to pressAgainExit; every other key keeps the
        // superclass handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            pressAgainExit();
            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    private void pressAgainExit() {
        // A press while isExit() is true falls through to onBackPressed. Otherwise the press only
        // shows a hint toast and calls doExitInOneSecond, so a single press never leaves the
        // screen.
        if (exit.isExit()) {
            onBackPressed();
        } else {
            CodeUtil.showToastShort(this, "连按两次退出程序");
            exit.doExitInOneSecond();
        }
    }


    /**
     * Serves the prebuilt views from mViewList instead of creating new ones, so each page keeps
     * its images across being removed and added again.
     */
    private class SlidePageAdapter extends PagerAdapter {
        // 获得size
        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page View itself as its key, so an identity comparison
            // is enough to match a key to its view.
            return (view == object);
        }

        // 销毁position位置的界面
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // The view is only detached from the container; it stays in mViewList and is reused
            // when the pager needs that position again.
            container.removeView(mViewList.get(position));

        }

        // 初始化position位置的界面
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViewList.get(position));

            return mViewList.get(position);
        }

        // 指示器标题
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are 1-based, so position 0 is titled "1" and position 2 is titled "3".
            return ("" + (position + 1));
        }
    }
}
