/*
 * Adapts a list of image paths into screen-sized ZoomImageView items for a Gallery widget. The
 * constructor reads the display size and creates one view per path already in the list. getView
 * ignores convertView and returns the view stored at the same index. Each view gets its bitmap
 * from NativeImageLoader, either returned at once or delivered later through the callback, and
 * shows a placeholder drawable until then.
 */
package com.base.library.view.systemPhotoAlbum;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Gallery;

import com.base.library.R;
import com.base.library.view.zoomImageView.ZoomImageView;

import java.util.ArrayList;

/**
 * Gallery图片适配器
 *
 */
public class gallery_adapter extends BaseAdapter {
    private Point mPoint = new Point(0, 0);
    // 定义Context
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private int width;
    /**
     * Screen height in pixels, read once in the constructor.
     */
    private int higth;

    // 保存图片路径的数组
    private ArrayList<String> imgIdArray = new ArrayList<String>();
    /**
     * Parallel to imgIdArray: the view at index i shows path i, and getView indexes both lists
     * with the same position.
     */
    private ArrayList<ZoomImageView> imageViews = new ArrayList<ZoomImageView>();

    public gallery_adapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(dm);

        width = dm.widthPixels;
        higth = dm.heightPixels;

        // Creates one view for each path present at this point, each sized to the full screen
        // width and height.
        for (int i = 0; i < imgIdArray.size(); i++) {
            ZoomImageView z=new ZoomImageView(mContext);
            z.setLayoutParams(new Gallery.LayoutParams(width, higth));
            imageViews.add(z);
        }
    }

    // 获取图片的个数
    public int getCount() {
        return imgIdArray.size();
    }

    // 获取图片路径
    public Object getItem(int position) {
        return imgIdArray.get(position);
    }

    // 获取图片ID
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The code treats a non-null return as a bitmap available now, and otherwise relies on the
        // callback to set the bitmap once loading finishes.
        Bitmap bitmap = NativeImageLoader.getInstance().loadNativeImage(imgIdArray.get(position), mPoint,
                new NativeImageLoader.NativeImageCallBack() {

                    @Override
                    public void onImageLoader(Bitmap bitmap, String path) {
                        if (bitmap != null)
                            if(imageViews.get(position)!=null)
                                imageViews.get(position).setImageBitmap(bitmap);

                    }
                });


        // 给ImageView设置资源
        if (bitmap != null) {
            imageViews.get(position).setImageBitmap(bitmap);
        } else {
            // This placeholder stays until the callback delivers the real bitmap.
            imageViews.get(position).setImageResource(R.drawable.friends_sends_pictures_no);
        }

        // The same stored view is returned for a given position every time, so convertView is
        // never reused.
        return imageViews.get(position);
    }


}
