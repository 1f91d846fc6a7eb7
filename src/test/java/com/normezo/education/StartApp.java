package com.normezo.education;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normezo.education.loading.LoadingActivity;
import com.normezo.education.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as a user does, from the launcher, against the replacement server, and prints
 * what each screen shows: a first run (guide, area choice, main screen and its five tabs), then a
 * second start. Robolectric is the host; this does its part that Android does: the main looper
 * runs, and the main screen hears that its enter animation ended.
 * Run it with: mvn -q -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() {
        // The server must be up before LoadingActivity makes its first call.
        TestSupport.server();
        Activity screen = start(Robolectric.buildActivity(LoadingActivity.class).setup().get());
        ViewPager pager = screen.findViewById(R.id.pager);
        // The guide has three pages. Switching without smooth scrolling shows each page at once,
        // with no animation left to run.
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i, false);
            show(screen, "guide page " + (i + 1));
        }
        // The button on the guide leaves it; start() follows the screen it opened.
        screen.findViewById(R.id.button).performClick();
        screen = start(screen);
        RecyclerView areas = screen.findViewById(R.id.selected_area_recyclerView);
        // The area list is filled from the server's answer, so wait for at least one row before
        // tapping row 0.
        TestSupport.idleUntil(() -> areas.getAdapter().getItemCount() > 0);
        show(screen, "area choice");
        areas.getChildAt(0).performClick();
        MainActivity main = (MainActivity) start(screen);
        // Index i here must match fragment i in fragmentArrayList, since both are used with the
        // same i below.
        int[] tabs = {R.id.linear_practice, R.id.linear_questions, R.id.linear_curriculum, R.id.linear_community, R.id.linear_myself};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle();
            show(main.fragmentArrayList.get(i).getView(), "main screen, tab " + (i + 1));
        }
        System.out.println("== second start");
        // A fresh launch after the first run, printing where it now leads.
        start(Robolectric.buildActivity(LoadingActivity.class).setup().get());
    }

    /** Follows the screen this one started, as Android would, and prints it. */
    private static Activity start(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The target class comes from the started intent. asSubclass throws ClassCastException if
        // it is not an Activity.
        Activity next = Robolectric.buildActivity(shadowOf(intent).getIntentClass().asSubclass(Activity.class), intent).setup().get();
        if (next instanceof MainActivity) {
            // Robolectric never reports the end of the enter animation, and the main screen builds
            // its tabs only then.
            next.onEnterAnimationComplete();
        }
        settle();
        show(next, next.getClass().getSimpleName());
        return next;
    }

    /** Lets the app's calls to the server come back (the main looper is paused under Robolectric). */
    private static void settle() {
        // 30 rounds of 100 ms looper time and 30 ms real sleep: about 3 s of posted work and 0.9 s
        // of wall time for answers to come back. Slower answers are not waited for.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void show(Activity activity, String title) {
        show(activity.getWindow().getDecorView(), title);
    }

    private static void show(View root, String title) {
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("== " + title + "\n" + text.toString().trim());
    }

    private static void collect(View view, StringBuilder text) {
        // GONE and INVISIBLE views are skipped with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. Each text is followed by " | ", and trim() only drops the
        // final space, so the output reads "A | B |".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
