package com.normezo.education.window;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow that keeps a MATCH_PARENT popup below its anchor on API 24+, where
 * showAsDropDown would otherwise cover the whole screen.
 */
public class WDYPopupWindow extends PopupWindow {

    public WDYPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Only a MATCH_PARENT height is replaced. After setHeight, the height is fixed and later
        // calls skip this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // For example, a 1920 px screen with the anchor ending at 300 px gives 1620.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
