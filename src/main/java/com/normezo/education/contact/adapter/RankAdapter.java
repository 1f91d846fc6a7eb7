/*
 * Turns a list of RankBean entries into RecyclerView rows for a ranking. onCreateViewHolder
 * inflates adapter_rank into a ViewHolder, and ButterKnife fills that holder's four view fields.
 * onBindViewHolder then fills the holder from the entry at the same position: the avatar loads
 * through ImageLoader, the rank shown is the position plus one, and the first three rows get their
 * own colors. A summary line joins answer count, accuracy and predicted score, so 20, 85 and 70
 * give "答题量20 | 正确率85% | 预测分70".
 */
package com.normezo.education.contact.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.RankBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class RankAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * The constructor replaces this with the caller's list itself, so later changes to that list
     * appear on the next bind. getItemCount reads its size, so a null list fails there.
     */
    private ArrayList<RankBean> list = new ArrayList<>();

    public RankAdapter(Context context, ArrayList<RankBean> list) {
        mContext=context;
        this.list=list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.adapter_rank,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder type.
        final ViewHolder viewHolder=(ViewHolder)holder;
        //加载头像
        ImageLoader.getInstance().displayImage(list.get(position).getHeadUrl(),viewHolder.adapterRankLogoImageView, MyApplication.getOptionsHeadPortrait());
        //姓名
        viewHolder.adapterRankNameTextView.setText(list.get(position).getNickName());
        //排名
        viewHolder.adapterRankNumTextView.setText((position+1)+"");
        // Positions 0, 1 and 2 get fixed RGB colors, and every other row goes back to text_blue.
        // The reset matters because holders are recycled. Without it, a holder last used at
        // position 0 and rebound at position 10 would keep position 0's color.
        switch ((position)){
            case 0:
                viewHolder.adapterRankNumTextView.setTextColor(Color.rgb(248,111,50));
                break;
            case 1:
                viewHolder.adapterRankNumTextView.setTextColor(Color.rgb(157,143,135));
                break;
            case 2:
                viewHolder.adapterRankNumTextView.setTextColor(Color.rgb(132,143,116));
                break;
            default:
                viewHolder.adapterRankNumTextView.setTextColor(ContextCompat.getColor(mContext,R.color.text_blue));
                break;
        }
        //套题详情
        viewHolder.adapterRankContentTextView.setText("答题量"+list.get(position).getAnswerNum()+" | 正确率" +list.get(position).getRightRate()+"% | 预测分"+list.get(position).getScore());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        //头像
        @Bind(R.id.adapter_rank_logo_imageView)
        ImageView adapterRankLogoImageView;
        //名次
        @Bind(R.id.adapter_rank_num_textView)
        TextView adapterRankNumTextView;
        //名字
        @Bind(R.id.adapter_rank_name_textView)
        TextView adapterRankNameTextView;
        //内容
        @Bind(R.id.adapter_rank_content_textView)
        TextView adapterRankContentTextView;

        /**
         * super stores the item view first, then ButterKnife.bind fills the annotated fields from
         * it. The fields are usable as soon as the constructor returns.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
