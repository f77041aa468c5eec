/*
 * Holds the item_conversation_user_card_photo layout's CardView root and its one required image
 * child, photo. Inflation produces the root and passes it to bind, which searches for photo. bind
 * builds the holder when photo is found and otherwise throws NullPointerException naming the
 * missing resource id.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

/**
 * item_conversation_user_card_photo.xml
 */
public final class ItemConversationUserCardPhotoBinding implements ViewBinding {
    @NonNull
    private final CardView rootCardView;

    @NonNull
    public final AppCompatImageView photo;

    private ItemConversationUserCardPhotoBinding(@NonNull CardView cardView,
            @NonNull AppCompatImageView photo) {
        this.rootCardView = cardView;
        this.photo = photo;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCardView;
    }

    @NonNull
    public static ItemConversationUserCardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConversationUserCardPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself. Attaching is done by addView below only
        // when asked, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.item_conversation_user_card_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConversationUserCardPhotoBinding bind(@NonNull View view) {
        // Breaking out of the block leaves id at the first missing view.
        int id;
        missingId: {
            id = R.id.photo;
            // ViewBindings.findChildViewById searches the root's children, so an id set on the
            // CardView itself would not satisfy this lookup.
            AppCompatImageView photo = ViewBindings.findChildViewById(view, id);
            if (photo == null) {
                break missingId;
            }
            // A root that is not a CardView throws ClassCastException here.
            return new ItemConversationUserCardPhotoBinding((CardView) view, photo);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
