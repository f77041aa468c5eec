/*
 * Wraps one inflated item_recent_contact row and exposes its eleven views as typed final fields,
 * so callers can reach them without repeated id lookups. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and pass the root to bind. bind looks up each view by id
 * in a fixed order and either returns a binding with every field set or throws. An instance holds
 * nothing beyond these view references, and every call creates a new one.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRecentContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final TextView rcConversationContent;

  @NonNull
  public final TextView rcConversationDate;

  /**
   * Not a child lookup: this is the same ConstraintLayout object that getRoot returns, kept under
   * its own name.
   */
  @NonNull
  public final ConstraintLayout rcConversationItem;

  @NonNull
  public final ImageView rcConversationNoDisturb;

  @NonNull
  public final CircleImageView rcConversationPortrait;

  @NonNull
  public final ImageView rcConversationReadReceipt;

  @NonNull
  public final TextView rcConversationTitle;

  @NonNull
  public final AppCompatTextView rcConversationUnreadCount;

  @NonNull
  public final AppCompatImageView statusImg;

  @NonNull
  public final TextView tvIntimacyValue;

  private ItemRecentContactBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivSystem,
      @NonNull TextView rcConversationContent, @NonNull TextView rcConversationDate,
      @NonNull ConstraintLayout rcConversationItem, @NonNull ImageView rcConversationNoDisturb,
      @NonNull CircleImageView rcConversationPortrait, @NonNull ImageView rcConversationReadReceipt,
      @NonNull TextView rcConversationTitle, @NonNull AppCompatTextView rcConversationUnreadCount,
      @NonNull AppCompatImageView statusImg, @NonNull TextView tvIntimacyValue) {
    this.rootLayout = rootLayout;
    this.ivSystem = ivSystem;
    this.rcConversationContent = rcConversationContent;
    this.rcConversationDate = rcConversationDate;
    this.rcConversationItem = rcConversationItem;
    this.rcConversationNoDisturb = rcConversationNoDisturb;
    this.rcConversationPortrait = rcConversationPortrait;
    this.rcConversationReadReceipt = rcConversationReadReceipt;
    this.rcConversationTitle = rcConversationTitle;
    this.rcConversationUnreadCount = rcConversationUnreadCount;
    this.statusImg = statusImg;
    this.tvIntimacyValue = tvIntimacyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root passed to the constructor, which is the view the caller adds to the
    // screen or hands to a container.
    return rootLayout;
  }

  @NonNull
  public static ItemRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container whose layout parameters it can apply to the
    // root, and nothing is attached, so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row's own root rather than the
    // parent, while a non-null parent still supplies layout parameters. Attaching is done by the
    // explicit addView below, which means bind always receives the row root.
    View root = inflater.inflate(R.layout.item_recent_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentContactBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. Lookups run in declaration order, so the exception names the first missing view,
    // for example rc_conversation_date when both it and the title are absent.
    missingId: {
      id = R.id.iv_system;
      // Searches the root's descendants for the id and returns null when none matches. A view of
      // an unexpected class fails with a ClassCastException at the assignment instead.
      ImageView ivSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivSystem == null) {
        break missingId;
      }

      id = R.id.rc_conversation_content;
      TextView rcConversationContent = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationContent == null) {
        break missingId;
      }

      id = R.id.rc_conversation_date;
      TextView rcConversationDate = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationDate == null) {
        break missingId;
      }

      // The row container is the root itself, so this cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout rcConversationItem = (ConstraintLayout) rootView;

      id = R.id.rc_conversation_no_disturb;
      ImageView rcConversationNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationNoDisturb == null) {
        break missingId;
      }

      id = R.id.rc_conversation_portrait;
      CircleImageView rcConversationPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationPortrait == null) {
        break missingId;
      }

      id = R.id.rc_conversation_read_receipt;
      ImageView rcConversationReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationReadReceipt == null) {
        break missingId;
      }

      id = R.id.rc_conversation_title;
      TextView rcConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationTitle == null) {
        break missingId;
      }

      id = R.id.rc_conversation_unread_count;
      AppCompatTextView rcConversationUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnreadCount == null) {
        break missingId;
      }

      id = R.id.status_img;
      AppCompatImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.tv_intimacy_value;
      TextView tvIntimacyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyValue == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rcConversationItem, so both
      // fields refer to one object.
      return new ItemRecentContactBinding((ConstraintLayout) rootView, ivSystem,
          rcConversationContent, rcConversationDate, rcConversationItem, rcConversationNoDisturb,
          rcConversationPortrait, rcConversationReadReceipt, rcConversationTitle,
          rcConversationUnreadCount, statusImg, tvIntimacyValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
