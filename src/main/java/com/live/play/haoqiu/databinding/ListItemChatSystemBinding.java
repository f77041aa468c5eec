/*
 * Binds the chat system list item layout to typed view references. inflate builds the layout's
 * view tree and passes its root to bind. bind looks up fourteen child views by id and wraps them,
 * together with the root, in a new instance whose fields never change afterwards. The constructor
 * is private, so bind is the only way to get an instance, and bind creates one only after every
 * lookup has returned a view. If any required child is absent, bind throws instead and names the
 * first id it could not find.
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

public final class ListItemChatSystemBinding implements ViewBinding {
    /**
     * This is the same view object that was passed to bind, and it is exposed only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView clickTv;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final View lineView;

    @NonNull
    public final LinearLayout llCommMessage;

    @NonNull
    public final LinearLayout llSystemMessage;

    @NonNull
    public final TextView msgTextTv;

    @NonNull
    public final TextView systemClickTv;

    @NonNull
    public final TextView systemContentTv;

    @NonNull
    public final View systemLineView;

    @NonNull
    public final ImageView systemPicImg;

    @NonNull
    public final TextView systemTimeTv;

    @NonNull
    public final TextView systemTitleTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final View topView;

    private ListItemChatSystemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView clickTv,
            @NonNull ImageView headImage, @NonNull View lineView, @NonNull LinearLayout llCommMessage,
            @NonNull LinearLayout llSystemMessage, @NonNull TextView msgTextTv,
            @NonNull TextView systemClickTv, @NonNull TextView systemContentTv,
            @NonNull View systemLineView, @NonNull ImageView systemPicImg,
            @NonNull TextView systemTimeTv, @NonNull TextView systemTitleTv,
            @NonNull TextView timeTv, @NonNull View topView) {
        this.rootLayout = rootLayout;
        this.clickTv = clickTv;
        this.headImage = headImage;
        this.lineView = lineView;
        this.llCommMessage = llCommMessage;
        this.llSystemMessage = llSystemMessage;
        this.msgTextTv = msgTextTv;
        this.systemClickTv = systemClickTv;
        this.systemContentTv = systemContentTv;
        this.systemLineView = systemLineView;
        this.systemPicImg = systemPicImg;
        this.systemTimeTv = systemTimeTv;
        this.systemTitleTv = systemTitleTv;
        this.timeTv = timeTv;
        this.topView = topView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Every public field is a descendant of this view, because bind searches only below it.
        return rootLayout;
    }

    @NonNull
    public static ListItemChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with a null parent, so the root gets no layout params from
        // a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemChatSystemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater create layout params
        // for parent without adding the view yet; the view is added explicitly below.
        View root = inflater.inflate(R.layout.list_item_chat_system, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemChatSystemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step sets id before its lookup, so after a break id names exactly the view that
        // failed. The checks run in a fixed order, so if head_image and time_tv are both absent,
        // only head_image is reported.
        missingId: {
            id = R.id.click_tv;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself. It returns null when nothing matches or when rootView is not a ViewGroup.
            TextView clickTv = ViewBindings.findChildViewById(rootView, id);
            if (clickTv == null) {
                break missingId;
            }

            id = R.id.head_image;
            ImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.ll_comm_message;
            LinearLayout llCommMessage = ViewBindings.findChildViewById(rootView, id);
            if (llCommMessage == null) {
                break missingId;
            }

            id = R.id.ll_system_message;
            LinearLayout llSystemMessage = ViewBindings.findChildViewById(rootView, id);
            if (llSystemMessage == null) {
                break missingId;
            }

            id = R.id.msg_text_tv;
            TextView msgTextTv = ViewBindings.findChildViewById(rootView, id);
            if (msgTextTv == null) {
                break missingId;
            }

            id = R.id.system_click_tv;
            TextView systemClickTv = ViewBindings.findChildViewById(rootView, id);
            if (systemClickTv == null) {
                break missingId;
            }

            id = R.id.system_content_tv;
            TextView systemContentTv = ViewBindings.findChildViewById(rootView, id);
            if (systemContentTv == null) {
                break missingId;
            }

            id = R.id.system_line_view;
            View systemLineView = ViewBindings.findChildViewById(rootView, id);
            if (systemLineView == null) {
                break missingId;
            }

            id = R.id.system_pic_img;
            ImageView systemPicImg = ViewBindings.findChildViewById(rootView, id);
            if (systemPicImg == null) {
                break missingId;
            }

            id = R.id.system_time_tv;
            TextView systemTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (systemTimeTv == null) {
                break missingId;
            }

            id = R.id.system_title_tv;
            TextView systemTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (systemTitleTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // This line is reached only when all fourteen lookups succeeded. The cast assumes the
            // layout's root is a LinearLayout and throws ClassCastException otherwise.
            return new ListItemChatSystemBinding((LinearLayout) rootView, clickTv, headImage,
                    lineView, llCommMessage, llSystemMessage, msgTextTv, systemClickTv,
                    systemContentTv, systemLineView, systemPicImg, systemTimeTv, systemTitleTv,
                    timeTv, topView);
        }
        // getResourceName turns the numeric id into a readable name of the form
        // package:id/head_image, so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // inflate ends by calling bind, so this exception also propagates out of both inflate
        // methods, and no partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
