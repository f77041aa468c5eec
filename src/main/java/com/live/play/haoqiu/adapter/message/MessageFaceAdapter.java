/*
 * Supplies the cells of an emoji panel grid: one image per face resource id, plus a final delete
 * cell. Cell size is computed once in the constructor for 7 columns and 4 rows and applied to each
 * newly inflated cell. Recycled cells reuse their holder through the view tag.
 */
package com.live.play.haoqiu.adapter.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.utils.DisplayUtils;

import java.util.List;

public class MessageFaceAdapter extends BaseAdapter {

    List<Integer> faces;
    LayoutInflater inflater;
    AbsListView.LayoutParams itemLayoutParams;

    public MessageFaceAdapter(List<Integer> faceList, Context context, int width) {
        this.faces = faceList;
        this.inflater = LayoutInflater.from(context);

        // If 64dp converts to 192 px on a 1080 px wide screen, each cell is (1080-192)/7 = 126 px
        // wide.
        int itemWidth = (width - DisplayUtils.dip2px(context, 64)) / 7;
        int itemHeight = (DisplayUtils.dip2px(context, 190) - DisplayUtils.dip2px(context, 20)) / 4;
        itemLayoutParams = new AbsListView.LayoutParams(itemWidth, itemHeight);
    }

    @Override
    public int getCount() {
        // The extra position at the end is the delete button.
        return faces.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The position itself is the item, so callers compare against faces.size() to detect the
        // delete cell.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FaceViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated without a parent, so the size comes only from itemLayoutParams set on the
            // inner layout.
            convertView = inflater.inflate(R.layout.list_item_messageface, null);
            viewHolder = new FaceViewHolder();
            viewHolder.faceImage = (ImageView) convertView.findViewById(R.id.face_imageview);
            viewHolder.faceLayout = (LinearLayout) convertView.findViewById(R.id.face_ll);
            viewHolder.faceLayout.setLayoutParams(itemLayoutParams);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (FaceViewHolder) convertView.getTag();
        }

        // Index faces.size() is the extra delete cell, and lower indices map straight to face
        // resources.
        if (position == faces.size()) {
            viewHolder.faceImage.setImageResource(R.drawable.ic_chat_delete);
        } else {
            viewHolder.faceImage.setImageResource(faces.get(position));
        }
        return convertView;
    }

    static final class FaceViewHolder {
        ImageView faceImage;
        LinearLayout faceLayout;
    }
}
