/*
 * Binds gift records to rows in a quick adapter. Each row shows the sender, receiver, gift name,
 * gift icon and count, and the top rows get a distinct background.
 */
package com.live.play.haoqiu.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.bean.tvwall.TvWallBean;
import com.live.play.haoqiu.utils.GlideUtil;

import java.util.List;

public class TvWallAdapter extends BaseQuickAdapter<TvWallBean, BaseViewHolder> {
    public TvWallAdapter(@Nullable List<TvWallBean> data) {
        super(R.layout.item_tv_wall, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TvWallBean item) {
        // Layout positions 0, 1 and 2 take the first background, so the first three rows stand
        // out. Every later row gets the second background, which also resets recycled views.
        if (helper.getLayoutPosition() <= 2) {
            helper.getView(R.id.rl).setBackground(getContext().getDrawable(R.drawable.shape_item_tv_wall_bg_first));
        } else {
            helper.getView(R.id.rl).setBackground(getContext().getDrawable(R.drawable.shape_item_tv_wall_bg_second));
        }

        GlideUtil.loadImg(item.getHead(), (ImageView) helper.getView(R.id.circle_view));
        Glide.with(getContext())
                .load(item.getGiftIcon())
                .into((ImageView) helper.getView(R.id.iv_gift));
        helper.setText(R.id.tv_send, item.getName());
        helper.setText(R.id.tv_accept, item.getToName());
        helper.setText(R.id.tv_gift_name, item.getGiftName());
        // The count gets an x prefix, so a gift number of 5 shows as x5.
        helper.setText(R.id.tv_num, "x" + String.valueOf(item.getGiftNum()));
    }
}
