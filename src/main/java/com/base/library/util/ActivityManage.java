/*
 * A process-wide singleton list of live activities in creation order, filled by BaseActivity. It
 * answers which unfinished activity was added last and can finish them all.
 */
package com.base.library.util;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Activity 管理：BaseActivity 创建时加入，销毁时移除
 */
public class ActivityManage {

    private static ActivityManage instance;
    /**
     * Holds strong references until removal, so every activity that is added must be removed in
     * its onDestroy.
     */
    private final ArrayList<Activity> activities = new ArrayList<>();

    public static synchronized ActivityManage getInstance() {
        if (instance == null) {
            instance = new ActivityManage();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * @return 最后加入且未结束的 Activity 是否为该类
     */
    public boolean getTopActivity(Class<?> cls) {
        // Scans from the newest entry and decides on the first one that is not finishing; with [A,
        // B finishing], asking about A returns true.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i).getClass() == cls;
            }
        }
        return false;
    }

    /**
     * 结束所有 Activity，退出程序
     */
    public void removeActivity() {
        // Loops over a copy and clears the list first, so removals triggered while activities
        // finish cannot change the list being looped over.
        ArrayList<Activity> list = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : list) {
            activity.finish();
        }
    }
}
