/*
 * Binds a FanFollowInfo into a fans or following row: avatar, about text, name and follow icon. It
 * also sets a dot view and an online marker, with separate rules for uid 888888.
 */
package com.live.play.haoqiu.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.base.adapter.BaseRecyclerViewAdapter;
import com.live.play.haoqiu.bean.FanFollowInfo;
import com.live.play.haoqiu.utils.GlideUtil;

public class FansAndAttentionAdapter extends BaseRecyclerViewAdapter<FanFollowInfo> {

    public FansAndAttentionAdapter() {
        super(R.layout.item_fans_and_attention);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FanFollowInfo item) {
        super.convert(helper, item);
        ImageView headImage = helper.getView(R.id.head);
        GlideUtil.loadImg(item.getHead(), headImage);
        // The view with id view shows only when point is 1; any other value hides it.
        helper.setGone(R.id.view, item.getPoint() == 1 ? false : true);
        helper.setText(R.id.tv_tag, item.getAbout())
                .setText(R.id.tv_name, item.getName())
                .setImageResource(R.id.tv_attention, item.isFollow() ? R.drawable.yigz : R.drawable.ic_new_follow);
        // For uid 888888 the follow icon is hidden and iv_inline follows the application's
        // isShowOfficial flag; for every other uid the follow icon shows and iv_inline shows only
        // when status is 0.
        if (item.getUid() == 888888) {
            helper.setGone(R.id.iv_inline,!ErliaoApplication.getInstance().isShowOfficial());
            helper.setGone(R.id.tv_attention, true);
        } else {
            helper.setGone(R.id.tv_attention, false);
            helper.getView(R.id.iv_inline).setVisibility(item.getStatus() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
