/*
 * Shows a titled text screen whose title depends on an int type that start passes in, TYPE_ABOUT
 * or TYPE_NOTIFICATION. onCreate binds the views, reads the type and then lets setData choose the
 * title.
 */
package com.normezo.education.myself.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.normezo.education.R;

public class AllTextActivity extends BaseActivity {
    public static final int TYPE_ABOUT = 0;
    public static final int TYPE_NOTIFICATION = 1;

    @Bind(R.id.tv_text_content)
    TextView tvTextContent;
    int intentType = TYPE_ABOUT;

    /**
     * Entry point that writes the extra under the same key that onCreate reads.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, AllTextActivity.class);
        starter.putExtra("intentType", type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_text);
        ButterKnife.bind(this);
        // A missing extra defaults to 0, which equals TYPE_ABOUT.
        intentType = getIntent().getIntExtra("intentType", 0);
        setData();
    }

    private void setData() {
        // Case 1 is TYPE_NOTIFICATION, and any other value leaves the title unset. This method
        // does not fill tvTextContent.
        switch (intentType) {
            case TYPE_ABOUT:
                setTitleName("关于明远");
                break;
            case 1:
                setTitleName("软件说明");
                break;
        }
    }


}
