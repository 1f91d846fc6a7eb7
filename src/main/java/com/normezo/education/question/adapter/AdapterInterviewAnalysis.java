/*
 * Shows ExSubjectAnalysisInfo items in a RecyclerView as text, voice or picture rows, chosen per
 * item by getSubjectAnalysisType. getItemViewType maps that type to a view type,
 * onCreateViewHolder inflates the matching layout, and the outer ViewHolder builds only the one
 * inner holder for that kind. onBindViewHolder fills text rows with the content, loads the content
 * of picture rows as an image URI through ImageLoader, and wires voice rows to call onClickVice
 * with the row position.
 */
package com.normezo.education.question.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.application.BaseApplication;
import com.normezo.education.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExSubjectAnalysisInfo;

/**
 * 面试解析
 */
public class AdapterInterviewAnalysis extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<ExSubjectAnalysisInfo> list = new ArrayList<ExSubjectAnalysisInfo>();

    public AdapterInterviewAnalysis(Context mContext, ArrayList<ExSubjectAnalysisInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    private onClickItem onClickItem;
    public interface onClickItem {
        void onClick(int id);
        /**
         * Called with the row position when the layout of a voice row is tapped.
         */
        void onClickVice(int id);//语音
    }

    public onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(AdapterInterviewAnalysis.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public static final int TYPE_TEXT = 0;// 文本
    public static final int TYPE_VOICE = 1;// 语音
    public static final int TYPE_PICTURE = 2;// 图片

    /**
     * Unlisted analysis types keep the default 0 and fall back to TYPE_TEXT. For example, type 3
     * gets a text row, which onBindViewHolder then leaves unfilled because its switch has no case
     * for 3.
     */
    @Override
    public int getItemViewType(int position) {
        int Type = 0;
        switch (list.get(position).getSubjectAnalysisType()) {
            case 0:
                Type = TYPE_TEXT;
                break;
            case 1:
                Type = TYPE_VOICE;
                break;
            case 2:
                Type = TYPE_PICTURE;
                break;
        }
        return Type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        ViewHolder viewHolder = null;
        // viewType only comes from getItemViewType, which returns 0, 1 or 2, so one case always
        // runs and a holder is always returned.
        switch (viewType) {
            case TYPE_TEXT:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.analysis_analysis_text_adapter, parent, false);
                viewHolder = new ViewHolder(view, viewType);
                break;
            case TYPE_VOICE:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.analysis_analysis_voice_adapter, parent, false);
                viewHolder = new ViewHolder(view, viewType);
                break;
            case TYPE_PICTURE:
                view = LayoutInflater.from(mContext).inflate(
                        R.layout.analysis_analysis_picture_adapter, parent, false);
                viewHolder = new ViewHolder(view, viewType);
                break;

        }
        return viewHolder;
    }

    @SuppressLint({"RecyclerView", "SetTextI18n"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // This switches on the raw analysis type, not on the holder's view type. It relies on the
        // type being unchanged since the holder was created, because only the inner holder for
        // that type is non-null.
        switch (list.get(position).getSubjectAnalysisType()) {
            case 0:
                viewHolder.textViewHolder.analysisTextAdapterTextView.setText(list.get(position).getSubjectAnalysisContent());
                break;
            case 1:
                // A plain OnClickListener is used, so every tap, including quick repeats, reaches
                // onClickVice. The voice icon and text keep whatever the layout inflates.
                viewHolder.voiceViewHolder.analysisVoiceAdapterLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getOnClickItem() != null) {
                            getOnClickItem().onClickVice(position);
                        }
                    }
                });
                break;
            case 2:
                // For picture items the content string is the image URI; ImageLoader loads it
                // asynchronously into the ImageView, using the display options from
                // BaseApplication.
                ImageLoader.getInstance().displayImage(list.get(position).getSubjectAnalysisContent(), viewHolder.pictureViewHolder.analysisPictureAdapterTextView,
                        BaseApplication.getOptionsRectangular());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the item view and exactly one of the three inner holders, picked by viewType in the
     * constructor; the other two stay null.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextViewHolder textViewHolder;
        VoiceViewHolder voiceViewHolder;
        PictureViewHolder pictureViewHolder;

        public ViewHolder(View view, int viewType) {
            super(view);
            switch (viewType) {
                case TYPE_TEXT:
                    textViewHolder = new TextViewHolder(view);
                    break;
                case TYPE_VOICE:
                    voiceViewHolder = new VoiceViewHolder(view);
                    break;
                case TYPE_PICTURE:
                    pictureViewHolder = new PictureViewHolder(view);
                    break;
            }
        }
    }

    /**
     * The inner holders are plain classes, not ViewHolders, so one of them can be wrapped by the
     * outer holder. ButterKnife.bind fills their annotated fields from the view passed in.
     */
    static class TextViewHolder {
        @Bind(R.id.analysis_text_adapter_textView) TextView analysisTextAdapterTextView;
        public TextViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class VoiceViewHolder {
        @Bind(R.id.analysis_voice_adapter_imageView) ImageView analysisVoiceAdapterImageView;
        @Bind(R.id.analysis_voice_adapter_textView) TextView analysisVoiceAdapterTextView;
        @Bind(R.id.analysis_voice_adapter_linear) RelativeLayout analysisVoiceAdapterLinear;
        public VoiceViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class PictureViewHolder {
        /**
         * Declared as an ImageView because picture rows load their image into this view.
         */
        @Bind(R.id.analysis_picture_adapter_textView) ImageView analysisPictureAdapterTextView;
        public PictureViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
