/*
 * Drives the main screen's first tab against a reset server and a logged-in user who has filed one
 * exercise report, then checks the home view's greeting, accuracy, banner list and category tree.
 * It ends by checking that a push of type 0 shows the message dot after the user leaves the tab
 * and comes back. Order matters: exercise data is cleared before login, and the report is filed
 * before the main screen opens so that the home figures include it.
 */
package com.normezo.education.contact;

import android.view.View;

import com.normezo.education.R;
import com.normezo.education.TestSupport;
import com.normezo.education.data.ExerciseData;
import com.normezo.education.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

import static com.normezo.education.TestSupport.row;
import static com.normezo.education.TestSupport.text;
import static org.junit.Assert.assertEquals;

/**
 * The practice tab's home on the main screen: banners, the user's figures, the category tree,
 * and the message dot on a push of type 0.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactFragmentTest {

    @Test
    public void homeShowsBannersFiguresAndTheCategoryTree() {
        TestSupport.server();
        ExerciseData.getInstance().clean();
        String nickname = TestSupport.login().getNickname();
        ExerciseTest.report();
        MainActivity main = TestSupport.mainTab(0);
        View home = main.fragmentArrayList.get(0).getView();
        // The home view fills in after server replies, so the test waits for the answer count to
        // read 2 before reading any other field; the greeting and the 50% accuracy come from the
        // same load.
        TestSupport.idleUntil(() -> "2".equals(text(home, R.id.textView_answer)));
        assertEquals(nickname + "，", text(home, R.id.textView_sign));
        assertEquals("50%", text(home, R.id.textView_accuracy));
        // The banner view keeps its image list in a private field named urls, so the field is read
        // by reflection rather than through any view state.
        List<String> banners = ReflectionHelpers.getField(home.findViewById(R.id.advertisement_imageView), "urls");
        assertEquals(3, banners.size());
        home.findViewById(R.id.relative_practice).performClick();
        View verbal = row(home.findViewById(R.id.recyclerView_practice), 0);
        assertEquals("言语理解与表达", text(verbal, R.id.textView_title));
        assertEquals("2/6", text(verbal, R.id.textView_hint));
        // Clicking the first category expands it in place, so the row at position 1 becomes its
        // first child instead of the next top-level category.
        verbal.performClick();
        assertEquals("逻辑填空", text(row(home.findViewById(R.id.recyclerView_practice), 1), R.id.textView_title));

        // The dot is checked hidden before the push, so the VISIBLE assertion below can only pass
        // if the push changed it.
        assertEquals(View.GONE, home.findViewById(R.id.imageView_circular).getVisibility());
        // the far tabs and back: the practice tab still hears pushes
        main.findViewById(R.id.linear_myself).performClick();
        main.findViewById(R.id.linear_practice).performClick();
        ContestTest.push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_MESSAGE, "{\"type\":0}");
        assertEquals(View.VISIBLE, home.findViewById(R.id.imageView_circular).getVisibility());
    }
}
