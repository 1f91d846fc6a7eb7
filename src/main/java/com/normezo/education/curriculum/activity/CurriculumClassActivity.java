/*
 * Shows a course category as two pages in a ViewPager, kept in step with a two-button RadioGroup,
 * plus a right-side button that leads to LocalClassActivity. onCreate reads the category id and
 * name from the intent, sets the title, installs that button and then calls init, which builds
 * both fragments with the category id and gives them to the pager. Picking a radio button moves
 * the pager through onCheckedChanged, and settling on a page checks the matching button through
 * onPageSelected. Opening LocalClassActivity needs a login; without one, a LoginWindow is shown
 * and its login callback opens the activity.
 */
package com.normezo.education.curriculum.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.curriculum.fragment.CurriculumClassFragment;
import com.normezo.education.curriculum.fragment.SecondCurriculumClassFragment;
import com.normezo.education.util.ViewPagerScrollControlUtil;
import com.normezo.education.window.LoginWindow;

import java.util.ArrayList;
import java.util.List;

public class CurriculumClassActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    @Bind(R.id.vp_curriculum)
    ViewPager vpCurriculum;
    @Bind(R.id.rg_class)
    RadioGroup rgClass;
    @Bind(R.id.ll_classification)
    LinearLayout llClassification;
    FragmentManager fragmentManager;
    CurriculumClassFragment fragment;
    SecondCurriculumClassFragment fragment2;

    /**
     * Created on the first click made while logged out and reused for later clicks, so its login
     * listener is registered only once.
     */
    private LoginWindow window;
    private String scheduleCategoryId;
    String scheduleCategoryName;
    List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_curriculum_classification);
        ButterKnife.bind(this);
        // Either extra is null when the intent lacks it. The id goes to both fragments and the
        // name goes to the title.
        scheduleCategoryId = getIntent().getStringExtra("scheduleCategoryId");
        scheduleCategoryName = getIntent().getStringExtra("scheduleCategoryName");
        setTitleName(scheduleCategoryName);
        setRightInit("本地课程    ", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!MyApplication.isLogin()) {
                    if (window == null) {
                        window = new LoginWindow(CurriculumClassActivity.this);
                        window.setLoginListen(new LoginWindow.LoginListen() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void Login() {
                                Intent intent = new Intent(CurriculumClassActivity.this, LocalClassActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                    window.Show(llClassification);
                    return;
                } else {
                    Intent intent = new Intent(CurriculumClassActivity.this, LocalClassActivity.class);
                    startActivity(intent);
                }
            }
        });
        init();
    }

    private void init() {
        fragmentManager = getSupportFragmentManager();
        // The first button is checked before the listener is attached, so this initial check does
        // not call changeView.
        rgClass.check(R.id.rb_class_1);
        rgClass.setOnCheckedChangeListener(this);
        fragment = new CurriculumClassFragment(scheduleCategoryId);
        fragment2 = new SecondCurriculumClassFragment(scheduleCategoryId);
        fragmentList.add(fragment);
        fragmentList.add(fragment2);
        // A limit of 2 keeps pages up to two positions from the current one alive, which with two
        // pages holds both fragments.
        vpCurriculum.setOffscreenPageLimit(2);
        vpCurriculum.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances built in init, so position 0 is the
                // CurriculumClassFragment and position 1 the SecondCurriculumClassFragment.
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        vpCurriculum.setOnPageChangeListener(this);
        ViewPagerScrollControlUtil.getInstance().initViewPagerScroll(vpCurriculum);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The two listeners call each other without looping, because RadioGroup.check on the
        // already checked id does not notify. For example, tapping rb_class_2 moves to page 1,
        // whose onPageSelected checks rb_class_2; that button is already checked, so the chain
        // stops there.
        switch (checkedId) {
            case R.id.rb_class_1:
                changeView(0);
                break;
            case R.id.rb_class_2:
                changeView(1);
                break;
            default:
                break;
        }
    }

    private void changeView(int tab) {
        vpCurriculum.setCurrentItem(tab, true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                rgClass.check(R.id.rb_class_1);
                break;
            case 1:
                rgClass.check(R.id.rb_class_2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
