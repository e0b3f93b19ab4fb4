package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

/**
 * Typed references into activity_register_phone_bind. All ten views are required.
 * foreign_phone_hint and self_verify_group must exist in the layout even when a screen does not
 * use them.
 */
public final class ActivityRegisterPhoneBindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPhoneLogin;

    @NonNull
    public final EditText editCode;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final ConstraintLayout foreignPhoneHint;

    @NonNull
    public final TextView foreignPhoneHintDes;

    @NonNull
    public final LinearLayout selfVerifyGroup;

    @NonNull
    public final ToolBarView toolbar;

    @NonNull
    public final TextView tvCodeTitle;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvPhoneTitle;

    private ActivityRegisterPhoneBindBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnPhoneLogin, @NonNull EditText editCode, @NonNull EditText editPhone,
            @NonNull ConstraintLayout foreignPhoneHint, @NonNull TextView foreignPhoneHintDes,
            @NonNull LinearLayout selfVerifyGroup, @NonNull ToolBarView toolbar,
            @NonNull TextView tvCodeTitle, @NonNull TextView tvGetCode,
            @NonNull TextView tvPhoneTitle) {
        this.rootView = rootView;
        this.btnPhoneLogin = btnPhoneLogin;
        this.editCode = editCode;
        this.editPhone = editPhone;
        this.foreignPhoneHint = foreignPhoneHint;
        this.foreignPhoneHintDes = foreignPhoneHintDes;
        this.selfVerifyGroup = selfVerifyGroup;
        this.toolbar = toolbar;
        this.tvCodeTitle = tvCodeTitle;
        this.tvGetCode = tvGetCode;
        this.tvPhoneTitle = tvPhoneTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so bind() wraps the layout root itself. A true
        // attach flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_register_phone_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterPhoneBindBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id is written before its lookup, so breaking out leaves it naming the first view
        // not found. Checks stop there.
        missingId: {
            id = R.id.btn_phone_login;
            Button btnPhoneLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnPhoneLogin == null) {
                break missingId;
            }

            id = R.id.edit_code;
            // editCode and editPhone share a type. Swapping their ids in the layout would still
            // bind, but the fields would hold the wrong inputs.
            EditText editCode = ViewBindings.findChildViewById(rootView, id);
            if (editCode == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            EditText editPhone = ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
                break missingId;
            }

            id = R.id.foreign_phone_hint;
            ConstraintLayout foreignPhoneHint = ViewBindings.findChildViewById(rootView, id);
            if (foreignPhoneHint == null) {
                break missingId;
            }

            id = R.id.foreign_phone_hint_des;
            TextView foreignPhoneHintDes = ViewBindings.findChildViewById(rootView, id);
            if (foreignPhoneHintDes == null) {
                break missingId;
            }

            id = R.id.self_verify_group;
            LinearLayout selfVerifyGroup = ViewBindings.findChildViewById(rootView, id);
            if (selfVerifyGroup == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_code_title;
            // tvCodeTitle, tvGetCode and tvPhoneTitle are all TextViews, so only their ids tell
            // them apart.
            TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCodeTitle == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_phone_title;
            TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneTitle == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order. Several neighbours share a
            // type, so a swap would compile.
            return new ActivityRegisterPhoneBindBinding((LinearLayout) rootView, btnPhoneLogin,
                    editCode, editPhone, foreignPhoneHint, foreignPhoneHintDes, selfVerifyGroup,
                    toolbar, tvCodeTitle, tvGetCode, tvPhoneTitle);
        }
        // Reached only through a break. It converts the numeric id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
