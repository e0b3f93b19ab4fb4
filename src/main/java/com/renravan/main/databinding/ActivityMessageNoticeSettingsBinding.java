/*
 * Binds the activity_message_notice_settings layout to its RelativeLayout root and ten required
 * child views. inflate creates the tree and passes its root to bind. bind resolves each id in turn
 * and builds an instance only when all ten are present; otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityMessageNoticeSettingsBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which narrows the type to RelativeLayout; bind fills it
   * by casting the given view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout importantMessageGroup;

  /**
   * llTs is a RelativeLayout found inside the tree under id ll_ts and is a separate view from the
   * root.
   */
  @NonNull
  public final RelativeLayout llTs;

  @NonNull
  public final LinearLayout noticeMessageGroup;

  /**
   * Typed as plain View, so a view of any class with id title_important_line passes; only the id
   * has to exist.
   */
  @NonNull
  public final View titleImportantLine;

  @NonNull
  public final View titleLine;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvCid;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleImportant;

  private ActivityMessageNoticeSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout importantMessageGroup, @NonNull RelativeLayout llTs,
      @NonNull LinearLayout noticeMessageGroup, @NonNull View titleImportantLine,
      @NonNull View titleLine, @NonNull ToolBarView toolbar, @NonNull TextView tvCid,
      @NonNull TextView tvSetting, @NonNull TextView tvTitle, @NonNull TextView tvTitleImportant) {
    this.rootView = rootView;
    this.importantMessageGroup = importantMessageGroup;
    this.llTs = llTs;
    this.noticeMessageGroup = noticeMessageGroup;
    this.titleImportantLine = titleImportantLine;
    this.titleLine = titleLine;
    this.toolbar = toolbar;
    this.tvCid = tvCid;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
    this.tvTitleImportant = tvTitleImportant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent shapes the root's layout params; attachToParent true needs a non-null
   * parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityMessageNoticeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root instead of the parent; attaching, if
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_message_notice_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten ids from important_message_group to tv_title_important in this fixed order. For
   * example, if tv_cid is absent and every earlier view is present, the break leaves id equal to
   * R.id.tv_cid and the last three lookups never run.
   */
  @NonNull
  public static ActivityMessageNoticeSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.important_message_group;
      LinearLayout importantMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (importantMessageGroup == null) {
        break missingId;
      }

      id = R.id.ll_ts;
      RelativeLayout llTs = ViewBindings.findChildViewById(rootView, id);
      if (llTs == null) {
        break missingId;
      }

      id = R.id.notice_message_group;
      LinearLayout noticeMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (noticeMessageGroup == null) {
        break missingId;
      }

      id = R.id.title_important_line;
      View titleImportantLine = ViewBindings.findChildViewById(rootView, id);
      if (titleImportantLine == null) {
        break missingId;
      }

      id = R.id.title_line;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cid;
      TextView tvCid = ViewBindings.findChildViewById(rootView, id);
      if (tvCid == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_important;
      TextView tvTitleImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleImportant == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast to RelativeLayout comes last, so a
      // root of another type fails here with ClassCastException rather than with the missing-view
      // message.
      return new ActivityMessageNoticeSettingsBinding((RelativeLayout) rootView,
          importantMessageGroup, llTs, noticeMessageGroup, titleImportantLine, titleLine, toolbar,
          tvCid, tvSetting, tvTitle, tvTitleImportant);
    }
    // Maps the numeric id back to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
