/*
 * Fills RecyclerView rows from RankBean entries in the same way as the rank list, using the
 * adapter_rank layout. The holder type it uses is RankAdapter.ViewHolder, not its own. Binding
 * loads the avatar through ImageLoader and shows the nickname. It also shows the rank as position
 * plus one, so position 4 shows "5", and a summary of answer count, accuracy percentage and
 * predicted score.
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

public class RankProvinceAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * The constructor overwrites this with the caller's list, not a copy. Edits to that list show
     * after the next bind, and getItemCount takes its size directly.
     */
    private ArrayList<RankBean> list = new ArrayList<>();

    public RankProvinceAdapter(Context context, ArrayList<RankBean> list) {
        mContext=context;
        this.list=list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.adapter_rank,parent,false);
        // The holder built here is RankAdapter.ViewHolder, and onBindViewHolder casts to that same
        // type. Changing one without the other throws ClassCastException when a row is bound.
        RankAdapter.ViewHolder viewHolder=new RankAdapter.ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final RankAdapter.ViewHolder viewHolder=(RankAdapter.ViewHolder)holder;
        //加载头像
        ImageLoader.getInstance().displayImage(list.get(position).getHeadUrl(),viewHolder.adapterRankLogoImageView, MyApplication.getOptionsHeadPortrait());
        //姓名
        viewHolder.adapterRankNameTextView.setText(list.get(position).getNickName());
        //排名
        viewHolder.adapterRankNumTextView.setText((position+1)+"");
        // Rows 0 to 2 get fixed RGB colors. The default branch restores text_blue on every other
        // row, so a recycled holder from a top-three row does not carry its color to a lower rank.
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
         * ButterKnife.bind runs after super so the annotated fields are filled from the item view
         * before the holder is returned.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
