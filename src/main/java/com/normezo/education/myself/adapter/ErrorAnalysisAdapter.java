/*
 * Shows the analysis of a question as a list whose rows are text, a picture or a voice entry,
 * chosen by each item's getSubjectAnalysisType. getItemViewType turns that type into a view type.
 * onCreateViewHolder inflates the matching layout and wraps it in a ViewHolder that builds only
 * the matching inner holder. onBindViewHolder then fills that inner holder: text is set directly,
 * pictures are loaded through ImageLoader, and voice rows report taps by position to the optional
 * onClickItem listener.
 */
package com.normezo.education.myself.adapter;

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

public class ErrorAnalysisAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<ExSubjectAnalysisInfo> list = new ArrayList<>();
    /**
     * The view-type codes equal the raw analysis type values 0, 1 and 2. This lets
     * onBindViewHolder switch on the raw type while comparing it with these constants.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_VOICE = 2;
    /**
     * Optional listener. While it is null, tapping a voice row does nothing.
     */
    private onClickItem onClickItem;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up once the
     * caller notifies the adapter.
     */
    public ErrorAnalysisAdapter(Context mContext, ArrayList<ExSubjectAnalysisInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @Override
    public int getItemViewType(int position) {
        // An analysis type outside 0 to 2 leaves Type at 0, so that item gets the text layout.
        // onBindViewHolder then matches no case for it and sets nothing on the row.
        int Type = 0;
        switch (list.get(position).getSubjectAnalysisType()) {
            case 0:
                Type = TYPE_TEXT;
                break;
            case 1:
                Type = TYPE_PICTURE;
                break;
            case 2:
                Type = TYPE_VOICE;
                break;
        }
        return Type;
    }

    /**
     * Each layout is inflated without attaching it to parent, because RecyclerView attaches rows
     * itself. The ViewHolder is given viewType so it creates only the inner holder for that
     * layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_TEXT:
                view = LayoutInflater.from(mContext).inflate(R.layout.analysis_analysis_text_adapter, parent, false);
                viewHolder = new ViewHolder(view, viewType);
                break;
            case TYPE_PICTURE:
                view = LayoutInflater.from(mContext).inflate(R.layout.analysis_analysis_picture_adapter, parent, false);
                viewHolder = new ViewHolder(view, viewType);
                break;
            case TYPE_VOICE:
                view = LayoutInflater.from(mContext).inflate(R.layout.analysis_analysis_voice_adapter, parent, false);
                viewHolder = new ViewHolder(view, viewType);
                break;
        }
        return viewHolder;
    }

    @SuppressLint({"RecyclerView", "SetTextI18n"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        switch (list.get(position).getSubjectAnalysisType()) {
            case TYPE_TEXT:
                viewHolder.textViewHolder.analysisTextAdapterTextView.setText(list.get(position).getSubjectAnalysisContent());
                break;
            case TYPE_PICTURE:
                ImageLoader.getInstance().displayImage(list.get(position).getSubjectAnalysisContent(), viewHolder.pictureViewHolder.analysisPictureAdapterTextView, BaseApplication.getOptionsRectangular());
                break;
            case TYPE_VOICE:
                // The listener captures the position at bind time. For example, tapping the third
                // row calls onClickVice(2). Voice rows get only this listener; their content is
                // not set on any view here.
                viewHolder.voiceViewHolder.analysisVoiceAdapterLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The null check lets rows be bound and tapped before any listener is set.
                        if (getOnClickItem() != null) {
                            getOnClickItem().onClickVice(position);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds exactly one of the three inner holders, chosen by viewType in the constructor; the
     * other two stay null. Code must read only the field that matches the row's type.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextViewHolder textViewHolder;
        PictureViewHolder pictureViewHolder;
        VoiceViewHolder voiceViewHolder;

        ViewHolder(View view, int viewType) {
            super(view);
            switch (viewType) {
                case TYPE_TEXT:
                    textViewHolder = new TextViewHolder(view);
                    break;
                case TYPE_PICTURE:
                    pictureViewHolder = new PictureViewHolder(view);
                    break;
                case TYPE_VOICE:
                    voiceViewHolder = new VoiceViewHolder(view);
                    break;
            }
        }
    }

    /**
     * Wraps the text row and binds its TextView through ButterKnife.bind, which uses the matching
     * ViewBinder.
     */
    static class TextViewHolder {
        @Bind(R.id.analysis_text_adapter_textView)
        TextView analysisTextAdapterTextView;

        TextViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Wraps the picture row. Its field is an ImageView despite its name and is filled through
     * ButterKnife.bind.
     */
    static class PictureViewHolder {
        @Bind(R.id.analysis_picture_adapter_textView)
        ImageView analysisPictureAdapterTextView;

        PictureViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Wraps the voice row. analysisVoiceAdapterLinear is the part that receives taps.
     */
    static class VoiceViewHolder {
        @Bind(R.id.analysis_voice_adapter_imageView)
        ImageView analysisVoiceAdapterImageView;
        @Bind(R.id.analysis_voice_adapter_textView)
        TextView analysisVoiceAdapterTextView;
        @Bind(R.id.analysis_voice_adapter_linear)
        RelativeLayout analysisVoiceAdapterLinear;

        VoiceViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row callbacks. Within this adapter only onClickVice is called, from voice rows, and it
     * receives the bound position.
     */
    public interface onClickItem {
        void onClick(int position);
        void onClickVice(int position);
    }
}
