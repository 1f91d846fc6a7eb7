/*
 * Hosts five tab fragments in a ViewPager and keeps a bottom bar of icon and label pairs styled to
 * match the selected page. Views are bound in onCreate. The fragments, adapter and page listener
 * are built by init, which runs once after the enter animation, or after a 500 ms delay on older
 * Android versions. Tapping a tab styles the bar and jumps the pager to that page, and the page
 * listener restyles the bar on every page change. The back key asks for a second press before it
 * closes the activity, and a native library is loaded when the class is initialized.
 */
package com.normezo.education.main;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.activity.BaseActivity;
import com.base.library.fragment.BaseFragment;
import com.base.library.listen.OnPermissionListen;
import com.base.library.util.ActivityManage;
import com.base.library.util.CodeUtil;
import com.base.library.util.Exit;
import com.normezo.education.R;
import com.normezo.education.community.fragment.CommunityFragment;
import com.normezo.education.contact.fragment.ContactFragment;
import com.normezo.education.curriculum.fragment.CurriculumFragment;
import com.normezo.education.myself.fragment.MyselfFragment;
import com.normezo.education.question.fragment.QuestionBankFragment;
import com.xiaomi.market.sdk.XiaomiUpdateAgent;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    /**
     * Holds the pages in their pager order. Index 0 is practice, then questions, curriculum,
     * community, and myself at index 4. The click handler and page listener hard-code these same
     * indexes.
     */
    public ArrayList<BaseFragment> fragmentArrayList;
    /**
     * Kept as a field, unlike the other fragments, because onPageSelected calls its initLogin each
     * time page 0 becomes selected.
     */
    private ContactFragment contactFragment;//练习
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.imageView_practice)
    ImageView imageViewPractice;
    @Bind(R.id.textView_practice)
    TextView textViewPractice;
    @Bind(R.id.imageView_myself)
    ImageView imageViewMyself;
    @Bind(R.id.textView_myself)
    TextView textViewMyself;
    @Bind(R.id.imageView_questions)
    ImageView imageViewQuestions;
    @Bind(R.id.textView_questions)
    TextView textViewQuestions;
    @Bind(R.id.imageView_curriculum)
    ImageView imageViewCurriculum;
    @Bind(R.id.textView_curriculum)
    TextView textViewCurriculum;
    @Bind(R.id.imageView_community)
    ImageView imageViewCommunity;
    @Bind(R.id.textView_community)
    TextView textViewCommunity;
    /**
     * Set by onEnterAnimationComplete so that init runs only once from that callback. The delayed
     * path in onCreate neither reads nor sets it.
     */
    private boolean isBuild = false;
    /**
     * Tracks the double-press back exit that pressAgainExit uses across separate key presses.
     */
    private Exit exit = new Exit();

    /**
     * Builds the fragments in the fixed order 0 to 4 and hands them to the pager adapter. It then
     * keeps all pages alive and wires the page listener. Changing the order here changes which
     * page each tab opens, because onClick and onPageSelected refer to pages by index.
     */
    private void init() {
        fragmentArrayList = new ArrayList<>();
        contactFragment = new ContactFragment();
        fragmentArrayList.add(contactFragment);
        QuestionBankFragment questionBankFragment = new QuestionBankFragment();
        fragmentArrayList.add(questionBankFragment);
        CurriculumFragment curriculumFragment = new CurriculumFragment();
        fragmentArrayList.add(curriculumFragment);
        CommunityFragment communityFragment = new CommunityFragment();
        fragmentArrayList.add(communityFragment);
        MyselfFragment myselfFragment = new MyselfFragment();
        fragmentArrayList.add(myselfFragment);

        // The adapter gets the support fragment manager and the shared list. With five pages, an
        // offscreen limit of 5 is larger than the largest distance between two pages (4), so no
        // page is ever destroyed.
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        viewPager.setAdapter(pagerAdapter);
        // Every tab stays alive, so the practice tab keeps the push listener its init registers.
        viewPager.setOffscreenPageLimit(fragmentArrayList.size());
        // Only onPageSelected does work; the scroll callbacks are left empty. The listener fires
        // for swipes and for setCurrentItem calls that change the page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case turns exactly one icon and label blue and the other four grey. For
                // example, position 3 sets community_blue and text_blue and greys the rest. Myself
                // uses the myself and myself_unselect drawables instead of a blue or grey pair. A
                // position outside 0 to 4 changes nothing.
                switch (position) {
                    case 0:
                        imageViewPractice.setImageResource(R.drawable.practice_blue);
                        textViewPractice.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_blue));
                        imageViewQuestions.setImageResource(R.drawable.questions_grey);
                        textViewQuestions.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        imageViewCurriculum.setImageResource(R.drawable.curriculum_grey);
                        textViewCurriculum.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        imageViewCommunity.setImageResource(R.drawable.community_grey);
                        textViewCommunity.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        imageViewMyself.setImageResource(R.drawable.myself_unselect);
                        textViewMyself.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        // Reached only after init, since the listener is added there, so
                        // contactFragment is never null at this point. It runs on every return to
                        // page 0, including a tap on the practice tab.
                        contactFragment.initLogin();
                        break;
                    case 1:
                        imageViewPractice.setImageResource(R.drawable.practice_grey);
                        textViewPractice.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        imageViewQuestions.setImageResource(R.drawable.questions_blue);
                        textViewQuestions.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_blue));
                        imageViewCurriculum.setImageResource(R.drawable.curriculum_grey);
                        textViewCurriculum.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        imageViewCommunity.setImageResource(R.drawable.community_grey);
                        textViewCommunity.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        imageViewMyself.setImageResource(R.drawable.myself_unselect);
                        textViewMyself.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        break;
                    case 2:
                        imageViewPractice.setImageResource(R.drawable.practice_grey);
                        textViewPractice.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        imageViewQuestions.setImageResource(R.drawable.questions_grey);
                        textViewQuestions.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        imageViewCurriculum.setImageResource(R.drawable.curriculum_blue);
                        textViewCurriculum.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_blue));
                        imageViewCommunity.setImageResource(R.drawable.community_grey);
                        textViewCommunity.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        imageViewMyself.setImageResource(R.drawable.myself_unselect);
                        textViewMyself.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        break;
                    case 3:
                        imageViewPractice.setImageResource(R.drawable.practice_grey);
                        textViewPractice.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        imageViewQuestions.setImageResource(R.drawable.questions_grey);
                        textViewQuestions.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        imageViewCurriculum.setImageResource(R.drawable.curriculum_grey);
                        textViewCurriculum.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        imageViewCommunity.setImageResource(R.drawable.community_blue);
                        textViewCommunity.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_blue));
                        imageViewMyself.setImageResource(R.drawable.myself_unselect);
                        textViewMyself.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        break;
                    case 4:
                        imageViewPractice.setImageResource(R.drawable.practice_grey);
                        textViewPractice.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        imageViewQuestions.setImageResource(R.drawable.questions_grey);
                        textViewQuestions.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        imageViewCurriculum.setImageResource(R.drawable.curriculum_grey);
                        textViewCurriculum.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        imageViewCommunity.setImageResource(R.drawable.community_grey);
                        textViewCommunity.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_grey));
                        imageViewMyself.setImageResource(R.drawable.myself);
                        textViewMyself.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.text_blue));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sets the layout before ButterKnife.bind, since binding looks views up in the content view.
     * init is not called here; it is deferred to the enter animation or to the delayed post below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setCanSwipe(false);
        hintTitle();
        // Requests READ_PHONE_STATE through the base activity. XiaomiUpdateAgent.update runs only
        // when the callback reports the permission as held; otherwise no update check happens.
        ArrayList<String> permission = new ArrayList<>();
        permission.add(Manifest.permission.READ_PHONE_STATE);
        checkPermission(permission, new OnPermissionListen() {
            @Override
            public void callBack(boolean isHave) {
                if (isHave) {
                    XiaomiUpdateAgent.update(MainActivity.this);
                }
            }
        });
        // onEnterAnimationComplete exists only from API 21, so on API 19 and below init is
        // scheduled 500 ms later on the pager's message queue instead.
        if (Build.VERSION.SDK_INT <= 19) {
            viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    init();
                }
            }, 500);
        }
    }

    /**
     * Called when the activity's enter transition finishes. Building the pager here defers
     * fragment creation until the screen has appeared.
     */
    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // This callback can arrive more than once; without the flag each call would create a new
        // fragment list and adapter and add another page listener.
        if (!isBuild) {
            isBuild = true;
            init();

        }
    }

    /**
     * Styles the bar directly and then jumps to the matching page. For example, tapping questions
     * while on practice greys all but questions, and setCurrentItem(1, false) switches without a
     * scroll animation. onPageSelected(1) then applies the same styling again.
     */
    @OnClick({R.id.linear_practice, R.id.linear_questions, R.id.linear_curriculum, R.id.linear_community, R.id.linear_myself})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_practice:
                imageViewPractice.setImageResource(R.drawable.practice_blue);
                textViewPractice.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                imageViewQuestions.setImageResource(R.drawable.questions_grey);
                textViewQuestions.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                imageViewCurriculum.setImageResource(R.drawable.curriculum_grey);
                textViewCurriculum.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                imageViewCommunity.setImageResource(R.drawable.community_grey);
                textViewCommunity.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                imageViewMyself.setImageResource(R.drawable.myself_unselect);
                textViewMyself.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                // Selecting page 0 also triggers onPageSelected, which calls
                // contactFragment.initLogin when the page actually changes.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.linear_questions:
                imageViewPractice.setImageResource(R.drawable.practice_grey);
                textViewPractice.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                imageViewQuestions.setImageResource(R.drawable.questions_blue);
                textViewQuestions.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                imageViewCurriculum.setImageResource(R.drawable.curriculum_grey);
                textViewCurriculum.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                imageViewCommunity.setImageResource(R.drawable.community_grey);
                textViewCommunity.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                imageViewMyself.setImageResource(R.drawable.myself_unselect);
                textViewMyself.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.linear_curriculum:
                imageViewPractice.setImageResource(R.drawable.practice_grey);
                textViewPractice.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                imageViewQuestions.setImageResource(R.drawable.questions_grey);
                textViewQuestions.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                imageViewCurriculum.setImageResource(R.drawable.curriculum_blue);
                textViewCurriculum.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                imageViewCommunity.setImageResource(R.drawable.community_grey);
                textViewCommunity.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                imageViewMyself.setImageResource(R.drawable.myself_unselect);
                textViewMyself.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                viewPager.setCurrentItem(2, false);
                break;
            case R.id.linear_community:
                imageViewPractice.setImageResource(R.drawable.practice_grey);
                textViewPractice.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                imageViewQuestions.setImageResource(R.drawable.questions_grey);
                textViewQuestions.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                imageViewCurriculum.setImageResource(R.drawable.curriculum_grey);
                textViewCurriculum.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                imageViewCommunity.setImageResource(R.drawable.community_blue);
                textViewCommunity.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                imageViewMyself.setImageResource(R.drawable.myself_unselect);
                textViewMyself.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                viewPager.setCurrentItem(3, false);
                break;
            case R.id.linear_myself:
                imageViewPractice.setImageResource(R.drawable.practice_grey);
                textViewPractice.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                imageViewQuestions.setImageResource(R.drawable.questions_grey);
                textViewQuestions.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                imageViewCurriculum.setImageResource(R.drawable.curriculum_grey);
                textViewCurriculum.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                imageViewCommunity.setImageResource(R.drawable.community_grey);
                textViewCommunity.setTextColor(ContextCompat.getColor(this, R.color.text_grey));
                imageViewMyself.setImageResource(R.drawable.myself);
                textViewMyself.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                viewPager.setCurrentItem(4, false);
                break;
        }
    }

    /**
     * Consumes back key-down events so the default handling does not run for them; every other
     * key, and every other back action, goes to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            pressAgainExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On a first press, exit.isExit() is false, so a toast is shown and exit.doExitInOneSecond()
     * is called. On a later press for which isExit() returns true, ActivityManage removes the
     * activity instead.
     */
    private void pressAgainExit() {
        if (exit.isExit()) {
            ActivityManage.getInstance().removeActivity();
        } else {
            // The short toast asks the user to press back again to quit.
            CodeUtil.showToastShort(this, "连按两次退出程序");
            exit.doExitInOneSecond();
        }

    }

    /**
     * Only delegates; back key-downs are already consumed in onKeyDown before any default back
     * handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * A native method that is implemented by the 'native-lib' native library.
     */
    public native String stringFromJNI();

    // Loads the 'native-lib' library when the class is loaded.
    static {
        // System.loadLibrary throws UnsatisfiedLinkError if native-lib cannot be found, and
        // because this runs at class initialization, MainActivity then cannot be created at all.
        System.loadLibrary("native-lib");
    }
}
