/*
 * Feeds a RecyclerView that shows one forum post: position 0 is the post header and every later
 * position is a comment. The header binding reads the first PostBean's ExForumInfoResult, and
 * comment rows read each later bean's ExForumCommentaryInfo. Praise-counter taps and comment long
 * presses are reported to the host through the onClickPraise listener. Taps on the comment counter
 * or on a comment row start other activities. The post's picture URLs are copied into imageList
 * and shown by one shared ImageAdapter inside the header's nested list.
 */
package com.normezo.education.community.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.PostBean;
import com.normezo.education.community.activity.PostInfoActivity;
import com.normezo.education.community.activity.ReplyCommentsActivity;
import com.normezo.education.community.activity.SendPostCommentActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import mobi.zendetro.exam.api.domain.ExForumPictureInfo;
import mobi.zendetro.exam.api.result.ExForumInfoResult;

public class PostInfoAdapter extends RecyclerView.Adapter {

    private ArrayList<PostBean> dataList;
    private Context context;
    /**
     * Cleared and refilled on each header bind; this list object is the one handed to ImageAdapter
     * when it is created.
     */
    private ArrayList<String> imageList = new ArrayList<>();//图片集合
    /**
     * Created once, on the first bind of the post header, and reused afterwards; later binds call
     * notifyDataSetChanged on it and attach it to a header holder that does not yet use it.
     */
    private ImageAdapter imageAdapter;
    /**
     * Optional host callback; both call sites null-check it, so when it is unset, praise taps and
     * comment long presses do nothing.
     */
    private onClickPraise onClickPraise;

    public PostInfoAdapter(Context context, ArrayList<PostBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    private PostInfoAdapter.onClickPraise getOnClickPraise() {
        return onClickPraise;
    }

    public void setOnClickPraise(PostInfoAdapter.onClickPraise onClickPraise) {
        this.onClickPraise = onClickPraise;
    }

    /**
     * Host callback: onClick fires when the header's praise counter is tapped; reply receives the
     * adapter position of a long-pressed comment.
     */
    public interface onClickPraise {
        void onClick();

        void reply(int possition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // View types are enum ordinals from getItemViewType; ITEM_TYPE_1's ordinal inflates the
        // post header, and any other value gets the comment-row layout.
        if (viewType == ITEM_TYPE.ITEM_TYPE_1.ordinal()) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_forumhome_info, parent, false);
            holder = new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_weekly_comment, parent, false);
            holder = new ViewHolder2(view);
        }
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The context must be a PostInfoActivity or this cast throws; the forum id is read before
        // the branch because both the comment-counter tap and the comment-row tap pass it on.
        final String forumId = ((PostInfoActivity) context).getForumId();
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = ((ViewHolder) holder);
            // All header work sits in the try, so a null result or picture array is printed, and
            // the header keeps whatever was set before the failure.
            final ExForumInfoResult exForumInfoResult = dataList.get(position).getExForumInfoResult();
            try {
                ImageLoader.getInstance().displayImage(exForumInfoResult.getAvatarUrl(), viewHolder.ivHead, MyApplication.getOptionsHeadPortrait());
                ((ViewHolder) holder).tvContent.setText(exForumInfoResult.getForumContent());
                // Example: create date D, 12 views, 3 praises and 5 saves give "D  浏览12  赞3  收藏5".
                viewHolder.tvInfo.setText(exForumInfoResult.getCreateDate() + "  浏览" + exForumInfoResult.getBrowseNum() + "  赞" + exForumInfoResult.getPraiseNum() + "  收藏" + exForumInfoResult.getCollectNum());
                viewHolder.tvTitle.setText(exForumInfoResult.getForumName());
                viewHolder.tvName.setText(exForumInfoResult.getRealName());
                // This counter shows the praise count (getPraiseNum), passed through
                // CodeUtil.IntegerEmpty, and also serves as the praise button set up below.
                viewHolder.tvItemCollection.setText(CodeUtil.IntegerEmpty(exForumInfoResult.getPraiseNum()) + "");
                // Shows a filled heart when the post is praised and an outline heart otherwise.
                // setBounds to the minimum size is needed because setCompoundDrawables, unlike its
                // WithIntrinsicBounds variant, uses the drawable's existing bounds.
                if (exForumInfoResult.isPraise()) {
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.fullheart);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    viewHolder.tvItemCollection.setCompoundDrawables(drawable, null, null, null);


                } else {

                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.heart);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    viewHolder.tvItemCollection.setCompoundDrawables(drawable, null, null, null);
                }

                viewHolder.tvItemComment.setText(exForumInfoResult.getCommentaryNum() + "");

                final ExForumPictureInfo[] imgArray = exForumInfoResult.getExForumPictureInfo();
                // The adapter changes neither isPraise nor the count on a tap; the new state
                // appears only after the data changes and the header is bound again.
                viewHolder.tvItemCollection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getOnClickPraise() != null) {
                            getOnClickPraise().onClick();
                        }

                    }
                });

                viewHolder.tvItemComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SendPostCommentActivity.start(context, forumId);
                    }
                });
                // Clearing first stops pictures from an earlier bind from piling up, so a post
                // with 3 pictures leaves exactly 3 URLs. A null picture array throws here and is
                // caught, which leaves the list empty.
                imageList.clear();
                for (ExForumPictureInfo anImgArray : imgArray) {
                    imageList.add(anImgArray.getPicUrl());
                }
                // The layout manager and adapter are attached to any header holder whose
                // recyclerView does not already use the shared adapter.
                if (imageAdapter == null) {
                    // The first header bind creates the adapter over imageList; later binds refill
                    // that same list in place, so one change notification is enough.
                    imageAdapter = new ImageAdapter(context, imageList);
                } else {
                    imageAdapter.notifyDataSetChanged();
                }
                // Skipping the attach when this holder already shows the shared adapter avoids
                // replacing its layout manager on every rebind.
                if (((ViewHolder) holder).recyclerView.getAdapter() != imageAdapter) {
                    ((ViewHolder) holder).recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    ((ViewHolder) holder).recyclerView.setAdapter(imageAdapter);
                }
            } catch (Exception e) {
                // Failures are only printed; nothing is retried or cleared.
                e.printStackTrace();
            }

        } else {

            // Every non-header entry must carry a commentary info; unlike the header, these lines
            // are not inside a try.
            ImageLoader.getInstance().displayImage(dataList.get(position).getExForumCommentaryInfo().getAvatarUrl(), ((ViewHolder2) holder).ivCommentHead, MyApplication.getOptionsHeadPortrait());
            ((ViewHolder2) holder).tvCommentContent.setText(dataList.get(position).getExForumCommentaryInfo().getContent());
            ((ViewHolder2) holder).tvCommentName.setText(dataList.get(position).getExForumCommentaryInfo().getRealName());
            ((ViewHolder2) holder).tvCommentTime.setText(dataList.get(position).getExForumCommentaryInfo().getCreateDate() + "");
            ((ViewHolder2) holder).rlComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens ReplyCommentsActivity with the forum id, the comment id being replied
                    // to and its author's name. position is the final value from this bind, so the
                    // lookup uses the index the row had when it was last bound.
                    Intent starter = new Intent(context, ReplyCommentsActivity.class);
                    starter.putExtra("forumId", forumId);
                    starter.putExtra("replyCommentaryId", dataList.get(position).getExForumCommentaryInfo().getForumCommentaryId());
                    starter.putExtra("replyName", dataList.get(position).getExForumCommentaryInfo().getRealName());
                    context.startActivity(starter);
                }
            });

            ((ViewHolder2) holder).rlComment.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Hands the bind-time position to the host callback.
                    if (getOnClickPraise() != null) {
                        getOnClickPraise().reply(position);
                    }

                    // Returning true consumes the long press, so the tap listener does not also
                    // fire.
                    return true;
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, so dataList must hold the post first and comments after
        // it.
        return position == 0 ? ITEM_TYPE.ITEM_TYPE_1.ordinal() : ITEM_TYPE.ITEM_TYPE_2.ordinal();
    }

    @Override
    public int getItemCount() {
        // A null dataList counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_head)
        ImageView ivHead;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_info)
        TextView tvInfo;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.recyclerView)
        RecyclerView recyclerView;
        @Bind(R.id.tv_item_collection)
        TextView tvItemCollection;
        @Bind(R.id.tv_item_comment)
        TextView tvItemComment;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Comment-row holder, bound the same way as the header holder.
     */
    static class ViewHolder2 extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_comment_head)
        ImageView ivCommentHead;
        @Bind(R.id.tv_comment_name)
        TextView tvCommentName;
        @Bind(R.id.tv_comment_time)
        TextView tvCommentTime;
        @Bind(R.id.tv_comment_content)
        TextView tvCommentContent;
        @Bind(R.id.rl_comment)
        RelativeLayout rlComment;

        ViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * getItemViewType and onCreateViewHolder both compare ordinals, so reordering the constants
     * keeps the mapping. A new constant would still be given the comment layout unless
     * onCreateViewHolder gets a branch for it.
     */
    enum ITEM_TYPE {
        ITEM_TYPE_1, ITEM_TYPE_2;
    }
}
