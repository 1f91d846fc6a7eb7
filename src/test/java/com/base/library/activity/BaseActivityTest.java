/*
 * Robolectric tests of BaseActivity's title bar and permission helper. The first test builds a
 * subclass that sets a layout and a title. It checks that the layout is shown under the title bar,
 * that the activity is top in ActivityManage, that the back button routes to onBackPressed until
 * setLeftClick replaces it, and that hintTitle hides the bar. The second test checks that
 * checkPermission answers through the listener only after the request result when the permission
 * is missing, but answers at once when it is granted.
 */
package com.base.library.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.base.library.R;
import com.base.library.listen.OnPermissionListen;
import com.base.library.util.ActivityManage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class TitledActivity extends BaseActivity {
        /**
         * Counts onBackPressed calls. Overriding the method keeps the activity from finishing
         * during the test.
         */
        int backs;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.base_dialog_confirm);
            setTitleName("标题");
        }

        @Override
        public void onBackPressed() {
            backs++;
        }
    }

    /**
     * Boxed so that null can show the listener has not been called yet.
     */
    private Boolean granted;

    @Test
    public void setContentViewPutsTheTitleBarAboveTheLayoutAndBackGoesToOnBackPressed() {
        TitledActivity activity = Robolectric.setupActivity(TitledActivity.class);
        assertNotNull(activity.findViewById(R.id.base_dialog_message));
        assertEquals("标题", ((TextView) activity.findViewById(R.id.base_title_name)).getText().toString());
        assertTrue(ActivityManage.getInstance().getTopActivity(TitledActivity.class));

        activity.findViewById(R.id.base_title_back).performClick();
        assertEquals(1, activity.backs);
        // A one-element array lets the anonymous listener set a flag, since captured locals must
        // be effectively final.
        final boolean[] left = {false};
        activity.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                left[0] = true;
            }
        });
        activity.findViewById(R.id.base_title_back).performClick();
        assertTrue(left[0]);
        // Still 1, because the custom left click replaces the default back behaviour rather than
        // adding to it.
        assertEquals(1, activity.backs);

        activity.hintTitle();
        assertEquals(View.GONE, activity.titleBar.getVisibility());
    }

    @Test
    public void checkPermissionAnswersAtOnceWhenGrantedElseAfterTheRequest() {
        BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
        ArrayList<String> permissions = new ArrayList<>(Collections.singletonList(Manifest.permission.READ_PHONE_STATE));
        OnPermissionListen listen = new OnPermissionListen() {
            @Override
            public void callBack(boolean isHave) {
                granted = isHave;
            }
        };
        activity.checkPermission(permissions, listen);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The permission is not granted by default, so checkPermission has only issued a request
        // and the listener has not fired yet.
        assertEquals(null, granted);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(granted);

        // Once the permission is granted, checkPermission calls back straight away without waiting
        // for any request result.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity.checkPermission(permissions, listen);
        assertTrue(granted);
    }
}
