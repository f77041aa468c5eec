/*
 * Shows album photos. Each PhotoInfo's pic URL is loaded through GlideUtil into the iv_img view of
 * the item layout.
 */
package com.live.play.haoqiu.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.bean.PhotoInfo;
import com.live.play.haoqiu.utils.GlideUtil;

import java.util.List;

/**
 *  相册图片适配器
 */
public class PersionImgAdapter extends BaseQuickAdapter<PhotoInfo, BaseViewHolder> {


    public PersionImgAdapter(@Nullable List<PhotoInfo> data) {
        super(R.layout.item_persion_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoInfo item) {
            // The item is read without a null check, so every entry in the list must be a non-null
            // PhotoInfo.
            GlideUtil.loadImg(item.getPic(), (ImageView) helper.getView(R.id.iv_img));
    }
}
