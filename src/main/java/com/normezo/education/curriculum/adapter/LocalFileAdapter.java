/*
 * Lists local video files in a RecyclerView using the same row layouts as the download list. The
 * status text is hidden and the progress text is fixed to 本地文件 (local file). Each bind sets the
 * name, a thumbnail taken from the video itself, and a tap that opens MediaPlayerActivity with the
 * File. A swipe delete removes the file by name, drops it from the shared list, posts a
 * DeleteNotification and refreshes 200 ms later through the Handler.
 */
package com.normezo.education.curriculum.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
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

import com.base.library.view.slideView.SlideView;
import com.normezo.education.R;
import com.normezo.education.curriculum.activity.LocalClassActivity;
import com.normezo.education.curriculum.activity.MediaPlayerActivity;
import com.normezo.education.util.DeleteNotification;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 本地视频查看下的listview的适配器
 */
public class LocalFileAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Assigned by reference, so removals on delete change the caller's list too.
     */
    List<File> list;
    Handler handler = new Handler();

    public LocalFileAdapter(Context context, List<File> list) {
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
        final ViewHolder viewHolder = (ViewHolder) holder;//拿到保存唯一的View和各组件的对象
        final File file = list.get(position);
        viewHolder.slvLocalClass.setOnDeleteClick(new SlideView.onDeleteClick() {
            @Override
            public void onDelete() {
                // A stale row whose file has already been removed from the list deletes nothing.
                if (!list.contains(file)) {
                    return;
                }
                LocalClassActivity.deleteVideoFile(file.getName());
                // Removed by the file bound to this row, so earlier removals do not change which
                // entry is taken out.
                list.remove(file);
                EventBus.getDefault().post(new DeleteNotification());
                delayRefresh();
            }
        });//调用setOnDeleteClick方法
        final SlideViewHolder slideViewHolder;
        // The inner layout is inflated and added only on a holder's first bind. Later binds of a
        // recycled row reuse the SlideViewHolder stored in the tag.
        if (viewHolder.slvLocalClass.getTag() == null) {
            View slideView = LayoutInflater.from(context).inflate(R.layout.item_local_class_inner, null);//父控件为null
            slideViewHolder = new SlideViewHolder(slideView);//设置内部List的显示控件
            viewHolder.slvLocalClass.addContent(slideView);//调用slvLocalClass的方法
            viewHolder.slvLocalClass.setTag(slideViewHolder);//为slvLocalClass设置Tag
        } else {
            slideViewHolder = (SlideViewHolder) viewHolder.slvLocalClass.getTag();//获取slvLocalClass的Tag
        }
        slideViewHolder.tvLocalClassName.setText(list.get(position).getName());
        slideViewHolder.tvLocalClassDownloadProgress.setText("本地文件");
        // INVISIBLE rather than GONE keeps the status view's space in the row.
        slideViewHolder.tvLocalClassDownloadStatus.setVisibility(View.INVISIBLE);
        showFileImg(slideViewHolder.ivItemLocalClassClass, list.get(position));
        slideViewHolder.llItemLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, MediaPlayerActivity.class);
                // File is Serializable, so it travels through the Intent under the key mediaFile.
                i.putExtra("mediaFile", file);
                context.startActivity(i);
            }
        });
    }

    /**
     * Shows the frame that getFrameAtTime() returns with no time argument. Zero-length files are
     * skipped, and any exception is only printed; in both cases the image view is left unchanged.
     */
    private void showFileImg(ImageView imageView, File mp4) {
        if (mp4.length() != 0) {//跳过空文件
            try {
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(mp4.getPath());
                Bitmap bitmap = media.getFrameAtTime(); // 根据文件路径获取缩略图
                imageView.setImageBitmap(bitmap);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Refreshes all rows 200 ms after the delete, on the shared handler.
     */
    private void delayRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        }, 200);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Outer row holder. It holds only the SlideView, whose tag carries the inner content holder.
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
     * Plain holder for the inner layout added to each SlideView. It is built once per SlideView
     * and kept in that view's tag.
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
