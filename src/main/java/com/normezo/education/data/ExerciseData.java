/*
 * Holds the exercise in progress as one process-wide instance. The question list and the analysis
 * list are handed out as live references, so every screen reads and changes the same lists, and
 * clean empties both in place.
 */
package com.normezo.education.data;

import com.normezo.education.bean.ExerciseBean;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExSubjectAnalysisListInfo;

/**
 * 正在进行的练习：题目与解析，各界面共用，退出时clean()
 */

public class ExerciseData {
    private static ExerciseData instance;
    /**
     * 题目
     */
    private ArrayList<ExerciseBean> exerciseArrayList = new ArrayList<>();
    /**
     * 解析
     */
    private ArrayList<ExSubjectAnalysisListInfo> subjectAnalysisList = new ArrayList<>();

    /**
     * Synchronized so that two threads cannot create separate instances on first use.
     */
    public static synchronized ExerciseData getInstance() {
        if (instance == null) {
            instance = new ExerciseData();
        }
        return instance;
    }

    public ArrayList<ExerciseBean> getExerciseArrayList() {
        return exerciseArrayList;
    }

    public ArrayList<ExSubjectAnalysisListInfo> getSubjectAnalysisList() {
        return subjectAnalysisList;
    }

    public void clean() {
        exerciseArrayList.clear();
        subjectAnalysisList.clear();
    }
}
