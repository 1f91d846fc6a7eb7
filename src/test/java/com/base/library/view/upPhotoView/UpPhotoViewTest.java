/*
 * Drives the photo picker from its chooser dialog through the album screen and back. It checks
 * that only the answer to the album request hands the ticked path to the listener set with
 * setOnPhotoLinear. The album screen is built separately from an intent carrying two paths,
 * because Robolectric records started activities instead of launching them.
 */
package com.base.library.view.upPhotoView;

import android.Manifest;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;

import com.base.library.R;
import com.base.library.activity.BaseActivity;
import com.base.library.view.systemPhotoAlbum.ShowImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpPhotoViewTest {

    @Test
    public void albumPickConfirmedOnTheAlbumScreenReturnsThePickedPath() {
        BaseActivity activity = Robolectric.setupActivity(BaseActivity.class);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        UpPhotoView upPhotoView = new UpPhotoView(activity);
        ArrayList<String> picked = new ArrayList<>();
        // Each path the view reports is collected here, so the list shows both whether the
        // listener ran and with what.
        upPhotoView.setOnPhotoLinear(picked::add);

        upPhotoView.showView();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ShowImageActivity.class.getName(), album.intent.getComponent().getClassName());

        // 相册页面：勾选第二张后点“完成”
        Intent intent = new Intent(activity, ShowImageActivity.class)
                .putStringArrayListExtra("data", new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg")));
        ShowImageActivity showImage = Robolectric.buildActivity(ShowImageActivity.class, intent).setup().get();
        // Runs the work posted during setup on the paused main looper before the grid's children
        // are read.
        shadowOf(getMainLooper()).idle();
        GridView grid = (GridView) showImage.findViewById(R.id.child_grid);
        grid.getChildAt(1).findViewById(R.id.base_child_check).performClick();
        showImage.findViewById(R.id.base_title_right_text).performClick();
        assertEquals(620, shadowOf(showImage).getResultCode());

        // An answer with codes other than the album's leaves the listener uncalled. The matching
        // answer delivers b.jpg even though its data is null.
        upPhotoView.ActivityResult(1130, 1131, null);
        assertTrue(picked.isEmpty());
        upPhotoView.ActivityResult(album.requestCode, 620, null);
        assertEquals(Collections.singletonList("/sdcard/b.jpg"), picked);
    }
}
