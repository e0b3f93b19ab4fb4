/*
 * Wraps one inflated user_profile_edit_item_poster layout in an object holding typed references to
 * its LinearLayout root and 29 child views, so callers reach them as fields instead of repeated ID
 * lookups. Control runs from either inflate overload through LayoutInflater, an optional addView
 * on the parent, and then bind. bind resolves every child ID in a fixed order and only then calls
 * the private constructor. Because that constructor is reachable only from bind, a returned
 * instance has every field set and non-null. A layout lacking any of the IDs yields a
 * NullPointerException naming the first missing one, never a partial binding.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding, so code written against that interface can still reach the root through
 * getRoot; every field is final and fixed at construction, so one instance always describes the
 * same view tree it was bound to.
 */
public final class UserProfileEditItemPosterBinding implements ViewBinding {
    /**
     * The view passed to bind, kept as a LinearLayout because bind casts it to that type; it is
     * exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDisplayNoneReject;

    @NonNull
    public final Button btnPosterEdit;

    @NonNull
    public final ImageView btnRejectTipClose;

    @NonNull
    public final LinearLayout displayRejectGroup;

    /**
     * Only slot 2 has the extra views ivNoPosterAdd2, tvNoPosterScore2 and tvNoPosterTip2; the
     * other five slots have no counterparts.
     */
    @NonNull
    public final ImageView ivNoPosterAdd2;

    /**
     * First of six RoundedImageView slots, ivPoster1 to ivPoster6, matched to iv_poster_1 to
     * iv_poster_6; bind looks these up in ascending order, so when several are missing the
     * lowest-numbered one is reported.
     */
    @NonNull
    public final RoundedImageView ivPoster1;

    @NonNull
    public final RoundedImageView ivPoster2;

    @NonNull
    public final RoundedImageView ivPoster3;

    @NonNull
    public final RoundedImageView ivPoster4;

    @NonNull
    public final RoundedImageView ivPoster5;

    @NonNull
    public final RoundedImageView ivPoster6;

    /**
     * First of six noPosterGroup fields matched to no_poster_group_1 to no_poster_group_6; all are
     * LinearLayout except the second, which is typed ConstraintLayout.
     */
    @NonNull
    public final LinearLayout noPosterGroup1;

    /**
     * Typed ConstraintLayout, unlike its five siblings, so the view carrying no_poster_group_2
     * must be a ConstraintLayout or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout noPosterGroup2;

    @NonNull
    public final LinearLayout noPosterGroup3;

    @NonNull
    public final LinearLayout noPosterGroup4;

    @NonNull
    public final LinearLayout noPosterGroup5;

    @NonNull
    public final LinearLayout noPosterGroup6;

    @NonNull
    public final LinearLayout posterContent;

    @NonNull
    public final TextView posterCoverReviewing;

    /**
     * The unnumbered member of a series whose others run posterSwitchGroup2 to posterSwitchGroup6;
     * it maps to poster_switch_group, with no numeric suffix.
     */
    @NonNull
    public final LinearLayout posterSwitchGroup;

    @NonNull
    public final LinearLayout posterSwitchGroup2;

    @NonNull
    public final LinearLayout posterSwitchGroup3;

    @NonNull
    public final LinearLayout posterSwitchGroup4;

    @NonNull
    public final LinearLayout posterSwitchGroup5;

    @NonNull
    public final LinearLayout posterSwitchGroup6;

    @NonNull
    public final TextView tvDisplayNoneReject;

    @NonNull
    public final TextView tvNoPosterScore2;

    @NonNull
    public final TextView tvNoPosterTip2;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private and fed only by bind, which passes views it has already null-checked. The parameter
     * order must match the argument list in bind exactly: most parameters share the LinearLayout
     * type, so a swap would compile yet bind the wrong views.
     */
    private UserProfileEditItemPosterBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDisplayNoneReject, @NonNull Button btnPosterEdit,
            @NonNull ImageView btnRejectTipClose, @NonNull LinearLayout displayRejectGroup,
            @NonNull ImageView ivNoPosterAdd2, @NonNull RoundedImageView ivPoster1,
            @NonNull RoundedImageView ivPoster2, @NonNull RoundedImageView ivPoster3,
            @NonNull RoundedImageView ivPoster4, @NonNull RoundedImageView ivPoster5,
            @NonNull RoundedImageView ivPoster6, @NonNull LinearLayout noPosterGroup1,
            @NonNull ConstraintLayout noPosterGroup2, @NonNull LinearLayout noPosterGroup3,
            @NonNull LinearLayout noPosterGroup4, @NonNull LinearLayout noPosterGroup5,
            @NonNull LinearLayout noPosterGroup6, @NonNull LinearLayout posterContent,
            @NonNull TextView posterCoverReviewing, @NonNull LinearLayout posterSwitchGroup,
            @NonNull LinearLayout posterSwitchGroup2, @NonNull LinearLayout posterSwitchGroup3,
            @NonNull LinearLayout posterSwitchGroup4, @NonNull LinearLayout posterSwitchGroup5,
            @NonNull LinearLayout posterSwitchGroup6, @NonNull TextView tvDisplayNoneReject,
            @NonNull TextView tvNoPosterScore2, @NonNull TextView tvNoPosterTip2,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.btnDisplayNoneReject = btnDisplayNoneReject;
        this.btnPosterEdit = btnPosterEdit;
        this.btnRejectTipClose = btnRejectTipClose;
        this.displayRejectGroup = displayRejectGroup;
        this.ivNoPosterAdd2 = ivNoPosterAdd2;
        this.ivPoster1 = ivPoster1;
        this.ivPoster2 = ivPoster2;
        this.ivPoster3 = ivPoster3;
        this.ivPoster4 = ivPoster4;
        this.ivPoster5 = ivPoster5;
        this.ivPoster6 = ivPoster6;
        this.noPosterGroup1 = noPosterGroup1;
        this.noPosterGroup2 = noPosterGroup2;
        this.noPosterGroup3 = noPosterGroup3;
        this.noPosterGroup4 = noPosterGroup4;
        this.noPosterGroup5 = noPosterGroup5;
        this.noPosterGroup6 = noPosterGroup6;
        this.posterContent = posterContent;
        this.posterCoverReviewing = posterCoverReviewing;
        this.posterSwitchGroup = posterSwitchGroup;
        this.posterSwitchGroup2 = posterSwitchGroup2;
        this.posterSwitchGroup3 = posterSwitchGroup3;
        this.posterSwitchGroup4 = posterSwitchGroup4;
        this.posterSwitchGroup5 = posterSwitchGroup5;
        this.posterSwitchGroup6 = posterSwitchGroup6;
        this.tvDisplayNoneReject = tvDisplayNoneReject;
        this.tvNoPosterScore2 = tvNoPosterScore2;
        this.tvNoPosterTip2 = tvNoPosterTip2;
        this.tvStatus = tvStatus;
    }

    /**
     * Returns the LinearLayout subtype rather than View, so callers can use layout-specific
     * methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passing null as parent means the root's layout params are not generated from a container and
     * nothing is attached; the caller must place the returned root itself.
     */
    @NonNull
    public static UserProfileEditItemPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileEditItemPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies the
        // root's layout params and inflate returns the layout's own root rather than the parent,
        // which is the view bind needs.
        View root = inflater.inflate(R.layout.user_profile_edit_item_poster, parent, false);
        // Attaching here, after inflation, keeps the returned view the layout root; parent must be
        // non-null whenever attachToParent is true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view already inflated from this layout by other means; rootView must be a
     * LinearLayout whose descendants carry all 29 IDs checked below.
     */
    @NonNull
    public static UserProfileEditItemPosterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labelled block to the error path below, and the
        // only other way out is the return. Reaching the code after the block therefore always
        // means one ID was not found.
        missingId: {
            // id is written before each lookup, so when a break happens it still holds the ID that
            // failed; the error message below reads it.
            id = R.id.btn_display_none_reject;
            Button btnDisplayNoneReject = ViewBindings.findChildViewById(rootView, id);
            // findChildViewById returns null when no view under rootView has the ID; the first
            // such null stops the walk, so later IDs are not checked.
            if (btnDisplayNoneReject == null) {
                break missingId;
            }

            id = R.id.btn_poster_edit;
            Button btnPosterEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnPosterEdit == null) {
                break missingId;
            }

            id = R.id.btn_reject_tip_close;
            ImageView btnRejectTipClose = ViewBindings.findChildViewById(rootView, id);
            if (btnRejectTipClose == null) {
                break missingId;
            }

            id = R.id.display_reject_group;
            LinearLayout displayRejectGroup = ViewBindings.findChildViewById(rootView, id);
            if (displayRejectGroup == null) {
                break missingId;
            }

            id = R.id.iv_no_poster_add_2;
            ImageView ivNoPosterAdd2 = ViewBindings.findChildViewById(rootView, id);
            if (ivNoPosterAdd2 == null) {
                break missingId;
            }

            id = R.id.iv_poster_1;
            RoundedImageView ivPoster1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster1 == null) {
                break missingId;
            }

            id = R.id.iv_poster_2;
            RoundedImageView ivPoster2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster2 == null) {
                break missingId;
            }

            id = R.id.iv_poster_3;
            RoundedImageView ivPoster3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster3 == null) {
                break missingId;
            }

            id = R.id.iv_poster_4;
            RoundedImageView ivPoster4 = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster4 == null) {
                break missingId;
            }

            id = R.id.iv_poster_5;
            RoundedImageView ivPoster5 = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster5 == null) {
                break missingId;
            }

            id = R.id.iv_poster_6;
            RoundedImageView ivPoster6 = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster6 == null) {
                break missingId;
            }

            id = R.id.no_poster_group_1;
            LinearLayout noPosterGroup1 = ViewBindings.findChildViewById(rootView, id);
            if (noPosterGroup1 == null) {
                break missingId;
            }

            id = R.id.no_poster_group_2;
            ConstraintLayout noPosterGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (noPosterGroup2 == null) {
                break missingId;
            }

            id = R.id.no_poster_group_3;
            LinearLayout noPosterGroup3 = ViewBindings.findChildViewById(rootView, id);
            if (noPosterGroup3 == null) {
                break missingId;
            }

            id = R.id.no_poster_group_4;
            LinearLayout noPosterGroup4 = ViewBindings.findChildViewById(rootView, id);
            if (noPosterGroup4 == null) {
                break missingId;
            }

            id = R.id.no_poster_group_5;
            LinearLayout noPosterGroup5 = ViewBindings.findChildViewById(rootView, id);
            if (noPosterGroup5 == null) {
                break missingId;
            }

            id = R.id.no_poster_group_6;
            LinearLayout noPosterGroup6 = ViewBindings.findChildViewById(rootView, id);
            if (noPosterGroup6 == null) {
                break missingId;
            }

            id = R.id.poster_content;
            LinearLayout posterContent = ViewBindings.findChildViewById(rootView, id);
            if (posterContent == null) {
                break missingId;
            }

            id = R.id.poster_cover_reviewing;
            TextView posterCoverReviewing = ViewBindings.findChildViewById(rootView, id);
            if (posterCoverReviewing == null) {
                break missingId;
            }

            id = R.id.poster_switch_group;
            LinearLayout posterSwitchGroup = ViewBindings.findChildViewById(rootView, id);
            if (posterSwitchGroup == null) {
                break missingId;
            }

            id = R.id.poster_switch_group_2;
            LinearLayout posterSwitchGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (posterSwitchGroup2 == null) {
                break missingId;
            }

            id = R.id.poster_switch_group_3;
            LinearLayout posterSwitchGroup3 = ViewBindings.findChildViewById(rootView, id);
            if (posterSwitchGroup3 == null) {
                break missingId;
            }

            id = R.id.poster_switch_group_4;
            LinearLayout posterSwitchGroup4 = ViewBindings.findChildViewById(rootView, id);
            if (posterSwitchGroup4 == null) {
                break missingId;
            }

            id = R.id.poster_switch_group_5;
            LinearLayout posterSwitchGroup5 = ViewBindings.findChildViewById(rootView, id);
            if (posterSwitchGroup5 == null) {
                break missingId;
            }

            id = R.id.poster_switch_group_6;
            LinearLayout posterSwitchGroup6 = ViewBindings.findChildViewById(rootView, id);
            if (posterSwitchGroup6 == null) {
                break missingId;
            }

            id = R.id.tv_display_none_reject;
            TextView tvDisplayNoneReject = ViewBindings.findChildViewById(rootView, id);
            if (tvDisplayNoneReject == null) {
                break missingId;
            }

            id = R.id.tv_no_poster_score_2;
            TextView tvNoPosterScore2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNoPosterScore2 == null) {
                break missingId;
            }

            id = R.id.tv_no_poster_tip_2;
            TextView tvNoPosterTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNoPosterTip2 == null) {
                break missingId;
            }

            // This is the last lookup. Once tvStatus is found, every required view is present and
            // construction can fail only on the root cast.
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root cast throws ClassCastException, not the NullPointerException below, if the
            // layout's root is not a LinearLayout.
            return new UserProfileEditItemPosterBinding((LinearLayout) rootView, btnDisplayNoneReject,
                    btnPosterEdit, btnRejectTipClose, displayRejectGroup, ivNoPosterAdd2, ivPoster1,
                    ivPoster2, ivPoster3, ivPoster4, ivPoster5, ivPoster6, noPosterGroup1,
                    noPosterGroup2, noPosterGroup3, noPosterGroup4, noPosterGroup5, noPosterGroup6,
                    posterContent, posterCoverReviewing, posterSwitchGroup, posterSwitchGroup2,
                    posterSwitchGroup3, posterSwitchGroup4, posterSwitchGroup5, posterSwitchGroup6,
                    tvDisplayNoneReject, tvNoPosterScore2, tvNoPosterTip2, tvStatus);
        }
        // getResourceName turns the int ID into its full name, of the form package:id/entry. For
        // example, a layout without iv_poster_3 gives a name ending in id/iv_poster_3 and the
        // message Missing required view with ID: followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull contract: bind never returns null or a binding with
        // unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
