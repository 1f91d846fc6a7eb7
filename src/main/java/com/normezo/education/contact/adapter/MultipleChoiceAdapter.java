/*
 * Shows the answer options of one exercise in a RecyclerView, one row per ExerciseAnswer, every
 * row inflated from the same layout. onBindViewHolder reads the answer's type to choose the letter
 * A to D and whether the title is shown as text or loaded as a picture with Glide. It then styles
 * the row from the answer's selected and deleted flags. Taps on the row or on the mark view go to
 * the onClickItem callback, and long presses on the mark view go to onLongClickItem, each with the
 * bound position. Callers set both callbacks through the setters; while one is null, its event
 * does nothing.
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
import com.normezo.education.bean.ExerciseAnswer;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class MultipleChoiceAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ImageLoader imageLoader;
    /**
     * The constructor replaces this with its argument, so the adapter holds the caller's list
     * itself rather than a copy, and changes the caller makes show up once the adapter is
     * notified.
     */
    private ArrayList<ExerciseAnswer> list = new ArrayList<>();

    /**
     * Type codes 0 to 3 mean the answer's title is option text for A to D; the switch in
     * onBindViewHolder matches getType against them.
     */
    public static final int A_TEXT = 0;
    public static final int B_TEXT = 1;
    public static final int C_TEXT = 2;
    public static final int D_TEXT = 3;

    /**
     * Type codes 4 to 7 mean the title is an image source for options A to D, loaded with Glide
     * instead of shown as text.
     */
    public static final int A_PICTURE = 4;
    public static final int B_PICTURE = 5;
    public static final int C_PICTURE = 6;
    public static final int D_PICTURE = 7;


    /**
     * Called on a tap of the row or of the mark view; null until setOnClickItem is called, and
     * taps are ignored while it is null.
     */
    private onClickItem onClickItem;

    /**
     * Called only on a long press of the mark view.
     */
    private onLongClickItem onLongClickItem;

    public MultipleChoiceAdapter(Context context,ArrayList<ExerciseAnswer> list){
        mContext = context;
        this.list = list;
        imageLoader = ImageLoader.getInstance();
    }

    public MultipleChoiceAdapter.onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(MultipleChoiceAdapter.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    public MultipleChoiceAdapter.onLongClickItem getOnLongClickItem() {
        return onLongClickItem;
    }

    public void setOnLongClickItem(MultipleChoiceAdapter.onLongClickItem onLongClickItem) {
        this.onLongClickItem = onLongClickItem;
    }

    /**
     * Holds the six views of answer_layout. textView carries the option letter, textViewAnswer the
     * text answer and imageViewAnswer the picture answer. viewMark takes the deleted shading and
     * the long press.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.textView)
        TextView textView;
        @Bind(R.id.imageView_answer)
        ImageView imageViewAnswer;
        @Bind(R.id.textView_answer)
        TextView textViewAnswer;
        @Bind(R.id.relative_real)
        RelativeLayout relativeReal;
        @Bind(R.id.view_mark)
        View viewMark;
        @Bind(R.id.relative_main)
        RelativeLayout relativeMain;

        ViewHolder(View view) {
            super(view);
            // Fills the @Bind fields from view through the matching ViewBinder; the fields are
            // null until this runs.
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so text and picture rows share one layout and differ only in the
        // visibilities set at bind time. attachToRoot is false because RecyclerView adds the row
        // to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.answer_layout,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Each case sets the letter and both visibilities, because a recycled holder may still
        // show a previous row's text or picture. A type outside 0 to 7 matches no case and leaves
        // those views as the last binding set them.
        switch (list.get(position).getType()){
            case A_TEXT :
                viewHolder.textView.setText("A");
                // getTitle is the option text here but serves as the image source in the picture
                // cases.
                viewHolder.textViewAnswer.setText(list.get(position).getTitle());

                viewHolder.textViewAnswer.setVisibility(View.VISIBLE);
                viewHolder.imageViewAnswer.setVisibility(View.GONE);
                break;
            case B_TEXT :
                viewHolder.textView.setText("B");
                viewHolder.textViewAnswer.setText(list.get(position).getTitle());

                viewHolder.textViewAnswer.setVisibility(View.VISIBLE);
                viewHolder.imageViewAnswer.setVisibility(View.GONE);
                break;
            case C_TEXT :
                viewHolder.textView.setText("C");
                viewHolder.textViewAnswer.setText(list.get(position).getTitle());

                viewHolder.textViewAnswer.setVisibility(View.VISIBLE);
                viewHolder.imageViewAnswer.setVisibility(View.GONE);
                break;
            case D_TEXT :
                viewHolder.textView.setText("D");
                viewHolder.textViewAnswer.setText(list.get(position).getTitle());

                viewHolder.textViewAnswer.setVisibility(View.VISIBLE);
                viewHolder.imageViewAnswer.setVisibility(View.GONE);
                break;
            // The four picture cases share one body and differ only in the letter set first.
            case A_PICTURE :
                viewHolder.textView.setText("A");

                // The target is bound to the view, so a new load replaces any earlier one for a
                // recycled holder; the original size keeps the bitmap's own aspect ratio.
                Glide.with(mContext)
                        .load(list.get(position).getTitle())
                        .asBitmap().centerCrop()
                        .placeholder(R.drawable.default_picture)
                        .error(R.mipmap.error)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .into(new BitmapImageViewTarget(viewHolder.imageViewAnswer) {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                                // Scales the image height to the width left for it, which is the
                                // screen width minus 65 dp, times the bitmap's height over its
                                // width. With a 1080 px screen, 65 dp as 195 px and an 800 x 600
                                // bitmap, (1080 - 195) * 600 / 800 = 663 px after integer
                                // division. Multiplying before dividing keeps the ratio from
                                // truncating to zero.
                                ViewGroup.LayoutParams layoutParams = viewHolder.imageViewAnswer.getLayoutParams();
                                layoutParams.height = (CodeUtil.getScreenWidth(mContext) - CodeUtil.dip2px(mContext, 65)) *
                                        resource.getHeight() / resource.getWidth();
                                viewHolder.imageViewAnswer.setLayoutParams(layoutParams);
                                // The bitmap is set here by hand because this override replaces
                                // the base target's own handling of the loaded resource.
                                viewHolder.imageViewAnswer.setImageBitmap(resource);
                            }
                        });

                // Hides the text answer so that a holder last used for a text option shows only
                // the picture.
                viewHolder.textViewAnswer.setVisibility(View.GONE);
                viewHolder.imageViewAnswer.setVisibility(View.VISIBLE);
                break;

            case B_PICTURE :
                viewHolder.textView.setText("B");

                Glide.with(mContext)
                        .load(list.get(position).getTitle())
                        .asBitmap().centerCrop()
                        .placeholder(R.drawable.default_picture)
                        .error(R.mipmap.error)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .into(new BitmapImageViewTarget(viewHolder.imageViewAnswer) {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                                ViewGroup.LayoutParams layoutParams = viewHolder.imageViewAnswer.getLayoutParams();
                                layoutParams.height = (CodeUtil.getScreenWidth(mContext) - CodeUtil.dip2px(mContext, 65)) *
                                        resource.getHeight() / resource.getWidth();
                                viewHolder.imageViewAnswer.setLayoutParams(layoutParams);
                                viewHolder.imageViewAnswer.setImageBitmap(resource);
                            }
                        });

                viewHolder.textViewAnswer.setVisibility(View.GONE);
                viewHolder.imageViewAnswer.setVisibility(View.VISIBLE);
                break;

            case C_PICTURE :
                viewHolder.textView.setText("C");

                Glide.with(mContext)
                        .load(list.get(position).getTitle())
                        .asBitmap().centerCrop()
                        .placeholder(R.drawable.default_picture)
                        .error(R.mipmap.error)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .into(new BitmapImageViewTarget(viewHolder.imageViewAnswer) {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                                ViewGroup.LayoutParams layoutParams = viewHolder.imageViewAnswer.getLayoutParams();
                                layoutParams.height = (CodeUtil.getScreenWidth(mContext) - CodeUtil.dip2px(mContext, 65)) *
                                        resource.getHeight() / resource.getWidth();
                                viewHolder.imageViewAnswer.setLayoutParams(layoutParams);
                                viewHolder.imageViewAnswer.setImageBitmap(resource);
                            }
                        });

                viewHolder.textViewAnswer.setVisibility(View.GONE);
                viewHolder.imageViewAnswer.setVisibility(View.VISIBLE);
                break;

            case D_PICTURE :
                viewHolder.textView.setText("D");

                Glide.with(mContext)
                        .load(list.get(position).getTitle())
                        .asBitmap().centerCrop()
                        .placeholder(R.drawable.default_picture)
                        .error(R.mipmap.error)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .into(new BitmapImageViewTarget(viewHolder.imageViewAnswer) {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                                ViewGroup.LayoutParams layoutParams = viewHolder.imageViewAnswer.getLayoutParams();
                                layoutParams.height = (CodeUtil.getScreenWidth(mContext) - CodeUtil.dip2px(mContext, 65)) *
                                        resource.getHeight() / resource.getWidth();
                                viewHolder.imageViewAnswer.setLayoutParams(layoutParams);
                                viewHolder.imageViewAnswer.setImageBitmap(resource);
                            }
                        });


                viewHolder.textViewAnswer.setVisibility(View.GONE);
                viewHolder.imageViewAnswer.setVisibility(View.VISIBLE);
                break;

        }

        // Listeners are set again on every bind, replacing those from the holder's previous row,
        // and capture the position as it was at bind time.
        viewHolder.relativeMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getOnClickItem() != null){
                    getOnClickItem().onClick(position);
                }
            }
        });

        // Selected wins over deleted, so an answer with both flags is drawn as selected. Every
        // branch sets the mark background, the row background, the letter color and the letter
        // background, so no style from a recycled row carries over.
        if(list.get(position).isSelected()){
            viewHolder.viewMark.setBackgroundResource(R.color.transparent);
            viewHolder.textView.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            viewHolder.textView.setBackgroundResource(R.drawable.round_white_blue);

            viewHolder.relativeMain.setBackgroundResource(R.drawable.round_blue);
        }else if(list.get(position).isDeleted()){
            // Deleted answers get the half-transparent drawable on viewMark; the row and letter
            // match the plain state.
            viewHolder.viewMark.setBackgroundResource(R.drawable.round_half_transparent);
            viewHolder.relativeMain.setBackgroundResource(R.color.white);
            viewHolder.textView.setTextColor(ContextCompat.getColor(mContext,R.color.text_grey));
            viewHolder.textView.setBackgroundResource(R.drawable.round_gray_white);
        }else{
            viewHolder.viewMark.setBackgroundResource(R.color.transparent);
            viewHolder.relativeMain.setBackgroundResource(R.color.white);
            viewHolder.textView.setTextColor(ContextCompat.getColor(mContext,R.color.text_grey));
            viewHolder.textView.setBackgroundResource(R.drawable.round_gray_white);

        }

        // The mark view reports the same click as the row, so a tap reaches onClickItem whichever
        // of the two views receives it.
        viewHolder.viewMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getOnClickItem() != null){
                    getOnClickItem().onClick(position);
                }
            }
        });

        // Returning true consumes the long press, so no click follows on release.
        viewHolder.viewMark.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(getOnLongClickItem() != null){
                    // The long-press callback's method is also named onClick; only the interface
                    // type tells the two callbacks apart.
                    getOnLongClickItem().onClick(position);
                }
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the adapter position of the tapped answer.
     */
    public interface onClickItem{
        void onClick(int position);
    }

    public interface onLongClickItem{
        void onClick(int position);
    }
}
