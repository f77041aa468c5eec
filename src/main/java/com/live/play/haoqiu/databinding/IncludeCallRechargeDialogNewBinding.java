/*
 * Binds the include_call_recharge_dialog_new layout, whose root is a ConstraintLayout, to typed
 * fields for five of its children. inflate builds the tree and hands the root to bind. bind
 * resolves each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. Every field of a returned binding therefore refers to a view in that tree.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.titlebar.TitleBar;

public final class IncludeCallRechargeDialogNewBinding implements ViewBinding {
    /**
     * Unlike the bound children it has no public field; reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView aliPay;

    /**
     * A ConstraintLayout found by id under the root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout bottom;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleBar titleLayout;

    @NonNull
    public final AppCompatImageView wechatPay;

    private IncludeCallRechargeDialogNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView aliPay, @NonNull ConstraintLayout bottom, @NonNull RecyclerView rv,
            @NonNull TitleBar titleLayout, @NonNull AppCompatImageView wechatPay) {
        this.rootView = rootView;
        this.aliPay = aliPay;
        this.bottom = bottom;
        this.rv = rv;
        this.titleLayout = titleLayout;
        this.wechatPay = wechatPay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCallRechargeDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is never passed to the inflater, so the result is always the layout's top
     * view, which bind casts to ConstraintLayout; a true flag with a null parent fails in addView.
     */
    @NonNull
    public static IncludeCallRechargeDialogNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_call_recharge_dialog_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCallRechargeDialogNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks here with id still set to the view just sought; for example,
        // if title_layout is missing, wechat_pay is never looked up and the message names
        // title_layout.
        missingId: {
            id = R.id.ali_pay;
            AppCompatImageView aliPay = ViewBindings.findChildViewById(rootView, id);
            if (aliPay == null) {
                break missingId;
            }

            id = R.id.bottom;
            ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.title_layout;
            TitleBar titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.wechat_pay;
            AppCompatImageView wechatPay = ViewBindings.findChildViewById(rootView, id);
            if (wechatPay == null) {
                break missingId;
            }

            // The only cast of the root in this method, so a root of another type throws
            // ClassCastException only after all five lookups succeed.
            return new IncludeCallRechargeDialogNewBinding((ConstraintLayout) rootView, aliPay, bottom, rv, titleLayout,
                    wechatPay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
