/*
 * Gives typed access to the views of the activity_hexagon_report layout, so callers can use each
 * widget without looking it up again. inflate builds the view tree and passes its root to bind.
 * bind looks up each required child by id, casts the root to LinearLayout and passes everything to
 * the private constructor. A binding is built only when every lookup succeeds; otherwise bind
 * throws NullPointerException naming the first missing id. All fields are final and set once, so a
 * binding stays tied to the one view tree it was created from.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.elrania.mshk.ui.widget.HexagonSuggestGuestItemView;
import com.elrania.mshk.ui.widget.hexagon.MHHexagonRadarView;
import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityHexagonReportBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. Its LinearLayout type comes
   * from the cast at the end of bind, so a layout whose root has another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCoach;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSuggest;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivTopLogo;

  @NonNull
  public final LinearLayout llAdvice;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llReporting;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSummary;

  /**
   * radarView and shareRadarView share a type but are found by separate ids, so they are distinct
   * views and both must exist in the layout.
   */
  @NonNull
  public final MHHexagonRadarView radarView;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final ScrollView scrollReport;

  @NonNull
  public final MHHexagonRadarView shareRadarView;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreContent;

  @NonNull
  public final TextView tvScoreTitle;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under this id must be that
   * type or a subclass; a plain TextView there fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvShareTitle;

  @NonNull
  public final TextView tvSuggestContent;

  @NonNull
  public final HexagonSuggestGuestItemView user1;

  @NonNull
  public final HexagonSuggestGuestItemView user2;

  @NonNull
  public final HexagonSuggestGuestItemView user3;

  /**
   * Typed as plain View, so any widget under this id satisfies the lookup.
   */
  @NonNull
  public final View vProgress;

  /**
   * Private, so instances come only from bind or the inflate overloads, which have already checked
   * every argument for null.
   */
  private ActivityHexagonReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnCoach,
      @NonNull Button btnShare, @NonNull Button btnSubmit, @NonNull Button btnSuggest,
      @NonNull FrameLayout flShare, @NonNull RoundedImageView ivHeader, @NonNull ImageView ivLogo,
      @NonNull ImageView ivQr, @NonNull ImageView ivTopLogo, @NonNull LinearLayout llAdvice,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llReporting, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llSummary,
      @NonNull MHHexagonRadarView radarView, @NonNull RelativeLayout rlProfile,
      @NonNull ScrollView scrollReport, @NonNull MHHexagonRadarView shareRadarView,
      @NonNull ToolBarView toolbar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvName, @NonNull TextView tvProgress, @NonNull TextView tvReportTitle,
      @NonNull TextView tvScan, @NonNull TextView tvScore, @NonNull TextView tvScoreContent,
      @NonNull TextView tvScoreTitle, @NonNull AppCompatTextView tvShareTitle,
      @NonNull TextView tvSuggestContent, @NonNull HexagonSuggestGuestItemView user1,
      @NonNull HexagonSuggestGuestItemView user2, @NonNull HexagonSuggestGuestItemView user3,
      @NonNull View vProgress) {
    this.rootView = rootView;
    this.btnCoach = btnCoach;
    this.btnShare = btnShare;
    this.btnSubmit = btnSubmit;
    this.btnSuggest = btnSuggest;
    this.flShare = flShare;
    this.ivHeader = ivHeader;
    this.ivLogo = ivLogo;
    this.ivQr = ivQr;
    this.ivTopLogo = ivTopLogo;
    this.llAdvice = llAdvice;
    this.llContent = llContent;
    this.llReport = llReport;
    this.llReporting = llReporting;
    this.llScore = llScore;
    this.llShare = llShare;
    this.llSummary = llSummary;
    this.radarView = radarView;
    this.rlProfile = rlProfile;
    this.scrollReport = scrollReport;
    this.shareRadarView = shareRadarView;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvReportTitle = tvReportTitle;
    this.tvScan = tvScan;
    this.tvScore = tvScore;
    this.tvScoreContent = tvScoreContent;
    this.tvScoreTitle = tvScoreTitle;
    this.tvShareTitle = tvShareTitle;
    this.tvSuggestContent = tvSuggestContent;
    this.user1 = user1;
    this.user2 = user2;
    this.user3 = user3;
    this.vProgress = vProgress;
  }

  /**
   * Returns the same object that bind received as rootView, typed as LinearLayout instead of View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the inflated root gets no parent-specific layout params and is not
   * attached anywhere, so the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityHexagonReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater even when not attaching, so the root's layout params are
   * generated for that parent. attachToParent true needs a non-null parent, because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityHexagonReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflating with true returns the parent rather than the new
    // view, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_hexagon_report, parent, false);
    // Adding the root here has the same effect as inflating with attach true, while keeping a
    // reference to the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required id is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Can be called on an already inflated view. Its lookups search only below rootView, not
   * rootView itself, so every id must belong to a descendant, and the final cast requires rootView
   * to be a LinearLayout.
   */
  @NonNull
  public static ActivityHexagonReportBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out with its id.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id whose
    // lookup returned null; the message code after the block relies on that.
    missingId: {
      id = R.id.btnCoach;
      // findChildViewById is generic, so its result is cast to the local's declared type on
      // assignment. A view of the wrong type under this id throws ClassCastException instead of
      // breaking out.
      Button btnCoach = ViewBindings.findChildViewById(rootView, id);
      if (btnCoach == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSuggest;
      Button btnSuggest = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggest == null) {
        break missingId;
      }

      id = R.id.flShare;
      FrameLayout flShare = ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ivTopLogo;
      ImageView ivTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLogo == null) {
        break missingId;
      }

      id = R.id.llAdvice;
      LinearLayout llAdvice = ViewBindings.findChildViewById(rootView, id);
      if (llAdvice == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llReporting;
      LinearLayout llReporting = ViewBindings.findChildViewById(rootView, id);
      if (llReporting == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llSummary;
      LinearLayout llSummary = ViewBindings.findChildViewById(rootView, id);
      if (llSummary == null) {
        break missingId;
      }

      id = R.id.radarView;
      MHHexagonRadarView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.scrollReport;
      ScrollView scrollReport = ViewBindings.findChildViewById(rootView, id);
      if (scrollReport == null) {
        break missingId;
      }

      // Checked after radarView, so if both radar views are missing the error names radarView,
      // because lookups stop at the first null.
      id = R.id.shareRadarView;
      MHHexagonRadarView shareRadarView = ViewBindings.findChildViewById(rootView, id);
      if (shareRadarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreContent;
      TextView tvScoreContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreContent == null) {
        break missingId;
      }

      id = R.id.tvScoreTitle;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      AppCompatTextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tvSuggestContent;
      TextView tvSuggestContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestContent == null) {
        break missingId;
      }

      id = R.id.user1;
      HexagonSuggestGuestItemView user1 = ViewBindings.findChildViewById(rootView, id);
      if (user1 == null) {
        break missingId;
      }

      id = R.id.user2;
      HexagonSuggestGuestItemView user2 = ViewBindings.findChildViewById(rootView, id);
      if (user2 == null) {
        break missingId;
      }

      id = R.id.user3;
      HexagonSuggestGuestItemView user3 = ViewBindings.findChildViewById(rootView, id);
      if (user3 == null) {
        break missingId;
      }

      id = R.id.vProgress;
      // Declared as View, so this lookup can fail only when the id is absent, never on a type
      // mismatch.
      View vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast only after all
      // children resolve, so a wrong root type surfaces as ClassCastException only in that case.
      return new ActivityHexagonReportBinding((LinearLayout) rootView, btnCoach, btnShare,
          btnSubmit, btnSuggest, flShare, ivHeader, ivLogo, ivQr, ivTopLogo, llAdvice, llContent,
          llReport, llReporting, llScore, llShare, llSummary, radarView, rlProfile, scrollReport,
          shareRadarView, toolbar, tv1, tv2, tvName, tvProgress, tvReportTitle, tvScan, tvScore,
          tvScoreContent, tvScoreTitle, tvShareTitle, tvSuggestContent, user1, user2, user3,
          vProgress);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry. For
    // example, a missing btnShare yields "Missing required view with ID: " followed by the package
    // and ":id/btnShare".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException instead of producing a binding with a null field,
    // which keeps the @NonNull promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
