/*
 * Lists competition rankings in a RecyclerView, one row per RankBean, and each row shows a name,
 * the answered count over the total, the right rate and the time. Rows 0 to 2 get the large head
 * image, loaded with MyApplication's shared options, plus a coloured numbered badge. Rows 3 and 4
 * get a small rounded head image, loaded with options built once in the constructor, plus a plain
 * rank number. The rank shown comes from the list position, so the list's order is the ranking.
 */
package com.normezo.education.contact.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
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
import com.normezo.education.bean.RankBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;

public class CompetitionReportRankAdapter extends RecyclerView.Adapter{

    private Context mContext;

    /**
     * The constructor replaces this with the caller's list, which must not be null. Rank labels
     * come from index, not from the bean, so the caller must sort the list by rank.
     */
    private ArrayList<RankBean> list = new ArrayList<>();

    /**
     * Used only for the small head images of rows 3 and 4. The images are cached in memory and on
     * disk, have EXIF orientation applied, are decoded as ARGB_8888 at an integer sample size, and
     * are drawn with rounded corners.
     */
    DisplayImageOptions optionsHeadPortrait;

    public CompetitionReportRankAdapter(Context context, ArrayList<RankBean> datas) {
        this.mContext = context;
        this.list = datas;

        // These options are built once for all small logos. The corner radius is
        // CodeUtil.dip2px(mContext, 7).
        optionsHeadPortrait = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888).imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .displayer(new RoundedBitmapDisplayer(CodeUtil.dip2px(mContext, 7))).build();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the row the parent's layout params and lets
        // RecyclerView attach it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_competition_report_rank, parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only returns this ViewHolder type.
        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.textViewName.setText(list.get(position).getNickName());
        // For example, answerNum 8 and questionNum 10 read 8/10. The time gets an empty-string
        // suffix only to become text, with no unit added.
        viewHolder.textViewRight.setText(list.get(position).getAnswerNum() + "/" + list.get(position).getQuestionNum());
        viewHolder.textViewAccuracy.setText(list.get(position).getRightRate() + "%");
        viewHolder.textViewTime.setText(list.get(position).getTime() + "");

        // Each case below sets the visibility of both logo views and both rank views. A recycled
        // holder that moves between a top-three row and a fourth or fifth row therefore shows only
        // one pair.
        switch (position){

            case 0:
                ImageLoader.getInstance().displayImage(list.get(position).getHeadUrl(), viewHolder.imageViewLogo, MyApplication.getOptionsHeadPortrait());

                viewHolder.imageViewLogo.setVisibility(View.VISIBLE);
                viewHolder.imageViewLogoSmall.setVisibility(View.INVISIBLE);

                viewHolder.textViewRank.setVisibility(View.VISIBLE);
                viewHolder.textViewRankSmall.setVisibility(View.INVISIBLE);

                // The badge background differs for each of the top three ranks, and the digit is
                // fixed text rather than a value from the bean.
                viewHolder.textViewRank.setBackgroundResource(R.drawable.oval_orange);
                viewHolder.textViewRank.setText("1");
                break;

            case 1:
                ImageLoader.getInstance().displayImage(list.get(position).getHeadUrl(), viewHolder.imageViewLogo, MyApplication.getOptionsHeadPortrait());

                viewHolder.imageViewLogo.setVisibility(View.VISIBLE);
                viewHolder.imageViewLogoSmall.setVisibility(View.INVISIBLE);

                viewHolder.textViewRank.setVisibility(View.VISIBLE);
                viewHolder.textViewRankSmall.setVisibility(View.INVISIBLE);

                viewHolder.textViewRank.setBackgroundResource(R.drawable.oval_second);
                viewHolder.textViewRank.setText("2");
                break;

            case 2:
                ImageLoader.getInstance().displayImage(list.get(position).getHeadUrl(), viewHolder.imageViewLogo, MyApplication.getOptionsHeadPortrait());

                viewHolder.imageViewLogo.setVisibility(View.VISIBLE);
                viewHolder.imageViewLogoSmall.setVisibility(View.INVISIBLE);

                viewHolder.textViewRank.setVisibility(View.VISIBLE);
                viewHolder.textViewRankSmall.setVisibility(View.INVISIBLE);

                viewHolder.textViewRank.setBackgroundResource(R.drawable.oval_third);
                viewHolder.textViewRank.setText("3");
                break;

            case 3:
                // Rows 3 and 4 load into the small view with this adapter's rounded options. The
                // large logo is only hidden, so it keeps any image it loaded before.
                ImageLoader.getInstance().displayImage(list.get(position).getHeadUrl(), viewHolder.imageViewLogoSmall, optionsHeadPortrait);

                viewHolder.imageViewLogo.setVisibility(View.INVISIBLE);
                viewHolder.imageViewLogoSmall.setVisibility(View.VISIBLE);

                viewHolder.textViewRank.setVisibility(View.INVISIBLE);
                viewHolder.textViewRankSmall.setVisibility(View.VISIBLE);
                // The small rank text gets no background change, unlike the badge of the top
                // three.
                viewHolder.textViewRankSmall.setText("4");
                break;

            case 4:
                ImageLoader.getInstance().displayImage(list.get(position).getHeadUrl(), viewHolder.imageViewLogoSmall, optionsHeadPortrait);

                viewHolder.imageViewLogo.setVisibility(View.INVISIBLE);
                viewHolder.imageViewLogoSmall.setVisibility(View.VISIBLE);

                viewHolder.textViewRank.setVisibility(View.INVISIBLE);
                viewHolder.textViewRankSmall.setVisibility(View.VISIBLE);
                viewHolder.textViewRankSmall.setText("5");
                break;

            // Positions 5 and later leave all four logo and rank views as they are, and only the
            // four text fields above are rebound.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Returns one row per bean, and only the first five rows receive logos and rank labels.
        return list.size();
    }

    /**
     * Holds one ranking row's views. Because the class is static, it keeps no reference to the
     * adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.left_layout) RelativeLayout leftLayout;

        @Bind(R.id.imageView_logo) ImageView imageViewLogo;
        @Bind(R.id.textView_rank) TextView textViewRank;
        @Bind(R.id.imageView_logo_small) ImageView imageViewLogoSmall;
        @Bind(R.id.textView_rank_small) TextView textViewRankSmall;

        @Bind(R.id.textView_name) TextView textViewName;
        @Bind(R.id.textView_right) TextView textViewRight;
        @Bind(R.id.textView_accuracy) TextView textViewAccuracy;
        @Bind(R.id.textView_time) TextView textViewTime;

        @Bind(R.id.competition_report_rank_layout) RelativeLayout competitionReportRankLayout;

        ViewHolder(final View itemView) {
            super(itemView);
            // ButterKnife.bind fills the ten @Bind fields through
            // CompetitionReportRankAdapter$ViewHolder$$ViewBinder before the holder is returned.
            ButterKnife.bind(this, itemView);
        }
    }
}
