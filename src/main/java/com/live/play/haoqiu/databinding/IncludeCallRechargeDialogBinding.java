/*
 * Binds the include_call_recharge_dialog layout, whose root is a LinearLayout, to typed fields for
 * the root and five of its children. inflate builds the tree from that layout and passes the root
 * to bind. bind looks each child up by id and throws a NullPointerException naming the first one
 * absent, so a returned binding has every field set.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class IncludeCallRechargeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView aliPayImg;

    @NonNull
    public final TextView diamondTv;

    @NonNull
    public final GridView gridView;

    /**
     * Filled with the root itself by bind, so it is the same view as getRoot() rather than a
     * separate child.
     */
    @NonNull
    public final LinearLayout parentLl;

    @NonNull
    public final Button rechargeBtn;

    @NonNull
    public final ImageView wechatPayImg;

    private IncludeCallRechargeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView aliPayImg,
            @NonNull TextView diamondTv, @NonNull GridView gridView, @NonNull LinearLayout parentLl,
            @NonNull Button rechargeBtn, @NonNull ImageView wechatPayImg) {
        this.rootView = rootView;
        this.aliPayImg = aliPayImg;
        this.diamondTv = diamondTv;
        this.gridView = gridView;
        this.parentLl = parentLl;
        this.rechargeBtn = rechargeBtn;
        this.wechatPayImg = wechatPayImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCallRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the view passed to bind is the layout's own root, then adds
     * it to parent only when asked; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static IncludeCallRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_call_recharge_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the checks fixes which id gets reported: id is set before each lookup, so after
     * a break it names the first missing view. For example, if grid_view and recharge_btn are both
     * absent, only grid_view appears in the message.
     */
    @NonNull
    public static IncludeCallRechargeDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.ali_pay_img;
            ImageView aliPayImg = ViewBindings.findChildViewById(rootView, id);
            if (aliPayImg == null) {
                break missingId;
            }

            id = R.id.diamond_tv;
            TextView diamondTv = ViewBindings.findChildViewById(rootView, id);
            if (diamondTv == null) {
                break missingId;
            }

            id = R.id.grid_view;
            GridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, provided the three
            // lookups before it succeeded.
            LinearLayout parentLl = (LinearLayout) rootView;

            id = R.id.recharge_btn;
            Button rechargeBtn = ViewBindings.findChildViewById(rootView, id);
            if (rechargeBtn == null) {
                break missingId;
            }

            id = R.id.wechat_pay_img;
            ImageView wechatPayImg = ViewBindings.findChildViewById(rootView, id);
            if (wechatPayImg == null) {
                break missingId;
            }

            return new IncludeCallRechargeDialogBinding((LinearLayout) rootView, aliPayImg, diamondTv, gridView,
                    parentLl, rechargeBtn, wechatPayImg);
        }
        // Runs only after a break, since the block above otherwise returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
