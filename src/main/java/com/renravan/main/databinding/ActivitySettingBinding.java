/*
 * Binds the activity_setting layout to twenty-seven typed fields under a LinearLayout root, so
 * callers can reach each row group, arrow icon, switch, text view, the logout button and the
 * toolbar without their own lookups. Both inflate overloads inflate the layout without attaching
 * it, optionally add it to the parent, and then hand the root to bind. bind checks the ids one by
 * one in the order of the fields and throws a NullPointerException naming the first id it cannot
 * find. On success the private constructor stores every view once, and getRoot returns the same
 * root bind was given.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the LinearLayout type that bind's cast requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutGroup;

  @NonNull
  public final LinearLayout bindPhoneGroup;

  @NonNull
  public final LinearLayout bindWeixinGroup;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final LinearLayout displayStatusGroup;

  @NonNull
  public final LinearLayout displayStatusWaitingGroup;

  @NonNull
  public final LinearLayout helpArticleGroup;

  @NonNull
  public final ImageView ivRightAboutApp;

  @NonNull
  public final ImageView ivRightArrowHelpArticle;

  @NonNull
  public final ImageView ivRightArrowMessage;

  @NonNull
  public final ImageView ivRightArrowPhone;

  @NonNull
  public final ImageView ivRightArrowSubscribe;

  @NonNull
  public final ImageView ivRightArrowTaboo;

  @NonNull
  public final ImageView ivRightArrowUserCancel;

  @NonNull
  public final ImageView ivRightArrowWeixin;

  @NonNull
  public final LinearLayout messageGroup;

  @NonNull
  public final LinearLayout personalizationMessageGroup;

  @NonNull
  public final LinearLayout subscribeGroup;

  /**
   * Typed only as View, unlike switchPersonalizationMessage, so a caller must cast before using
   * any widget-specific API; in exchange, bind accepts a view of any class under this id.
   */
  @NonNull
  public final View switchDisplayStatus;

  /**
   * Typed as Switch, so checked-state calls need no cast; if the view under
   * switch_personalization_message is of another class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Switch switchPersonalizationMessage;

  /**
   * Like switchDisplayStatus, held as a plain View, so its concrete class is not checked here and
   * callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View switchUnderwater;

  @NonNull
  public final LinearLayout tabooGroup;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvBindPhoneExtra;

  @NonNull
  public final TextView tvBindWeixinExtra;

  @NonNull
  public final TextView tvTabooTitle;

  @NonNull
  public final LinearLayout userCancelGroup;

  /**
   * Arguments are positional and many share a type, so the call at the end of bind must keep this
   * exact order; swapping two LinearLayout arguments would still compile but wire those fields to
   * the wrong rows.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutGroup,
      @NonNull LinearLayout bindPhoneGroup, @NonNull LinearLayout bindWeixinGroup,
      @NonNull Button btnLogout, @NonNull LinearLayout displayStatusGroup,
      @NonNull LinearLayout displayStatusWaitingGroup, @NonNull LinearLayout helpArticleGroup,
      @NonNull ImageView ivRightAboutApp, @NonNull ImageView ivRightArrowHelpArticle,
      @NonNull ImageView ivRightArrowMessage, @NonNull ImageView ivRightArrowPhone,
      @NonNull ImageView ivRightArrowSubscribe, @NonNull ImageView ivRightArrowTaboo,
      @NonNull ImageView ivRightArrowUserCancel, @NonNull ImageView ivRightArrowWeixin,
      @NonNull LinearLayout messageGroup, @NonNull LinearLayout personalizationMessageGroup,
      @NonNull LinearLayout subscribeGroup, @NonNull View switchDisplayStatus,
      @NonNull Switch switchPersonalizationMessage, @NonNull View switchUnderwater,
      @NonNull LinearLayout tabooGroup, @NonNull ToolBarView toolbar,
      @NonNull TextView tvBindPhoneExtra, @NonNull TextView tvBindWeixinExtra,
      @NonNull TextView tvTabooTitle, @NonNull LinearLayout userCancelGroup) {
    this.rootView = rootView;
    this.aboutGroup = aboutGroup;
    this.bindPhoneGroup = bindPhoneGroup;
    this.bindWeixinGroup = bindWeixinGroup;
    this.btnLogout = btnLogout;
    this.displayStatusGroup = displayStatusGroup;
    this.displayStatusWaitingGroup = displayStatusWaitingGroup;
    this.helpArticleGroup = helpArticleGroup;
    this.ivRightAboutApp = ivRightAboutApp;
    this.ivRightArrowHelpArticle = ivRightArrowHelpArticle;
    this.ivRightArrowMessage = ivRightArrowMessage;
    this.ivRightArrowPhone = ivRightArrowPhone;
    this.ivRightArrowSubscribe = ivRightArrowSubscribe;
    this.ivRightArrowTaboo = ivRightArrowTaboo;
    this.ivRightArrowUserCancel = ivRightArrowUserCancel;
    this.ivRightArrowWeixin = ivRightArrowWeixin;
    this.messageGroup = messageGroup;
    this.personalizationMessageGroup = personalizationMessageGroup;
    this.subscribeGroup = subscribeGroup;
    this.switchDisplayStatus = switchDisplayStatus;
    this.switchPersonalizationMessage = switchPersonalizationMessage;
    this.switchUnderwater = switchUnderwater;
    this.tabooGroup = tabooGroup;
    this.toolbar = toolbar;
    this.tvBindPhoneExtra = tvBindPhoneExtra;
    this.tvBindWeixinExtra = tvBindWeixinExtra;
    this.tvTabooTitle = tvTabooTitle;
    this.userCancelGroup = userCancelGroup;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is never
    // attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, whatever the caller asked; the parent only supplies
    // layout parameters for the root at this step.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching is done by hand, so attachToParent set to true with a null parent throws on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the fields point at the views now inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break skips the constructor and lands on the error path; falling off
    // its end cannot happen, because the last statement inside returns.
    missingId: {
      // Checks run in field order and stop at the first null: with both about_group and
      // taboo_group absent, the message names about_group, since this is the first of the
      // twenty-seven checks.
      id = R.id.about_group;
      LinearLayout aboutGroup = ViewBindings.findChildViewById(rootView, id);
      if (aboutGroup == null) {
        break missingId;
      }

      id = R.id.bind_phone_group;
      LinearLayout bindPhoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneGroup == null) {
        break missingId;
      }

      id = R.id.bind_weixin_group;
      LinearLayout bindWeixinGroup = ViewBindings.findChildViewById(rootView, id);
      if (bindWeixinGroup == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      // The declared type of each local sets the class the found view must have; a view here that
      // is not a Button fails with ClassCastException, not with the missing-view message.
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.display_status_group;
      LinearLayout displayStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (displayStatusGroup == null) {
        break missingId;
      }

      id = R.id.display_status_waiting_group;
      LinearLayout displayStatusWaitingGroup = ViewBindings.findChildViewById(rootView, id);
      if (displayStatusWaitingGroup == null) {
        break missingId;
      }

      id = R.id.help_article_group;
      LinearLayout helpArticleGroup = ViewBindings.findChildViewById(rootView, id);
      if (helpArticleGroup == null) {
        break missingId;
      }

      id = R.id.iv_right_about_app;
      ImageView ivRightAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAboutApp == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_help_article;
      ImageView ivRightArrowHelpArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowHelpArticle == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_message;
      ImageView ivRightArrowMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowMessage == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_phone;
      ImageView ivRightArrowPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowPhone == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_subscribe;
      ImageView ivRightArrowSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_taboo;
      ImageView ivRightArrowTaboo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowTaboo == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_user_cancel;
      ImageView ivRightArrowUserCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowUserCancel == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_weixin;
      ImageView ivRightArrowWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowWeixin == null) {
        break missingId;
      }

      id = R.id.message_group;
      LinearLayout messageGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageGroup == null) {
        break missingId;
      }

      id = R.id.personalization_message_group;
      LinearLayout personalizationMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (personalizationMessageGroup == null) {
        break missingId;
      }

      id = R.id.subscribe_group;
      LinearLayout subscribeGroup = ViewBindings.findChildViewById(rootView, id);
      if (subscribeGroup == null) {
        break missingId;
      }

      id = R.id.switch_display_status;
      // Declared as View, so any view class under switch_display_status passes this check.
      View switchDisplayStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchDisplayStatus == null) {
        break missingId;
      }

      id = R.id.switch_personalization_message;
      Switch switchPersonalizationMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchPersonalizationMessage == null) {
        break missingId;
      }

      id = R.id.switch_underwater;
      // Also declared as View, so only presence is checked for switch_underwater, not its class.
      View switchUnderwater = ViewBindings.findChildViewById(rootView, id);
      if (switchUnderwater == null) {
        break missingId;
      }

      id = R.id.taboo_group;
      LinearLayout tabooGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabooGroup == null) {
        break missingId;
      }

      // The toolbar id also appears in the other bindings, but this lookup only searches under the
      // root given to bind, so it finds this layout's toolbar.
      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone_extra;
      TextView tvBindPhoneExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhoneExtra == null) {
        break missingId;
      }

      id = R.id.tv_bind_weixin_extra;
      TextView tvBindWeixinExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWeixinExtra == null) {
        break missingId;
      }

      id = R.id.tv_taboo_title;
      TextView tvTabooTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabooTitle == null) {
        break missingId;
      }

      id = R.id.user_cancel_group;
      LinearLayout userCancelGroup = ViewBindings.findChildViewById(rootView, id);
      if (userCancelGroup == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null; the root cast then throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutGroup, bindPhoneGroup,
          bindWeixinGroup, btnLogout, displayStatusGroup, displayStatusWaitingGroup,
          helpArticleGroup, ivRightAboutApp, ivRightArrowHelpArticle, ivRightArrowMessage,
          ivRightArrowPhone, ivRightArrowSubscribe, ivRightArrowTaboo, ivRightArrowUserCancel,
          ivRightArrowWeixin, messageGroup, personalizationMessageGroup, subscribeGroup,
          switchDisplayStatus, switchPersonalizationMessage, switchUnderwater, tabooGroup, toolbar,
          tvBindPhoneExtra, tvBindWeixinExtra, tvTabooTitle, userCancelGroup);
    }
    // id still holds the value of the check that failed, so the full package:id/entry name of that
    // single view goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
