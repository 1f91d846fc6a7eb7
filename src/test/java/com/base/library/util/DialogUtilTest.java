/*
 * Robolectric test that DialogUtil keeps only one dialog open at a time. Showing the confirm
 * dialog closes the loading one, and a button handler calling dismiss closes the confirm dialog. A
 * further dismiss with nothing open must not throw.
 */
package com.base.library.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.base.library.R;
import com.base.library.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {

    private boolean confirmed;

    @Test
    public void aButtonThatCallsDismissClosesTheCurrentDialogAndDismissIsRepeatable() {
        Activity activity = Robolectric.setupActivity(BaseActivity.class);
        DialogUtil.show(activity);
        Dialog loading = ShadowDialog.getLatestDialog();
        // Passes null as the left button's listener; only the right button is exercised.
        DialogUtil.showNoTitleSave(activity, "确定删除吗", "取消", "确定", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.dismiss();
                confirmed = true;
            }
        });
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        assertTrue(confirm.isShowing());

        confirm.findViewById(R.id.base_dialog_right).performClick();
        assertTrue(confirmed);
        assertFalse(confirm.isShowing());
        // A second dismiss on an already closed dialog; the test passes only if this call does
        // nothing.
        DialogUtil.dismiss();
    }
}
