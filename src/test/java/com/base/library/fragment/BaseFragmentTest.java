package com.base.library.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.R;
import com.base.library.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Written as the app's fragments are.
     */
    public static class PageFragment extends BaseFragment {
        int inits;
        private boolean isBuild = false;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            setContentView(inflater, R.layout.base_dialog_loading);
            if (!isViewShown && !isBuild) {
                lazyLoad();
            }
            return main;
        }

        @Override
        protected void init() {
            inits++;
        }

        @Override
        protected void lazyLoad() {
            isBuild = true;
            init();
        }
    }

    @Test
    public void initRunsOnceWhenShownAndSurvivesARecreatedView() {
        BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
        FragmentManager manager = activity.getSupportFragmentManager();
        PageFragment fragment = new PageFragment();
        fragment.setUserVisibleHint(false);
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(1, fragment.inits);
        View first = fragment.getView();

        fragment.setUserVisibleHint(true);
        fragment.setUserVisibleHint(false);
        fragment.setUserVisibleHint(true);
        assertEquals(1, fragment.inits);

        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
        assertEquals(1, fragment.inits);
        assertSame(first, fragment.getView());
    }
}
