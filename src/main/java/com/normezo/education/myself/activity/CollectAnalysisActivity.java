/*
 * Shows the analysis of one collected question, fetched by the "collectSubjectId" intent extra.
 * onCreate hides the analysis-type bar and calls init, which creates the music window, reads the
 * id and calls data to request the question. On error code 0, initView sets the title and puts one
 * fragment into the ViewPager: AnalysisMultipleFragment when isData is 0, otherwise
 * AnalysisDatumFragment. That fragment's voice callback gathers the analysis entries of type 2
 * into a playlist for the music window. onDestroy calls back() on the window and cleans
 * ExerciseData.
 */
package com.normezo.education.myself.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.bean.Mp3Info;
import com.base.library.fragment.BaseFragment;
import com.base.library.util.DialogUtil;
import com.base.library.util.WDYLog;
import com.base.library.window.MusicWindow;
import com.normezo.education.R;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.contact.fragment.AnalysisDatumFragment;
import com.normezo.education.contact.fragment.AnalysisMultipleFragment;
import com.normezo.education.data.ExerciseData;
import com.normezo.education.main.PagerAdapter;
import com.normezo.education.window.ShareDialog;

import java.util.ArrayList;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExCollectService;
import mobi.zendetro.exam.api.domain.ExSubjectAnalysisListInfo;

public class CollectAnalysisActivity extends BaseActivity  {

    @Bind(R.id.textView_title)
    TextView textViewTitle;
    @Bind(R.id.textView_answer_num)
    TextView textViewAnswerNum;

    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.exercise_analysis_type_layout)
    LinearLayout exerciseAnalysisTypeLayout;

    // fragment集
    public ArrayList<BaseFragment> fragmentArrayList = new ArrayList<>();

    public int position = 0;

    // 题目内容
    private ExSubjectAnalysisListInfo exSubjectAnalysisResult;
    // 当前的收藏ID
    private String collectSubjectId;
    // 音乐
    private MusicWindow musicWindow;

    private ShareDialog shareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exercise_analysis_activity);
        ButterKnife.bind(this);
        exerciseAnalysisTypeLayout.setVisibility(View.GONE);

        setTitleName("解析");
        setCanSwipe(false);
        init();

    }

    /**
     * The id is read before data() runs because data() sends it as the request parameter; without
     * the extra, getStringExtra gives null and null is sent.
     */
    private void init(){
        musicWindow = new MusicWindow(this);
        collectSubjectId = getIntent().getStringExtra("collectSubjectId");
        data();
    }


    private void data() {
        ExCollectService apiService = SfmServiceHandler.serviceOf(ExCollectService.class);
        apiService.getSubjectById(new SfmResult<ControllerResult<ExSubjectAnalysisListInfo>>() {
            @Override
            public boolean onBefore() {
                DialogUtil.show(CollectAnalysisActivity.this);
                return true;
            }

            @Override
            public void onResult(ControllerResult<ExSubjectAnalysisListInfo> result) throws Throwable {

                // Only error code 0 builds the page; any other code just dismisses the dialog and
                // leaves the pager without an adapter or message.
                if (result.getErrorCode()==0){
                    exSubjectAnalysisResult = result.getResult();
                    initView();
                }else {
                    DialogUtil.dismiss();
                }
            }

            @Override
            public void onError(Throwable error) {
                // Appending "" turns a null exception message into the text "null", so the log
                // call always receives a string.
                WDYLog.i("错误",error.getMessage()+"");
                DialogUtil.dismiss();
            }

            @Override
            public void onAfter() {
                DialogUtil.dismiss();
            }
        }, collectSubjectId);
    }


    /**
     * Needs exSubjectAnalysisResult to be set first. Each call appends another fragment to
     * fragmentArrayList, which is never cleared, so it runs once per successful response.
     */
    private void initView(){
        textViewTitle.setText(exSubjectAnalysisResult.getSubjectQuestionName());

        // isData 0 selects AnalysisMultipleFragment; any other value selects
        // AnalysisDatumFragment. Both are given page index 0 and the same result object.
        if (exSubjectAnalysisResult.getIsData()==0){
            AnalysisMultipleFragment mAnalysisMultipleFragment =
                    new  AnalysisMultipleFragment(0,exSubjectAnalysisResult);
            mAnalysisMultipleFragment.setOnClickVoice(new AnalysisMultipleFragment.onClickVoice() {
                @Override
                public void click() {

                    // A new playlist is built on every tap from the entries whose analysis type is
                    // 2, in array order. For example, types [1,2,2] give two tracks, taken from
                    // entries 1 and 2. The title is the entry's video name and the content field
                    // becomes the track URL. Album, artist, album id and both flags get fixed
                    // values.
                    ArrayList<Mp3Info> mp3InfoArrayList =new ArrayList<>();
                    for (int i=0;i<exSubjectAnalysisResult.getExSubjectAnalysisInfo().length;i++){
                        if (2 == exSubjectAnalysisResult.getExSubjectAnalysisInfo()[i].getSubjectAnalysisType()){
                            Mp3Info mp3Info =new Mp3Info();


                            mp3Info.setIsPlay(0);
                            mp3Info.setIsCache(0);
                            mp3Info.setAlbum("专辑");
                            mp3Info.setAlbumId(0l);
                            mp3Info.setArtist("艺术家");
                            mp3Info.setTitle(exSubjectAnalysisResult.getExSubjectAnalysisInfo()[i].getVideoName());
                            // getVideoTime and getVideoSize must be non-null for type-2 entries,
                            // since intValue is called on them to narrow the values to int.
                            mp3Info.setDuration(exSubjectAnalysisResult.getExSubjectAnalysisInfo()[i].getVideoTime().intValue());
                            mp3Info.setSize(exSubjectAnalysisResult.getExSubjectAnalysisInfo()[i].getVideoSize().intValue());
                            mp3Info.setUrl(exSubjectAnalysisResult.getExSubjectAnalysisInfo()[i].getSubjectAnalysisContent());
                            mp3InfoArrayList.add(mp3Info);
                        }
                    }
                    musicWindow.setMusicList(mp3InfoArrayList);
                    musicWindow.show(viewPager);
                }
            });
            fragmentArrayList.add(mAnalysisMultipleFragment);
        }else {
            AnalysisDatumFragment mAnalysisDatumFragment = new AnalysisDatumFragment(0,exSubjectAnalysisResult);
            mAnalysisDatumFragment.setOnClickVoice(new AnalysisDatumFragment.onClickVoice() {
                @Override
                public void onClick() {

                    ArrayList<Mp3Info> mp3InfoArrayList =new ArrayList<>();
                    for (int i=0;i<exSubjectAnalysisResult.getExSubjectAnalysisInfo().length;i++){
                        if (2 == exSubjectAnalysisResult.getExSubjectAnalysisInfo()[i].getSubjectAnalysisType()){
                            Mp3Info mp3Info =new Mp3Info();

                            mp3Info.setIsPlay(0);
                            mp3Info.setIsCache(0);
                            mp3Info.setAlbum("专辑");
                            mp3Info.setAlbumId(0l);
                            mp3Info.setArtist("艺术家");
                            // Here the title is "音频文件" plus the entry's index in the full array,
                            // not its position in the playlist. With types [1,2], the single track
                            // is titled "音频文件1".
                            mp3Info.setTitle("音频文件"+i);
                            mp3Info.setDuration(exSubjectAnalysisResult.getExSubjectAnalysisInfo()[i].getVideoTime().intValue());
                            mp3Info.setSize(exSubjectAnalysisResult.getExSubjectAnalysisInfo()[i].getVideoSize().intValue());
                            mp3Info.setUrl(exSubjectAnalysisResult.getExSubjectAnalysisInfo()[i].getSubjectAnalysisContent());
                            mp3InfoArrayList.add(mp3Info);
                        }
                    }
                    musicWindow.setMusicList(mp3InfoArrayList);
                    musicWindow.show(viewPager);
                }
            });
            fragmentArrayList.add(mAnalysisDatumFragment);

        }
        // The pager holds exactly the fragments in fragmentArrayList, which is one page after a
        // single initView call.
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(),fragmentArrayList);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers the case where the screen is destroyed before init created the
        // window.
        if(musicWindow!=null){
            musicWindow.back();
        }

        // clean() runs on the shared ExerciseData instance every time this screen is destroyed,
        // whether or not the request succeeded.
        ExerciseData.getInstance().clean();
    }
}
