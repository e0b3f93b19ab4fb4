/*
 * Binds the fourteen views of the activity_debug_setting layout to typed final fields. Callers get
 * an instance from an inflate overload, which inflates the layout and passes its root on, or from
 * bind on an existing view. bind looks up each view by ID in a fixed order and constructs the
 * binding only when all fourteen are present; otherwise it throws a NullPointerException naming
 * the first ID, in that order, that was not found. The object holds only view references; the
 * whole layout tree stays owned by whatever the root is attached to.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityDebugSettingBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clearDataGroup;

  @NonNull
  public final LinearLayout crashTestGroup;

  @NonNull
  public final RadioButton devRadioButton;

  /**
   * Bound on its own like the four radio button fields; bind looks each of them up under the root
   * by ID and does not check that they sit inside this RadioGroup.
   */
  @NonNull
  public final RadioGroup envRadioGroup;

  @NonNull
  public final LinearLayout hostGroup;

  @NonNull
  public final ImageView ivArrowHost;

  @NonNull
  public final RadioButton localRadioButton;

  @NonNull
  public final RadioButton preRadioButton;

  @NonNull
  public final RadioButton prodRadioButton;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final LinearLayout transformGroup;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final LinearLayout versionGroup;

  /**
   * Private constructor fed only by bind, so every field is set once from a lookup that returned
   * non-null.
   */
  private ActivityDebugSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clearDataGroup, @NonNull LinearLayout crashTestGroup,
      @NonNull RadioButton devRadioButton, @NonNull RadioGroup envRadioGroup,
      @NonNull LinearLayout hostGroup, @NonNull ImageView ivArrowHost,
      @NonNull RadioButton localRadioButton, @NonNull RadioButton preRadioButton,
      @NonNull RadioButton prodRadioButton, @NonNull ToolBarView toolbar,
      @NonNull LinearLayout transformGroup, @NonNull TextView tvHostName,
      @NonNull TextView tvVersion, @NonNull LinearLayout versionGroup) {
    this.rootView = rootView;
    this.clearDataGroup = clearDataGroup;
    this.crashTestGroup = crashTestGroup;
    this.devRadioButton = devRadioButton;
    this.envRadioGroup = envRadioGroup;
    this.hostGroup = hostGroup;
    this.ivArrowHost = ivArrowHost;
    this.localRadioButton = localRadioButton;
    this.preRadioButton = preRadioButton;
    this.prodRadioButton = prodRadioButton;
    this.toolbar = toolbar;
    this.transformGroup = transformGroup;
    this.tvHostName = tvHostName;
    this.tvVersion = tvVersion;
    this.versionGroup = versionGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation errors in the layout surface here, before any lookup is attempted.
    View root = inflater.inflate(R.layout.activity_debug_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // Lookups run in the order written, and the first null ends the block with id still set to
    // that lookup's ID. For example, if both pre_radio_button and tv_version are missing, the
    // eighth lookup fails first, so the message names pre_radio_button and tv_version is never
    // examined.
    missingId: {
      id = R.id.clear_data_group;
      LinearLayout clearDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (clearDataGroup == null) {
        break missingId;
      }

      id = R.id.crash_test_group;
      LinearLayout crashTestGroup = ViewBindings.findChildViewById(rootView, id);
      if (crashTestGroup == null) {
        break missingId;
      }

      id = R.id.dev_radio_button;
      RadioButton devRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (devRadioButton == null) {
        break missingId;
      }

      id = R.id.env_radio_group;
      RadioGroup envRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (envRadioGroup == null) {
        break missingId;
      }

      id = R.id.host_group;
      LinearLayout hostGroup = ViewBindings.findChildViewById(rootView, id);
      if (hostGroup == null) {
        break missingId;
      }

      id = R.id.iv_arrow_host;
      ImageView ivArrowHost = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowHost == null) {
        break missingId;
      }

      id = R.id.local_radio_button;
      RadioButton localRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (localRadioButton == null) {
        break missingId;
      }

      id = R.id.pre_radio_button;
      RadioButton preRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (preRadioButton == null) {
        break missingId;
      }

      id = R.id.prod_radio_button;
      RadioButton prodRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (prodRadioButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transform_group;
      LinearLayout transformGroup = ViewBindings.findChildViewById(rootView, id);
      if (transformGroup == null) {
        break missingId;
      }

      id = R.id.tv_host_name;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.version_group;
      LinearLayout versionGroup = ViewBindings.findChildViewById(rootView, id);
      if (versionGroup == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the cast of rootView to LinearLayout is the last check
      // before the instance exists.
      return new ActivityDebugSettingBinding((LinearLayout) rootView, clearDataGroup,
          crashTestGroup, devRadioButton, envRadioGroup, hostGroup, ivArrowHost, localRadioButton,
          preRadioButton, prodRadioButton, toolbar, transformGroup, tvHostName, tvVersion,
          versionGroup);
    }
    // Resolves the failing numeric ID to a readable resource name; Resources.NotFoundException is
    // thrown instead if the ID has no name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
