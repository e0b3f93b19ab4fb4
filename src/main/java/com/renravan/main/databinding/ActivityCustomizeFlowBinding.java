/*
 * Binds the activity_customize_flow layout. Its LinearLayout root holds thirty required child
 * views. Among them are sets numbered 1 to 4 of step groups, index cards and index titles, plus
 * the step 4 buttons, three YellowRateView instances and the feedback views. Both inflate methods
 * end in bind, which fetches every child by ID in alphabetical order of ID name and passes them to
 * the private constructor. Callers then read each view from a public final field without further
 * lookups. The first absent ID makes bind throw, so a partial binding is never returned.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.elrania.mshk.customize.view.YellowRateView;
import com.renravan.main.R;

/**
 * Viewbinding
 */
public final class ActivityCustomizeFlowBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot, which returns it typed as
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three step 4 Buttons are the first three lookups in bind, so a layout without
     * btn_step_4_feedback is reported before any other missing view.
     */
    @NonNull
    public final Button btnStep4Feedback;

    @NonNull
    public final Button btnStep4No;

    @NonNull
    public final Button btnStep4Yes;

    /**
     * The views under index_group_1 to index_group_4 must be CardView or a subclass. bind assigns
     * whatever findChildViewById returns to a CardView variable, and that assignment casts.
     */
    @NonNull
    public final CardView indexGroup1;

    @NonNull
    public final CardView indexGroup2;

    @NonNull
    public final CardView indexGroup3;

    @NonNull
    public final CardView indexGroup4;

    @NonNull
    public final ImageView ivStep1Picture;

    @NonNull
    public final ImageView ivStep2Picture;

    @NonNull
    public final RecyclerView recyclerViewStep3;

    @NonNull
    public final TextView step4FeedbackContent;

    /**
     * Typed EditText, so the view under step_4_feedback_edit_content must be an EditText or a
     * subclass. A plain TextView there makes bind throw ClassCastException instead of the
     * missing-view NullPointerException.
     */
    @NonNull
    public final EditText step4FeedbackEditContent;

    @NonNull
    public final LinearLayout step4FeedbackEditGroup;

    /**
     * The three YellowRateView fields are looked up in the order step_4_rate_broker,
     * step_4_rate_overall, step_4_rate_target.
     */
    @NonNull
    public final YellowRateView step4RateBroker;

    @NonNull
    public final YellowRateView step4RateOverall;

    @NonNull
    public final YellowRateView step4RateTarget;

    /**
     * stepGroup1 to stepGroup4 are looked up after the step_4_ rate views because the character 4
     * sorts before g in the ID names.
     */
    @NonNull
    public final LinearLayout stepGroup1;

    @NonNull
    public final LinearLayout stepGroup2;

    @NonNull
    public final LinearLayout stepGroup3;

    @NonNull
    public final LinearLayout stepGroup4;

    /**
     * R.id.toolbar is one constant of the shared R class, so the same ID value names the
     * ToolBarView in each activity layout bound in this package.
     */
    @NonNull
    public final ToolBarView toolbar;

    /**
     * bind looks up each title separately from indexGroup1 to indexGroup4, so it does not check
     * which card, if any, contains which title.
     */
    @NonNull
    public final TextView tvIndexTitle1;

    @NonNull
    public final TextView tvIndexTitle2;

    @NonNull
    public final TextView tvIndexTitle3;

    @NonNull
    public final TextView tvIndexTitle4;

    @NonNull
    public final TextView tvStep3Title;

    @NonNull
    public final TextView tvStep4FeedbackContentSize;

    /**
     * Despite the tv prefix, this field is typed LinearLayout, so the view under
     * tv_step_4_header_group must be a LinearLayout for bind to succeed.
     */
    @NonNull
    public final LinearLayout tvStep4HeaderGroup;

    /**
     * Likewise typed ImageView rather than TextView, so the view under tv_step_4_header_icon must
     * be an ImageView.
     */
    @NonNull
    public final ImageView tvStep4HeaderIcon;

    @NonNull
    public final TextView tvStep4Tip;

    /**
     * Private, so instances come only from bind, and only after every argument was found non-null.
     * The parameters follow the same alphabetical order as the lookups.
     */
    private ActivityCustomizeFlowBinding(@NonNull LinearLayout rootView,
                                         @NonNull Button btnStep4Feedback,
                                         @NonNull Button btnStep4No,
                                         @NonNull Button btnStep4Yes,
                                         @NonNull CardView indexGroup1,
                                         @NonNull CardView indexGroup2,
                                         @NonNull CardView indexGroup3,
                                         @NonNull CardView indexGroup4,
                                         @NonNull ImageView ivStep1Picture,
                                         @NonNull ImageView ivStep2Picture,
                                         @NonNull RecyclerView recyclerViewStep3,
                                         @NonNull TextView step4FeedbackContent,
                                         @NonNull EditText step4FeedbackEditContent,
                                         @NonNull LinearLayout step4FeedbackEditGroup,
                                         @NonNull YellowRateView step4RateBroker,
                                         @NonNull YellowRateView step4RateOverall,
                                         @NonNull YellowRateView step4RateTarget,
                                         @NonNull LinearLayout stepGroup1,
                                         @NonNull LinearLayout stepGroup2,
                                         @NonNull LinearLayout stepGroup3,
                                         @NonNull LinearLayout stepGroup4,
                                         @NonNull ToolBarView toolbar,
                                         @NonNull TextView tvIndexTitle1,
                                         @NonNull TextView tvIndexTitle2,
                                         @NonNull TextView tvIndexTitle3,
                                         @NonNull TextView tvIndexTitle4,
                                         @NonNull TextView tvStep3Title,
                                         @NonNull TextView tvStep4FeedbackContentSize,
                                         @NonNull LinearLayout tvStep4HeaderGroup,
                                         @NonNull ImageView tvStep4HeaderIcon,
                                         @NonNull TextView tvStep4Tip) {
        this.rootView = rootView;
        this.btnStep4Feedback = btnStep4Feedback;
        this.btnStep4No = btnStep4No;
        this.btnStep4Yes = btnStep4Yes;
        this.indexGroup1 = indexGroup1;
        this.indexGroup2 = indexGroup2;
        this.indexGroup3 = indexGroup3;
        this.indexGroup4 = indexGroup4;
        this.ivStep1Picture = ivStep1Picture;
        this.ivStep2Picture = ivStep2Picture;
        this.recyclerViewStep3 = recyclerViewStep3;
        this.step4FeedbackContent = step4FeedbackContent;
        this.step4FeedbackEditContent = step4FeedbackEditContent;
        this.step4FeedbackEditGroup = step4FeedbackEditGroup;
        this.step4RateBroker = step4RateBroker;
        this.step4RateOverall = step4RateOverall;
        this.step4RateTarget = step4RateTarget;
        this.stepGroup1 = stepGroup1;
        this.stepGroup2 = stepGroup2;
        this.stepGroup3 = stepGroup3;
        this.stepGroup4 = stepGroup4;
        this.toolbar = toolbar;
        this.tvIndexTitle1 = tvIndexTitle1;
        this.tvIndexTitle2 = tvIndexTitle2;
        this.tvIndexTitle3 = tvIndexTitle3;
        this.tvIndexTitle4 = tvIndexTitle4;
        this.tvStep3Title = tvStep3Title;
        this.tvStep4FeedbackContentSize = tvStep4FeedbackContentSize;
        this.tvStep4HeaderGroup = tvStep4HeaderGroup;
        this.tvStep4HeaderIcon = tvStep4HeaderIcon;
        this.tvStep4Tip = tvStep4Tip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomizeFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached tree: a null parent and attachToParent false, so the root gets no
        // layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomizeFlowBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent is given to the inflater only so it can derive layout params for the root;
        // false keeps it from attaching. The explicit addView attaches only when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_customize_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomizeFlowBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the constructor to the error code, with
        // id still holding the unfound ID. Example: if btn_step_4_no is absent, the block exits
        // after the second lookup with id == R.id.btn_step_4_no, and the other 28 lookups never
        // run.
        missingId:
        {
            id = R.id.btn_step_4_feedback;
            Button btnStep4Feedback = ViewBindings.findChildViewById(rootView, id);
            if (btnStep4Feedback == null) {
                break missingId;
            }

            id = R.id.btn_step_4_no;
            Button btnStep4No = ViewBindings.findChildViewById(rootView, id);
            if (btnStep4No == null) {
                break missingId;
            }

            id = R.id.btn_step_4_yes;
            Button btnStep4Yes = ViewBindings.findChildViewById(rootView, id);
            if (btnStep4Yes == null) {
                break missingId;
            }

            id = R.id.index_group_1;
            CardView indexGroup1 = ViewBindings.findChildViewById(rootView, id);
            if (indexGroup1 == null) {
                break missingId;
            }

            id = R.id.index_group_2;
            CardView indexGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (indexGroup2 == null) {
                break missingId;
            }

            id = R.id.index_group_3;
            CardView indexGroup3 = ViewBindings.findChildViewById(rootView, id);
            if (indexGroup3 == null) {
                break missingId;
            }

            id = R.id.index_group_4;
            CardView indexGroup4 = ViewBindings.findChildViewById(rootView, id);
            if (indexGroup4 == null) {
                break missingId;
            }

            id = R.id.iv_step_1_picture;
            ImageView ivStep1Picture = ViewBindings.findChildViewById(rootView, id);
            if (ivStep1Picture == null) {
                break missingId;
            }

            id = R.id.iv_step_2_picture;
            ImageView ivStep2Picture = ViewBindings.findChildViewById(rootView, id);
            if (ivStep2Picture == null) {
                break missingId;
            }

            id = R.id.recycler_view_step_3;
            RecyclerView recyclerViewStep3 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewStep3 == null) {
                break missingId;
            }

            id = R.id.step_4_feedback_content;
            TextView step4FeedbackContent = ViewBindings.findChildViewById(rootView, id);
            if (step4FeedbackContent == null) {
                break missingId;
            }

            id = R.id.step_4_feedback_edit_content;
            EditText step4FeedbackEditContent = ViewBindings.findChildViewById(rootView, id);
            if (step4FeedbackEditContent == null) {
                break missingId;
            }

            id = R.id.step_4_feedback_edit_group;
            LinearLayout step4FeedbackEditGroup = ViewBindings.findChildViewById(rootView, id);
            if (step4FeedbackEditGroup == null) {
                break missingId;
            }

            id = R.id.step_4_rate_broker;
            YellowRateView step4RateBroker = ViewBindings.findChildViewById(rootView, id);
            if (step4RateBroker == null) {
                break missingId;
            }

            id = R.id.step_4_rate_overall;
            YellowRateView step4RateOverall = ViewBindings.findChildViewById(rootView, id);
            if (step4RateOverall == null) {
                break missingId;
            }

            id = R.id.step_4_rate_target;
            YellowRateView step4RateTarget = ViewBindings.findChildViewById(rootView, id);
            if (step4RateTarget == null) {
                break missingId;
            }

            id = R.id.step_group_1;
            LinearLayout stepGroup1 = ViewBindings.findChildViewById(rootView, id);
            if (stepGroup1 == null) {
                break missingId;
            }

            id = R.id.step_group_2;
            LinearLayout stepGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (stepGroup2 == null) {
                break missingId;
            }

            id = R.id.step_group_3;
            LinearLayout stepGroup3 = ViewBindings.findChildViewById(rootView, id);
            if (stepGroup3 == null) {
                break missingId;
            }

            id = R.id.step_group_4;
            LinearLayout stepGroup4 = ViewBindings.findChildViewById(rootView, id);
            if (stepGroup4 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_index_title_1;
            TextView tvIndexTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvIndexTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_index_title_2;
            TextView tvIndexTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvIndexTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_index_title_3;
            TextView tvIndexTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvIndexTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_index_title_4;
            TextView tvIndexTitle4 = ViewBindings.findChildViewById(rootView, id);
            if (tvIndexTitle4 == null) {
                break missingId;
            }

            id = R.id.tv_step_3_title;
            TextView tvStep3Title = ViewBindings.findChildViewById(rootView, id);
            if (tvStep3Title == null) {
                break missingId;
            }

            id = R.id.tv_step_4_feedback_content_size;
            TextView tvStep4FeedbackContentSize = ViewBindings.findChildViewById(rootView, id);
            if (tvStep4FeedbackContentSize == null) {
                break missingId;
            }

            id = R.id.tv_step_4_header_group;
            LinearLayout tvStep4HeaderGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvStep4HeaderGroup == null) {
                break missingId;
            }

            id = R.id.tv_step_4_header_icon;
            ImageView tvStep4HeaderIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvStep4HeaderIcon == null) {
                break missingId;
            }

            id = R.id.tv_step_4_tip;
            TextView tvStep4Tip = ViewBindings.findChildViewById(rootView, id);
            if (tvStep4Tip == null) {
                break missingId;
            }

            // Reached only when all thirty views were found. The cast then requires the layout's
            // root to be a LinearLayout; any other root type raises ClassCastException instead of
            // a missing-view error.
            return new ActivityCustomizeFlowBinding((LinearLayout) rootView, btnStep4Feedback,
                    btnStep4No, btnStep4Yes, indexGroup1, indexGroup2, indexGroup3, indexGroup4,
                    ivStep1Picture, ivStep2Picture, recyclerViewStep3, step4FeedbackContent,
                    step4FeedbackEditContent, step4FeedbackEditGroup, step4RateBroker,
                    step4RateOverall, step4RateTarget, stepGroup1, stepGroup2, stepGroup3,
                    stepGroup4, toolbar, tvIndexTitle1, tvIndexTitle2, tvIndexTitle3, tvIndexTitle4,
                    tvStep3Title, tvStep4FeedbackContentSize, tvStep4HeaderGroup, tvStep4HeaderIcon,
                    tvStep4Tip);
        }
        // Converts the numeric ID into its package:type/entry name, such as
        // <package>:id/btn_step_4_no for the case above. That name is appended to the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
