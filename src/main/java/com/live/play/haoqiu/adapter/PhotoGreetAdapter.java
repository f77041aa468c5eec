/*
 * Shows photo greetings in square cells. The cell width is computed when the adapter attaches to a
 * RecyclerView, and every bind forces both width and height to it. In edit mode each cell shows a
 * selector reflecting isEditModeSelect. Otherwise audit status decides between the checking label
 * and a default selector. The photo loads with a corner radius of 8.
 */
package com.live.play.haoqiu.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.base.adapter.BaseRecyclerViewAdapter;
import com.live.play.haoqiu.bean.Greeting;
import com.live.play.haoqiu.utils.ImageUtil;

import io.rong.imkit.picture.tools.ScreenUtils;

import java.util.List;

public class PhotoGreetAdapter extends BaseRecyclerViewAdapter<Greeting> {

    private boolean editMode = false;

    /**
     * This stays 0 until onAttachedToRecyclerView runs, so binds depend on the adapter being
     * attached first.
     */
    private int itemWidth;

    public PhotoGreetAdapter(@Nullable List<Greeting> data) {
        super(R.layout.item_photo_greet, data);
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The width is the screen width minus 63dp, halved with integer division. For example, a
        // 1080px screen at density 3 gives (1080 - 189) / 2 = 445px.
        itemWidth = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(getContext(), 63)) / 2;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // notifyDataSetChanged rebinds all cells so each one switches to the edit-mode or normal
        // selector.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Greeting item) {

        // Edit mode ignores audit status: every cell shows a selector and hides the checking
        // label.
        if (editMode) {
            // 编辑模式
            helper.setVisible(R.id.tv_checking, false)
                    .setVisible(R.id.iv_select, true)
                    .setImageResource(R.id.iv_select, item.isEditModeSelect() ? R.drawable.ic_greet_select : R.drawable.ic_greet_normal);
        } else {
            // Outside edit mode, status 0 shows the checking label and hides the selector. Any
            // other status shows the selector with the default icon.
            if (item.getAuditStatus() == 0) {
                helper.setVisible(R.id.tv_checking, true)
                        .setGone(R.id.iv_select, true);
            } else {
                helper.setVisible(R.id.tv_checking, false);
                helper.setVisible(R.id.iv_select, true)
                        .setImageResource(R.id.iv_select, item.getIsDefault() == 1 ? R.drawable.ic_greet_select : R.drawable.ic_greet_normal);
            }
        }

        ImageUtil.setImageWithWithRadius(getContext(), item.getContent(), (ImageView) helper.getView(R.id.iv_photo), 8);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Width and height are set after super binds the cell, so each cell is square with side
        // itemWidth.
        if (holder != null) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.width = itemWidth;
            params.height = itemWidth;
            holder.itemView.setLayoutParams(params);
        }
    }
}
