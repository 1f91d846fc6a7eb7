package com.normezo.education.myself.fragment;

import com.normezo.education.contact.fragment.AnalysisEndFragment;

/**
 * 笔记试题的最后一页
 */
public class NoteEndFragment extends AnalysisEndFragment {
}
