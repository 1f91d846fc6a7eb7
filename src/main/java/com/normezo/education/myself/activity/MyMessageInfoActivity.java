/*
 * Shows one message in detail from the ExMessageInfo that the message list passes as a
 * serializable extra: its title, formatted creation time, optional picture and body text.
 */
package com.normezo.education.myself.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.util.CodeUtil;
import com.base.library.util.DateUtil;
import com.bumptech.glide.Glide;
import com.normezo.education.R;

import mobi.zendetro.exam.api.domain.ExMessageInfo;

/**
 * 我的消息盒子详情
 */

public class MyMessageInfoActivity extends BaseActivity {
    @Bind(R.id.time_textView)
    TextView timeTextView;
    @Bind(R.id.imageView)
    ImageView imageView;
    @Bind(R.id.content_textView)
    TextView contentTextView;
    @Bind(R.id.message_title_textView)
    TextView messageTitleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message_info);
        ButterKnife.bind(this);
        setTitleName("消息");
        // The key must match the one MyMessageActivity uses when it starts this screen.
        ExMessageInfo exMessageInfo = (ExMessageInfo) getIntent().getSerializableExtra("ExMessageInfo");
        messageTitleTextView.setText(CodeUtil.TextEmpty(exMessageInfo.getTitle()));
        timeTextView.setText(CodeUtil.TextEmpty(DateUtil.format(exMessageInfo.getCreateDateTime(), "yyyy年MM月dd HH:mm")));
        //为图片赋值
        if (!CodeUtil.isEmpty(exMessageInfo.getImgUrl())) {
            // Glide crops the picture to fill the view, shows the default picture while loading
            // and a transparent colour if the load fails.
            Glide.with(this)
                    .load(exMessageInfo.getImgUrl())
                    .centerCrop()
                    .placeholder(R.drawable.default_picture)
                    .error(R.color.transparent)
                    .into(imageView);
        }

        contentTextView.setText(CodeUtil.TextEmpty(exMessageInfo.getDesc()));
    }
}
