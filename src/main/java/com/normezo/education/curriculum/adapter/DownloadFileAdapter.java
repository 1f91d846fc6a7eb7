/*
 * Shows download entries (FileInfo) in a RecyclerView, where each row is a SlideView whose inner
 * content holds a thumbnail, a name, a percentage and a status. Binding computes the percentage
 * from the finished and total byte counts and removes finished entries through the shared Handler.
 * It also wires a tap that flips the entry's lock flag and sends the entry to DownloadService with
 * a start or end action. A swipe delete removes the video file, the stored record and the list
 * entry, posts a DeleteNotification on EventBus and refreshes later. updateProgress takes progress
 * reports by id and rebinds every row.
 */
package com.normezo.education.curriculum.adapter;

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

import com.base.library.util.WDYLog;
import com.base.library.view.slideView.SlideView;
import com.bumptech.glide.Glide;
import com.normezo.education.R;
import com.normezo.education.bean.FileInfo;
import com.normezo.education.curriculum.activity.LocalClassActivity;
import com.normezo.education.service.DownloadService;
import com.normezo.education.util.DeleteNotification;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 本地视频查看下的listview的适配器
 */
public class DownloadFileAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Assigned by reference, not copied, so removals here change the caller's list, and the
     * caller's changes show up on the next bind.
     */
    List<FileInfo> list;
    /**
     * Built on the looper of the thread that constructs the adapter. It runs the deferred removal
     * of finished entries and the delayed refresh.
     */
    Handler handler = new Handler();
     int position;

    public DownloadFileAdapter(Context context, List<FileInfo> list) {
        this.context = context;//上下文
        this.list = list;//集合
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_local_class, parent, false);//不绑定父控件(即parent)
        ViewHolder viewHolder = new ViewHolder(view);//设置ViewHolder的显示控件
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Overwritten on every bind, so it holds only the most recently bound position; the
        // handlers below use the entry captured at bind instead.
        this.position = position;
        final ViewHolder viewHolder = (ViewHolder) holder;//拿到保存唯一的View和各组件的对象
        final FileInfo fileInfo = list.get(position);
        viewHolder.slvLocalClass.setOnDeleteClick(new SlideView.onDeleteClick() {
            @Override
            public void onDelete() {
                // A row can still fire delete after its entry has left the list. Returning here
                // means a stale row deletes no file or record a second time.
                if (!list.contains(fileInfo)) {
                    return;
                }
                // The file is deleted by name and the stored record by id, both of the entry bound
                // to this row, so earlier removals do not change which entry is taken out.
                LocalClassActivity.deleteVideoFile(fileInfo.getFileName());
                LocalClassActivity.deleteDaoData(context, fileInfo.getId());
                list.remove(fileInfo);
                // Posted before the refresh is scheduled, so subscribers hear of the deletion
                // first.
                EventBus.getDefault().post(new DeleteNotification());
                delayRefresh();
            }
        });//调用setOnDeleteClick方法
        final SlideViewHolder slideViewHolder;
        // The inner layout is inflated and added to the SlideView only on the first bind of a
        // holder. The SlideViewHolder is kept in the tag, and later binds of a recycled row reuse
        // it instead of adding more content.
        if (viewHolder.slvLocalClass.getTag() == null) {
            View slideView = LayoutInflater.from(context).inflate(R.layout.item_local_class_inner, null);//父控件为null
            slideViewHolder = new SlideViewHolder(slideView);//设置内部List的显示控件
            viewHolder.slvLocalClass.addContent(slideView);//调用slvLocalClass的方法
            viewHolder.slvLocalClass.setTag(slideViewHolder);//为slvLocalClass设置Tag
        } else {
            slideViewHolder = (SlideViewHolder) viewHolder.slvLocalClass.getTag();//获取slvLocalClass的Tag
        }
        slideViewHolder.tvLocalClassName.setText(list.get(position).getFileName());
        Glide.with(context).load(list.get(position).getImg()).error(R.drawable.user_default).placeholder(R.drawable.user_default).into(slideViewHolder.ivItemLocalClassClass);

        // Both values are divided by the same factor, so the percentage is just
        // finished/length×100. For example, finished 5242880 and length 10485760 give 5.0 and
        // 10.0, then 50.0, which shows as 下载50%.
        double progress = list.get(position).getFinished() / 1024.00 / 1024.00;
        double total = list.get(position).getLength() / 1024.00 / 1024.00;
        final double showProgress = progress * 100 / total;
        // The exact comparison with 100 holds only when finished equals length. The entry is
        // removed after the current layout pass and the rest of this bind is skipped.
        if (showProgress == 100) {
            final FileInfo finishedInfo = list.get(position);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // remove returns false if the entry is already gone. So when the same entry is
                    // bound twice before the first post runs, only one post removes it and
                    // notifies.
                    if (list.remove(finishedInfo)) {
                        notifyDataSetChanged();
                    }
                }
            });
            // 已下载完的条目稍后移除，列表刷新后重新绑定
            return;
        } else {
            slideViewHolder.tvLocalClassDownloadProgress.setText("下载" + (int) showProgress + "%");
        }
        // One Intent is shared by both click branches. The click puts the entry captured at bind
        // under the key fileInfo.
        final Intent intent = new Intent(context, DownloadService.class);
        if (list == null || list.size() == 0) {
            return;
        }
        // When lock is true the row shows downloading (下载中), and a tap pauses it. When lock is
        // false the row shows paused (下载暂停), and a tap starts it. Each tap flips the flag on the
        // captured entry before sending it, and notifyDataSetChanged rebinds the row so its
        // listener matches the new state.
        if (list.get(position).isLock()) {
            slideViewHolder.tvLocalClassDownloadStatus.setText("下载中");
            slideViewHolder.llItemLocal.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    WDYLog.i("下载状态", "下载暂停");
                    slideViewHolder.tvLocalClassDownloadStatus.setText("下载暂停");
                    fileInfo.setLock(false);
                    intent.putExtra("fileInfo", fileInfo);
                    // The action decides what DownloadService is asked to do with the entry sent
                    // in the extra.
                    intent.setAction("ACTION_END");
                    context.startService(intent);
                    notifyDataSetChanged();
                }
            });
        } else {
            slideViewHolder.tvLocalClassDownloadStatus.setText("下载暂停");
            slideViewHolder.llItemLocal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WDYLog.i("下载状态", "下载开始");
                    slideViewHolder.tvLocalClassDownloadStatus.setText("下载中");
                    fileInfo.setLock(true);
                    intent.putExtra("fileInfo", fileInfo);
                    intent.setAction("ACTION_START");
                    context.startService(intent);
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Refreshes all rows 200 ms later on the shared handler instead of inside the delete callback.
     */
    private void delayRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        }, 200);
    }

    /**
     * Marks each entry whose id equals the given id as locked and sets its finished byte count.
     * For example, a finish of 5242880 on an entry of length 10485760 binds as 50%, while a finish
     * equal to the length makes the next bind remove the entry. With no match, only the log line
     * and the final refresh run.
     */
    public void updateProgress(String id, int finish) {
        for (int i = 0; i < getItemCount(); i++) {
            if (list.get(i).getId().equals(id)) {
                list.get(i).setLock(true);
                list.get(i).setFinished(finish);
                notifyDataSetChanged();
            }
        }
        WDYLog.e("Down_Path14300000", id + "   " + finish);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are shown.
        return list == null ? 0 : list.size();
    }

    /**
     * Outer row holder. It holds only the SlideView, and the holder for the inner content is kept
     * on that view's tag.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.slv_local_class)
        SlideView slvLocalClass;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Plain holder, not a RecyclerView.ViewHolder, for the inner layout added to each SlideView.
     * It is created once per SlideView in onBindViewHolder.
     */
    static class SlideViewHolder {
        @Bind(R.id.iv_item_local_class_class)
        ImageView ivItemLocalClassClass;
        @Bind(R.id.tv_local_class_name)
        TextView tvLocalClassName;
        @Bind(R.id.tv_local_class_download_progress)
        TextView tvLocalClassDownloadProgress;
        @Bind(R.id.tv_local_class_download_status)
        TextView tvLocalClassDownloadStatus;
        @Bind(R.id.ll_item_local)
        LinearLayout llItemLocal;

        SlideViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
