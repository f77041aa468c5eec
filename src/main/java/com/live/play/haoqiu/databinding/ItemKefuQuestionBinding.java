/*
 * Binds item_kefu_question, a LinearLayout root with a nested LinearLayout contentLl, two
 * TextViews and an ImageView statusImg. inflate turns the layout into views, and bind looks up
 * content_ll, name_tv, status_img and tv_content in that order, returning the holder or throwing
 * with the first missing id's name.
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

public final class ItemKefuQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by searching the root's children and their descendants, so this id must belong to a view
   * below the root; the root's own id would not satisfy the lookup.
   */
  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView tvContent;

  private ItemKefuQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull TextView nameTv, @NonNull ImageView statusImg,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.nameTv = nameTv;
    this.statusImg = statusImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKefuQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKefuQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the inflater returns the item's own root; with true it would
    // return the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.item_kefu_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKefuQuestionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // If the layout omits status_img, the first two lookups succeed, id becomes status_img, and
    // the error reports that name while tv_content is never checked.
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemKefuQuestionBinding((LinearLayout) rootView, contentLl, nameTv, statusImg,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
