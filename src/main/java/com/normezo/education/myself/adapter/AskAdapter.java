/*
 * Lists knowledge questions in a RecyclerView, where each row is a sliding view with a delete
 * action and an inner panel showing the question text. Tapping the panel opens AskContentActivity
 * with that item's question and answer. The delete action calls deleted with the item's question
 * id, which sends a delete request through the service obtained from SfmServiceHandler. deleted
 * shows a dialog before the request and, on a result, removes matching items from the shared list.
 * Afterwards it refreshes every row and dismisses the dialog.
 */
package com.normezo.education.myself.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.base.library.util.DialogUtil;
import com.base.library.view.slideView.SlideView;
import com.normezo.education.R;
import com.normezo.education.client.SfmServiceHandler;
import com.normezo.education.myself.activity.AskContentActivity;

import java.util.List;

import mobi.zendetro.client.SfmResult;
import mobi.zendetro.core.controller.ControllerResult;
import mobi.zendetro.exam.api.ExKnowledgeService;
import mobi.zendetro.exam.api.domain.ExKnowledgeQuestionInfo;
import mobi.zendetro.exam.api.result.NullResult;

public class AskAdapter extends RecyclerView.Adapter {

    /**
     * Same list object the caller passed in; deleted removes items from it directly, so the
     * caller's list shrinks as well.
     */
    List<ExKnowledgeQuestionInfo> list;
    Context context;

    public AskAdapter(Context context, List<ExKnowledgeQuestionInfo> list) {
        this.context = context;
        this.list = list;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.slv_ask)
        SlideView slvAsk;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of the inner panel that is added to a row's sliding view. It is not a
     * RecyclerView holder; it is kept as the sliding view's tag so later binds can find it again.
     */
    static class SlideViewHolder {
        @Bind(R.id.tv_ask_inner)
        TextView tvAskInner;
        @Bind(R.id.ll_ask_inner)
        LinearLayout llAskInner;

        SlideViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface onDeleted {
        void successful();
    }

    private onDeleted onDeleted;

    public AskAdapter.onDeleted getOnDeleted() {
        return onDeleted;
    }

    public void setOnDeleted(AskAdapter.onDeleted onDeleted) {
        this.onDeleted = onDeleted;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ask_fragment, parent, false);
        ViewHolder mHolder = new ViewHolder(view);
        return mHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.slvAsk.setOnDeleteClick(new SlideView.onDeleteClick() {
            @Override
            public void onDelete() {
                deleted(list.get(position).getQuestionId());
            }
        });
        SlideViewHolder slideViewHolder = null;
        // The tag shows whether this recycled row already has its inner panel. On the first bind
        // the panel is inflated, added as content and stored as the tag. Later binds reuse it, so
        // the sliding view never receives its content twice.
        if (viewHolder.slvAsk.getTag() == null) {
            // Inflated with a null parent, so the layout_ attributes on the panel's root are not
            // resolved at inflate time.
            View slide = LayoutInflater.from(context).inflate(R.layout.item_ask_inner, null);
            slideViewHolder = new SlideViewHolder(slide);
            viewHolder.slvAsk.addContent(slide);
            viewHolder.slvAsk.setTag(slideViewHolder);
        } else {
            slideViewHolder = (SlideViewHolder) viewHolder.slvAsk.getTag();
        }
        slideViewHolder.tvAskInner.setText(list.get(position).getQuestion());
        slideViewHolder.llAskInner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AskContentActivity.start(context, list.get(position).getQuestion(), list.get(position).getAnswer());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return list == null ? 0 : list.size();
    }

    /**
     * id is sent to the server as the question to delete, and is also compared with each item's
     * getQuestionId to find what to drop locally.
     */
    public void deleted(final String id) {
        ExKnowledgeService exKnowledgeService = SfmServiceHandler.serviceOf(ExKnowledgeService.class);
        exKnowledgeService.deleteQuestion(new SfmResult<ControllerResult<NullResult>>() {
            @Override
            public boolean onBefore() {//弹出对话框
                DialogUtil.show(context);
                return true;
            }

            @Override
            public void onAfter() {
                // Redraws every row, because onResult removes items without reporting which
                // positions changed.
                notifyDataSetChanged();
                DialogUtil.dismiss();
            }

            @Override
            public void onResult(ControllerResult<NullResult> result) throws Throwable {
                // Removes items from the shared list whose question id matches the deleted id by
                // equals, not by reference.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getQuestionId().equals(id)) {
                        list.remove(i);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
            }
        }, id);
    }
}
