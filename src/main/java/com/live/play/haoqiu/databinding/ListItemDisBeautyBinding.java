/*
 * Binds the beauty list item layout, whose ConstraintLayout root holds three CardViews, three
 * image views, four guidelines, a further image view and a bottom line. inflate builds the tree
 * and passes its root to bind. bind resolves each child by id in a fixed order and returns a new
 * instance, or throws NullPointerException naming the first id it could not find. The root is
 * exposed twice, through getRoot and through contentLl, and both refer to the same object.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ListItemDisBeautyBinding implements ViewBinding {
    /**
     * Same object as contentLl and as the view that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout clBeauty;

    /**
     * This field is not looked up by id; bind assigns the root view itself here, so working
     * through contentLl changes the view that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLl;

    @NonNull
    public final CardView cvPic1;

    @NonNull
    public final CardView cvPic2;

    @NonNull
    public final CardView cvPic3;

    @NonNull
    public final Guideline gl15;

    @NonNull
    public final Guideline gl39;

    @NonNull
    public final Guideline gl63;

    @NonNull
    public final Guideline gl87;

    @NonNull
    public final AppCompatImageView ivPic1;

    @NonNull
    public final AppCompatImageView ivPic2;

    @NonNull
    public final AppCompatImageView ivPic3;

    @NonNull
    public final ImageView ivToBeauty;

    @NonNull
    public final View vBottomLine;

    private ListItemDisBeautyBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout clBeauty, @NonNull ConstraintLayout contentLl,
            @NonNull CardView cvPic1, @NonNull CardView cvPic2, @NonNull CardView cvPic3,
            @NonNull Guideline gl15, @NonNull Guideline gl39, @NonNull Guideline gl63,
            @NonNull Guideline gl87, @NonNull AppCompatImageView ivPic1,
            @NonNull AppCompatImageView ivPic2, @NonNull AppCompatImageView ivPic3,
            @NonNull ImageView ivToBeauty, @NonNull View vBottomLine) {
        this.rootLayout = rootLayout;
        this.clBeauty = clBeauty;
        this.contentLl = contentLl;
        this.cvPic1 = cvPic1;
        this.cvPic2 = cvPic2;
        this.cvPic3 = cvPic3;
        this.gl15 = gl15;
        this.gl39 = gl39;
        this.gl63 = gl63;
        this.gl87 = gl87;
        this.ivPic1 = ivPic1;
        this.ivPic2 = ivPic2;
        this.ivPic3 = ivPic3;
        this.ivToBeauty = ivToBeauty;
        this.vBottomLine = vBottomLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListItemDisBeautyBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with a null parent, so the root gets no layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDisBeautyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only provides layout params; attachment happens below, and a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_dis_beauty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDisBeautyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run in this order: cl_beauty, then the cast of the root, then the cards, the
        // guidelines, the images and the bottom line. A break leaves id set to the first view that
        // failed.
        missingId: {
            id = R.id.cl_beauty;
            ConstraintLayout clBeauty = ViewBindings.findChildViewById(rootView, id);
            if (clBeauty == null) {
                break missingId;
            }

            // This cast runs after the cl_beauty check and does not update id. A root of the wrong
            // type therefore throws ClassCastException here, not the missing-view exception, and
            // the check happens only once cl_beauty has been found.
            ConstraintLayout contentLl = (ConstraintLayout) rootView;

            id = R.id.cv_pic1;
            // findChildViewById searches below rootView, never rootView itself, and returns null
            // when no descendant has this id.
            CardView cvPic1 = ViewBindings.findChildViewById(rootView, id);
            if (cvPic1 == null) {
                break missingId;
            }

            id = R.id.cv_pic2;
            CardView cvPic2 = ViewBindings.findChildViewById(rootView, id);
            if (cvPic2 == null) {
                break missingId;
            }

            id = R.id.cv_pic3;
            CardView cvPic3 = ViewBindings.findChildViewById(rootView, id);
            if (cvPic3 == null) {
                break missingId;
            }

            id = R.id.gl_15;
            // The guidelines are required like any other view, so a layout without gl_15 fails in
            // bind even if no code reads gl15.
            Guideline gl15 = ViewBindings.findChildViewById(rootView, id);
            if (gl15 == null) {
                break missingId;
            }

            id = R.id.gl_39;
            Guideline gl39 = ViewBindings.findChildViewById(rootView, id);
            if (gl39 == null) {
                break missingId;
            }

            id = R.id.gl_63;
            Guideline gl63 = ViewBindings.findChildViewById(rootView, id);
            if (gl63 == null) {
                break missingId;
            }

            id = R.id.gl_87;
            Guideline gl87 = ViewBindings.findChildViewById(rootView, id);
            if (gl87 == null) {
                break missingId;
            }

            id = R.id.iv_pic1;
            AppCompatImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic1 == null) {
                break missingId;
            }

            id = R.id.iv_pic2;
            AppCompatImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic2 == null) {
                break missingId;
            }

            id = R.id.iv_pic3;
            AppCompatImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic3 == null) {
                break missingId;
            }

            id = R.id.iv_to_beauty;
            ImageView ivToBeauty = ViewBindings.findChildViewById(rootView, id);
            if (ivToBeauty == null) {
                break missingId;
            }

            id = R.id.v_bottom_line;
            View vBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vBottomLine == null) {
                break missingId;
            }

            // This line is reached only after all thirteen id lookups succeeded, so every field of
            // the new instance is non-null.
            return new ListItemDisBeautyBinding((ConstraintLayout) rootView, clBeauty, contentLl,
                    cvPic1, cvPic2, cvPic3, gl15, gl39, gl63, gl87, ivPic1, ivPic2, ivPic3,
                    ivToBeauty, vBottomLine);
        }
        // For example, if cv_pic1 and cv_pic2 are found but cv_pic3 is not, id still holds
        // cv_pic3, and the message ends with a name of the form package:id/cv_pic3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
