/*
 * BaseAdapter for a gift picker that reuses convertView through a GiftViewHolder stored as the
 * view tag. Cells whose gift name is empty are hidden; the rest show name, price or count, icon,
 * tag and star user name, plus a count in bag mode. Selection is a single index, current. A tap
 * stores the position, calls notifyDataSetChanged and plays a scale bounce. When the cell at
 * current is drawn again, it gets the hover background and GiftSelectOperation.operation is
 * called. The callback therefore fires from getView on each redraw of the selected cell, not
 * directly from the click.
 */
package com.live.play.haoqiu.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.bean.GiftInfo;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.utils.ImageUtil;
import com.live.play.haoqiu.utils.StringUtils;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.List;

public class GiftAdapter extends BaseAdapter {


    private LayoutInflater inflater;
    private List<GiftInfo> giftInfoList;
    private Resources resources;
    /**
     * Passed unchanged as the mode argument of every operation call.
     */
    private int selectMode;
    private GiftSelectOperation operation;
    /**
     * -1 means no selection; setCurrent can preselect a cell, and operation then fires when that
     * cell is next drawn.
     */
    private int current = -1;
    private boolean fromBag;


    public GiftAdapter(Context context, List<GiftInfo> giftInfoList, GiftSelectOperation operation, int selectMode) {
        this.selectMode = selectMode;
        this.giftInfoList = giftInfoList;
        this.operation = operation;
        inflater = LayoutInflater.from(context);
        resources = context.getResources();
    }

    @Override
    public int getCount() {
        return giftInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the GiftInfo; gift data is read through getGiftInfoList.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GiftViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_send_gift, null);
            viewHolder = new GiftViewHolder();
            viewHolder.nameText = convertView.findViewById(R.id.gift_name_tv);
            viewHolder.priceText = convertView.findViewById(R.id.gift_price_tv);
            viewHolder.giftImage = convertView.findViewById(R.id.gift_img);
            viewHolder.giftLayout = convertView.findViewById(R.id.gift_ll);
            viewHolder.tagText = convertView.findViewById(R.id.gift_tag_tv);
            viewHolder.userNameText = convertView.findViewById(R.id.gift_user_name_tv);
            viewHolder.numText = convertView.findViewById(R.id.gift_num_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GiftViewHolder) convertView.getTag();
        }
        GiftInfo giftInfo = giftInfoList.get(position);
        // An empty name hides the whole cell layout and sets no click listener for it.
        if (TextUtils.isEmpty(giftInfo.getGiftName())) {
            viewHolder.giftLayout.setVisibility(View.GONE);
        } else {
            viewHolder.giftLayout.setVisibility(View.VISIBLE);
            viewHolder.nameText.setText(giftInfo.getGiftName());
            // priceStr wins when not blank; otherwise a positive num gives, for example, num 5 as
            // "5个", and zero or less gives an empty string.
            String price = StringUtils.isBlank(giftInfo.getPriceStr()) ? (giftInfo.getNum() > 0 ? giftInfo.getNum() + "个" : "") : giftInfo.getPriceStr();
            viewHolder.priceText.setText(price);
            // operation runs inside getView, so it can fire again whenever the adapter redraws
            // while a cell is selected.
            if (position == current) {
                viewHolder.giftLayout.setBackgroundResource(R.drawable.bg_gift_hover);
                operation.operation(position, giftInfo, selectMode);
            } else {
                viewHolder.giftLayout.setBackgroundColor(resources.getColor(R.color.transparent));
            }

            //点击动画效果
            ImageUtil.seImageWithoutPlace(giftInfo.getGiftIcon(), viewHolder.giftImage);
            viewHolder.giftLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // current must change before notifyDataSetChanged so the redraw moves the
                    // hover background and triggers operation for the new cell.
                    current = position;
                    notifyDataSetChanged();
                    // Three stages run X and Y together: 0.9 to 1.1, then 1.1 to 0.95, then 0.95
                    // back to 1.
                    ObjectAnimator animationX = ObjectAnimator.ofFloat(viewHolder.giftImage, "scaleX", 0.9f, 1.1f);
                    animationX.setDuration(30);
                    ObjectAnimator animationY = ObjectAnimator.ofFloat(viewHolder.giftImage, "scaleY", 0.9f, 1.1f);
                    animationY.setDuration(30);
                    ObjectAnimator animationX2 = ObjectAnimator.ofFloat(viewHolder.giftImage, "scaleX", 1.1f, 0.95f);
                    animationX2.setDuration(30);
                    ObjectAnimator animationY2 = ObjectAnimator.ofFloat(viewHolder.giftImage, "scaleY", 1.1f, 0.95f);
                    animationY2.setDuration(30);
                    ObjectAnimator animationX3 = ObjectAnimator.ofFloat(viewHolder.giftImage, "scaleX", 0.95f, 1f);
                    animationX3.setDuration(30);
                    ObjectAnimator animationY3 = ObjectAnimator.ofFloat(viewHolder.giftImage, "scaleY", 0.95f, 1f);
                    animationY3.setDuration(30);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(animationX).with(animationY);
                    // after(animationY) and after(animationY2) chain the stages, so each pair
                    // starts when the previous pair ends.
                    animatorSet.play(animationX2).with(animationY2).after(animationY);
                    animatorSet.play(animationX3).with(animationY3).after(animationY2);
                    // AnimatorSet.setDuration applies to every child, overriding the 30 ms values,
                    // so each stage takes 90 ms and the bounce about 270 ms.
                    animatorSet.setDuration(90);
                    animatorSet.start();
                }
            });

            //礼物标签
            CommTool.setGiftTag(giftInfo.getGiftTag(), String.valueOf(giftInfo.getGiftTagColor()), viewHolder.tagText);
            //主播名称
            CommTool.setGiftUserName(giftInfo.getStarUserName(), viewHolder.userNameText);

            // Bag mode shows the held count in its own view, next to the price text.
            if (fromBag) {
                viewHolder.numText.setVisibility(View.VISIBLE);
                viewHolder.numText.setText("" + giftInfo.getNum());
            } else {
                viewHolder.numText.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    public List<GiftInfo> getGiftInfoList() {
        return giftInfoList;
    }

    /**
     * Swaps the reference only; no notify is called here, so the list redraws on the next
     * notifyDataSetChanged.
     */
    public void setGiftInfoList(List<GiftInfo> giftInfoList) {
        this.giftInfoList = giftInfoList;
    }

    public void setFromBag(boolean fromBag) {
        this.fromBag = fromBag;
    }

    class GiftViewHolder {
        TextView nameText;
        TextView priceText;
        TextView tagText;
        TextView userNameText;
        TextView numText;
        ImageView giftImage;
        FrameLayout giftLayout;
    }

    public interface GiftSelectOperation {
        /**
         * The gift is passed as Object, so receivers cast it back to GiftInfo.
         */
        void operation(int position, Object giftInfo,int mode);
    }

    public int getCurrent() {
        return current;
    }

    /**
     * Does not redraw; the new selection shows and fires operation at the next getView for that
     * cell.
     */
    public void setCurrent(int current) {
        this.current = current;
    }
}
