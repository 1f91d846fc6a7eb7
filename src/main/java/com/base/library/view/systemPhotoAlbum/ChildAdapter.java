/*
 * Backs a photo grid in which each cell shows one local image path from the list, with a checkbox
 * that adds or removes that path in selected. Thumbnails come from the shared NativeImageLoader at
 * a fixed 110 dp square. A cache hit is shown at once; otherwise a placeholder is set, and the
 * async callback later finds the cell by its path tag inside the grid passed to the constructor.
 */
package com.base.library.view.systemPhotoAlbum;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;

import com.base.library.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册图片网格：点击图片回调 onClickItem，勾选的图片路径存放在 selected
 */
public class ChildAdapter extends BaseAdapter {

    public interface onClickItem {
        void click(int position);
    }

    /**
     * 勾选的图片路径，按勾选顺序
     */
    List<String> selected = new ArrayList<>();

    private Context mContext;
    private List<String> list;
    private GridView mGridView;
    private Point mPoint;
    private onClickItem onClickItem;

    public ChildAdapter(Context context, List<String> list, GridView mGridView) {
        this.mContext = context;
        this.list = list;
        this.mGridView = mGridView;
        // 110 dp in pixels, e.g. 330 px at density 3.0; it is both the decode target and part of
        // the loader's cache key.
        int size = (int) (110 * context.getResources().getDisplayMetrics().density);
        mPoint = new Point(size, size);
    }

    public void setOnClickItem(onClickItem onClickItem) {
        this.onClickItem = onClickItem;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.base_child_item, parent, false);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.base_child_image);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.base_child_check);
        final String path = list.get(position);

        // Detach the old listener before setChecked: on a recycled view it still holds the
        // previous row's path, and the state change would otherwise add or remove that path.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(selected.contains(path));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    selected.add(path);
                else
                    selected.remove(path);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItem != null)
                    onClickItem.click(position);
            }
        });

        // 以路径为 tag，图片加载完成时找到仍显示该路径的 ImageView
        imageView.setTag(path);
        // Returns the cached bitmap or null; on null the decode runs in the background and the
        // callback fires later on the main thread.
        Bitmap bitmap = NativeImageLoader.getInstance().loadNativeImage(path, mPoint, new NativeImageLoader.NativeImageCallBack() {
            @Override
            public void onImageLoader(Bitmap bitmap, String path) {
                // Looked up by tag instead of using imageView, because by the time the decode
                // finishes this view may have been recycled for another path; if no cell in the
                // grid carries the path, the result is dropped.
                ImageView view = (ImageView) mGridView.findViewWithTag(path);
                if (bitmap != null && view != null)
                    view.setImageBitmap(bitmap);
            }
        });
        if (bitmap != null)
            imageView.setImageBitmap(bitmap);
        else
            imageView.setImageResource(R.drawable.friends_sends_pictures_no);
        return convertView;
    }
}
