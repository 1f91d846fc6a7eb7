/*
 * Shows the user's published posts and questions as two swipeable pages, with a two-button radio
 * group acting as tabs. Tapping a button moves the pager through onCheckedChanged and changeView,
 * and swiping the pager checks the matching button in onPageSelected, so the two stay in step.
 * Page index 0 pairs with the first button and the post page, and index 1 with the second button
 * and the question page.
 */
package com.normezo.education.myself.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.normezo.education.R;
import com.normezo.education.myself.fragment.AskFragment;
import com.normezo.education.myself.fragment.PostFragment;

import java.util.ArrayList;
import java.util.List;

public class MyReleaseActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    @Bind(R.id.rb_class_1)
    RadioButton rbClass1;
    @Bind(R.id.rb_class_2)
    RadioButton rbClass2;
    @Bind(R.id.rg_class)
    RadioGroup rgClass;
    @Bind(R.id.vp_curriculum)
    ViewPager vpCurriculum;

    FragmentManager fragmentManager;
    Fragment postFragment;
    Fragment askFragment;
    /**
     * Order matters: position 0 is the post page and 1 is the question page, matching the indexes
     * both listeners use.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    @Bind(R.id.ll_classification)
    LinearLayout llClassification;

    /**
     * Convenience starter; it adds no extras because the screen reads none.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyReleaseActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_curriculum_classification);
        ButterKnife.bind(this);
        setTitleName("我的发布");
        init();
    }

    private void init() {
        rbClass1.setText("帖子");
        rbClass2.setText("提问");
        fragmentManager = getSupportFragmentManager();
        // The first button is checked before the listener is attached, so this initial check does
        // not move the pager.
        rgClass.check(R.id.rb_class_1);
        rgClass.setOnCheckedChangeListener(this);
        postFragment = new PostFragment();
        askFragment = new AskFragment();
        fragmentList.add(postFragment);
        fragmentList.add(askFragment);
        vpCurriculum.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        vpCurriculum.addOnPageChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_class_1:
                changeView(0);
                break;
            case R.id.rb_class_2:
                changeView(1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Animates to the given page index; the listeners here only ever pass 0 or 1.
     */
    private void changeView(int deaTab) {
        vpCurriculum.setCurrentItem(deaTab, true);
    }

    @Override
    public void onPageSelected(int position) {
        // Checking the button fires onCheckedChanged, which asks the pager for the page it already
        // shows.
        switch (position) {
            case 0: {
                rgClass.check(R.id.rb_class_1);
            }
            break;
            case 1: {
                rgClass.check(R.id.rb_class_2);
            }
            break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
