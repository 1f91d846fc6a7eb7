/*
 * Robolectric test that a BaseFragment page in a ViewPager runs its one-time setup once and gets
 * back the same view after being paged out and in again. PageFragment builds its content through
 * setContentView. On first creation while not shown, it calls lazyLoad, which marks the page built
 * and runs init.
 */
package com.base.library.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.R;
import com.base.library.activity.BaseActivity;
import com.normezo.education.main.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Written as the app's fragments are.
     */
    public static class PageFragment extends BaseFragment {
        int inits;
        /**
         * Set by lazyLoad, so a second onCreateView skips the setup.
         */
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
    public void aPagedAwayPageComesBackWithTheViewItWasBuiltOnce() {
        BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
        ViewPager pager = new ViewPager(activity);
        pager.setId(R.id.base_content);
        activity.setContentView(pager);
        ArrayList<BaseFragment> pages = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            pages.add(new PageFragment());
        }
        pager.setAdapter(new PagerAdapter(activity.getSupportFragmentManager(), pages));
        // Runs pending main-thread work so the pager's fragment transactions commit and the first
        // pages get views.
        shadowOf(Looper.getMainLooper()).idle();
        PageFragment first = (PageFragment) pages.get(0);
        View view = first.getView();
        assertEquals(1, first.inits);

        // ViewPager keeps one page on each side by default, so showing page 2 destroys page 0's
        // view.
        pager.setCurrentItem(2, false);
        assertNull(first.getView());
        pager.setCurrentItem(0, false);
        assertEquals(1, first.inits);
        // The same View object must come back, so setContentView has to reuse the view built the
        // first time instead of inflating a new one.
        assertSame(view, first.getView());
    }
}
