/*
 * Wraps the chat screen layout in one object that holds typed, non-null references to its root and
 * to each view it needs, so callers read a final field instead of looking views up again. The
 * inflate methods build the view tree from R.layout.activity_chat and pass its root to bind. bind
 * finds each required view by id, stops at the first one missing and throws with that view's
 * resource name. Only bind reaches the private constructor, so every instance holds views taken
 * from a single tree. Call inflate or bind first, then read the fields or getRoot.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.MovableFrameLayout;
import com.elrania.mshk.base.view.OptPullRefreshLayout;
import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances cannot change after creation: every field is final and is set once in the private
 * constructor, which only bind calls.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the same LinearLayout object as the public
   * rootView field, because bind passes rootView_ for both parameters.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout chatInputPanelEmojiSwitch;

  @NonNull
  public final LinearLayout chatInputPanelSelectFeatureSwitch;

  @NonNull
  public final EditText editChatInputPanel;

  @NonNull
  public final RecyclerView emojiBarRecyclerView;

  @NonNull
  public final RecyclerView emojiRecyclerView;

  @NonNull
  public final LinearLayout inputPanelEmoji;

  @NonNull
  public final LinearLayout inputPanelGroup;

  @NonNull
  public final LinearLayout inputPanelSelectFeature;

  @NonNull
  public final LinearLayout inputReplayGroup;

  @NonNull
  public final ImageView ivChatInputPanelSelectFeatureSwitch;

  @NonNull
  public final ImageView ivChatInputPanelSwitch;

  @NonNull
  public final LinearLayout ivEmojiDelete;

  @NonNull
  public final LinearLayout ivInputPanelSelectFeatureCamera;

  @NonNull
  public final LinearLayout ivInputPanelSelectFeatureGallery;

  @NonNull
  public final LinearLayout ivInputPanelSelectFeatureIceBreaking;

  @NonNull
  public final LinearLayout ivInputReplayClose;

  @NonNull
  public final RoundedImageView ivInputReplayImage;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final OptPullRefreshLayout messageRefreshLayout;

  @NonNull
  public final LinearLayout movableGroup;

  @NonNull
  public final MovableFrameLayout movableSettingGroup;

  /**
   * Public alias of root: bind passes the same cast root view for this parameter and for root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvEmojiSend;

  @NonNull
  public final TextView tvInputReplayContent;

  @NonNull
  public final TextView tvInputReplayNickname;

  /**
   * Only stores references. All null checks happen in bind before this runs, which is why every
   * parameter can carry NonNull.
   */
  private ActivityChatBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout chatInputPanelEmojiSwitch,
      @NonNull LinearLayout chatInputPanelSelectFeatureSwitch,
      @NonNull EditText editChatInputPanel, @NonNull RecyclerView emojiBarRecyclerView,
      @NonNull RecyclerView emojiRecyclerView, @NonNull LinearLayout inputPanelEmoji,
      @NonNull LinearLayout inputPanelGroup, @NonNull LinearLayout inputPanelSelectFeature,
      @NonNull LinearLayout inputReplayGroup,
      @NonNull ImageView ivChatInputPanelSelectFeatureSwitch,
      @NonNull ImageView ivChatInputPanelSwitch, @NonNull LinearLayout ivEmojiDelete,
      @NonNull LinearLayout ivInputPanelSelectFeatureCamera,
      @NonNull LinearLayout ivInputPanelSelectFeatureGallery,
      @NonNull LinearLayout ivInputPanelSelectFeatureIceBreaking,
      @NonNull LinearLayout ivInputReplayClose, @NonNull RoundedImageView ivInputReplayImage,
      @NonNull RecyclerView messageRecyclerView,
      @NonNull OptPullRefreshLayout messageRefreshLayout, @NonNull LinearLayout movableGroup,
      @NonNull MovableFrameLayout movableSettingGroup, @NonNull LinearLayout rootView,
      @NonNull ToolBarView toolbar, @NonNull TextView tvEmojiSend,
      @NonNull TextView tvInputReplayContent, @NonNull TextView tvInputReplayNickname) {
    this.root = root;
    this.chatInputPanelEmojiSwitch = chatInputPanelEmojiSwitch;
    this.chatInputPanelSelectFeatureSwitch = chatInputPanelSelectFeatureSwitch;
    this.editChatInputPanel = editChatInputPanel;
    this.emojiBarRecyclerView = emojiBarRecyclerView;
    this.emojiRecyclerView = emojiRecyclerView;
    this.inputPanelEmoji = inputPanelEmoji;
    this.inputPanelGroup = inputPanelGroup;
    this.inputPanelSelectFeature = inputPanelSelectFeature;
    this.inputReplayGroup = inputReplayGroup;
    this.ivChatInputPanelSelectFeatureSwitch = ivChatInputPanelSelectFeatureSwitch;
    this.ivChatInputPanelSwitch = ivChatInputPanelSwitch;
    this.ivEmojiDelete = ivEmojiDelete;
    this.ivInputPanelSelectFeatureCamera = ivInputPanelSelectFeatureCamera;
    this.ivInputPanelSelectFeatureGallery = ivInputPanelSelectFeatureGallery;
    this.ivInputPanelSelectFeatureIceBreaking = ivInputPanelSelectFeatureIceBreaking;
    this.ivInputReplayClose = ivInputReplayClose;
    this.ivInputReplayImage = ivInputReplayImage;
    this.messageRecyclerView = messageRecyclerView;
    this.messageRefreshLayout = messageRefreshLayout;
    this.movableGroup = movableGroup;
    this.movableSettingGroup = movableSettingGroup;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvEmojiSend = tvEmojiSend;
    this.tvInputReplayContent = tvInputReplayContent;
    this.tvInputReplayNickname = tvInputReplayNickname;
  }

  /**
   * Satisfies ViewBinding by returning the same LinearLayout that the public rootView field holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must attach getRoot itself, for example by passing it to an
   * activity's setContentView.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout parameters, and attachToParent decides whether the root is
   * also added to it. Passing true requires a non-null parent, because parent.addView is called
   * directly.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that LayoutInflater returns the layout's own root rather than
    // parent; attaching is done separately below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child id is absent, so a layout without one of them fails right
    // after inflation.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, including one inflated elsewhere. rootView
   * must be a LinearLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a lookup that returns null breaks out to the code after the block, where id
    // still holds the id that failed, and reaching the return means every view was found. Lookups
    // run in the order written, so when several views are missing only the first in that order is
    // reported; for example, with both the emoji switch and the toolbar missing, the emoji switch
    // is named.
    missingId: {
      id = R.id.chat_input_panel_emoji_switch;
      // findChildViewById searches the views below rootView and yields null when none has this id,
      // and that null is what triggers the break.
      LinearLayout chatInputPanelEmojiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatInputPanelEmojiSwitch == null) {
        break missingId;
      }

      id = R.id.chat_input_panel_select_feature_switch;
      LinearLayout chatInputPanelSelectFeatureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatInputPanelSelectFeatureSwitch == null) {
        break missingId;
      }

      id = R.id.edit_chat_input_panel;
      EditText editChatInputPanel = ViewBindings.findChildViewById(rootView, id);
      if (editChatInputPanel == null) {
        break missingId;
      }

      id = R.id.emoji_bar_recycler_view;
      RecyclerView emojiBarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emojiBarRecyclerView == null) {
        break missingId;
      }

      id = R.id.emoji_recycler_view;
      RecyclerView emojiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecyclerView == null) {
        break missingId;
      }

      id = R.id.input_panel_emoji;
      LinearLayout inputPanelEmoji = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelEmoji == null) {
        break missingId;
      }

      id = R.id.input_panel_group;
      LinearLayout inputPanelGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelGroup == null) {
        break missingId;
      }

      id = R.id.input_panel_select_feature;
      LinearLayout inputPanelSelectFeature = ViewBindings.findChildViewById(rootView, id);
      if (inputPanelSelectFeature == null) {
        break missingId;
      }

      id = R.id.input_replay_group;
      LinearLayout inputReplayGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputReplayGroup == null) {
        break missingId;
      }

      id = R.id.iv_chat_input_panel_select_feature_switch;
      ImageView ivChatInputPanelSelectFeatureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivChatInputPanelSelectFeatureSwitch == null) {
        break missingId;
      }

      id = R.id.iv_chat_input_panel_switch;
      ImageView ivChatInputPanelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivChatInputPanelSwitch == null) {
        break missingId;
      }

      id = R.id.iv_emoji_delete;
      LinearLayout ivEmojiDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiDelete == null) {
        break missingId;
      }

      id = R.id.iv_input_panel_select_feature_camera;
      LinearLayout ivInputPanelSelectFeatureCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivInputPanelSelectFeatureCamera == null) {
        break missingId;
      }

      id = R.id.iv_input_panel_select_feature_gallery;
      LinearLayout ivInputPanelSelectFeatureGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivInputPanelSelectFeatureGallery == null) {
        break missingId;
      }

      id = R.id.iv_input_panel_select_feature_ice_breaking;
      LinearLayout ivInputPanelSelectFeatureIceBreaking = ViewBindings.findChildViewById(rootView, id);
      if (ivInputPanelSelectFeatureIceBreaking == null) {
        break missingId;
      }

      id = R.id.iv_input_replay_close;
      LinearLayout ivInputReplayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivInputReplayClose == null) {
        break missingId;
      }

      id = R.id.iv_input_replay_image;
      RoundedImageView ivInputReplayImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInputReplayImage == null) {
        break missingId;
      }

      id = R.id.message_recycler_view;
      RecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.message_refresh_layout;
      OptPullRefreshLayout messageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.movable_group;
      LinearLayout movableGroup = ViewBindings.findChildViewById(rootView, id);
      if (movableGroup == null) {
        break missingId;
      }

      id = R.id.movable_setting_group;
      MovableFrameLayout movableSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (movableSettingGroup == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since it is rootView itself. The cast comes after
      // the movable_setting_group lookup, so a missing earlier view is reported before a wrong
      // root type would be.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_emoji_send;
      TextView tvEmojiSend = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiSend == null) {
        break missingId;
      }

      id = R.id.tv_input_replay_content;
      TextView tvInputReplayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInputReplayContent == null) {
        break missingId;
      }

      id = R.id.tv_input_replay_nickname;
      TextView tvInputReplayNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvInputReplayNickname == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root field and the public rootView
      // field with the same object.
      return new ActivityChatBinding(rootView_, chatInputPanelEmojiSwitch,
          chatInputPanelSelectFeatureSwitch, editChatInputPanel, emojiBarRecyclerView,
          emojiRecyclerView, inputPanelEmoji, inputPanelGroup, inputPanelSelectFeature,
          inputReplayGroup, ivChatInputPanelSelectFeatureSwitch, ivChatInputPanelSwitch,
          ivEmojiDelete, ivInputPanelSelectFeatureCamera, ivInputPanelSelectFeatureGallery,
          ivInputPanelSelectFeatureIceBreaking, ivInputReplayClose, ivInputReplayImage,
          messageRecyclerView, messageRefreshLayout, movableGroup, movableSettingGroup, rootView_,
          toolbar, tvEmojiSend, tvInputReplayContent, tvInputReplayNickname);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // name, so a failed toolbar lookup gives the message Missing required view with ID:
    // <package>:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull return of bind true on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
