/*
 * Robolectric tests of RefreshLayout around a RecyclerView of fifty 100-pixel rows. One test
 * checks that AutoRefresh posts its work, so the listener runs only after the main looper idles,
 * and that it leaves the layout refreshing. The other checks that load-more fires only when the
 * list reaches its end. It must not fire again while a load is running or while loading is
 * disabled. It must fire again after LoadMoreComplete and re-enabling.
 */
package com.base.library.view.refresh;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RefreshLayoutTest {

    private RefreshLayout refresh;
    private RecyclerView list;
    private int refreshes, loads;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 50;
            }
        });
        refresh = new RefreshLayout(activity, null);
        refresh.addView(list);
        activity.setContentView(refresh);
        refresh.setAutoRefreshListener(() -> refreshes++);
        refresh.setOnLoadListener(() -> loads++);
        // Lets the view attach and lay out before any test scrolls.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void autoRefreshIsPostedThenShowsTheSpinner() {
        refresh.AutoRefresh();
        assertEquals(0, refreshes);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, refreshes);
        assertTrue(refresh.isRefreshing());
    }

    @Test
    public void loadsMoreOnlyAtTheEndWhileOnAndNotLoading() {
        // 500 pixels down is not yet the end of the 5000-pixel list, so no load starts.
        list.scrollBy(0, 500);
        assertEquals(0, loads);
        list.scrollBy(0, 100000);
        assertEquals(1, loads);
        upAndDown();
        // Still 1, because the first load has not been completed, so reaching the end again is
        // ignored.
        assertEquals(1, loads);

        refresh.LoadMoreComplete();
        refresh.setCanLoadMore(false);
        upAndDown();
        assertEquals(1, loads);

        refresh.setCanLoadMore(true);
        upAndDown();
        assertEquals(2, loads);
    }

    /**
     * Scrolls up and then back down to the bottom, so the list reaches its end once more.
     */
    private void upAndDown() {
        list.scrollBy(0, -300);
        list.scrollBy(0, 300);
    }
}
