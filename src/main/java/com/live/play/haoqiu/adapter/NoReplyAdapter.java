/*
 * Lists NoReplyRoomBean records, showing each one's avatar, name and creation time in the
 * item_no_reply layout.
 */
package com.live.play.haoqiu.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.base.adapter.BaseRecyclerViewAdapter;
import com.live.play.haoqiu.db.room.bean.NoReplyRoomBean;
import com.live.play.haoqiu.utils.GlideUtil;
import com.live.play.haoqiu.utils.TimeUtils;

public class NoReplyAdapter extends BaseRecyclerViewAdapter<NoReplyRoomBean> {

    public NoReplyAdapter() {
        super(R.layout.item_no_reply);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NoReplyRoomBean item) {
        super.convert(helper, item);

        GlideUtil.loadImg(item.getHead(), (ImageView) helper.getView(R.id.civ_avatar));

        // A createTime of 0 leaves the time text empty. Any other value is formatted by
        // TimeUtils.time.
        helper.setText(R.id.tv_username, item.getName())
                .setText(R.id.tv_time, item.getCreateTime() == 0 ? "" : TimeUtils.time(item.getCreateTime()));
    }
}
