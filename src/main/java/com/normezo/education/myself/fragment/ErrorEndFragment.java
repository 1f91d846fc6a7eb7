package com.normezo.education.myself.fragment;

import com.normezo.education.contact.fragment.AnalysisEndFragment;

/**
 * 错题复习的最后一页
 */
public class ErrorEndFragment extends AnalysisEndFragment {
}
