/*
 * Opens ShareDialog over a plain Robolectric activity and checks the share URL it builds for
 * knowledge item k1. It then taps the WeChat and Weibo targets; with no client app installed, each
 * is expected to toast its install prompt and close the sheet. Finally it taps collect, whose
 * callback marks the item collected, and checks the collect label.
 */
package com.normezo.education.window;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.normezo.education.R;
import com.normezo.education.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The share sheet: with no client apps here each target answers through the SDK stand-ins with
 * the app's own message, and the collect button calls back and shows the state.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    /**
     * The toast can arrive after the click returns, so this waits for the exact text before
     * checking that the sheet has closed.
     */
    private static void tap(Dialog dialog, int id, String toast) {
        dialog.findViewById(id).performClick();
        TestSupport.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sharesThroughTheStandInsAndCollects() {
        Activity host = Robolectric.setupActivity(Activity.class);
        final ShareDialog share = new ShareDialog(host);
        share.setShareInfo(ShareDialog.ShareType.KNOWLEDGE, "k1");
        assertTrue(share.getShareInfo().getShareUrl().endsWith("/service/share/knowledge?knowledgeId=k1"));
        // The dialog only reports the tap; the label changes because this callback calls
        // setCollected(1).
        share.setOnCollectClick(new ShareDialog.onCollectClick() {
            @Override
            public void onCollect() {
                share.setCollected(1);
            }
        });

        share.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog, R.id.share_weixin, "请安装微信客户端");
        // Each tap closes the sheet, so it is shown again first; the same Dialog object is reused.
        share.show();
        tap(dialog, R.id.share_sina, "请安装微博客户端");

        share.show();
        dialog.findViewById(R.id.collect_layout).performClick();
        // "已收藏" is the text the label is expected to show after setCollected(1).
        assertEquals("已收藏", ((TextView) dialog.findViewById(R.id.collect_text)).getText().toString());
    }
}
