/*
 * Holds typed references to the views of the broker_apply_item_view layout, so callers reach its
 * groups, button, card, poster image and text fields without repeated id lookups. Both inflate
 * methods inflate the layout and then defer to bind, and bind can also be given a root that was
 * inflated elsewhere. bind looks up all fifteen required children by id in a fixed order and
 * builds the object only when every one is found; otherwise it throws, naming the first id it
 * could not find. The root must be a ConstraintLayout, and it is exposed both through getRoot and
 * through the public rootView field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class BrokerApplyItemViewBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind stores the same object here and in
     * the public rootView field.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final LinearLayout applyGroup;

    @NonNull
    public final Button btnWeixin;

    @NonNull
    public final CardView contentView;

    @NonNull
    public final LinearLayout descriptionGroup;

    @NonNull
    public final LinearLayout hobbyGroup;

    @NonNull
    public final RoundedImageView ivPoster;

    @NonNull
    public final LinearLayout jobGroup;

    /**
     * Not a separate child found by id: bind passes the cast root for this field too, so it is the
     * same ConstraintLayout as rootView_.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout standingsGroup;

    @NonNull
    public final TextView tvCoinCount;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvHobby;

    @NonNull
    public final TextView tvJob;

    @NonNull
    public final TextView tvLocationConstellation;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvStandings;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling it.
     */
    private BrokerApplyItemViewBinding(@NonNull ConstraintLayout rootView_,
            @NonNull LinearLayout applyGroup, @NonNull Button btnWeixin,
            @NonNull CardView contentView, @NonNull LinearLayout descriptionGroup,
            @NonNull LinearLayout hobbyGroup, @NonNull RoundedImageView ivPoster,
            @NonNull LinearLayout jobGroup, @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout standingsGroup, @NonNull TextView tvCoinCount,
            @NonNull TextView tvDescription, @NonNull TextView tvHobby, @NonNull TextView tvJob,
            @NonNull TextView tvLocationConstellation, @NonNull TextView tvNickname,
            @NonNull TextView tvStandings) {
        this.rootView_ = rootView_;
        this.applyGroup = applyGroup;
        this.btnWeixin = btnWeixin;
        this.contentView = contentView;
        this.descriptionGroup = descriptionGroup;
        this.hobbyGroup = hobbyGroup;
        this.ivPoster = ivPoster;
        this.jobGroup = jobGroup;
        this.rootView = rootView;
        this.standingsGroup = standingsGroup;
        this.tvCoinCount = tvCoinCount;
        this.tvDescription = tvDescription;
        this.tvHobby = tvHobby;
        this.tvJob = tvJob;
        this.tvLocationConstellation = tvLocationConstellation;
        this.tvNickname = tvNickname;
        this.tvStandings = tvStandings;
    }

    /**
     * Declared as ConstraintLayout rather than View, so callers get the concrete root type without
     * a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with a null parent, so layout_* attributes on the root get no params from a
     * container and the view is attached nowhere.
     */
    @NonNull
    public static BrokerApplyItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is then added with
     * parent.addView.
     */
    @NonNull
    public static BrokerApplyItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root's layout params are built for that container, but always with
        // attach false, so the inflater returns the root itself rather than the parent and bind
        // receives the right view.
        View root = inflater.inflate(R.layout.broker_apply_item_view, parent, false);
        // Attaching is done by hand after inflation; addView appends the root after the parent's
        // existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root inflated from this layout; it throws NullPointerException naming the first
     * missing id, or ClassCastException if the root is not a ConstraintLayout.
     */
    @NonNull
    public static BrokerApplyItemViewBinding bind(@NonNull View rootView) {
        // Resolve each required child; on the first missing one, break out with its id.
        int id;
        // A successful run returns from inside the labelled block, so the code after it runs only
        // after a break, with id still holding the id that failed.
        missingId: {
            id = R.id.apply_group;
            LinearLayout applyGroup = ViewBindings.findChildViewById(rootView, id);
            if (applyGroup == null) {
                break missingId;
            }

            id = R.id.btn_weixin;
            Button btnWeixin = ViewBindings.findChildViewById(rootView, id);
            if (btnWeixin == null) {
                break missingId;
            }

            id = R.id.content_view;
            CardView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.description_group;
            LinearLayout descriptionGroup = ViewBindings.findChildViewById(rootView, id);
            if (descriptionGroup == null) {
                break missingId;
            }

            id = R.id.hobby_group;
            LinearLayout hobbyGroup = ViewBindings.findChildViewById(rootView, id);
            if (hobbyGroup == null) {
                break missingId;
            }

            id = R.id.iv_poster;
            RoundedImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster == null) {
                break missingId;
            }

            id = R.id.job_group;
            LinearLayout jobGroup = ViewBindings.findChildViewById(rootView, id);
            if (jobGroup == null) {
                break missingId;
            }

            // This cast runs only after the first seven lookups succeed, so a missing earlier
            // child is reported before a wrong root type would be.
            ConstraintLayout rootView0 = (ConstraintLayout) rootView;

            id = R.id.standings_group;
            LinearLayout standingsGroup = ViewBindings.findChildViewById(rootView, id);
            if (standingsGroup == null) {
                break missingId;
            }

            id = R.id.tv_coin_count;
            TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinCount == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_hobby;
            TextView tvHobby = ViewBindings.findChildViewById(rootView, id);
            if (tvHobby == null) {
                break missingId;
            }

            id = R.id.tv_job;
            TextView tvJob = ViewBindings.findChildViewById(rootView, id);
            if (tvJob == null) {
                break missingId;
            }

            id = R.id.tv_location_constellation;
            TextView tvLocationConstellation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationConstellation == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_standings;
            TextView tvStandings = ViewBindings.findChildViewById(rootView, id);
            if (tvStandings == null) {
                break missingId;
            }

            // The root appears twice in this call, as the first and the ninth argument, filling
            // both rootView_ and rootView.
            return new BrokerApplyItemViewBinding((ConstraintLayout) rootView, applyGroup,
                    btnWeixin, contentView, descriptionGroup, hobbyGroup, ivPoster, jobGroup,
                    rootView0, standingsGroup, tvCoinCount, tvDescription, tvHobby, tvJob,
                    tvLocationConstellation, tvNickname, tvStandings);
        }
        // getResourceName turns the numeric id into its full package:type/name form, so a missing
        // tv_job gives a name ending in id/tv_job.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the NonNull promise of bind on every path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
