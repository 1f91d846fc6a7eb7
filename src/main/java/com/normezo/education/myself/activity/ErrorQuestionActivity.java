/*
 * Shows a paged review of the wrong answers in one question group and lets the user delete, share
 * or collect the entry on screen. onCreate reads a QuestionBean from the intent, maps its level
 * onto a request level, builds the pager and then calls getQuestion. The getQuestion callback
 * fills list with analysis entries and fragmentArrayList with one page per entry, followed by a
 * closing ErrorEndFragment. The two lists stay index-aligned and Position, which the page listener
 * keeps current, indexes both. Deleting, sharing and collecting all act on the entry at Position,
 * and going back returns whether any deletion succeeded.
 */
package com.normezo.education.myself.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.activity.BaseActivity;
import com.base.library.fragment.BaseFragment;
import com.base.library.util.DialogUtil;
import com.base.library.view.papyrus.PapyrusView;
import com.base.library.window.MusicWindow;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.QuestionBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.event.MessageEvent;
import com.normezo.education.main.PagerAdapter;
import com.normezo.education.myself.fragment.ErrorDatumAnalysisFragment;
import com.normezo.education.myself.fragment.ErrorEndFragment;
import com.normezo.education.myself.fragment.ErrorMultipleAnalysisFragment;
import com.normezo.education.util.ViewPagerScrollControlUtil;
import com.normezo.education.window.PapyrusWindow;
import com.normezo.education.window.ShareDialog;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExErrorSubjectService;
import mobi.zendetro.exam.api.ExSubjectService;
import mobi.zendetro.exam.api.domain.ExSubjectAnalysisListInfo;
import mobi.zendetro.exam.api.result.ExSubjectAnalysisResult;
import mobi.zendetro.exam.api.result.NullResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能:错题活动
 */
public class ErrorQuestionActivity extends BaseActivity {
    @Bind(R.id.textView_time)
    TextView textViewTime;
    @Bind(R.id.linear_papyrus_title)
    LinearLayout linearPapyrusTitle;
    @Bind(R.id.relative_title)
    RelativeLayout relativeTitle;
    @Bind(R.id.textView_title)
    TextView textViewTitle;
    @Bind(R.id.textView_answer_num)
    TextView textViewAnswerNum;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.imageView_back)
    ImageView imageViewBack;
    @Bind(R.id.linear_back)
    LinearLayout linearBack;
    @Bind(R.id.imageView_papyrus)
    ImageView imageViewPapyrus;
    @Bind(R.id.imageView_answer_sheet)
    ImageView imageViewAnswerSheet;
    @Bind(R.id.imageView_share)
    ImageView imageViewShare;
    @Bind(R.id.imageView_one)
    ImageView imageViewOne;
    @Bind(R.id.linear_one)
    LinearLayout linearOne;
    @Bind(R.id.imageView_two)
    ImageView imageViewTwo;
    @Bind(R.id.linear_two)
    LinearLayout linearTwo;
    @Bind(R.id.imageView_three)
    ImageView imageViewThree;
    @Bind(R.id.linear_three)
    LinearLayout linearThree;
    @Bind(R.id.imageView_four)
    ImageView imageViewFour;
    @Bind(R.id.linear_four)
    LinearLayout linearFour;
    @Bind(R.id.tab_layout)
    RelativeLayout tabLayout;
    /**
     * Pager pages. After loading it holds one page per entry in list plus the end page, so its
     * size is list.size() + 1.
     */
    private ArrayList<BaseFragment> fragmentArrayList = new ArrayList<>();
    private PagerAdapter pagerAdapter;
    /**
     * The group under review, passed in as the "QuestionBean" extra; its id and level set the
     * parameters of the list request.
     */
    private QuestionBean QuestionBean;
    private ExErrorSubjectService exErrorSubjectService;
    /**
     * Loaded analysis entries; entry i belongs to page i.
     */
    private ArrayList<ExSubjectAnalysisListInfo> list = new ArrayList<>();
    private ShareDialog shareDialog;
    private MusicWindow musicWindow;
    private PapyrusWindow papyrusWindow;
    /**
     * Index of the current page, set by onPageSelected. It equals list.size() while the end page
     * is showing.
     */
    private int Position;
    /**
     * Level sent with the list request; it stays 1 when the bean's level falls outside the switch
     * cases.
     */
    private int Level = 1;
    /**
     * Becomes true after any successful delete and is handed back to the caller in onBackPressed.
     */
    private boolean refresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_question);
        // Binding has to come before any use of the view fields below.
        ButterKnife.bind(this);
        hintTitle();
        // The switch further down dereferences this bean, so the extra is required.
        QuestionBean = (QuestionBean) getIntent().getSerializableExtra("QuestionBean");
        textViewTime.setText("错题复习");
        musicWindow = new MusicWindow(this);
        initShare();
        initPapyrus();
        exErrorSubjectService = SfmServiceHandler.serviceOf(ExErrorSubjectService.class);
        // The adapter starts with an empty fragment list; pages appear only after getQuestion
        // fills the list and notifies the adapter.
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        viewPager.setAdapter(pagerAdapter);
        ViewPagerScrollControlUtil.getInstance().initViewPagerScroll(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter shows position + 1 over the entry count, so with 3 entries page 0
                // reads 1/3.
                Position = position;
                if (list.size() == 0) {
                    textViewAnswerNum.setText("0/0");
                } else {
                    textViewAnswerNum.setText((position + 1) + "/" + list.size());
                }
                // Only the final page is the end page. Reaching it hides back, drawing, delete,
                // share and the drawing tabs, and leaving it shows them again.
                if (fragmentArrayList.size() == position + 1) {
                    linearBack.setVisibility(View.GONE);
                    imageViewPapyrus.setVisibility(View.GONE);
                    imageViewAnswerSheet.setVisibility(View.GONE);
                    imageViewShare.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.GONE);
                } else {
                    linearBack.setVisibility(View.VISIBLE);
                    imageViewPapyrus.setVisibility(View.VISIBLE);
                    imageViewAnswerSheet.setVisibility(View.VISIBLE);
                    imageViewShare.setVisibility(View.VISIBLE);
                    tabLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Bean levels 0 and 1 map to 1, levels 2 and 3 map to 2, and level 4 maps to 3.
        switch (QuestionBean.getLevel()) {
            case 0:
                Level = 1;
                break;
            case 1:
                Level = 1;
                break;
            case 2:
                Level = 2;
                break;
            case 3:
                Level = 2;
                break;
            case 4:
                Level = 3;
                break;
        }
        // Runs last because the request needs the service, the adapter and Level, all set above.
        getQuestion();
    }

    private void getQuestion() {
        // Only the pages are cleared here; list keeps its contents and new entries are appended to
        // it.
        fragmentArrayList.clear();
        exErrorSubjectService.getSubjectlist(new SfmResult<ControllerResult<ExSubjectAnalysisResult>>() {
            @Override
            public boolean onBefore() {
                // Returning true lets the request go ahead; the progress dialog shown here is
                // closed in onAfter.
                DialogUtil.show(ErrorQuestionActivity.this);
                return true;
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onResult(ControllerResult<ExSubjectAnalysisResult> result) throws Throwable {
                // Any non-zero error code only shows the server message, and no pages are added.
                if (result.getErrorCode() == 0) {
                    textViewTitle.setText(result.getResult().getSubjectExerciseName());
                    list.addAll(Arrays.asList(result.getResult().getExSubjectAnalysisListInfo()));
                    if (list.size() > 0) {
                        textViewAnswerNum.setText("1/" + list.size());
                    } else {
                        textViewAnswerNum.setText("0/0");
                    }
                    // The page type comes from isData: 0 gives a multiple-analysis page and any
                    // other value gives a datum-analysis page. The flag is read from the result
                    // array at index i, while the page is built from list at index i.
                    for (int i = 0; i < list.size(); i++) {
                        if (result.getResult().getExSubjectAnalysisListInfo()[i].getIsData() == 0) {
                            final ErrorMultipleAnalysisFragment errorMultipleAnalysisFragment = new ErrorMultipleAnalysisFragment(list.get(i));
                            // A voice tap on a page loads that page's mp3 list into the shared
                            // music window and anchors the window to the pager.
                            errorMultipleAnalysisFragment.setOnClickVoice(new ErrorMultipleAnalysisFragment.onClickVoice() {
                                @Override
                                public void click() {
                                    musicWindow.setMusicList(errorMultipleAnalysisFragment.mp3InfoArrayList);
                                    musicWindow.show(viewPager);
                                }
                            });
                            fragmentArrayList.add(errorMultipleAnalysisFragment);
                        } else {
                            final ErrorDatumAnalysisFragment errorDatumAnalysisFragment = new ErrorDatumAnalysisFragment(list.get(i));
                            errorDatumAnalysisFragment.setOnClickVoice(new ErrorDatumAnalysisFragment.onClickVoice() {
                                @Override
                                public void onClick() {
                                    musicWindow.setMusicList(errorDatumAnalysisFragment.mp3InfoArrayList);
                                    musicWindow.show(viewPager);
                                }
                            });
                            fragmentArrayList.add(errorDatumAnalysisFragment);
                        }
                    }
                    // The end page is always added last, which is why the page count runs one
                    // ahead of the entry count.
                    fragmentArrayList.add(new ErrorEndFragment());
                    // Tells the adapter that the fragment list has been refilled, so the new pages
                    // appear.
                    pagerAdapter.UpdateList();
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        }, QuestionBean.getId(), Level);
    }

    @OnClick({R.id.linear_back, R.id.imageView_papyrus, R.id.imageView_answer_sheet, R.id.imageView_share,
            R.id.linear_one, R.id.linear_two, R.id.linear_three, R.id.linear_four})
    public void onClick(View view) {
        // Every bound click arrives here and is told apart by view id; the four tab containers
        // drive the drawing window.
        switch (view.getId()) {
            case R.id.linear_back:
                onBackPressed();
                break;
            case R.id.imageView_papyrus:
                // The drawing toolbar is shown before the window opens; the dismiss listener set
                // in initPapyrus hides it again.
                linearPapyrusTitle.setVisibility(View.VISIBLE);
                papyrusWindow.ShowDown(relativeTitle);
                break;
            case R.id.imageView_answer_sheet:
                // A delete is sent only while entries remain; otherwise a toast says the category
                // has no wrong questions left.
                if (list.size() > 0) {
                    deletedQuestion();
                } else {
                    MyApplication.getToastUtil().showToastShort("该分类下已经没有错题了");
                }
                break;
            case R.id.imageView_share:
                // When Position equals list.size() the end page is showing, and it has no entry to
                // share.
                if (Position < list.size()) {
                    shareDialog.setShareInfo(ShareDialog.ShareType.SUBJECT, list.get(Position).getSubjectQuestionId());
                    shareDialog.setCollected(list.get(Position).getIsCollect());
                    shareDialog.show();
                }
                break;
            case R.id.linear_one:
                papyrusWindow.backPlay();
                break;
            case R.id.linear_two:
                papyrusWindow.back();
                break;
            case R.id.linear_three:
                papyrusWindow.clean();
                break;
            case R.id.linear_four:
                papyrusWindow.next();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Result code 1100 carries the refresh flag so the caller can reload. setResult has to
        // come before super, which finishes the activity.
        Intent intent = new Intent();
        intent.putExtra("refresh", refresh);
        setResult(1100, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls back on the music window so it is released along with the activity.
        if (musicWindow != null) {
            musicWindow.back();
        }
    }

    private void initPapyrus() {
        papyrusWindow = new PapyrusWindow(this);
        // The three callbacks switch the icons of tabs three, two and four between their "can" and
        // "not" drawables as the drawing's state changes.
        papyrusWindow.setOnListen(new PapyrusView.onListen() {
            @Override
            public void canClean(boolean clean) {
                if (clean) {
                    imageViewThree.setImageResource(R.drawable.delete_can);
                } else {
                    imageViewThree.setImageResource(R.drawable.delete_not);
                }
            }

            @Override
            public void canBack(boolean back) {
                if (back) {
                    imageViewTwo.setImageResource(R.drawable.papyrus_back_can);
                } else {
                    imageViewTwo.setImageResource(R.drawable.papyrus_back_not);
                }
            }

            @Override
            public void canNext(boolean next) {
                if (next) {
                    imageViewFour.setImageResource(R.drawable.papyrus_next_can);
                } else {
                    imageViewFour.setImageResource(R.drawable.papyrus_next_not);
                }
            }
        });
        papyrusWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // INVISIBLE rather than GONE keeps the toolbar's space in the title layout.
                linearPapyrusTitle.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void initShare() {
        shareDialog = new ShareDialog(this);
        shareDialog.setOnCollectClick(new ShareDialog.onCollectClick() {
            @Override
            public void onCollect() {
                // The dialog closes first. Then an entry with isCollect 0 is added to the
                // collection, and any other value removes it.
                shareDialog.dismiss();
                // This depends on Position still pointing at the entry the dialog was opened for.
                if (list.get(Position).getIsCollect() == 0) {
                    addSubjectCollect();
                } else {
                    cancelSubjectCollect();
                }
            }
        });
    }

    private void cancelSubjectCollect() {
        ExSubjectService exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);
        exSubjectService.cancelSubjectCollect(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                // On success the cached entry and the dialog both switch to 0, so the next collect
                // tap adds the entry again.
                if (result.getErrorCode() == 0) {
                    list.get(Position).setIsCollect(0);
                    shareDialog.setCollected(0);
                    MyApplication.getToastUtil().showMiddleToast("取消收藏");
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {

            }
        }, list.get(Position).getExerciseQuestionId());
    }

    private void addSubjectCollect() {
        ExSubjectService exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);
        exSubjectService.addSubjectCollect(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    // On success the entry and the dialog switch to 1, so the next collect tap
                    // cancels instead.
                    list.get(Position).setIsCollect(1);
                    shareDialog.setCollected(1);
                    MyApplication.getToastUtil().showMiddleToast("收藏成功");
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {

            }
        }, list.get(Position).getExerciseQuestionId(), "");
    }

    /**
     * 功能:移动到指定的位置
     */
    private int moveToPager(int position) {
        // After one page is removed, an index equal to the new page count steps back by one: with
        // 3 pages left, position 3 becomes 2. Smaller positions are returned unchanged.
        if (position >= fragmentArrayList.size()) {
            position--;
            moveToPager(position);
        }
        return position;
    }

    private void deletedQuestion() {
        // The server delete is keyed by the subject question id of the entry at Position; the same
        // index is then removed from both lists so they stay aligned.
        exErrorSubjectService.delete(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                // With no entries left the request is skipped by returning false, and no dialog is
                // shown.
                if (list.size() != 0) {
                    DialogUtil.show(ErrorQuestionActivity.this);
                    return true;
                }
                return false;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    // The bounds check makes sure Position is a valid page index before anything
                    // is removed.
                    if (fragmentArrayList.size() > Position) {
                        fragmentArrayList.remove(Position);
                        list.remove(Position);
                        // The adapter is notified before the pager moves, so the pager already
                        // counts the shorter page list.
                        pagerAdapter.notifyDataSetChanged();
                        viewPager.setCurrentItem(moveToPager(Position), false);
                        // The end page is checked again here because Position can stay the same
                        // after a removal. Example: deleting the last of 3 entries at Position 2
                        // leaves 3 pages, so the end page is now at index 2 and the tools are
                        // hidden.
                        if (fragmentArrayList.size() == Position + 1) {
                            linearBack.setVisibility(View.GONE);
                            imageViewPapyrus.setVisibility(View.GONE);
                            imageViewAnswerSheet.setVisibility(View.GONE);
                            imageViewShare.setVisibility(View.GONE);
                            tabLayout.setVisibility(View.GONE);
                        }
                        if (list.size() == 0) {
                            textViewAnswerNum.setText("0/0");
                        } else {
                            textViewAnswerNum.setText((Position + 1) + "/" + list.size());
                        }
                    }
                    // refresh is reported back to the caller on exit, and the posted event asks
                    // EventBus subscribers to reload the wrong-question list.
                    refresh = true;
                    EventBus.getDefault().post(new MessageEvent("更新错题本列表"));
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {
                // Closes the dialog shown in onBefore.
                DialogUtil.dismiss();
            }
        }, list.get(Position).getSubjectQuestionId());
    }
}
