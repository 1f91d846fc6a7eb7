/*
 * Shows a list of essay subject items in a RecyclerView through AdapterEssayQuestion. The list
 * comes through the constructor and is kept in the arguments under "list". onCreateView reads it
 * back before it inflates and binds the layout. The adapter is built in init, which lazyLoad calls
 * after it marks the fragment built.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.fragment.BaseFragment;
import com.normezo.education.R;
import com.normezo.education.question.adapter.AdapterEssayQuestion;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExEssaySubjectItemInfo;

/**
 * The list is passed through the constructor, which also puts it into the arguments, so the
 * fragment is rebuilt with it through the no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class EssayQuestionFragment extends BaseFragment {


    @Bind(R.id.fragment_essay_question_recyclerView)
    RecyclerView fragmentEssayQuestionRecyclerView;

    /**
     * Set by lazyLoad; onCreateView skips building when this flag or isViewShown is true.
     */
    private boolean isBuild = false;
    private ArrayList<ExEssaySubjectItemInfo> list = new ArrayList<>();
    private AdapterEssayQuestion adapterEssayQuestion;

    public EssayQuestionFragment(ArrayList<ExEssaySubjectItemInfo> list) {
        this.list = list;
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", list);
        setArguments(bundle);
    }

    public EssayQuestionFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces the field with the list from the arguments; the cast to the generic list type
        // is unchecked.
        list = (ArrayList<ExEssaySubjectItemInfo>) getArguments().getSerializable("list");
        setContentView(inflater, R.layout.fragment_essay_question);
        ButterKnife.bind(this, main);
        if (!isViewShown && !isBuild) {
            lazyLoad();
        }
        return main;
    }

    @Override
    protected void init() {
        // Each init call creates a fresh adapter and replaces any earlier one.
        adapterEssayQuestion = new AdapterEssayQuestion(getActivity(), list);
        fragmentEssayQuestionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        fragmentEssayQuestionRecyclerView.setAdapter(adapterEssayQuestion);
        fragmentEssayQuestionRecyclerView.setNestedScrollingEnabled(false);
        // A fixed size tells the RecyclerView that item changes don't alter its own size, so it
        // need not re-measure itself when they happen.
        fragmentEssayQuestionRecyclerView.setHasFixedSize(true);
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
}
