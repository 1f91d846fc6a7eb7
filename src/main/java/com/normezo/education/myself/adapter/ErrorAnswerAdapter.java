/*
 * Lists a question's answer options from AnalysisAnswerBean items. Each row gets a letter label
 * and either text or an image loaded from getTitle, then is colored by the bean's long-click,
 * correct and mistake flags. Taps and long presses go to optional listeners along with the row
 * position. The adapter-wide clickable flag gates both of them: the first tap passed to a listener
 * switches it off, after which taps and long presses are ignored and later binds draw the plain
 * colors.
 */
package com.normezo.education.myself.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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

import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.AnalysisAnswerBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ErrorAnswerAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<AnalysisAnswerBean> list = new ArrayList<>();
    private onLongClickItem onLongClickItem;
    private onClickItem onClickItem;
    /**
     * Shared by all rows and starts as true. Only a handled tap changes it, setting it to false;
     * nothing in this adapter sets it back to true.
     */
    private boolean clickable = true;
    private ImageLoader imageLoader  ;

    /**
     * Keeps the caller's list reference, not a copy, and gets the ImageLoader singleton once for
     * all later binds.
     */
    public ErrorAnswerAdapter(Context mContext, ArrayList<AnalysisAnswerBean> list) {
        this.mContext = mContext;
        this.list = list;
        imageLoader = ImageLoader.getInstance();
    }

    public onLongClickItem getOnLongClickItem() {
        return onLongClickItem;
    }

    public void setOnLongClickItem(onLongClickItem onLongClickItem) {
        this.onLongClickItem = onLongClickItem;
    }

    public onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.analysis_answer_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Types 0 to 3 are text options labelled A to D, and types 4 to 7 are image options with
        // the same letters. For example, type 6 is labelled C and loads getTitle as an image URI.
        // Any other type changes neither the label nor which of the text or image view is shown.
        switch (list.get(position).getType()){
            case 0:
                viewHolder.textView.setText("A");
                viewHolder.textViewAnswer.setText(list.get(position).getTitle());
                viewHolder.textViewAnswer.setVisibility(View.VISIBLE);
                // Visibility is set in both directions on every bind because holders are reused,
                // and the same holder may have shown an image option before.
                viewHolder.imageViewAnswer.setVisibility(View.GONE);
                break;
            case 1:
                viewHolder.textView.setText("B");
                viewHolder.textViewAnswer.setText(list.get(position).getTitle());
                viewHolder.textViewAnswer.setVisibility(View.VISIBLE);
                viewHolder.imageViewAnswer.setVisibility(View.GONE);
                break;
            case 2:
                viewHolder.textView.setText("C");
                viewHolder.textViewAnswer.setText(list.get(position).getTitle());
                viewHolder.textViewAnswer.setVisibility(View.VISIBLE);
                viewHolder.imageViewAnswer.setVisibility(View.GONE);
                break;
            case 3:
                viewHolder.textView.setText("D");
                viewHolder.textViewAnswer.setText(list.get(position).getTitle());
                viewHolder.textViewAnswer.setVisibility(View.VISIBLE);
                viewHolder.imageViewAnswer.setVisibility(View.GONE);
                break;
            case 4:
                viewHolder.textView.setText("A");
                imageLoader.displayImage(list.get(position).getTitle(), viewHolder.imageViewAnswer, MyApplication.getOptionsRectangular());
                viewHolder.textViewAnswer.setVisibility(View.GONE);
                viewHolder.imageViewAnswer.setVisibility(View.VISIBLE);
                break;
            case 5:
                viewHolder.textView.setText("B");
                imageLoader.displayImage(list.get(position).getTitle(), viewHolder.imageViewAnswer, MyApplication.getOptionsRectangular());
                viewHolder.textViewAnswer.setVisibility(View.GONE);
                viewHolder.imageViewAnswer.setVisibility(View.VISIBLE);
                break;
            case 6:
                viewHolder.textView.setText("C");
                imageLoader.displayImage(list.get(position).getTitle(), viewHolder.imageViewAnswer, MyApplication.getOptionsRectangular());
                viewHolder.textViewAnswer.setVisibility(View.GONE);
                viewHolder.imageViewAnswer.setVisibility(View.VISIBLE);
                break;
            case 7:
                viewHolder.textView.setText("D");
                imageLoader.displayImage(list.get(position).getTitle(), viewHolder.imageViewAnswer, MyApplication.getOptionsRectangular());
                viewHolder.textViewAnswer.setVisibility(View.GONE);
                viewHolder.imageViewAnswer.setVisibility(View.VISIBLE);
                break;

        }
        //设置默认色
        if (clickable) {
            if (list.get(position).isLongClick()) {
                viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
                viewHolder.textView.setBackgroundResource(R.drawable.round_grey_black);
                viewHolder.textViewAnswer.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
                viewHolder.relativeMain.setBackgroundResource(R.drawable.round_grey);
            } else {
                viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
                viewHolder.textView.setBackgroundResource(R.drawable.round_gray_white);
                viewHolder.textViewAnswer.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
                viewHolder.relativeMain.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }
        } else {
            viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
            viewHolder.textView.setBackgroundResource(R.drawable.round_gray_white);
            viewHolder.textViewAnswer.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
            viewHolder.relativeMain.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }

        // Correct takes priority over mistake. The tick or cross icon is made visible here and
        // hidden in the default case.
        if (list.get(position).isCorrect()) {
            viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            viewHolder.textView.setBackgroundResource(R.drawable.round_green_white);
            viewHolder.textViewAnswer.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            viewHolder.relativeMain.setBackgroundResource(R.drawable.round_green);
            // The icon is made visible explicitly, because a reused holder may have had it set to
            // GONE in the default case.
            viewHolder.imageViewSelect.setVisibility(View.VISIBLE);
            viewHolder.imageViewSelect.setImageResource(R.drawable.correct);
        }else if(list.get(position).isMistake()){
            viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            viewHolder.textView.setBackgroundResource(R.drawable.round_red_white);
            viewHolder.textViewAnswer.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            viewHolder.relativeMain.setBackgroundResource(R.drawable.round_red);
            viewHolder.imageViewSelect.setVisibility(View.VISIBLE);
            viewHolder.imageViewSelect.setImageResource(R.drawable.mistake);
        } else {
            viewHolder.imageViewSelect.setVisibility(View.GONE);
        }
        // The listeners are set again on each bind so they capture this row's position.
        viewHolder.relativeMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap counts only while clickable is true and a listener is set. Without a
                // listener the flag stays true, so taps keep being accepted.
                if (clickable) {
                    if (getOnClickItem() != null) {
                        getOnClickItem().click(position);
                        // Turned off after the callback runs. From then on, every row ignores both
                        // taps and long presses.
                        clickable = false;
                    }
                }
            }
        });

        viewHolder.relativeMain.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press is passed on only before any tap has been handled. Returning true
                // consumes the event.
                if (clickable) {
                    if (getOnLongClickItem() != null) {
                        getOnLongClickItem().click(position);
                        return true;
                    }
                }
                // When no long press was handled, returning false lets a normal click follow.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Binds all its fields from the row view with ButterKnife.bind. relativeMain carries the row
     * background and receives both taps and long presses.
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
        @Bind(R.id.view_mark)
        View viewMark;
        @Bind(R.id.relative_main)
        RelativeLayout relativeMain;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Both callback interfaces receive the position that was captured when the row was bound.
     */
    public interface onLongClickItem {
        void click(int position);
    }

    public interface onClickItem {
        void click(int position);
    }
}
