/*
 * Simpler placeholder with an image and a message but no action button; setContent fills in both,
 * and setEmptyState toggles only the inner container.
 */
package com.live.play.haoqiu.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.live.play.haoqiu.R;

public class EmptyView extends RelativeLayout {

    private ImageView empty_img;
    private TextView empty_tv;
    private LinearLayout empty_ll;

    public EmptyView(Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.include_empty_view, this);
        empty_img=findViewById(R.id.empty_img);
        empty_tv=findViewById(R.id.empty_tv);
        empty_ll=findViewById(R.id.empty_ll);
    }

    /**
     * dpMargin is written directly to the image's top margin and skipped when it is 0 or less; the
     * cast requires the image to be laid out in a LinearLayout.
     */
    public void setContent(String word,int imageId,int dpMargin) {
        empty_img.setImageResource(imageId);
        empty_tv.setText(word==null?"":word);
        if(dpMargin>0){
            LinearLayout.LayoutParams paramsimg= (LinearLayout.LayoutParams) empty_img.getLayoutParams();
            paramsimg.topMargin=dpMargin;
            empty_img.setLayoutParams(paramsimg);
        }
    }

    public void setEmptyState(int visibility) {
        empty_ll.setVisibility(visibility);
    }

}
