/*
 * Shows the image paths from the "data" extra in a grid backed by ChildAdapter. Tapping a cell
 * opens PhotoInfoActivity on the whole list at that index. The right-hand "完成" button sets result
 * code 620, passes the adapter's selected items to UpPhotoView's registered listener if one
 * exists, and then closes the activity.
 */
package com.base.library.view.systemPhotoAlbum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.base.library.R;
import com.base.library.activity.BaseActivity;
import com.base.library.view.upPhotoView.UpPhotoView;

import java.io.Serializable;
import java.util.List;

public class ShowImageActivity extends BaseActivity {

    private GridView mGridView;
    private ChildAdapter adapter;
    private List<String> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.show_image_activity);
        setTitleName("选择图片");

        mGridView = (GridView) findViewById(R.id.child_grid);
        list = getIntent().getStringArrayListExtra("data");
        adapter = new ChildAdapter(this, list, mGridView);

        mGridView.setAdapter(adapter);

        adapter.setOnClickItem(new ChildAdapter.onClickItem() {
            @Override
            public void click(int position) {

                Intent intent=new Intent(ShowImageActivity.this,PhotoInfoActivity.class);
                // The list goes under "path" and the tapped index under "position", which are the
                // keys PhotoInfoActivity reads.
                intent.putExtra("path",(Serializable)list);
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });

        setRightInit("完成", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                setResult(620);

                // With no registered listener the selection is not delivered anywhere, but the
                // result code is still set and the activity still finishes.
                if(UpPhotoView.getOnPhotoList()!=null){
                    UpPhotoView.getOnPhotoList().selectPhoto(adapter.selected);
                }

                finish();
            }
        });

    }
}
