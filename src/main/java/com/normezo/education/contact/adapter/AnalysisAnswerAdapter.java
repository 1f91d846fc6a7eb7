/*
 * Shows the answer options of an analysis item as RecyclerView rows. Each AnalysisAnswerBean
 * becomes one row with a letter from A to D and either answer text or a picture. The row is styled
 * green, red or grey from the bean's correct and mistake flags. onCreateViewHolder inflates the
 * row, and ViewHolder fills its view fields through ButterKnife. onBindViewHolder then fills those
 * views for each position and hands picture rows to initPicture. initPicture loads the picture
 * with Glide and resizes the image view so the row's height follows the picture's aspect ratio.
 */
package com.normezo.education.contact.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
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
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.normezo.education.R;
import com.normezo.education.bean.AnalysisAnswerBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Extends the raw RecyclerView.Adapter, so holders arrive untyped and must be cast back to
 * ViewHolder when bound.
 */
public class AnalysisAnswerAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    private ArrayList<AnalysisAnswerBean> list = new ArrayList<>();

    /**
     * Stores the caller's list itself, replacing the empty default. The list must not be null,
     * because getItemCount and onBindViewHolder read it directly.
     */
    public AnalysisAnswerAdapter(Context mContext, ArrayList<AnalysisAnswerBean> list) {
        this.mContext = mContext;
        this.list = list;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params suited to the
        // RecyclerView, while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.analysis_answer_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        final ViewHolder viewHolder = (ViewHolder) holder;
        // types 0-3 are text answers A-D, types 4-7 are picture answers A-D
        switch (list.get(i).getType()) {
            // For text answers the title is the answer text, and GONE removes the image view from
            // the layout so it takes no space.
            case 0:
                viewHolder.textView.setText("A");
                viewHolder.textViewAnswer.setText(list.get(i).getTitle());
                viewHolder.textViewAnswer.setVisibility(View.VISIBLE);
                viewHolder.imageViewAnswer.setVisibility(View.GONE);

                break;
            case 1:
                viewHolder.textView.setText("B");
                viewHolder.textViewAnswer.setText(list.get(i).getTitle());
                viewHolder.textViewAnswer.setVisibility(View.VISIBLE);
                viewHolder.imageViewAnswer.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.textView.setText("C");
                viewHolder.textViewAnswer.setText(list.get(i).getTitle());
                viewHolder.textViewAnswer.setVisibility(View.VISIBLE);
                viewHolder.imageViewAnswer.setVisibility(View.GONE);
                break;
            case 3:
                viewHolder.textView.setText("D");
                viewHolder.textViewAnswer.setText(list.get(i).getTitle());
                viewHolder.textViewAnswer.setVisibility(View.VISIBLE);
                viewHolder.imageViewAnswer.setVisibility(View.GONE);
                break;
            // For picture answers the title is the image source passed to Glide. For example, type
            // 5 shows the letter B above a picture.
            case 4:
                viewHolder.textView.setText("A");
                initPicture(i, viewHolder);
                viewHolder.textViewAnswer.setVisibility(View.GONE);
                viewHolder.imageViewAnswer.setVisibility(View.VISIBLE);
                break;
            case 5:
                viewHolder.textView.setText("B");
                initPicture(i, viewHolder);
                viewHolder.textViewAnswer.setVisibility(View.GONE);
                viewHolder.imageViewAnswer.setVisibility(View.VISIBLE);
                break;
            case 6:
                viewHolder.textView.setText("C");
                initPicture(i, viewHolder);
                viewHolder.textViewAnswer.setVisibility(View.GONE);
                viewHolder.imageViewAnswer.setVisibility(View.VISIBLE);
                break;
            case 7:
                viewHolder.textView.setText("D");
                initPicture(i, viewHolder);
                viewHolder.textViewAnswer.setVisibility(View.GONE);
                viewHolder.imageViewAnswer.setVisibility(View.VISIBLE);
                break;
        }
        // The correct flag is checked first, so a bean flagged both correct and mistake shows
        // green. Every branch sets the letter's color and background, the answer text color and
        // the row background, so a recycled holder carries no styling from its last position.
        if (list.get(i).isCorrect()) {
            viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            viewHolder.textView.setBackgroundResource(R.drawable.round_green_white);
            viewHolder.textViewAnswer.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            viewHolder.relativeMain.setBackgroundResource(R.drawable.round_green);
            viewHolder.imageViewSelect.setVisibility(View.VISIBLE);
            viewHolder.imageViewSelect.setImageResource(R.drawable.correct);
        } else if (list.get(i).isMistake()) {
            viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            viewHolder.textView.setBackgroundResource(R.drawable.round_red_white);
            viewHolder.textViewAnswer.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            viewHolder.relativeMain.setBackgroundResource(R.drawable.round_red);
            viewHolder.imageViewSelect.setVisibility(View.VISIBLE);
            viewHolder.imageViewSelect.setImageResource(R.drawable.mistake);
        } else {
            viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey));
            viewHolder.textView.setBackgroundResource(R.drawable.round_gray_white);
            viewHolder.textViewAnswer.setTextColor(ContextCompat.getColor(mContext, R.color.text_grey));
            viewHolder.relativeMain.setBackgroundResource(R.drawable.round_white);
            // INVISIBLE, rather than GONE, keeps the marker's space, so the row's layout does not
            // shift between the marked and unmarked states.
            viewHolder.imageViewSelect.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The fields are not private because the generated binder assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.textView)
        TextView textView;
        @Bind(R.id.imageView_answer)
        ImageView imageViewAnswer;
        @Bind(R.id.textView_answer)
        TextView textViewAnswer;
        @Bind(R.id.imageView_select)
        ImageView imageViewSelect;
        @Bind(R.id.relative_real)
        RelativeLayout relativeReal;
        @Bind(R.id.relative_main)
        RelativeLayout relativeMain;

        ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields through AnalysisAnswerAdapter$ViewHolder$$ViewBinder. This
            // must happen here, before onBindViewHolder reads any of the fields.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Loads the title at position i as a bitmap into imageViewAnswer, showing a placeholder while
     * loading and an error image on failure. SIZE_ORIGINAL keeps the full decoded size, so the
     * bitmap's width and height give the picture's true aspect ratio.
     */
    private void initPicture(int i, final ViewHolder viewHolder) {

        // scale the image view height to keep the bitmap's aspect ratio at screen width minus 30dp
        Glide.with(mContext)
                .load(list.get(i).getTitle())
                .asBitmap()
                .centerCrop()
                .placeholder(R.drawable.default_picture)
                .error(R.mipmap.error)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(new BitmapImageViewTarget(viewHolder.imageViewAnswer) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        android.view.ViewGroup.LayoutParams lp;
                        lp = viewHolder.imageViewAnswer.getLayoutParams();
                        // Multiplies before dividing, so integer division does not drop the
                        // ratio's precision. For example, if getScreenWidth returns 1080 and
                        // dip2px returns 90, a 800x400 bitmap gives (1080 - 90) * 400 / 800 = 495
                        // px.
                        lp.height = (CodeUtil.getScreenWidth(mContext) - CodeUtil.dip2px(mContext, 30)) * resource.getHeight() / resource.getWidth();
                        // Setting the changed params requests a layout with the new height before
                        // super puts the bitmap into the view.
                        viewHolder.imageViewAnswer.setLayoutParams(lp);
                        // The target is bound to the image view, so a rebind cancels the earlier
                        // request.
                        super.onResourceReady(resource, glideAnimation);
                    }
                });
    }

    public interface onClickItem {

    }

}
