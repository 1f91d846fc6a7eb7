/*
 * Fills a RecyclerView whose position 0 is a header for one schedule, and whose later positions
 * are comment rows. The header shows the schedule's title, speaker, watch and reply counts, and a
 * video player. It also holds a download button that starts DownloadService and tracks a 0/1/2
 * state. The schedule result must be passed in through setExScheduleDetailResult; until then the
 * header binds nothing. The item count equals the comment list's size, and row p shows list entry
 * p, so position 0 goes to the header. The state fields isPlaying and downloadComplete live on the
 * adapter, so every bind of the header shares them.
 */
package com.normezo.education.curriculum.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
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
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.FileInfo;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.curriculum.activity.SendClassCommentActivity;
import com.normezo.education.db.DownloadFileDaoImpl;
import com.normezo.education.service.DownloadService;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExScheduleService;
import mobi.zendetro.exam.api.domain.ExScheduleReplyInfo;
import mobi.zendetro.exam.api.result.ExScheduleDetailResult;
import mobi.zendetro.exam.api.result.NullResult;

/**
 * 课程详情适配器
 */
public class DataDetailAdapter extends RecyclerView.Adapter {
    /**
     * View types are chosen purely by position: 0 is the header, and any other position is a
     * comment row.
     */
    private static final int TYPE_TOP = 0;//顶部布局
    private static final int TYPE_LIST = 1;//列表布局
    private Context context;
    private ArrayList<ExScheduleReplyInfo> list;//评论列表
    private ExScheduleDetailResult exScheduleDetailResult;
    /**
     * Becomes true on the first tap of the play overlay, so playTheRecording reports a play only
     * once per adapter. Nothing in this class sets it back to false.
     */
    private boolean isPlaying = false;

    /**
     * Download state shown on the header: 0 not downloaded, 1 downloading, 2 downloaded. initVideo
     * recomputes 0 or 2 from the local file on every bind, overwriting any value set through
     * setDownloadComplete, except that 1 is kept while no downloaded file exists.
     */
    int downloadComplete = 0;//0 未下载 1 下载中 2 下载完成
    boolean isWatched = false;


    /**
     * A null list is allowed, and getItemCount then reports 0 rows.
     */
    public DataDetailAdapter(Context context,ArrayList<ExScheduleReplyInfo> list) {
        this.context = context;
        this.list = list;
    }
    private ExScheduleDetailResult getExScheduleDetailResult() {
        return exScheduleDetailResult;
    }
    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return TYPE_TOP;//顶部布局
        }
        return TYPE_LIST;//列表布局
    }
    /**
     * Both types are wrapped in the same ViewHolder, whose constructor creates only the inner
     * holder for that type. Any other viewType would return null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder  viewHolder=null;
        View view;
        switch (viewType){
            case TYPE_TOP:
                view = LayoutInflater.from(context).inflate(R.layout.item_data_detal, parent, false);
                viewHolder = new ViewHolder(view, viewType);
                break;
            case TYPE_LIST:
                view = LayoutInflater.from(context).inflate(R.layout.item_weekly_comment, parent, false);
                viewHolder = new ViewHolder(view, viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only creates ViewHolder instances, and the
        // switch below uses the field matching the type it was created with.
        final ViewHolder viewHolder = (ViewHolder) holder;
        switch (getItemViewType(position)){
            case TYPE_TOP:
                initVideo(viewHolder);
                break;
            case TYPE_LIST:
                // The row at position p reads list entry p; for example, position 3 shows
                // list.get(3).
                viewHolder.viewHolderList.tvCommentTime.setText(list.get(position).getCreateDateTime());
                viewHolder.viewHolderList.tvCommentContent.setText(list.get(position).getContent());
                viewHolder.viewHolderList.tvCommentName.setText(list.get(position).getNickName());
                // The corner radius is 10dp converted to pixels. The default avatar is used both
                // while loading and when the load fails.
                Glide.with(context).load(list.get(position).getHeadUrl())
                        .bitmapTransform(new RoundedCornersTransformation(context, CodeUtil.dip2px(context, 10.0F), 0))
                        .placeholder(R.drawable.user_default)
                        .error(R.drawable.user_default)
                        .into(viewHolder.viewHolderList.ivCommentHead);
                break;
        }
    }

    //初始化顶部视频布局
    private void initVideo(final ViewHolder viewHolder) {
        if (getExScheduleDetailResult() != null) {
            viewHolder.viewHolderTop.tvTitle.setText(exScheduleDetailResult.getScheduleName());
            viewHolder.viewHolderTop.tvWatchNum.setText("观看次数 " + exScheduleDetailResult.getWatchNum());
            viewHolder.viewHolderTop.tvSpeaker.setText("主讲：" + exScheduleDetailResult.getTeacher());
            viewHolder.viewHolderTop.tvItemComment.setText(""+exScheduleDetailResult.getReplyNum());
            viewHolder.viewHolderTop.tvItemComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendClassCommentActivity.start(context,exScheduleDetailResult.getScheduleId());
                }
            });
            // Every tap forwards a click to the player's own start button, so this overlay acts as
            // the play control. Only the first tap also reports the play to the server.
            viewHolder.viewHolderTop.ivMediaPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isPlaying) {
                        isPlaying = true;
                        playTheRecording();
                    }
                    viewHolder.viewHolderTop.vpMedia.startButton.performClick();
                }
            });
            // Example: if the state is 1 and no finished file exists yet, neither branch runs and
            // the header keeps showing 下载中. Once the file is complete, the first branch sets 2.
            if (havedVideoFile(exScheduleDetailResult.getScheduleName())) {
                viewHolder.viewHolderTop.tvDownloadStatus.setEnabled(false);
                viewHolder.viewHolderTop.tvDownloadStatus.setText("已下载");
                downloadComplete = 2;
            } else if (downloadComplete != 1) {
                viewHolder.viewHolderTop.tvDownloadStatus.setEnabled(true);
                viewHolder.viewHolderTop.tvDownloadStatus.setText("下载");
                downloadComplete = 0;
            }
            viewHolder.viewHolderTop.tvDownloadStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The file name is scheduleName plus ".mp4", the same name havedVideoFile
                    // searches for on the next bind.
                    FileInfo fileInfo = new FileInfo(exScheduleDetailResult.getScheduleId(), exScheduleDetailResult.getScheduleVideoUrl(), exScheduleDetailResult.getScheduleName() + ".mp4", 0, 0,exScheduleDetailResult.getImgUrl());
                    Intent intent = new Intent(context, DownloadService.class);
                    intent.setAction("ACTION_START");
                    intent.putExtra("fileInfo", fileInfo);
                    context.startService(intent);
                    viewHolder.viewHolderTop.tvDownloadStatus.setText("下载中");
                    viewHolder.viewHolderTop.tvDownloadStatus.setEnabled(false);
                    // Set only in memory; the next bind keeps it until the file on disk is
                    // complete, then sets 2.
                    downloadComplete = 1;
                }
            });

            // By this point downloadComplete is always 0, 1 or 2. This switch repeats the text and
            // enabled state for 0 and 2, and makes state 1 show 下载中 with the button disabled.
            switch (downloadComplete) {
                case 0:
                    viewHolder.viewHolderTop.tvDownloadStatus.setText("下载");
                    viewHolder.viewHolderTop.tvDownloadStatus.setEnabled(true);
                    break;
                case 1:
                    viewHolder.viewHolderTop.tvDownloadStatus.setText("下载中");
                    viewHolder.viewHolderTop.tvDownloadStatus.setEnabled(false);
                    break;
                case 2:
                    viewHolder.viewHolderTop.tvDownloadStatus.setText("已下载");
                    viewHolder.viewHolderTop.tvDownloadStatus.setEnabled(false);
                    break;
            }

            // The cover image is loaded as a center-cropped bitmap into the player's thumbnail
            // view, with the same default picture for loading and for errors.
            Glide.with(context).load(exScheduleDetailResult.getImgUrl()).asBitmap().centerCrop()
                    .placeholder(R.drawable.default_picture)
                    .error(R.drawable.default_picture)
                    .into(viewHolder.viewHolderTop.vpMedia.thumbImageView);
            // Only a finished download (state 2) plays from disk. States 0 and 1 stream the remote
            // video URL, even while a download is running.
            if (downloadComplete == 2) {
                viewHolder.viewHolderTop.vpMedia.setVisibility(View.VISIBLE);
                // Plays from getNextDownloadPath, the same user folder (getDownloadPath plus the
                // user's mobile) that havedVideoFile checks.
                viewHolder.viewHolderTop.vpMedia.setUp(DownloadService.getNextDownloadPath() + exScheduleDetailResult.getScheduleName() + ".mp4"
                        , 0
                        , exScheduleDetailResult.getScheduleName());
            } else {
                viewHolder.viewHolderTop.vpMedia.setVisibility(View.VISIBLE);
                viewHolder.viewHolderTop.vpMedia.setUp(exScheduleDetailResult.getScheduleVideoUrl()
                        , 0
                        , exScheduleDetailResult.getScheduleName());
            }
        }
    }

    /**
     * Remembers the last URL given to showUrlImg, so a frame is extracted again only when the URL
     * changes.
     */
    private String url;

    /**
     * The url must be non-null, since equals is called on it. post delays the frame grab until the
     * image view's message queue runs it. The retriever reads the URL with an empty header map and
     * shows the frame returned by getFrameAtTime.
     */
    private void showUrlImg(final String url, final ImageView imageView) {
        //视频路径不相同则更新，相同不更新
        if (!url.equals(this.url)) {
            this.url = url;
            imageView.post(new Runnable() {
                @Override
                public void run() {
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(url, new HashMap<String, String>());
                    Bitmap bitmap = media.getFrameAtTime();
                    imageView.setImageBitmap(bitmap);
                }
            });
        }
    }

    /**
     * The header reads this field on its next bind, so it needs to be set before the header is
     * expected to show anything.
     */
    public void setExScheduleDetailResult(ExScheduleDetailResult exScheduleDetailResult) {
        this.exScheduleDetailResult = exScheduleDetailResult;
    }
    /**
     * The value set here takes effect on the header's next bind, where initVideo reconciles it
     * with the file on disk.
     */
    public void setDownloadComplete(int downloadComplete){
        this.downloadComplete = downloadComplete;
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so neither the header nor any comments appear.
        return list == null ? 0 : list.size();
    }


    /**
     * Holds exactly one non-null inner holder, chosen by viewType. Code must read the holder that
     * matches the row's type.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolderTop viewHolderTop;
        ViewHolderList viewHolderList;
        ViewHolder(View itemView, int viewType) {
            super(itemView);
            switch (viewType){
                case TYPE_TOP:
                    viewHolderTop = new ViewHolderTop(itemView);
                    break;
                case TYPE_LIST:
                    viewHolderList = new ViewHolderList(itemView);
                    break;
            }
        }
    }

    /**
     * Fields are filled by ButterKnife.bind from the header layout item_data_detal, which must
     * contain every id listed here.
     */
    static class ViewHolderTop extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_download_status)
        TextView tvDownloadStatus;
        @Bind(R.id.tv_speaker)
        TextView tvSpeaker;
        @Bind(R.id.tv_watchNum)
        TextView tvWatchNum;
        @Bind(R.id.vp_media)
        JCVideoPlayerStandard vpMedia;
        @Bind(R.id.iv_media_player)
        View ivMediaPlayer;
        @Bind(R.id.tv_item_comment)
        TextView tvItemComment;

        ViewHolderTop(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fields are filled by ButterKnife.bind from the comment layout item_weekly_comment.
     */
    static class ViewHolderList extends RecyclerView.ViewHolder {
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

        ViewHolderList(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Sends doPlay with the schedule id through ExScheduleService. onBefore returns true, and the
     * result, error and after callbacks do nothing, so the outcome never changes the UI. It is
     * reached only from the play listener that initVideo installs after its null check.
     */
    private void playTheRecording() {
        ExScheduleService exScheduleService = SfmServiceHandler.serviceOf(ExScheduleService.class);
        exScheduleService.doPlay(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {
                return true;
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onAfter() {

            }
        }, getExScheduleDetailResult().getScheduleId());
    }


    //判断是否存在已下载的视频文件
    private boolean havedVideoFile(String netName) {
        netName = netName + ".mp4";
        File localFile = new File(DownloadService.getDownloadPath() + MyApplication.getUserBean().getMobile() + "/");
        File[] subFile = localFile.listFiles();
        // listFiles returns null when the folder does not exist or is not a directory, and the
        // method then reports false.
        if (subFile != null) {
            for (File aSubFile : subFile) {
                if (!aSubFile.isDirectory())//判断是否文件夹
                {
                    String filename = aSubFile.getName();
                    // 仍在下载记录中的文件尚未下载完
                    if (netName.equals(filename) && !new DownloadFileDaoImpl(context).isExists(filename, 0))
                        return true;
                }
            }
        }
        return false;
    }

}
