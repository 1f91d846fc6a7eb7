/*
 * Shows one essay option: its name as a title, a collapsible list of its text analyses, and a
 * single audio row when any analysis is audio. The option comes in through the constructor, is
 * kept in the fragment arguments and is read back in onCreateView, which binds the views and may
 * call lazyLoad. lazyLoad marks the fragment built and runs init, which splits the analyses into
 * adapter rows and Mp3Info entries. A tap on the audio row hands every Mp3Info to the onClickVoice
 * listener, and the toggle label shows or hides the list.
 */
package com.normezo.education.question.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.bean.Mp3Info;
import com.base.library.fragment.BaseFragment;
import com.normezo.education.R;
import com.normezo.education.question.adapter.AdapterEssayAnswer;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExEssayOptionAnalysisInfo;
import mobi.zendetro.exam.api.domain.ExEssayOptionInfo;

/**
 * Built through the one-argument constructor, so the option must be passed in here; it is also put
 * into the arguments, which the no-argument path that restores the fragment reads.
 */
@SuppressLint("ValidFragment")
public class EssayAnswerFragment extends BaseFragment {

    @Bind(R.id.fragment_essay_answer_title)
    TextView fragmentEssayAnswerTitle;
    @Bind(R.id.fragment_essay_answer_all)
    TextView fragmentEssayAnswerAll;
    @Bind(R.id.fragment_essay_answer_recyclerView)
    RecyclerView fragmentEssayAnswerRecyclerView;
    /**
     * Set when lazyLoad runs and never reset here; together with isViewShown it decides whether
     * onCreateView builds the content.
     */
    private boolean isBuild = false;
    /**
     * Adapter rows: copies of the non-audio analyses, plus one trailing kind-1 row when any audio
     * exists.
     */
    private ArrayList<ExEssayOptionAnalysisInfo> list = new ArrayList<>();
    private ExEssayOptionInfo exEssayOptionInfo;
    /**
     * Audio analyses turned into Mp3Info, passed as one list to onClickVoice.
     */
    private ArrayList<Mp3Info> mp3InfoArrayList = new ArrayList<>();
    private onClickVoice onClickVoice;

    /**
     * Storing the option under "exEssayOptionInfo" keeps it in the arguments, which onCreateView
     * reads back.
     */
    public EssayAnswerFragment(ExEssayOptionInfo exEssayOptionInfo) {
        this.exEssayOptionInfo = exEssayOptionInfo;
        Bundle bundle = new Bundle();
        bundle.putSerializable("exEssayOptionInfo", exEssayOptionInfo);
        setArguments(bundle);
    }

    public EssayAnswerFragment() {
    }

    public EssayAnswerFragment.onClickVoice getOnClickVoice() {
        return onClickVoice;
    }

    public void setOnClickVoice(EssayAnswerFragment.onClickVoice onClickVoice) {
        this.onClickVoice = onClickVoice;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces whatever the constructor stored in the field with the copy from the arguments.
        exEssayOptionInfo = (ExEssayOptionInfo) getArguments().getSerializable("exEssayOptionInfo");
        setContentView(inflater, R.layout.fragment_essay_answer);
        ButterKnife.bind(this, main);
        // Builds right away only when isViewShown is false and the content hasn't been built yet.
        if (!isViewShown && !isBuild) {
            lazyLoad();
        }
        return main;
    }

    @Override
    protected void init() {
        // Kind 1 entries become Mp3Info, with the video name as title, video time as duration,
        // video size as size and the content as URL; any other kind is copied with only its
        // content and kind. Kinds [0, 1, 2, 1] give two rows and two audio entries. Neither list
        // is cleared, so each init call appends again.
        for (int i = 0; i < exEssayOptionInfo.getExEssayOptionAnalysisInfo().length; i++) {
            if (1 == exEssayOptionInfo.getExEssayOptionAnalysisInfo()[i].getEssayAnalysisKind().intValue()) {
                Mp3Info mp3Info = new Mp3Info();
                mp3Info.setIsPlay(0);
                mp3Info.setIsCache(0);
                mp3Info.setAlbum("专辑");
                mp3Info.setAlbumId(0L);
                mp3Info.setArtist("艺术家");
                mp3Info.setTitle(exEssayOptionInfo.getExEssayOptionAnalysisInfo()[i].getVideoName());
                mp3Info.setDuration(exEssayOptionInfo.getExEssayOptionAnalysisInfo()[i].getVideoTime().intValue());
                mp3Info.setSize(exEssayOptionInfo.getExEssayOptionAnalysisInfo()[i].getVideoSize().intValue());
                mp3Info.setUrl(exEssayOptionInfo.getExEssayOptionAnalysisInfo()[i].getEssayAnalysisContent());
                mp3InfoArrayList.add(mp3Info);
            } else {
                ExEssayOptionAnalysisInfo ei = new ExEssayOptionAnalysisInfo();
                ei.setEssayAnalysisContent(exEssayOptionInfo.getExEssayOptionAnalysisInfo()[i].getEssayAnalysisContent());
                ei.setEssayAnalysisKind(exEssayOptionInfo.getExEssayOptionAnalysisInfo()[i].getEssayAnalysisKind());
                list.add(ei);
            }
        }
        // One extra kind-1 row with fixed text closes the list, so kinds [0, 1, 2, 1] end with
        // three rows while all audio sits behind that single row.
        if (mp3InfoArrayList.size() > 0) {
            ExEssayOptionAnalysisInfo ei = new ExEssayOptionAnalysisInfo();
            ei.setEssayAnalysisContent("音频");
            ei.setEssayAnalysisKind(1);
            list.add(ei);
        }
        final AdapterEssayAnswer adapterEssayQuestion = new AdapterEssayAnswer(getActivity(), list);
        adapterEssayQuestion.setOnClickItem(new AdapterEssayAnswer.onClickItem() {
            @Override
            public void onClick(int position) {
            }

            // Ignores position and forwards the whole audio list, and does so only when a listener
            // is set.
            @Override
            public void onClickVice(int position) {
                if (getOnClickVoice() != null) {
                    getOnClickVoice().onClick(mp3InfoArrayList);
                }
            }
        });
        fragmentEssayAnswerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentEssayAnswerRecyclerView.setAdapter(adapterEssayQuestion);
        fragmentEssayAnswerRecyclerView.setNestedScrollingEnabled(false);
        fragmentEssayAnswerRecyclerView.setHasFixedSize(true);
        fragmentEssayAnswerTitle.setText(exEssayOptionInfo.getEssayOptionName());
    }

    @Override
    protected void lazyLoad() {
        isBuild = true;
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.fragment_essay_answer_all)
    public void onClick() {
        // A visible list is hidden and gets one fixed label; anything else, GONE or INVISIBLE, is
        // shown and gets the other label.
        if (fragmentEssayAnswerRecyclerView.getVisibility() == View.VISIBLE) {
            fragmentEssayAnswerAll.setText("查看解析");
            fragmentEssayAnswerRecyclerView.setVisibility(View.GONE);
        } else {
            fragmentEssayAnswerAll.setText("收起解析");
            fragmentEssayAnswerRecyclerView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Receives every audio entry of the option at once when the audio row is tapped.
     */
    public interface onClickVoice {
        void onClick(ArrayList<Mp3Info> mp3InfoArrayList);
    }

}
