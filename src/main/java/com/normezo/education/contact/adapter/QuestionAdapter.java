/*
 * Lists the parts of an exercise question in a RecyclerView, one row per ExerciseQuestion, each
 * with optional text and an optional picture. onBindViewHolder hides the text view when the
 * content is empty and the image view when the URL is empty. Otherwise it loads the picture with
 * Glide into a SimpleTarget kept on the holder. Keeping that target lets every later bind of the
 * same holder cancel the earlier load before it starts a new one or skips loading.
 */
package com.normezo.education.contact.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.util.CodeUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.normezo.education.R;
import com.normezo.education.bean.ExerciseQuestion;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class QuestionAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ImageLoader imageLoader;
    private ArrayList<ExerciseQuestion> list = new ArrayList<>();
    private onClickItem onClickItem;

    public QuestionAdapter(Context context,ArrayList<ExerciseQuestion> list){
        mContext = context;
        this.list = list;
        imageLoader = ImageLoader.getInstance();
    }

    public QuestionAdapter.onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(QuestionAdapter.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.textView)
        TextView textView;
        @Bind(R.id.imageView)
        ImageView imageView;
        /**
         * The pending Glide load for this holder, or null. A SimpleTarget is not tied to the
         * ImageView, so the holder has to keep it in order to cancel it.
         */
        SimpleTarget<Bitmap> target;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.text_picture,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the text.
        if (TextUtils.isEmpty(list.get(position).getContent())){
            viewHolder.textView.setVisibility(View.GONE);
        }else{
            viewHolder.textView.setVisibility(View.VISIBLE);
            viewHolder.textView.setText(list.get(position).getContent());
        }

        // Clearing before the URL check means a row without a picture also stops a load begun for
        // the holder's previous row, which could otherwise put that row's bitmap into this view.
        if (viewHolder.target != null) {
            Glide.clear(viewHolder.target);
            viewHolder.target = null;
        }
        if (TextUtils.isEmpty(list.get(position).getUrl())){
            viewHolder.imageView.setVisibility(View.GONE);
        }else{
            viewHolder.imageView.setVisibility(View.VISIBLE);

            viewHolder.target = Glide.with(mContext)
                    .load(list.get(position).getUrl())
                    .asBitmap().centerCrop()
                    .placeholder(R.drawable.default_picture)
                    .error(R.mipmap.error)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                            // The height is the screen width minus 20 dp, times the bitmap's
                            // height over its width. For example, 1080 px minus 60 px for 20 dp,
                            // with a 1200 x 400 bitmap, gives 1020 * 400 / 1200 = 340 px.
                            ViewGroup.LayoutParams layoutParams = viewHolder.imageView.getLayoutParams();
                            layoutParams.height = (CodeUtil.getScreenWidth(mContext) - CodeUtil.dip2px(mContext, 20)) *
                                resource.getHeight() / resource.getWidth();
                            viewHolder.imageView.setLayoutParams(layoutParams);
                            viewHolder.imageView.setImageBitmap(resource);
                        }
                    });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface onClickItem{
        void onClick(int position);
    }
}
