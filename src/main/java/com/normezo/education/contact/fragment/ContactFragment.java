/*
 * Drives the exam app's home screen: a banner carousel, the user's answer statistics, an
 * expandable quick-practice list and an expandable category-practice list. Taps open other
 * activities, or show a LoginWindow when no user is logged in. Content comes from three
 * asynchronous service calls (banners, home statistics, subject categories). Each call clears its
 * finish flag in onBefore and sets it back in onAfter, then calls refreshDone, which stops the
 * swipe-refresh spinner once all three flags are set. Setup runs once through lazyLoad and init.
 * Push payloads (Receiver to handler) and EventBus messages update the unread-message dot and the
 * logged-in header.
 */
package com.normezo.education.contact.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.animation.AnimationUtil;
import com.base.library.animation.DropDownAnim;
import com.base.library.fragment.BaseFragment;
import com.base.library.listen.NoDoubleClickListener;
import com.base.library.util.ActivityManage;
import com.base.library.util.CodeUtil;
import com.base.library.util.SharedPreferencesUtil;
import com.base.library.util.WDYLog;
import com.base.library.view.advertView.AdvertisementView;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.QuestionBean;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.contact.activity.DailyCompetitionActivity;
import com.normezo.education.contact.activity.DataReportActivity;
import com.normezo.education.contact.activity.ExerciseActivity;
import com.normezo.education.contact.activity.MockExaminationActivity;
import com.normezo.education.contact.adapter.ChapterAdapter;
import com.normezo.education.contact.adapter.QuickAdapter;
import com.normezo.education.event.MessageEvent;
import com.normezo.education.listen.JPushListen;
import com.normezo.education.login.RegisterActivity;
import com.normezo.education.main.MainActivity;
import com.normezo.education.myself.activity.MyDataActivity;
import com.normezo.education.myself.activity.MyMessageActivity;
import com.normezo.education.receiver.MyReceiver;
import com.normezo.education.window.LoginWindow;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExBannerService;
import mobi.zendetro.exam.api.ExDataService;
import mobi.zendetro.exam.api.ExSubjectService;
import mobi.zendetro.exam.api.domain.ExBannerInfo;
import mobi.zendetro.exam.api.domain.ExSubjectCategoryInfo;
import mobi.zendetro.exam.api.result.ExBannerResult;
import mobi.zendetro.exam.api.result.ExHomeResult;
import mobi.zendetro.exam.api.result.ExSubjectCategoryResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactFragment extends BaseFragment implements JPushListen {

    @Bind(R.id.imageView_message)
    ImageView imageViewMessage;
    @Bind(R.id.imageView_circular)
    ImageView imageViewCircular;

    @Bind(R.id.advertisement_imageView)
    AdvertisementView advertisementImageView;

    @Bind(R.id.imageView_logo)
    ImageView imageViewLogo;
    @Bind(R.id.textView_name)
    TextView textViewName;
    @Bind(R.id.textView_sign)
    TextView textViewSign;
    @Bind(R.id.imageView_user_arrow)
    ImageView imageViewUserArrow;
    @Bind(R.id.textView_answer)
    TextView textViewAnswer;
    @Bind(R.id.textView_accuracy)
    TextView textViewAccuracy;
    @Bind(R.id.textView_ranking)
    TextView textViewRanking;
    @Bind(R.id.textView_forecast)
    TextView textViewForecast;

    @Bind(R.id.imageView_statistical)
    ImageView imageViewStatistical;
    @Bind(R.id.imageView_lightning)
    ImageView imageViewLightning;
    @Bind(R.id.imageView_lightning_arrow)
    ImageView imageViewLightningArrow;
    @Bind(R.id.recyclerView_lightning)
    RecyclerView recyclerViewLightning;

    @Bind(R.id.imageView_practice)
    ImageView imageViewPractice;
    @Bind(R.id.imageView_practice_arrow)
    ImageView imageViewPracticeArrow;
    @Bind(R.id.recyclerView_practice)
    RecyclerView recyclerViewPractice;

    @Bind(R.id.imageView_competition)
    ImageView imageViewCompetition;
    @Bind(R.id.imageView_competition_arrow)
    ImageView imageViewCompetitionArrow;

    @Bind(R.id.imageView_megagame)
    ImageView imageViewMegagame;
    @Bind(R.id.imageView_megagame_arrow)
    ImageView imageViewMegagameArrow;

    @Bind(R.id.relative_message)
    RelativeLayout relativeMessage;
    @Bind(R.id.relative_user)
    RelativeLayout relativeUser;
    @Bind(R.id.relative_statistical)
    RelativeLayout relativeStatistical;
    @Bind(R.id.relative_lightning)
    RelativeLayout relativeLightning;
    @Bind(R.id.relative_practice)
    RelativeLayout relativePractice;
    @Bind(R.id.relative_competition)
    RelativeLayout relativeCompetition;
    @Bind(R.id.relative_megagame)
    RelativeLayout relativeMegagame;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.linear_main)
    LinearLayout linearMain;

    @Bind(R.id.relative_login_item)
    RelativeLayout relativeLoginItem;
    @Bind(R.id.swipeBackLayout)
    SwipeRefreshLayout swipeBackLayout;
    @Bind(R.id.textView_sign_hint)
    TextView textViewSignHint;
    @Bind(R.id.textView_item_login)
    TextView textViewItemLogin;
    @Bind(R.id.line_item)
    View lineItem;
    @Bind(R.id.textView_item_register)
    TextView textViewItemRegister;

    @Bind(R.id.imageView_login_arrow)
    ImageView imageViewLoginArrow;
    /**
     * Set by lazyLoad so that a later onCreateView does not run init again for the same fragment
     * instance.
     */
    private boolean isBuild = false;
    /**
     * Image URLs for the banner view, kept in the same order as bannerList, so that a clicked
     * carousel position indexes the matching ExBannerInfo.
     */
    private ArrayList<String> url = new ArrayList<>();
    private ArrayList<ExBannerInfo> bannerList = new ArrayList<>();
    private QuickAdapter quickAdapter;
    /**
     * Top-level categories shown by chapterAdapter. The adapter receives this same list instance,
     * so getClassify refills it in place and then calls notifyDataSetChanged instead of replacing
     * it.
     */
    private ArrayList<QuestionBean> list = new ArrayList<>();
    /**
     * Expanded state of the quick-practice list; stretchAnimation reads it to pick the expand or
     * collapse animation and then flips it.
     */
    private boolean isShowLightning = false;
    private ChapterAdapter chapterAdapter;
    /**
     * The expand and collapse animations are created on first use and reused for later toggles.
     */
    private Animation animationDown;
    private Animation animationUp;
    /**
     * Created in initLogin. The click handlers that call window.Show depend on initLogin having
     * run first.
     */
    private LoginWindow window;
    private ExDataService exDataService;
    private ExBannerService exBannerService;
    private ExSubjectService exSubjectService;
    /**
     * Each flag is false only while its request is in flight, from onBefore to onAfter. They start
     * true so that a request that is never made, such as statistics while logged out, never holds
     * the spinner.
     */
    private boolean DATA_FINISH = true;
    private boolean BANNER_FINISH = true;
    private boolean SUBJECT_FINISH = true;

    /**
     * Called by MyReceiver for each push payload once init has registered this listener. It acts
     * only while MainActivity is the top activity. optInt returns 0 when "type" is absent, so both
     * {"type":0} and a payload with no type post message 1. Malformed JSON is caught and only
     * printed.
     */
    @Override
    public void Receiver(String content) {
        if (ActivityManage.getInstance().getTopActivity(MainActivity.class)) {
            try {
                if (!CodeUtil.isEmpty(content)) {
                    JSONObject result = new JSONObject(content);
                    int move = result.optInt("type");
                    result.optString("id");
                    if (move == 0) {//消息
                        handler.sendEmptyMessage(1);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Receiver hands off here, so the UI change runs on this handler's looper thread instead of
     * the caller's thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Saving messageRead=1 makes onResume show the dot again on later resumes. In
                    // the code shown, nothing resets the value to 0.
                    SharedPreferencesUtil.saveData(getActivity(), "messageRead", 1);
                    // The view is null after onDestroyView unbinds it, so a push that arrives then
                    // only updates the stored value.
                    if (imageViewCircular != null) {
                        imageViewCircular.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, not per view, and unregistered in onDestroy,
        // so onMoonEvent can fire while the views are unbound.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setContentView(inflater, R.layout.contact_fragment_layout);
        // main is the view that setContentView inflated. Binding must happen before lazyLoad,
        // because init uses the bound fields right away.
        ButterKnife.bind(this, main);
        // init runs here only when the fragment is not flagged as shown and has not been built
        // yet.
        if (!isViewShown && !isBuild) {
            lazyLoad();
        }
        return main;
    }

    /**
     * The order matters. The services are obtained before initLogin, because a logged-in user
     * triggers refreshHome, which uses all three services. The adapters are created before data()
     * starts requests whose results fill them. When logged in, initLogin's refreshHome and then
     * data() both request banners and categories.
     */
    @Override
    protected void init() {
        MyReceiver.AddJPushListenArrayList(this);
        exDataService = SfmServiceHandler.serviceOf(ExDataService.class);
        exBannerService = SfmServiceHandler.serviceOf(ExBannerService.class);
        exSubjectService = SfmServiceHandler.serviceOf(ExSubjectService.class);
        swipeBackLayout.setColorSchemeResources(R.color.blue);
        swipeBackLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting defers the reload until after the refresh gesture's current frame has
                // been handled.
                swipeBackLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshHome();
                    }
                });
            }
        });
        initLogin();
        initAdvertising();
        initQuickPractice();
        initClassificationPractice();
        data();
        // Posted so that the scroll to the top happens after the pending layout pass, once the
        // lists inside the scroll view have been measured.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
    }

    /**
     * Starts all three requests; each one manages its own finish flag, and refreshDone waits for
     * them together. getHomeDate sends nothing while logged out, so DATA_FINISH stays true and the
     * spinner can still stop.
     */
    private void refreshHome() {
        initAdvertisement();
        getClassify();
        getHomeDate();
    }

    /**
     * Sets up the login and register row and the logged-in header. The window is created last, but
     * clicks can only arrive after this method returns, so window is set before any handler uses
     * it.
     */
    @SuppressLint("SetTextI18n")
    public void initLogin() {
        textViewItemRegister.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getActivity(), RegisterActivity.class);
                startActivity(intent);

            }
        });

        textViewItemLogin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // When already logged in, tapping the login text does nothing.
                if (!MyApplication.isLogin()) {
                    window.Show(linearMain);
                }
            }
        });


        if (MyApplication.isLogin()) {
            relativeLoginItem.setVisibility(View.GONE);
            relativeStatistical.setVisibility(View.VISIBLE);
            // The nickname is followed by a full-width comma, for example "Tom，". A null nickname
            // shows as "null，" here, unlike onMoonEvent, which passes it through nullToString.
            textViewSign.setText(MyApplication.getUSER().getNickname() + "，");
            ImageLoader.getInstance().displayImage(MyApplication.getUSER().getAvatarUrl(), imageViewLogo, MyApplication.getOptionsHeadPortrait());
            refreshHome();
        } else {
            relativeLoginItem.setVisibility(View.VISIBLE);
            relativeStatistical.setVisibility(View.GONE);
        }
        // The window is built once and reused for every prompt after that.
        if (window == null) {
            window = new LoginWindow(getActivity());
        }
    }

    private void initAdvertising() {
        // The carousel starts with the empty url list. initAdvertisement refills the list and
        // calls init again once banners arrive.
        advertisementImageView.init(url);
        advertisementImageView.setAutoPlay(true);
    }

    /**
     * Replaces the banners only on error code 0 with a non-null array; any other result keeps the
     * current carousel. On an isWeb==1 banner with a URL that passes CodeUtil.isUrl, a click opens
     * the link through an ACTION_VIEW intent. On an isProgram==1 banner, a click requires login
     * and then opens the activity for programType 2 or 1; other program types do nothing. A banner
     * with both flags set can do both.
     */
    private void initAdvertisement() {

        exBannerService.getExBannerList(new SfmResult<ControllerResult<ExBannerResult>>() {
            @Override
            public boolean onBefore() {
                BANNER_FINISH = false;
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExBannerResult> result) throws Throwable {
                if (result.getErrorCode() == 0) {
                    if (result.getResult().getExBannerInfo() != null) {
                        bannerList.clear();
                        // Both lists are cleared and rebuilt together in the same order, so
                        // position i in the carousel always matches bannerList.get(i).
                        url.clear();
                        bannerList.addAll(Arrays.asList(result.getResult().getExBannerInfo()));
                        for (int i = 0; i < bannerList.size(); i++) {
                            url.add(bannerList.get(i).getImgUrl());
                        }
                        advertisementImageView.init(url);
                        advertisementImageView.setOnItemClick(new AdvertisementView.onItemClick() {
                            @Override
                            public void click(int position) {

                                if (bannerList.get(position).getIsWeb() == 1) {
                                    if (CodeUtil.isUrl(bannerList.get(position).getWebUrl())) {
                                        Intent intent = new Intent();
                                        intent.setAction("android.intent.action.VIEW");
                                        Uri content_url = Uri.parse(bannerList.get(position).getWebUrl());
                                        intent.setData(content_url);
                                        getActivity().startActivity(intent);
                                    }
                                }
                                if (bannerList.get(position).getIsProgram() == 1) {
                                    if (!MyApplication.isLogin()) {
                                        window.Show(linearMain);
                                    } else {
                                        Intent intent = new Intent();
                                        switch (bannerList.get(position).getProgramType()) {
                                            case 2://每日竞赛
                                                intent.setClass(getActivity(), DailyCompetitionActivity.class);
                                                startActivity(intent);
                                                break;
                                            case 1://模拟考试
                                                intent.setClass(getActivity(), MockExaminationActivity.class);
                                                startActivity(intent);
                                                break;
                                        }
                                    }
                                }


                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onAfter() {
                BANNER_FINISH = true;
                refreshDone();
            }
        });

    }

    /**
     * Position 0 opens ExerciseActivity in free mode and 1 in timed mode. Any other position
     * starts it with no "name" extra. Nested scrolling is off so that the surrounding
     * NestedScrollView handles all scrolling.
     */
    private void initQuickPractice() {
        quickAdapter = new QuickAdapter(getActivity());
        quickAdapter.setOnClickItem(new QuickAdapter.onClickItem() {
            @Override
            public void onClick(int position) {
                if (!MyApplication.isLogin()) {
                    window.Show(linearMain);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ExerciseActivity.class);
                    switch (position) {
                        case 0://自由
                            intent.putExtra("name", "自由练习模式");
                            break;
                        case 1://限时
                            intent.putExtra("name", "限时练习模式");
                            break;
                    }
                    startActivity(intent);
                }
            }
        });
        recyclerViewLightning.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewLightning.setAdapter(quickAdapter);
        recyclerViewLightning.setHasFixedSize(true);
        recyclerViewLightning.setNestedScrollingEnabled(false);
    }

    /**
     * Auto-measure lets this list take its full content height inside the scroll view. The click
     * reads the id and title of list.get(position), so the positions must match the current
     * contents of list.
     */
    private void initClassificationPractice() {
        chapterAdapter = new ChapterAdapter(getActivity(), list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerViewPractice.setLayoutManager(linearLayoutManager);
        recyclerViewPractice.setItemAnimator(new DefaultItemAnimator());
        recyclerViewPractice.setAdapter(chapterAdapter);
        recyclerViewPractice.setHasFixedSize(true);
        recyclerViewPractice.setNestedScrollingEnabled(false);
        chapterAdapter.setOnClickStart(new ChapterAdapter.onClickStart() {
            @Override
            public void click(int position) {
                if (!MyApplication.isLogin()) {
                    window.Show(linearMain);
                } else {
                    Intent intent = new Intent(getActivity(), ExerciseActivity.class);
                    intent.putExtra("questionId", list.get(position).getId());
                    intent.putExtra("name", list.get(position).getTitle());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * First-time load used by init. Statistics are fetched separately by onResume and refreshHome.
     */
    private void data() {
        initAdvertisement();
        getClassify();
    }

    /**
     * The spinner stops only after the last of the three requests finishes. For example, if
     * banners finish while categories are still loading, SUBJECT_FINISH is false and the spinner
     * keeps spinning until the category request's onAfter. The null check covers callbacks that
     * arrive after the views were unbound.
     */
    private void refreshDone() {
        if (DATA_FINISH && BANNER_FINISH && SUBJECT_FINISH) {
            if (swipeBackLayout != null) {
                swipeBackLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Statistics are refetched on every resume, so numbers changed in other activities appear
        // when the user returns.
        getHomeDate();
        // The dot shows exactly when the stored value is non-zero; 0 is the default when nothing
        // has been saved yet.
        if ((int) SharedPreferencesUtil.getData(getActivity(), "messageRead", 0) == 0) {
            imageViewCircular.setVisibility(View.GONE);
        } else {
            imageViewCircular.setVisibility(View.VISIBLE);
        }
    }

    /**
     * While logged out, no request is made and DATA_FINISH is not touched. The null check on
     * textViewAnswer also covers the other three text views, because unbind nulls them all
     * together. Only the accuracy gets a suffix, for example 85 is shown as "85%".
     */
    public void getHomeDate() {
        if (MyApplication.isLogin()) {
            exDataService.getHomeStatistics(new SfmResult<ControllerResult<ExHomeResult>>() {
                @Override
                public boolean onBefore() {
                    DATA_FINISH = false;
                    return true;
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onResult(ControllerResult<ExHomeResult> result) throws Throwable {
                    if (result.getErrorCode() == 0 && textViewAnswer != null) {
                        textViewAnswer.setText(result.getResult().getAnswerNum() + "");
                        textViewAccuracy.setText(result.getResult().getRightRate() + "%");
                        textViewRanking.setText(result.getResult().getWholeRank() + "");
                        textViewForecast.setText(result.getResult().getScore() + "");
                    }
                }

                @Override
                public void onError(Throwable t) {
                }

                @Override
                public void onAfter() {
                    DATA_FINISH = true;
                    refreshDone();
                }
            });

        }
    }

    @Override
    protected void lazyLoad() {
        // The flag is set before init so that onCreateView's check sees the fragment as built even
        // if init fails partway.
        isBuild = true;
        init();
    }


    /**
     * On error code 0, the adapter's classifyList receives every category, including child ones.
     * list keeps only those whose parentId is "0", as level-0 rows. The star count is rightRate /
     * 20 using integer division, for example 85 gives 4, 100 gives 5 and 19 gives 0. Other error
     * codes show the server's message in a toast, and thrown errors are only logged.
     */
    private void getClassify() {

        exSubjectService.getCategoryList(new SfmResult<ControllerResult<ExSubjectCategoryResult>>() {
            @Override
            public boolean onBefore() {
                SUBJECT_FINISH = false;
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExSubjectCategoryResult> result) throws Throwable {

                if (result.getErrorCode() == 0) {
                    chapterAdapter.classifyList.clear();
                    list.clear();
                    chapterAdapter.classifyList.addAll(Arrays.asList(result.getResult().getExSubjectCategoryInfo()));
                    for (int i = 0; i < result.getResult().getExSubjectCategoryInfo().length; i++) {
                        ExSubjectCategoryInfo mExSubjectCategoryInfo = result.getResult().getExSubjectCategoryInfo()[i];
                        if (mExSubjectCategoryInfo.getParentId().equals("0")) {
                            QuestionBean bean = new QuestionBean();
                            bean.setId(mExSubjectCategoryInfo.getSubjectCategoryId());
                            bean.setFatherId(mExSubjectCategoryInfo.getParentId());
                            bean.setTitle(mExSubjectCategoryInfo.getSubjectCategoryName());
                            bean.setLevel(0);
                            bean.setShowLine(false);
                            bean.setStarNum(mExSubjectCategoryInfo.getRightRate().intValue() / 20);
                            bean.setProgressSelect(mExSubjectCategoryInfo.getAnswerNum());
                            bean.setProgressNum(mExSubjectCategoryInfo.getNum());
                            list.add(bean);
                        }
                    }
                    chapterAdapter.notifyDataSetChanged();
                } else {
                    CodeUtil.showToastShort(getActivity(), result.getErrorMessage() + "");
                }

            }

            @Override
            public void onError(Throwable t) {
                WDYLog.i("分类练习错误", t.getMessage() + "");
            }

            @Override
            public void onAfter() {
                SUBJECT_FINISH = true;
                refreshDone();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields. Asynchronous callbacks and the handler check for null so they
        // skip UI work after this point.
        ButterKnife.unbind(this);
    }

    /**
     * The layout's row clicks arrive here through the generated binder's debounced listener, and
     * the rows are told apart by view ID. The message row builds a fresh LoginWindow on main
     * instead of reusing window. The statistics row does nothing while logged out. The profile row
     * starts MyDataActivity for a result, and onActivityResult handles the returned resultCode.
     */
    @OnClick({R.id.relative_message, R.id.relative_lightning, R.id.relative_practice, R.id.relative_competition, R.id.relative_megagame, R.id.relative_statistical, R.id.relative_user})
    public void NoDoubleClickListener(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.relative_message:
                if (!MyApplication.isLogin()) {
                    LoginWindow window = new LoginWindow(getActivity());
                    window.Show(main);
                } else {
                    intent.setClass(getActivity(), MyMessageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.relative_statistical:
                if (MyApplication.isLogin()) {
                    intent.setClass(getActivity(), DataReportActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.relative_lightning:
                stretchAnimation();
                break;
            case R.id.relative_practice:
                // Toggles the category list in one step and rotates its arrow 0→90 degrees when
                // opening and 90→0 when closing.
                if (recyclerViewPractice.getVisibility() == View.GONE) {
                    recyclerViewPractice.setVisibility(View.VISIBLE);
                    AnimationUtil.addRotateAnimation(imageViewPracticeArrow, 0, 90, true);
                } else {
                    recyclerViewPractice.setVisibility(View.GONE);
                    AnimationUtil.addRotateAnimation(imageViewPracticeArrow, 90, 0, true);

                }
                break;
            case R.id.relative_competition:
                if (!MyApplication.isLogin()) {
                    window.Show(linearMain);
                } else {
                    DailyCompetitionActivity.start(getContext());
                }
                break;
            case R.id.relative_megagame:
                if (!MyApplication.isLogin()) {
                    window.Show(linearMain);
                } else {
                    MockExaminationActivity.start(getContext());
                }
                break;
            case R.id.relative_user:
                if (!MyApplication.isLogin()) {
                    window.Show(linearMain);
                } else {
                    intent.setClass(getActivity(), MyDataActivity.class);
                    startActivityForResult(intent, 2039);
                }
                break;
        }
    }

    /**
     * clearAnimation cancels any toggle still running. DropDownAnim animates the list to a height
     * of 140dp, and the boolean selects expanding (true) or collapsing (false), each over 200 ms.
     * The flag flips immediately, so a second tap during the animation reverses it.
     */
    private void stretchAnimation() {
        recyclerViewLightning.clearAnimation();
        if (!isShowLightning) {
            if (animationDown == null) {
                animationDown = new DropDownAnim(recyclerViewLightning, CodeUtil.dip2px(getActivity(), 140), true);
                animationDown.setDuration(200);
            }
            recyclerViewLightning.startAnimation(animationDown);
            isShowLightning = true;
            AnimationUtil.addRotateAnimation(imageViewLightningArrow, 0, 90, true);
        } else {
            if (animationUp == null) {
                animationUp = new DropDownAnim(recyclerViewLightning, CodeUtil.dip2px(getActivity(), 140), false);
                animationUp.setDuration(200);
            }
            recyclerViewLightning.startAnimation(animationUp);
            isShowLightning = false;
            AnimationUtil.addRotateAnimation(imageViewLightningArrow, 90, 0, true);
        }
    }

    /**
     * Delivered on the main thread. Only the "登录" message is handled: it switches the header to
     * the logged-in state and reloads all three sections. Other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        switch (messageEvent.getMessage()) {
            case "登录":
                ImageLoader.getInstance().displayImage(MyApplication.getUSER().getAvatarUrl(), imageViewLogo, MyApplication.getOptionsHeadPortrait());
                textViewSign.setText(nullToString(MyApplication.getUSER().getNickname()) + "，");
                relativeLoginItem.setVisibility(View.GONE);
                relativeStatistical.setVisibility(View.VISIBLE);
                refreshHome();
                break;

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch depends on resultCode, not on requestCode. Code 1100 refreshes the nickname
        // and avatar. Code 1134 clears them and shows the login row again instead of the
        // statistics.
        switch (resultCode) {
            case 1100:
                textViewSign.setText(MyApplication.getUSER().getNickname() + "，");
                MyApplication.getInstance().showUserIcon(MyApplication.getUSER().getAvatarUrl(), imageViewLogo);
                break;
            case 1134:
                textViewSign.setText("");
                imageViewLogo.setImageResource(R.drawable.user_default);
                relativeLoginItem.setVisibility(View.VISIBLE);
                relativeStatistical.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both registrations made for this instance are removed here: the EventBus one from
        // onCreate and the push listener from init.
        EventBus.getDefault().unregister(this);
        MyReceiver.RemoveJPushListenArrayList(this);
    }

    /**
     * Both a null nickname and the literal text "null" map to "未命名用户", for example
     * nullToString("null") returns "未命名用户".
     */
    private String nullToString(String data) {
        return data == null || "null".equals(data) ? "未命名用户" : data;
    }
}
