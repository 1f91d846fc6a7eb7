/*
 * Shows the analysis entries for a question as text, picture or voice rows in a RecyclerView. Each
 * entry's analysis type becomes its view type, and onCreateViewHolder inflates the matching
 * layout. The shared ViewHolder builds only the one inner holder for that type, leaving the other
 * two null. onBindViewHolder then fills that inner holder: text is set directly, pictures load
 * through Glide and resize to the row width, and voice rows pass taps to the registered
 * onClickItem listener.
 */
package com.normezo.education.contact.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.util.CodeUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.normezo.education.R;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExSubjectAnalysisInfo;

public class AnalysisAnalysisAdapter extends RecyclerView.Adapter {
    /**
     * These values are both the entry's analysis type and the RecyclerView view type, so they must
     * stay distinct and match the cases in every switch below.
     */
    public static final int TYPE_TEXT = 0;//文本
    public static final int TYPE_PICTURE = 1;//图片
    public static final int TYPE_VOICE = 2;//语音
    private Context mContext;
    /**
     * The constructor replaces this with the caller's list, so later changes to that list appear
     * after a notify call.
     */
    private ArrayList<ExSubjectAnalysisInfo> list = new ArrayList<>();
    public AnalysisAnalysisAdapter(Context mContext, ArrayList<ExSubjectAnalysisInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }
    public onClickItem getOnClickItem() {
        return onClickItem;
    }
    public void setOnClickItem(onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }
    /**
     * Optional; when it is null, voice taps are ignored.
     */
    private onClickItem onClickItem;
    public interface onClickItem{
        /**
         * Receives the adapter position of the tapped voice row.
         */
        void onClickVice(int position);
        void onClick(int position);
    }

    @Override
    public int getItemViewType(int position) {
        // Any analysis type other than 0, 1 or 2 falls through and keeps 0, so it gets the text
        // layout.
        int Type=0;
        switch (list.get(position).getSubjectAnalysisType()){
            case TYPE_TEXT:
                Type = TYPE_TEXT;
                break;
            case TYPE_PICTURE:
                Type = TYPE_PICTURE;
                break;
            case TYPE_VOICE:
                Type = TYPE_VOICE;
                break;
        }
        return Type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the three known view types are handled, and getItemViewType produces only those.
        ViewHolder viewHolder = null;
        switch (viewType){
            case TYPE_TEXT:
                View textView = LayoutInflater.from(mContext).inflate(R.layout.analysis_analysis_text_adapter, parent, false);
                viewHolder = new ViewHolder(textView, viewType);
                break;
            case TYPE_PICTURE:
                View pictureView = LayoutInflater.from(mContext).inflate(R.layout.analysis_analysis_picture_adapter, parent, false);
                viewHolder = new ViewHolder(pictureView, viewType);
                break;
            case TYPE_VOICE:
                View voiceView = LayoutInflater.from(mContext).inflate(R.layout.analysis_analysis_voice_adapter, parent, false);
                viewHolder = new ViewHolder(voiceView, viewType);
                break;

        }
        return viewHolder;
    }

    @SuppressLint({"RecyclerView", "SetTextI18n"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
            // This switches on the raw analysis type, which for values 0 to 2 equals the view type
            // chosen earlier. So the inner holder used here is the one that was created for this
            // row.
            switch (list.get(position).getSubjectAnalysisType()){
                case TYPE_TEXT:
                        viewHolder.textViewHolder.analysisTextAdapterTextView.setText(list.get(position).getSubjectAnalysisContent());
                    break;
                case TYPE_PICTURE:
                    // A recycled holder may still have a request pending from an earlier position.
                    // Clearing it stops that image from arriving late in the reused row.
                    if (viewHolder.pictureViewHolder.target != null) {
                        Glide.clear(viewHolder.pictureViewHolder.target);
                    }
                    viewHolder.pictureViewHolder.target = Glide.with(mContext)     //配置上下文
                            .load(list.get(position).getSubjectAnalysisContent())      //设置图片路径
                            .asBitmap()
                            .centerCrop()
                            .placeholder(R.drawable.default_picture)
                            .error(R.mipmap.error)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    // scale the image height to the screen width minus margins, keeping aspect ratio
                                    ViewGroup.LayoutParams params = viewHolder.pictureViewHolder.analysisPictureAdapterTextView.getLayoutParams();
                                    // If the screen is 1080px wide and 30dp is 90px, the row is
                                    // 990px wide, and an 800x600 bitmap gets 990*600/800 = 742px
                                    // in integer division. Multiplying before dividing keeps
                                    // precision.
                                    params.height = (CodeUtil.getScreenWidth(mContext)-CodeUtil.dip2px(mContext,30))*resource.getHeight()/resource.getWidth();
                                    viewHolder.pictureViewHolder.analysisPictureAdapterTextView.setLayoutParams(params);
                                    viewHolder.pictureViewHolder.analysisPictureAdapterTextView.setImageBitmap(resource);
                                }
                            });
                    break;

                case TYPE_VOICE:
                    // Each bind sets a new listener, replacing the one from the row's previous
                    // position, and the listener passes the bound position to onClickVice.
                    viewHolder.voiceViewHolder.analysisVoiceAdapterLinear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                    if (getOnClickItem()!=null){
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
     * The inner holders are plain classes bound to the same row view as the outer ViewHolder, and
     * each row has only one of them.
     */
    static class TextViewHolder {
        @Bind(R.id.analysis_text_adapter_textView)
        TextView analysisTextAdapterTextView;

        TextViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class PictureViewHolder {
        @Bind(R.id.analysis_picture_adapter_textView)
        ImageView analysisPictureAdapterTextView;
        /**
         * Kept so the next bind of this row can clear the pending Glide load before starting
         * another.
         */
        SimpleTarget<Bitmap> target;

        PictureViewHolder(View view) {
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

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextViewHolder textViewHolder;
        PictureViewHolder pictureViewHolder;
        VoiceViewHolder voiceViewHolder;

        /**
         * Builds only the inner holder for this view type; the other two fields stay null and must
         * not be used for this row.
         */
        ViewHolder(View view,int viewType) {
            super(view);
            switch (viewType){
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
}
