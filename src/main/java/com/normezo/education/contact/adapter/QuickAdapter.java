/*
 * Shows a fixed menu of two practice modes in a RecyclerView. The constructor builds both
 * ChapterBean entries itself, with title, id and description, and nothing else in the class adds
 * to the list. onBindViewHolder writes the title and description, picks the icon by position, and
 * hooks the textViewContact view to the onClickItem callback through NoDoubleClickListener. The
 * position passed to the callback, 0 or 1, is what tells the caller which mode was chosen, since
 * both entries carry the same id.
 */
package com.normezo.education.contact.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.listen.NoDoubleClickListener;
import com.normezo.education.R;
import com.normezo.education.bean.ChapterBean;

import java.util.ArrayList;

public class QuickAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private ArrayList<ChapterBean> list = new ArrayList<>();

    private onClickItem onClickItem;

    public QuickAdapter(Context context){
        mContext = context;

        // List order fixes the mode index: this entry is position 0 and gets the free_practice
        // icon, and the next is position 1 with time_limit.
        ChapterBean chapterBean1 = new ChapterBean();
        chapterBean1.setTitle("自由练习模式");
        chapterBean1.setId("10000");
        chapterBean1.setContent("智能出题，行测知识点全覆盖。");
        list.add(chapterBean1);

        ChapterBean chapterBean2 = new ChapterBean();
        chapterBean2.setTitle("限时练习模式");
        chapterBean2.setId("10000");
        chapterBean2.setContent("压力训练，在指定时间内完成作答。");
        list.add(chapterBean2);
    }

    public QuickAdapter.onClickItem getOnClickItem() {
        return onClickItem;
    }

    public void setOnClickItem(QuickAdapter.onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.imageView_type)
        ImageView imageViewType;
        @Bind(R.id.linear_type)
        LinearLayout linearType;
        @Bind(R.id.textView_title)
        TextView textViewTitle;
        @Bind(R.id.textView_contact)
        TextView textViewContact;
        @Bind(R.id.textView_content)
        TextView textViewContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chapter_adapter_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.textViewTitle.setText(list.get(position).getTitle());
        viewHolder.textViewContent.setText(list.get(position).getContent());

        // The icon follows the position rather than the bean, so reordering the entries in the
        // constructor also requires changing this switch.
        switch (position){
            case 0 :
                viewHolder.imageViewType.setImageResource(R.drawable.free_practice);
                break;
            case 1 :
                viewHolder.imageViewType.setImageResource(R.drawable.time_limit);
                break;
        }

        // Only textViewContact reacts to taps; the rest of the row has no listener.
        viewHolder.textViewContact.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(getOnClickItem() != null){
                    getOnClickItem().onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives 0 or 1, the position of the chosen mode.
     */
    public interface onClickItem{
        void onClick(int position);
    }
}
