/*
 * Renders ExForumInfo posts as rows with avatar, author name, a stats line, title, content and an
 * optional first picture, and lets the user open or delete each post. Tapping the row starts
 * PostInfoActivity with the post's forumId. Tapping the delete label shows a confirm dialog, then
 * calls ExForumService.deleteForum through SfmServiceHandler. On errorCode 0 the entry is removed
 * from the list and the adapter is refreshed; otherwise the server's error message is shown as a
 * toast. The list is held by reference, so a removal also changes the caller's list.
 */
package com.normezo.education.myself.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.util.CodeUtil;
import com.base.library.util.DialogUtil;
import com.bumptech.glide.Glide;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.community.activity.PostInfoActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExForumService;
import mobi.zendetro.exam.api.domain.ExForumInfo;
import mobi.zendetro.exam.api.result.NullResult;

public class PostFragmentAdapter extends RecyclerView.Adapter {
    private static final String TAG = "MyRecyclerAdapter";
    private Context context;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<ExForumInfo> list;

    public PostFragmentAdapter(Context context, List<ExForumInfo> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_post_fragment, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Takes a URL only when the post has at least one picture; otherwise it keeps this initial
        // value.
        String imgUrl = "";

        // Expects a non-null picture array, and only element 0 is ever displayed, however many
        // pictures the post has.
        if (list.get(position).getExForumPictureInfo().length>0) {
            imgUrl  = list.get(position).getExForumPictureInfo()[0].getPicUrl();
        }
        // CodeUtil.isEmpty decides whether the picture area is hidden or loaded.
        if (CodeUtil.isEmpty(imgUrl)) {
            //设置没有图片的布局
            viewHolder.ivContent.setVisibility(View.GONE);
        } else {
            // Setting the default image first replaces any bitmap left in a recycled row. Glide
            // then loads the URL center-cropped and shows the error drawable if loading fails.
            viewHolder.ivContent.setImageResource(R.drawable.default_picture);
            viewHolder.ivContent.setVisibility(View.VISIBLE);
            Glide.with(context).load(imgUrl).asBitmap().centerCrop().
                    placeholder(R.drawable.default_picture).
                    error(R.mipmap.error).into(viewHolder.ivContent);

        }
        //用imageLoader加载图片
        ImageLoader.getInstance().displayImage(list.get(position).getAvatarUrl(), viewHolder.ivHead, MyApplication.getOptionsHeadPortrait());
        // Text fields are set on every bind, because the holder may carry a previous post's
        // values.
        viewHolder.tvContent.setText(list.get(position).getForumContent());
        viewHolder.tvTitle.setText(list.get(position).getForumName());
        viewHolder.tvName.setText(list.get(position).getRealName());
        // Stats line example: browseNum 12, praiseNum 3 and collectNum 1 give the creation date
        // followed by "  浏览12  赞3  收藏1".
        viewHolder.tvInfo.setText(list.get(position).getCreateDate() + "  浏览" + list.get(position).getBrowseNum() + "  赞" + list.get(position).getPraiseNum() + "  收藏" + list.get(position).getCollectNum());

        viewHolder.llItemForumhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PostInfoActivity.class);
                // Passes the post id under the key forumId; the receiving activity must read that
                // same key.
                intent.putExtra("forumId", list.get(position).getForumId());
                context.startActivity(intent);
            }
        });
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first button only closes the dialog. The second closes it and starts the
                // delete request.
                DialogUtil.showNoTitleSave(context, "确定删除吗", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.dismiss();
                        // Obtains the service proxy on each confirm; the result callbacks below
                        // run with the request.
                        ExForumService exForumService = SfmServiceHandler.serviceOf(ExForumService.class);
                        exForumService.deleteForum(new SfmResult<ControllerResult<NullResult>>() {
                            @Override
                            public boolean onBefore() {
                                DialogUtil.show(context);
                                return true;
                            }

                            @Override
                            public void onResult(ControllerResult<NullResult> result) throws Throwable {

                                // errorCode 0 counts as success. Any other code shows the server's
                                // message and leaves the list unchanged.
                                if (result.getErrorCode() == 0) {
                                    // Removes the entry at the position this row was bound with,
                                    // then refreshes the whole list, so every visible row is
                                    // rebound with its new position.
                                    list.remove(position);
                                    notifyDataSetChanged();
                                    final Handler handler = new Handler();
                                    // The adapter is refreshed immediately and again 200 ms
                                    // later.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            notifyDataSetChanged();
                                        }
                                    }, 200);

                                } else {
                                    MyApplication.getToastUtil().showMiddleToast(result.getErrorMessage());
                                }
                            }

                            @Override
                            public void onError(Throwable ex) {

                            }


                            @Override
                            public void onAfter() {
                                // Closes the progress dialog opened in onBefore.
                                DialogUtil.dismiss();
                            }
                        }, list.get(position).getForumId());
                    }
                });

            }
        });

    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return null == list ? 0 : list.size();
    }

    /**
     * Row views bound by ButterKnife when the holder is created.
     */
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
        @Bind(R.id.iv_content)
        ImageView ivContent;
        @Bind(R.id.ll_item_forumhome)
        LinearLayout llItemForumhome;
        @Bind(R.id.tv_delete)
        TextView tvDelete;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
