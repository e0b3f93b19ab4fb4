/*
 * Binds the views of the register_item_city layout, a LinkageWheelLayout among them, to typed
 * fields on one object. The inflate overloads inflate the layout and hand its root to bind. bind
 * resolves eight required children by id in a fixed order before calling the private constructor.
 * If any child is absent, no instance is built and a NullPointerException names the missing
 * resource. Code that inflated the layout itself can call bind on that root.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.picker.wheelpicker.widget.LinkageWheelLayout;
import com.renravan.main.R;

public final class RegisterItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinkageWheelLayout cityWheel;

  @NonNull
  public final ConstraintLayout tabGroup;

  @NonNull
  public final TextView titleChina;

  /**
   * Held as a plain View, so any view type carrying title_china_line is accepted, but only base
   * View methods are available without a cast.
   */
  @NonNull
  public final View titleChinaLine;

  @NonNull
  public final TextView titleOversea;

  @NonNull
  public final View titleOverseaLine;

  @NonNull
  public final TextView tvProgress;

  private RegisterItemCityBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull LinkageWheelLayout cityWheel, @NonNull ConstraintLayout tabGroup,
      @NonNull TextView titleChina, @NonNull View titleChinaLine, @NonNull TextView titleOversea,
      @NonNull View titleOverseaLine, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cityWheel = cityWheel;
    this.tabGroup = tabGroup;
    this.titleChina = titleChina;
    this.titleChinaLine = titleChinaLine;
    this.titleOversea = titleOversea;
    this.titleOverseaLine = titleOverseaLine;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params but keeps the
    // return value as the layout root, not the parent. That root is what bind needs. The manual
    // addView below means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.register_item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterItemCityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks to the code after this block. id then still holds the
    // failing id, which is turned into a resource name for the exception message.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.city_wheel;
      LinkageWheelLayout cityWheel = ViewBindings.findChildViewById(rootView, id);
      if (cityWheel == null) {
        break missingId;
      }

      id = R.id.tab_group;
      // findChildViewById infers its return type from the variable. If a view with this id exists
      // but is not a ConstraintLayout, the assignment fails with ClassCastException rather than
      // taking the null path.
      ConstraintLayout tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.title_china;
      TextView titleChina = ViewBindings.findChildViewById(rootView, id);
      if (titleChina == null) {
        break missingId;
      }

      id = R.id.title_china_line;
      View titleChinaLine = ViewBindings.findChildViewById(rootView, id);
      if (titleChinaLine == null) {
        break missingId;
      }

      id = R.id.title_oversea;
      TextView titleOversea = ViewBindings.findChildViewById(rootView, id);
      if (titleOversea == null) {
        break missingId;
      }

      id = R.id.title_oversea_line;
      View titleOverseaLine = ViewBindings.findChildViewById(rootView, id);
      if (titleOverseaLine == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root is cast last, so missing children are reported first. A root that is not a
      // LinearLayout then fails with ClassCastException.
      return new RegisterItemCityBinding((LinearLayout) rootView, btnNext, cityWheel, tabGroup,
          titleChina, titleChinaLine, titleOversea, titleOverseaLine, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
