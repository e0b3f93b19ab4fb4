/*
 * Binds the views of the register_item_birthday layout to typed fields. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each required child by id and
 * builds an instance through the private constructor. Callers that already hold an inflated root
 * call bind directly. A missing child aborts with a NullPointerException naming its id, so any
 * returned instance has all six child fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.picker.wheelpicker.widget.DateWheelLayout;
import com.renravan.main.R;

public final class RegisterItemBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final DateWheelLayout dateWheel;

  @NonNull
  public final TextView tvDayMock;

  @NonNull
  public final TextView tvMonthMock;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvYearMock;

  private RegisterItemBirthdayBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull DateWheelLayout dateWheel, @NonNull TextView tvDayMock,
      @NonNull TextView tvMonthMock, @NonNull TextView tvProgress, @NonNull TextView tvYearMock) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dateWheel = dateWheel;
    this.tvDayMock = tvDayMock;
    this.tvMonthMock = tvMonthMock;
    this.tvProgress = tvProgress;
    this.tvYearMock = tvYearMock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterItemBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterItemBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the parent's layout params apply while
    // making inflate return the layout root rather than the parent. Attaching is then done by hand
    // below, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.register_item_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterItemBirthdayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path. Because id
    // keeps the id last tried, the exception names the first missing view in lookup order.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.date_wheel;
      DateWheelLayout dateWheel = ViewBindings.findChildViewById(rootView, id);
      if (dateWheel == null) {
        break missingId;
      }

      id = R.id.tv_day_mock;
      TextView tvDayMock = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMock == null) {
        break missingId;
      }

      id = R.id.tv_month_mock;
      TextView tvMonthMock = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthMock == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_year_mock;
      TextView tvYearMock = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMock == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a missing child is reported before a root that is
      // not a LinearLayout fails with ClassCastException.
      return new RegisterItemBirthdayBinding((LinearLayout) rootView, btnNext, dateWheel, tvDayMock,
          tvMonthMock, tvProgress, tvYearMock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
