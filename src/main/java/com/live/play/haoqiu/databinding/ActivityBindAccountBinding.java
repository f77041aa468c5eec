/*
 * Declares the data-binding class for the activity_bind_account layout, with 24 public fields:
 * views of several types plus the included title as an IncludeTitleBinding. The class is abstract.
 * Its inflate and bind methods delegate to ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind, which return the concrete binding the data-binding library maps to
 * R.layout.activity_bind_account. Each convenience overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes an
 * explicit component.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;

public abstract class ActivityBindAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final AppCompatEditText editId;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText editZfb;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final AppCompatImageView ivHeadBack;

  @NonNull
  public final AppCompatImageView ivHeadFront;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlImg1;

  @NonNull
  public final RelativeLayout rlName;

  /**
   * A nested binding for the included title, so its widgets are reached through that binding's
   * fields.
   */
  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvImgStatus;

  @NonNull
  public final AppCompatTextView tvImgStatus1;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Declared as a RelativeLayout despite its tv prefix, so TextView methods are not available on
   * it.
   */
  @NonNull
  public final RelativeLayout tvPayCodeInput;

  @NonNull
  public final AppCompatTextView tvPayCodeText;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPut;

  @NonNull
  public final AppCompatTextView tvZfb;

  /**
   * The first three arguments go unchanged to ViewDataBinding's constructor; the rest are stored
   * in the public fields in the same order as the parameters.
   */
  protected ActivityBindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetCode, AppCompatEditText editId, AppCompatEditText editName,
      AppCompatEditText editPhone, AppCompatEditText editZfb, EditText etCode,
      AppCompatImageView ivHeadBack, AppCompatImageView ivHeadFront, RelativeLayout rlImg,
      RelativeLayout rlImg1, RelativeLayout rlName, IncludeTitleBinding titleBar,
      AppCompatTextView tv2, AppCompatTextView tv3, AppCompatTextView tv4, AppCompatTextView tvId,
      AppCompatTextView tvImgStatus, AppCompatTextView tvImgStatus1, AppCompatTextView tvName,
      RelativeLayout tvPayCodeInput, AppCompatTextView tvPayCodeText, AppCompatTextView tvPhone,
      AppCompatTextView tvPut, AppCompatTextView tvZfb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.editId = editId;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editZfb = editZfb;
    this.etCode = etCode;
    this.ivHeadBack = ivHeadBack;
    this.ivHeadFront = ivHeadFront;
    this.rlImg = rlImg;
    this.rlImg1 = rlImg1;
    this.rlName = rlName;
    this.titleBar = titleBar;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvId = tvId;
    this.tvImgStatus = tvImgStatus;
    this.tvImgStatus1 = tvImgStatus1;
    this.tvName = tvName;
    this.tvPayCodeInput = tvPayCodeInput;
    this.tvPayCodeText = tvPayCodeText;
    this.tvPhone = tvPhone;
    this.tvPut = tvPut;
    this.tvZfb = tvZfb;
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless a component was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindAccountBinding bind(@NonNull View view) {
    // Binds an existing view using the default component; the view must come from this layout for
    // the library to map it to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_bind_account through the data-binding library;
    // the explicit type argument gives the result this class's type without a cast.
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityBindAccountBinding>inflateInternal(inflater, R.layout.activity_bind_account, null, false, component);
  }

  @Deprecated
  public static ActivityBindAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; the layout id lets the library
    // pick the binding for this layout.
    return (ActivityBindAccountBinding)bind(component, view, R.layout.activity_bind_account);
  }
}
