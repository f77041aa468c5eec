/*
 * Binds the item_im_gift layout, whose root is a LinearLayout, to four typed child views held in
 * final fields. inflate inflates the layout and hands its root to bind. bind looks up the children
 * in order and returns a binding only if all are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ItemImGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView giftImg;

    /**
     * A child LinearLayout found by id, not the root returned by getRoot().
     */
    @NonNull
    public final LinearLayout giftLl;

    @NonNull
    public final TextView giftNameTv;

    @NonNull
    public final TextView tvGiftSendTip;

    /**
     * Private, so every instance comes from bind with views already checked for null.
     */
    private ItemImGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView giftImg,
            @NonNull LinearLayout giftLl, @NonNull TextView giftNameTv, @NonNull TextView tvGiftSendTip) {
        this.rootView = rootView;
        this.giftImg = giftImg;
        this.giftLl = giftLl;
        this.giftNameTv = giftNameTv;
        this.tvGiftSendTip = tvGiftSendTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout params for the root; attachToRoot is false and
        // attaching is handled below.
        View root = inflater.inflate(R.layout.item_im_gift, parent, false);
        // When true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImGiftBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so a break leaves it set to the failed one.
        int id;
        missingId: {
            id = R.id.gift_img;
            ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
            if (giftImg == null) {
                break missingId;
            }

            id = R.id.gift_ll;
            LinearLayout giftLl = ViewBindings.findChildViewById(rootView, id);
            if (giftLl == null) {
                break missingId;
            }

            id = R.id.gift_name_tv;
            TextView giftNameTv = ViewBindings.findChildViewById(rootView, id);
            if (giftNameTv == null) {
                break missingId;
            }

            id = R.id.tv_gift_send_tip;
            TextView tvGiftSendTip = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftSendTip == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new ItemImGiftBinding((LinearLayout) rootView, giftImg, giftLl, giftNameTv, tvGiftSendTip);
        }
        // Reached only by a break: getResourceName turns the failed id into a form such as
        // com.live.play.haoqiu:id/gift_img for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
