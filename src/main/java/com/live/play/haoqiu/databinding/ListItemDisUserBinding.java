/*
 * Binds the user list item layout to typed view references. inflate builds the tree under a
 * ConstraintLayout root and passes it to bind. bind resolves fifteen child views by id, including
 * text views, images, a card, a tag row and a name row, and returns them in a new instance. If a
 * lookup fails, bind throws NullPointerException naming the first id not found. As in the other
 * item bindings, the root also appears as contentLl, so getRoot and contentLl return one object.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class ListItemDisUserBinding implements ViewBinding {
    /**
     * Same object as contentLl and as the view that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout clDisUser;

    /**
     * This field is not resolved by id; bind assigns the root view itself, so it always equals
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout contentLl;

    @NonNull
    public final TextView countNewTv;

    @NonNull
    public final TextView genderAgeTv;

    @NonNull
    public final CardView headCd;

    @NonNull
    public final AppCompatImageView headImg;

    @NonNull
    public final AppCompatImageView ivInline;

    @NonNull
    public final AppCompatImageView ivReal;

    @NonNull
    public final LinearLayout lineTag;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final RelativeLayout relaName;

    @NonNull
    public final ImageView sayHiImg;

    @NonNull
    public final AppCompatTextView tvOne;

    @NonNull
    public final AppCompatTextView tvThree;

    @NonNull
    public final AppCompatTextView tvTwo;

    @NonNull
    public final View vBottomLine;

    private ListItemDisUserBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout clDisUser, @NonNull ConstraintLayout contentLl,
            @NonNull TextView countNewTv, @NonNull TextView genderAgeTv, @NonNull CardView headCd,
            @NonNull AppCompatImageView headImg, @NonNull AppCompatImageView ivInline,
            @NonNull AppCompatImageView ivReal, @NonNull LinearLayout lineTag,
            @NonNull TextView nameTv, @NonNull RelativeLayout relaName, @NonNull ImageView sayHiImg,
            @NonNull AppCompatTextView tvOne, @NonNull AppCompatTextView tvThree,
            @NonNull AppCompatTextView tvTwo, @NonNull View vBottomLine) {
        this.rootLayout = rootLayout;
        this.clDisUser = clDisUser;
        this.contentLl = contentLl;
        this.countNewTv = countNewTv;
        this.genderAgeTv = genderAgeTv;
        this.headCd = headCd;
        this.headImg = headImg;
        this.ivInline = ivInline;
        this.ivReal = ivReal;
        this.lineTag = lineTag;
        this.nameTv = nameTv;
        this.relaName = relaName;
        this.sayHiImg = sayHiImg;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.vBottomLine = vBottomLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListItemDisUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with a null parent, so the root gets no layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemDisUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent, the inflater creates layout params for it but does not attach
        // the view; a true attachToParent then adds it, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.list_item_dis_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDisUserBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Every lookup writes id first, so a break leaves id equal to the view that was missing.
        // The cl_dis_user check comes before the root cast, so its absence is reported even when
        // the root type is also wrong.
        missingId: {
            id = R.id.cl_dis_user;
            ConstraintLayout clDisUser = ViewBindings.findChildViewById(rootView, id);
            if (clDisUser == null) {
                break missingId;
            }

            // This cast does not change id, and a non-ConstraintLayout root throws
            // ClassCastException here rather than the missing-view exception.
            ConstraintLayout contentLl = (ConstraintLayout) rootView;

            id = R.id.count_new_tv;
            // findChildViewById searches the descendants of rootView and returns null if none has
            // this id or if rootView is not a ViewGroup.
            TextView countNewTv = ViewBindings.findChildViewById(rootView, id);
            if (countNewTv == null) {
                break missingId;
            }

            id = R.id.gender_age_tv;
            TextView genderAgeTv = ViewBindings.findChildViewById(rootView, id);
            if (genderAgeTv == null) {
                break missingId;
            }

            id = R.id.head_cd;
            CardView headCd = ViewBindings.findChildViewById(rootView, id);
            if (headCd == null) {
                break missingId;
            }

            id = R.id.head_img;
            AppCompatImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.iv_inline;
            AppCompatImageView ivInline = ViewBindings.findChildViewById(rootView, id);
            if (ivInline == null) {
                break missingId;
            }

            id = R.id.iv_real;
            AppCompatImageView ivReal = ViewBindings.findChildViewById(rootView, id);
            if (ivReal == null) {
                break missingId;
            }

            id = R.id.line_tag;
            LinearLayout lineTag = ViewBindings.findChildViewById(rootView, id);
            if (lineTag == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.rela_name;
            RelativeLayout relaName = ViewBindings.findChildViewById(rootView, id);
            if (relaName == null) {
                break missingId;
            }

            id = R.id.say_hi_img;
            ImageView sayHiImg = ViewBindings.findChildViewById(rootView, id);
            if (sayHiImg == null) {
                break missingId;
            }

            id = R.id.tv_one;
            AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            // tv_three is checked before tv_two, so if both are absent, id ends as tv_three and
            // the message reports tv_three rather than tv_two.
            id = R.id.tv_three;
            AppCompatTextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            id = R.id.tv_two;
            AppCompatTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            id = R.id.v_bottom_line;
            View vBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (vBottomLine == null) {
                break missingId;
            }

            // This line is reached only when all fifteen lookups succeeded; both this cast and the
            // earlier one assume the layout root is a ConstraintLayout.
            return new ListItemDisUserBinding((ConstraintLayout) rootView, clDisUser, contentLl,
                    countNewTv, genderAgeTv, headCd, headImg, ivInline, ivReal, lineTag, nameTv,
                    relaName, sayHiImg, tvOne, tvThree, tvTwo, vBottomLine);
        }
        // For example, if say_hi_img is the first absent view, the message reads "Missing required
        // view with ID: " followed by a name of the form package:id/say_hi_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
