/*
 * Shows an essay question's analysis entries as rows of three kinds, text, voice or picture,
 * picked by each entry's kind 0, 1 or 2. getItemViewType maps the kind to a view type, and
 * onCreateViewHolder inflates the matching layout. The outer ViewHolder then builds only the inner
 * holder for that type. onBindViewHolder switches on the kind again and fills that inner holder.
 * Text rows get the content as text, picture rows load the content as an image, and taps on voice
 * rows are passed to the listener's onClickVice.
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

import mobi.zendetro.exam.api.domain.ExEssayOptionAnalysisInfo;

public class AdapterEssayAnswer extends RecyclerView.Adapter{

    public static final int TYPE_TEXT=0;
    public static final int TYPE_VOICE=1;
    public static final int TYPE_PICTURE=2;


    /**
     * The constructor replaces this initial list with the caller's list, so rows follow the
     * caller's later changes once it notifies the adapter.
     */
    private ArrayList<ExEssayOptionAnalysisInfo> list=new ArrayList<>();
    private Context mContext;
    private onClickItem onClickItem;

    public AdapterEssayAnswer(Context mContext, ArrayList<ExEssayOptionAnalysisInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public interface onClickItem{
        void onClick(int position);
        void onClickVice(int position);
    }

    public AdapterEssayAnswer.onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(AdapterEssayAnswer.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @Override
    public int getItemViewType(int position) {
        // Kinds outside 0–2 fall through and are shown as text rows.
        int Type=0;
        switch (list.get(position).getEssayAnalysisKind()){
            case 0:
                Type=TYPE_TEXT;
                break;
            case 1:
                Type=TYPE_VOICE;
                break;
            case 2:
                Type=TYPE_PICTURE;
                break;
        }
        return Type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for an unknown view type. getItemViewType returns only 0, 1 or 2, so
        // this adapter never passes such a type.
        AdapterEssayAnswer.ViewHolder viewHolder = null;
        View view;
        switch (viewType){
            case TYPE_TEXT:
                view = LayoutInflater.from(mContext).inflate(R.layout.analysis_analysis_text_adapter, parent, false);
                viewHolder = new AdapterEssayAnswer.ViewHolder(view,viewType);
                break;
            case TYPE_VOICE:
                view = LayoutInflater.from(mContext).inflate(R.layout.analysis_analysis_voice_adapter, parent, false);
                viewHolder = new AdapterEssayAnswer.ViewHolder(view,viewType);
                break;
            case TYPE_PICTURE:
                view = LayoutInflater.from(mContext).inflate(R.layout.analysis_analysis_picture_adapter, parent, false);
                viewHolder = new AdapterEssayAnswer.ViewHolder(view,viewType);
                break;
        }
        return viewHolder;
    }

    @SuppressLint({"RecyclerView", "SetTextI18n"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AdapterEssayAnswer.ViewHolder viewHolder= (AdapterEssayAnswer.ViewHolder) holder;
        // For kinds 0–2, the kind and the view type agree, so each case uses the inner holder that
        // ViewHolder built. Any other kind gets a text row, and no case fills it.
        switch (list.get(position).getEssayAnalysisKind()){
            case 0:
                viewHolder.textViewHolder.analysisTextAdapterTextView.setText(list.get(position).getEssayAnalysisContent());
                break;
            case 1:
                // A new listener is set on each bind and captures this bind's position, replacing
                // the one from the row's earlier use. Taps are dropped while no listener is set.
                viewHolder.voiceViewHolder.analysisVoiceAdapterLinear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AdapterEssayAnswer.this.getOnClickItem()!=null){
                            AdapterEssayAnswer.this.getOnClickItem().onClickVice(position);
                        }
                    }
                });
                break;
            case 2:
                // For picture entries, the content is used as the image source. ImageLoader
                // displays it into the view with the app's rectangular display options.
                ImageLoader.getInstance().displayImage(list.get(position).getEssayAnalysisContent(), viewHolder.pictureViewHolder.analysisPictureAdapterTextView,BaseApplication.getOptionsRectangular());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The inner holders are plain classes, not RecyclerView holders. Each binds its views from the
     * row view passed in by the outer ViewHolder.
     */
    static class TextViewHolder {

        @Bind(R.id.analysis_text_adapter_textView)
        TextView analysisTextAdapterTextView;

        TextViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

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

    static class PictureViewHolder {

        @Bind(R.id.analysis_picture_adapter_textView)
        ImageView analysisPictureAdapterTextView;

        PictureViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Exactly one of the three inner holders is non-null, the one matching the type passed in. The
     * other two stay null.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextViewHolder textViewHolder;
        VoiceViewHolder voiceViewHolder;
        PictureViewHolder pictureViewHolder;

        ViewHolder(View view,int type) {
            super(view);
            switch (type){
                case TYPE_TEXT:
                    textViewHolder=new TextViewHolder(view);
                    break;
                case TYPE_VOICE:
                    voiceViewHolder=new VoiceViewHolder(view);
                    break;
                case TYPE_PICTURE:
                    pictureViewHolder=new PictureViewHolder(view);
                    break;
            }
        }
    }
}
