/*
 * Wraps the view tree of the love_include_dialog_warning layout. It inflates or receives the root
 * LinearLayout, looks up one Button and six TextViews by resource ID, and keeps them as final
 * fields so callers need no lookups of their own. Both inflate overloads end in bind, which does
 * every lookup and builds the instance through the private constructor. A returned binding
 * therefore holds only non-null views, and a missing child stops binding with a
 * NullPointerException naming the absent ID.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;

public final class LoveIncludeDialogWarningBinding implements ViewBinding {
  @NonNull
  public final Button btnDialog2;

  @NonNull
  public final TextView forbidAppealTv;

  @NonNull
  public final TextView forbidIdTv;

  @NonNull
  public final TextView forbidReasonTv;

  @NonNull
  public final TextView forbidRemoveTv;

  @NonNull
  public final TextView forbidTypeTv;

  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView tvContact;

  /**
   * Private so that bind is the only path to an instance. The argument order must match the call
   * in bind: the six TextViews share one type, so a swap would compile and silently wire the wrong
   * view to a field.
   */
  private LoveIncludeDialogWarningBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
    this.rootLayout = linearLayout;
    this.btnDialog2 = button;
    this.forbidAppealTv = textView;
    this.forbidIdTv = textView2;
    this.forbidReasonTv = textView3;
    this.forbidRemoveTv = textView4;
    this.forbidTypeTv = textView5;
    this.tvContact = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static LoveIncludeDialogWarningBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static LoveIncludeDialogWarningBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // attachToRoot is fixed to false so LayoutInflater returns the layout's own root rather than
    // the parent, and that root is what bind receives; the parent only supplies layout params.
    View inflate = layoutInflater.inflate(R.layout.love_include_dialog_warning, viewGroup, false);
    // When z is true, viewGroup must be non-null or addView throws.
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static LoveIncludeDialogWarningBinding bind(@NonNull View view) {
    // i always holds the ID currently being looked up, so a failed lookup leaves the exact ID for
    // the message below; for example, if forbid_reason_tv is absent, i equals
    // R.id.forbid_reason_tv at the throw.
    int i = R.id.btn_dialog2;
    Button button = (Button) ViewBindings.findChildViewById(view, i);
    if (button != null) {
      i = R.id.forbid_appeal_tv;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
      if (textView != null) {
        i = R.id.forbid_id_tv;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView2 != null) {
          i = R.id.forbid_reason_tv;
          TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
          if (textView3 != null) {
            i = R.id.forbid_remove_tv;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView4 != null) {
              i = R.id.forbid_type_tv;
              TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
              if (textView5 != null) {
                i = R.id.tv_contact;
                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView6 != null) {
                  // The cast requires the layout's top view to be a LinearLayout; any other type
                  // throws ClassCastException here.
                  return new LoveIncludeDialogWarningBinding((LinearLayout) view, button, textView, textView2, textView3, textView4, textView5, textView6);
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; getResourceName turns the numeric ID into its
    // full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}
