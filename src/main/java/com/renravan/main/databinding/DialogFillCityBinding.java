/*
 * Collects the views of the dialog_fill_city layout: a LinearLayout root holding a confirm button,
 * a LinkageWheelLayout from the wheel picker library, a progress bar, and a ConstraintLayout tab
 * group with two titles and two line views. Both inflate methods hand the new tree to bind, which
 * resolves all eight children by ID in a fixed order. A binding is created only when every lookup
 * succeeds, so none of its fields is null.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.picker.wheelpicker.widget.LinkageWheelLayout;
import com.renravan.main.R;

public final class DialogFillCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinkageWheelLayout cityWheel;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final ConstraintLayout tabGroup;

  @NonNull
  public final TextView titleChina;

  /**
   * Typed as plain View, so the element with title_china_line may be any view class without
   * breaking the lookup.
   */
  @NonNull
  public final View titleChinaLine;

  @NonNull
  public final TextView titleOversea;

  @NonNull
  public final View titleOverseaLine;

  /**
   * titleChina and titleOversea share TextView, and titleChinaLine and titleOverseaLine share
   * View. Mixing up their positions here compiles but swaps the tabs' views.
   */
  private DialogFillCityBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull LinkageWheelLayout cityWheel, @NonNull ProgressBar processBar,
      @NonNull ConstraintLayout tabGroup, @NonNull TextView titleChina, @NonNull View titleChinaLine,
      @NonNull TextView titleOversea, @NonNull View titleOverseaLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cityWheel = cityWheel;
    this.processBar = processBar;
    this.tabGroup = tabGroup;
    this.titleChina = titleChina;
    this.titleChinaLine = titleChinaLine;
    this.titleOversea = titleOversea;
    this.titleOverseaLine = titleOverseaLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFillCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFillCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. attachToRoot is false, so inflate returns
    // the layout root itself, which bind expects; addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.dialog_fill_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFillCityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Eight lookups follow in this order. When several IDs are missing, the earliest one here is
      // named, e.g. process_bar is reported before title_oversea_line.
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.city_wheel;
      LinkageWheelLayout cityWheel = ViewBindings.findChildViewById(rootView, id);
      if (cityWheel == null) {
        break missingId;
      }

      id = R.id.process_bar;
      ProgressBar processBar = ViewBindings.findChildViewById(rootView, id);
      if (processBar == null) {
        break missingId;
      }

      id = R.id.tab_group;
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

      // The cast to LinearLayout throws ClassCastException if the root of the passed tree has
      // another type.
      return new DialogFillCityBinding((LinearLayout) rootView, btnConfirm, cityWheel, processBar,
          tabGroup, titleChina, titleChinaLine, titleOversea, titleOverseaLine);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
