/*
 * Shows the questions saved under one note as swipeable analysis pages and lets the user delete,
 * collect or share the current one and draw on a draft-paper popup. onCreate reads the
 * QuestionBean extra, maps its level, builds the popups and pager adapter, and then calls
 * getQuestion. That request fills two parallel lists: list holds the question data, and
 * fragmentArrayList holds one page per question plus a closing NoteEndFragment. Position, updated
 * by the page listener, indexes both lists for delete, collect and share. A successful delete sets
 * refresh, which onBackPressed hands back to the calling screen.
 */
package com.normezo.education.myself.activity;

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
import com.normezo.education.main.PagerAdapter;
import com.normezo.education.myself.fragment.ErrorDatumAnalysisFragment;
import com.normezo.education.myself.fragment.ErrorMultipleAnalysisFragment;
import com.normezo.education.myself.fragment.NoteEndFragment;
import com.normezo.education.util.ViewPagerScrollControlUtil;
import com.normezo.education.window.PapyrusWindow;
import com.normezo.education.window.ShareDialog;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExNoteService;
import mobi.zendetro.exam.api.ExSubjectService;
import mobi.zendetro.exam.api.domain.ExSubjectAnalysisListInfo;
import mobi.zendetro.exam.api.result.ExSubjectAnalysisResult;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * 我的笔记 笔记解析页面
 */
public class NoteQuestionActivity extends BaseActivity {
    /**
     * The note passed in by the caller; its id and mapped level are the arguments of the question
     * request.
     */
    private QuestionBean QuestionBean;
    @Bind(R.id.textView_time)
    TextView textViewTime;
    @Bind(R.id.linear_papyrus_title)
    LinearLayout linearPapyrusTitle;
    @Bind(R.id.relative_title)
    RelativeLayout relativeTitle;//标题栏
    @Bind(R.id.textView_title)
    TextView textViewTitle;//题目
    @Bind(R.id.textView_answer_num)
    TextView textViewAnswerNum;//第几题
    @Bind(R.id.viewPager)
    ViewPager viewPager;//多种试题解析
    @Bind(R.id.imageView_back)
    ImageView imageViewBack;
    @Bind(R.id.linear_back)
    LinearLayout linearBack;
    @Bind(R.id.imageView_papyrus)
    ImageView imageViewPapyrus;//草稿纸
    @Bind(R.id.imageView_answer_sheet)
    ImageView imageViewAnswerSheet;//删除小题
    @Bind(R.id.imageView_share)
    ImageView imageViewShare;//收藏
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
    private ShareDialog shareDialog;
    private PapyrusWindow papyrusWindow;
    private MusicWindow musicWindow;
    private ExNoteService exNoteService;
    private PagerAdapter pagerAdapter;
    /**
     * Pages shown by the pager, in the same order as list, followed by one end page. After
     * loading, its size is list.size() + 1.
     */
    private ArrayList<BaseFragment> fragmentArrayList = new ArrayList<>();
    /**
     * Question data for the pages; entry i belongs to page i.
     */
    private ArrayList<ExSubjectAnalysisListInfo> list = new ArrayList<>();
    /**
     * Index of the selected page, set by the page listener. It stays 0 until the user swipes.
     */
    private int Position;
    /**
     * Level sent with the question request, derived from the bean's level in onCreate.
     */
    private int Level = 1;
    /**
     * Becomes true after any successful delete and is returned to the caller on back.
     */
    private boolean refresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_question);
        // Must follow setContentView, because the binder looks views up in the layout that call
        // inflated.
        ButterKnife.bind(this);
        hintTitle();
        QuestionBean = (QuestionBean) getIntent().getSerializableExtra("QuestionBean");
        // Maps the bean's level to the request level: 0 or 1 give 1, 2 or 3 give 2, 4 gives 3, and
        // any other value keeps the default 1.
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
            default:
                break;
        }
        textViewTime.setText("笔记试题");
        musicWindow = new MusicWindow(this);
        initShare();
        initPapyrus();
        exNoteService = SfmServiceHandler.serviceOf(ExNoteService.class);
        // The adapter keeps the same fragmentArrayList instance, so later changes to that list
        // show up once the adapter is notified.
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragmentArrayList);
        viewPager.setAdapter(pagerAdapter);
        ViewPagerScrollControlUtil.getInstance().initViewPagerScroll(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Position = position;
                // The counter divides by the number of questions, not pages. For example,
                // selecting index 1 of 3 questions shows "2/3".
                textViewAnswerNum.setText((position + 1) + "/" + list.size());
                // The last page is the NoteEndFragment. With 3 questions there are 4 pages, so at
                // position 3 back, draft paper, delete, share and the tab bar are hidden; any
                // other page shows them again.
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
        // Called last, so the adapter and page listener already exist when results arrive.
        getQuestion();
    }


    /**
     * 获取某个类型下的试题
     */
    private void getQuestion() {
        // Only the page list is cleared here; question data is appended to list in onResult.
        fragmentArrayList.clear();
        exNoteService.getSubjectlist(new SfmResult<ControllerResult<ExSubjectAnalysisResult>>() {
            @Override
            public boolean onBefore() {
                // The loading dialog shown here is closed in onAfter.
                DialogUtil.show(NoteQuestionActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExSubjectAnalysisResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    textViewTitle.setText(result.getResult().getSubjectExerciseName());
                    list.addAll(Arrays.asList(result.getResult().getExSubjectAnalysisListInfo()));
                    // Sets the counter to "1/n" when questions came back and "0/0" when none did.
                    if (list.size() > 0) {
                        textViewAnswerNum.setText("1" + "/" + list.size());
                    }
                    if (list.size() == 0) {
                        textViewAnswerNum.setText("0" + "/" + list.size());
                    }
                    for (int i = 0; i < list.size(); i++) {
                        // isData 0 builds a multiple-choice analysis page, and any other value
                        // builds a material analysis page. Each page's voice button loads that
                        // page's own mp3 list into the shared musicWindow and shows it anchored on
                        // the pager.
                        if (result.getResult().getExSubjectAnalysisListInfo()[i].getIsData() == 0) {
                            final ErrorMultipleAnalysisFragment errorMultipleAnalysisFragment = new ErrorMultipleAnalysisFragment(list.get(i));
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
                    // The end page always goes after the question pages, even when there are no
                    // questions; then the adapter is told the list changed.
                    fragmentArrayList.add(new NoteEndFragment());
                    pagerAdapter.UpdateList();
                } else {
                    // A nonzero error code shows the server's message and builds no pages.
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex) {
            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        }, QuestionBean.getId(), Level);
    }


    /**
     * 草稿纸初始化设置
     */
    private void initPapyrus() {
        papyrusWindow = new PapyrusWindow(this);
        // The draft view reports whether clean, back and next are possible, and each report swaps
        // the icon of the matching slot (three, two, four) between its enabled and disabled image.
        papyrusWindow.setOnListen(new PapyrusView.onListen() {
            @Override
            public void canClean(boolean can) {
                if (can) {
                    imageViewThree.setImageResource(R.drawable.delete_can);
                } else {
                    imageViewThree.setImageResource(R.drawable.delete_not);
                }
            }

            @Override
            public void canBack(boolean can) {
                if (can) {
                    imageViewTwo.setImageResource(R.drawable.papyrus_back_can);
                } else {
                    imageViewTwo.setImageResource(R.drawable.papyrus_back_not);
                }
            }

            @Override
            public void canNext(boolean can) {
                if (can) {
                    imageViewFour.setImageResource(R.drawable.papyrus_next_can);
                } else {
                    imageViewFour.setImageResource(R.drawable.papyrus_next_not);
                }
            }
        });
        // Hides the draft title strip that onClick made visible before opening the popup.
        papyrusWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                linearPapyrusTitle.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 分享初始化
     */
    private void initShare() {
        shareDialog = new ShareDialog(this);
        shareDialog.setOnCollectClick(new ShareDialog.onCollectClick() {
            @Override
            public void onCollect() {
                // Toggles the current question: an isCollect of 0 adds a collect, and any other
                // value cancels it.
                if (list.get(Position).getIsCollect() == 0) {
                    addSubjectCollect();
                } else {
                    cancelSubjectCollect();
                }
            }
        });
    }


    //取消收藏
    private void cancelSubjectCollect() {
        ExSubjectService exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);
        // The request uses the question at Position when it is sent, while onResult updates
        // whichever question is at Position when the reply arrives.
        exSubjectService.cancelSubjectCollect(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    // On success, the local flag and the dialog's state both become 0 before the
                    // dialog closes, so reopening share shows the new state.
                    list.get(Position).setIsCollect(0);
                    shareDialog.setCollected(0);
                    shareDialog.dismiss();
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onAfter() {

            }
        }, list.get(Position).getExerciseQuestionId());
    }

    //添加收藏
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
                    // Mirrors cancel: on success, the local flag and dialog both become 1 and the
                    // dialog closes.
                    list.get(Position).setIsCollect(1);
                    shareDialog.setCollected(1);
                    shareDialog.dismiss();
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onAfter() {

            }
        }, list.get(Position).getExerciseQuestionId(), "");
    }


    /**
     * 保证删除后显示界面的正常
     */
    private int moveToPager(int i) {
        // Returns i when it is a valid page index and i - 1 otherwise. For example, with 3 pages,
        // moveToPager(3) returns 2.
        if (i >= fragmentArrayList.size()) {
            i--;
            moveToPager(i);
        }
        return i;
    }

    /**
     * 删除小题
     */
    private void deletedQuestion() {
        exNoteService.delete(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(NoteQuestionActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    // Removes the same index from both lists to keep them aligned. For example,
                    // deleting index 0 of 3 questions leaves 2 questions and 3 pages, stays on
                    // page 0 and shows "1/2".
                    if (fragmentArrayList.size() > Position) {
                        fragmentArrayList.remove(Position);
                        list.remove(Position);
                        pagerAdapter.notifyDataSetChanged();
                        // Passing false jumps to the page without a scroll animation.
                        viewPager.setCurrentItem(moveToPager(Position), false);
                        if (list.size() > 0) {
                            textViewAnswerNum.setText((Position + 1) + "/" + list.size());
                        } else {
                            textViewAnswerNum.setText("0/0");
                        }
                    }
                    // Set on any successful reply, even if the guard above skipped the removal.
                    refresh = true;
                } else {
                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                }
            }

            @Override
            public void onError(Throwable ex) {
            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        }, list.get(Position).getSubjectQuestionId());
    }

    @OnClick({R.id.linear_back, R.id.imageView_papyrus, R.id.imageView_answer_sheet, R.id.imageView_share,
            R.id.linear_one, R.id.linear_two, R.id.linear_three, R.id.linear_four})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_back:
                onBackPressed();
                break;
            case R.id.imageView_papyrus:
                // Shows the draft title strip first, then opens the draft popup below the title
                // bar; the popup's dismiss listener hides the strip again.
                linearPapyrusTitle.setVisibility(View.VISIBLE);
                papyrusWindow.ShowDown(relativeTitle);
                break;
            case R.id.imageView_answer_sheet:
                // Deletion needs Position to index a question that is still in list.
                if (Position < list.size()) {
                    deletedQuestion();
                } else if (list.size() == 0) {
                    MyApplication.getToastUtil().showToastShort("该分类下已经没有笔记了");
                }
                break;
            case R.id.imageView_share:
                // Share is offered only on question pages, not the end page. The dialog receives
                // the current collect state so its collect button shows it.
                if (Position < list.size()) {
                    shareDialog.setShareInfo(ShareDialog.ShareType.SUBJECT, list.get(Position).getSubjectQuestionId());
                    shareDialog.setCollected(list.get(Position).getIsCollect());
                    shareDialog.show();
                }
                break;
            case R.id.linear_one:
                // The four bottom slots drive the draft popup: one calls backPlay, two back, three
                // clean and four next, matching the icons updated by the draft listener.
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
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Result code 2049 with the "refresh" extra tells the caller whether any question was
        // deleted.
        intent.putExtra("refresh", refresh);
        setResult(2049, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls back() on the shared music window when the screen is destroyed.
        if (musicWindow != null) {
            musicWindow.back();
        }
    }
}
