/*
 * Lists the current user's downloads together with the local MP4 files in that user's download
 * folder. init creates the base and per-user folders, sets up both lists and fills them. One list
 * comes from the download DAO, the other from scanning the folder. Download notifications update
 * progress and reload both lists when a file finishes. Delete notifications recompute which
 * headers and empty text are visible. Static helpers delete a file by name from the folder or
 * delete a DAO record by id.
 */
package com.normezo.education.curriculum.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.activity.BaseActivity;
import com.base.library.util.ItemDivider;
import com.base.library.util.WDYLog;
import com.normezo.education.R;
import com.normezo.education.application.MyApplication;
import com.normezo.education.bean.FileInfo;
import com.normezo.education.curriculum.adapter.DownloadFileAdapter;
import com.normezo.education.curriculum.adapter.LocalFileAdapter;
import com.normezo.education.db.DownloadFileDAO;
import com.normezo.education.db.DownloadFileDaoImpl;
import com.normezo.education.service.DownloadService;
import com.normezo.education.util.DeleteNotification;
import com.normezo.education.util.DownloadNotification;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalClassActivity extends BaseActivity {
    @Bind(R.id.rv_download)
    RecyclerView rvDownload;
    @Bind(R.id.rv_local_file)
    RecyclerView rvLocalFile;
    @Bind(R.id.tv_downing)
    TextView tvDowning;
    @Bind(R.id.tv_local_media)
    TextView tvLocalMedia;
    @Bind(R.id.tv_empty_view)
    TextView tvEmptyView;
    DownloadFileAdapter adapter;
    LocalFileAdapter localFileAdapter;

    /**
     * Backs the download list and is refilled from fileDAO on each getData.
     */
    List<FileInfo> downloadData = new ArrayList<FileInfo>();
    private DownloadFileDAO fileDAO = null;
    /**
     * Backs the local file list and is refilled on each updateLocalData.
     */
    ArrayList<File> fileArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_class);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName("本地课程");
        fileDAO = new DownloadFileDaoImpl(this);
        init();
    }

    private void init() {
        // The base folder is created before the per-user one because mkdir makes only one folder
        // level. The per-user path is the base path plus the user's mobile number and a slash.
        File dir = new File(DownloadService.getDownloadPath());

        if (!dir.exists()) {
            dir.mkdir();
        }
        File ndir = new File(DownloadService.getDownloadPath() + MyApplication.getUserBean().getMobile() + "/");

        if (!ndir.exists()) {
            ndir.mkdir();
        }

        adapter = new DownloadFileAdapter(this, downloadData);
        rvDownload.setLayoutManager(new LinearLayoutManager(this));
        rvDownload.addItemDecoration(new ItemDivider(this, 0));
        rvDownload.setAdapter(adapter);

        localFileAdapter = new LocalFileAdapter(this, fileArrayList);
        rvLocalFile.setLayoutManager(new LinearLayoutManager(this));
        rvLocalFile.setAdapter(localFileAdapter);
        rvLocalFile.addItemDecoration(new ItemDivider(this, 0));
        getData();
        updateLocalData();
    }

    /**
     * Replaces the download list with every DAO record, then updates the section visibility.
     */
    private void getData() {
        downloadData.clear();
        WDYLog.i("FileNumber", fileDAO.getAllFileInfo().size() + "个");
        downloadData.addAll(fileDAO.getAllFileInfo());
        WDYLog.i("FileNumber222", downloadData.size() + "个");
        adapter.notifyDataSetChanged();
        showEmptyView(null);
    }

    /**
     * Rescans the user folder for MP4 files and refreshes that list and the section visibility.
     */
    private void updateLocalData() {
        fileArrayList.clear();
        fileArrayList.addAll(getVideoFile());
        localFileAdapter.notifyDataSetChanged();
        showEmptyView(null);
    }


    /**
     * Called directly with null, and also by EventBus for DeleteNotification; the argument is not
     * used. It rescans the folder and queries the DAO again rather than reading the in-memory
     * lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showEmptyView(DeleteNotification deleteNotification) {
        WDYLog.i("本地数据集合", "EventBusGO!");
        if (getVideoFile().size() == 0) {
            tvLocalMedia.setVisibility(View.GONE);
        } else {
            tvLocalMedia.setVisibility(View.VISIBLE);
        }
        WDYLog.i("本地数据集合", getVideoFile().size() + "");
        if (fileDAO.getAllFileInfo().size() == 0) {
            tvDowning.setVisibility(View.GONE);
        } else {
            tvDowning.setVisibility(View.VISIBLE);
        }
        WDYLog.i("下载数据集合", downloadData.size() + "");
        // The empty text shows only when there are no local MP4 files and no DAO records. Either
        // kind alone hides it.
        if (getVideoFile().size() == 0
                && fileDAO.getAllFileInfo().size() == 0) {
            tvEmptyView.setVisibility(View.VISIBLE);
        } else {
            tvEmptyView.setVisibility(View.GONE);
        }
    }


    /**
     * 获取下载消息的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDownloadMessage(DownloadNotification downloadNotification) {
        if ("ACTION_UPDATE".equals(downloadNotification.getAction())) {
            int finished = downloadNotification.getFinished();
            String id = downloadNotification.getId();
            // Progress updates only touch the download adapter, without reloading either list.
            adapter.updateProgress(id, finished);
            WDYLog.i("接收到的信息1", downloadNotification.getId() + "下载进度为：" + downloadNotification.getFinished() + "%");
        } else if ("ACTION_FINISH".equals(downloadNotification.getAction())) {
            FileInfo fileInfo = downloadNotification.getFileInfo();
            adapter.updateProgress(fileInfo.getId(), 100);
            Toast.makeText(this, fileInfo.getFileName() + "下载完毕", Toast.LENGTH_SHORT).show();
            WDYLog.i("接收到的信息2", downloadNotification.getId() + "下载进度为：" + downloadNotification.getFinished() + "%");
            // When a file finishes, progress is set to 100 and a toast is shown. The folder is
            // rescanned before the DAO list is reloaded.
            updateLocalData();
            getData();
        }
        WDYLog.i("接收到的信息0", downloadNotification.getId() + "下载进度为：" + downloadNotification.getFinished() + "%    " + downloadNotification.getAction());
    }

    /**
     * Keeps files (not folders) in the user folder whose trimmed, lowercased name ends in ".mp4",
     * except names for which fileDAO.isExists(name, 0) is true. It returns an empty list when the
     * folder cannot be listed.
     */
    private ArrayList<File> getVideoFile() {
        ArrayList<File> locFile = new ArrayList<>();
        File localFile = new File(DownloadService.getDownloadPath() + MyApplication.getUserBean().getMobile() + "/");
        File[] subFile = localFile.listFiles();
        WDYLog.i("存储路径:", DownloadService.getDownloadPath() + MyApplication.getUserBean().getMobile() + "/");
        if (subFile != null) {
            for (int i = 0; i < subFile.length; i++) {
                // 判断是否为文件夹
                if (!subFile[i].isDirectory()) {
                    String filename = subFile[i].getName();
                    // 判断是否为MP4结尾
                    if ((filename.trim().toLowerCase().endsWith(".mp4"))) {
                        if (!fileDAO.isExists(subFile[i].getName(), 0)) {
                            locFile.add(subFile[i]);
                        }
                    }
                }
            }
            WDYLog.i("存储路径:", subFile.length + "个文件");
        }
        return locFile;
    }

    /**
     * Deletes every file in the user folder whose trimmed, lowercased name equals the trimmed,
     * lowercased argument. For example, "Lesson.MP4 " matches "lesson.mp4". It does nothing when
     * the folder cannot be listed, and a null argument throws once a file is checked.
     */
    public static void deleteVideoFile(String fileName) {
        File localFile = new File(DownloadService.getDownloadPath() + MyApplication.getUserBean().getMobile() + "/");
        File[] subFile = localFile.listFiles();
        if (subFile == null) {
            return;
        }
        WDYLog.i("存储路径:", subFile.length + "个文件");
        for (int i = 0; i < subFile.length; i++) {
            // 判断是否为文件夹
            if (!subFile[i].isDirectory()) {
                String filename = subFile[i].getName();
                WDYLog.i("存储路径:", filename);
                String name = fileName.trim().toLowerCase();
               if (filename.trim().toLowerCase().equals(name)) {
                        subFile[i].delete();
                }
            }
        }
    }

    /**
     * Opens its own DAO from the given context for each call, so it can be used without an
     * activity instance.
     */
    public static void deleteDaoData(Context context, String id){
        DownloadFileDAO fileDAO = new DownloadFileDaoImpl(context);
        fileDAO.deleteFileInfo(id);
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
