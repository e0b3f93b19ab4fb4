/*
 * Binds the fragment_user layout to typed, final references to its views, so callers can reach
 * those views without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both routes end in bind, which looks
 * up each required id under the root and passes the found views to the private constructor. Any
 * absent id stops construction with a NullPointerException naming that id, so an instance exists
 * only when all 75 referenced views were found. The instance holds view references and nothing
 * else.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.OptPullRefreshLayout;
import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding implementation for R.layout.fragment_user
 * This is used to access views directly from {@link FragmentUserBinding#getRoot()}
 * The binding will provide you with views that you have given an id attribute in your XML.
 */
public final class FragmentUserBinding implements ViewBinding {
  /**
   * The inflated layout's top view; bind casts it to LinearLayout, so the layout's root element
   * must be a LinearLayout or binding fails with a ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a view bind found under
   * rootView, and none is null on a constructed binding because bind refuses to build one when any
   * lookup returns null. The declared type must match the XML element's class or a superclass of
   * it, since the generic lookup result is assigned to this type and a mismatch surfaces as a
   * ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout allCoinGroup;

  @NonNull
  public final LinearLayout allPeachGroup;

  @NonNull
  public final ConstraintLayout avatarGroup;

  @NonNull
  public final Button btnDisplayNoneReject;

  @NonNull
  public final Button btnGuideTodoTask;

  @NonNull
  public final ImageView btnRejectTipClose;

  @NonNull
  public final Button btnTodoTask;

  @NonNull
  public final CardView cardDisplayNoneTip;

  @NonNull
  public final RelativeLayout completeInfoGroup;

  @NonNull
  public final LinearLayout displayNoneRejectGroup;

  @NonNull
  public final LinearLayout guideTitleGroup;

  @NonNull
  public final LinearLayout headAvatarGroup;

  @NonNull
  public final LinearLayout iconContainer;

  /**
   * Typed as RoundedImageView from the makeramen library, so the element with this id must be that
   * class or a subclass; a plain ImageView in the XML would fail the cast in bind.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivHeaderRightArrow;

  @NonNull
  public final RoundedImageView ivMePeachBg;

  @NonNull
  public final ImageView ivMePeachTipArrow;

  @NonNull
  public final ImageView ivTaskTitleArrow;

  @NonNull
  public final ImageView ivTodoTaskIcon;

  @NonNull
  public final ImageView ivUnderWater;

  @NonNull
  public final ImageView ivUserStatus;

  @NonNull
  public final ImageView ivVipType;

  @NonNull
  public final LinearLayout llGuideTaskGroup;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llUnderWater;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final ConstraintLayout mePeachGroup;

  @NonNull
  public final LinearLayout mePeachUpgradeGroup;

  @NonNull
  public final LinearLayout meTaskClose;

  @NonNull
  public final ConstraintLayout meTaskGroup;

  @NonNull
  public final LinearLayout meTaskProgressGroup;

  @NonNull
  public final LinearLayout my1v1Group;

  @NonNull
  public final LinearLayout myCoinGroup;

  @NonNull
  public final ConstraintLayout myCollectGroup;

  @NonNull
  public final ConstraintLayout myFriendGroup;

  @NonNull
  public final LinearLayout myMenuList;

  @NonNull
  public final ConstraintLayout recentVisitGroup;

  /**
   * Typed as the project's OptPullRefreshLayout, so callers reach its refresh methods through this
   * field without casting; the XML element must be of that class.
   */
  @NonNull
  public final OptPullRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlUserStatus;

  /**
   * Exposed as a SeekBar only; the binding sets no range or progress, so any configuration comes
   * from the XML or from the caller.
   */
  @NonNull
  public final SeekBar seekbarGuideTaskProgress;

  @NonNull
  public final SeekBar seekbarMeTaskProgress;

  @NonNull
  public final LinearLayout taskTitleGroup;

  /**
   * Declared as plain View, so any element kind with this id satisfies the lookup, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View taskTitleLine;

  @NonNull
  public final LinearLayout todoTaskGroup;

  /**
   * Typed as the project's ToolBarView; as with every field, the reference is whatever view bind
   * found for the toolbar id.
   */
  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvDisplayNoneReject;

  @NonNull
  public final TextView tvDisplayNoneTip;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvFillMessage;

  @NonNull
  public final TextView tvFillName;

  @NonNull
  public final TextView tvFillNext;

  @NonNull
  public final TextView tvGuideTaskProgress;

  @NonNull
  public final TextView tvGuideTaskTip;

  @NonNull
  public final TextView tvGuideTaskTitle;

  @NonNull
  public final TextView tvHeaderNextTip;

  @NonNull
  public final TextView tvMePeachMessage;

  @NonNull
  public final TextView tvMePeachName;

  @NonNull
  public final TextView tvMePeachTip;

  @NonNull
  public final TextView tvMePeachUpgradeButton;

  @NonNull
  public final TextView tvMePeachUpgradeContent;

  @NonNull
  public final TextView tvMeTaskProgress;

  @NonNull
  public final TextView tvMeTaskTip;

  @NonNull
  public final TextView tvMyCoinNum;

  @NonNull
  public final TextView tvMyCollectNum;

  @NonNull
  public final TextView tvMyFriendNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRecentVisitNum;

  @NonNull
  public final TextView tvRecentVisitRedDot;

  @NonNull
  public final TextView tvTaskTitleContent;

  @NonNull
  public final TextView tvTodoTaskDes;

  @NonNull
  public final TextView tvTodoTaskName;

  @NonNull
  public final TextView tvUnderWater;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final LinearLayout userErrorInfoGroup;

  /**
   * Also a plain View, so the element behind this id may be of any class.
   */
  @NonNull
  public final View vVipBg;

  private FragmentUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allCoinGroup,
      @NonNull LinearLayout allPeachGroup, @NonNull ConstraintLayout avatarGroup,
      @NonNull Button btnDisplayNoneReject, @NonNull Button btnGuideTodoTask,
      @NonNull ImageView btnRejectTipClose, @NonNull Button btnTodoTask,
      @NonNull CardView cardDisplayNoneTip, @NonNull RelativeLayout completeInfoGroup,
      @NonNull LinearLayout displayNoneRejectGroup, @NonNull LinearLayout guideTitleGroup,
      @NonNull LinearLayout headAvatarGroup, @NonNull LinearLayout iconContainer,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivHeaderRightArrow,
      @NonNull RoundedImageView ivMePeachBg, @NonNull ImageView ivMePeachTipArrow,
      @NonNull ImageView ivTaskTitleArrow, @NonNull ImageView ivTodoTaskIcon,
      @NonNull ImageView ivUnderWater, @NonNull ImageView ivUserStatus,
      @NonNull ImageView ivVipType, @NonNull LinearLayout llGuideTaskGroup,
      @NonNull LinearLayout llName, @NonNull LinearLayout llUnderWater,
      @NonNull LinearLayout llUserInfo, @NonNull ConstraintLayout mePeachGroup,
      @NonNull LinearLayout mePeachUpgradeGroup, @NonNull LinearLayout meTaskClose,
      @NonNull ConstraintLayout meTaskGroup, @NonNull LinearLayout meTaskProgressGroup,
      @NonNull LinearLayout my1v1Group, @NonNull LinearLayout myCoinGroup,
      @NonNull ConstraintLayout myCollectGroup, @NonNull ConstraintLayout myFriendGroup,
      @NonNull LinearLayout myMenuList, @NonNull ConstraintLayout recentVisitGroup,
      @NonNull OptPullRefreshLayout refreshLayout, @NonNull RelativeLayout rlUserStatus,
      @NonNull SeekBar seekbarGuideTaskProgress, @NonNull SeekBar seekbarMeTaskProgress,
      @NonNull LinearLayout taskTitleGroup, @NonNull View taskTitleLine,
      @NonNull LinearLayout todoTaskGroup, @NonNull ToolBarView toolbar,
      @NonNull TextView tvDisplayNoneReject, @NonNull TextView tvDisplayNoneTip,
      @NonNull TextView tvErrorInfo, @NonNull TextView tvFillMessage, @NonNull TextView tvFillName,
      @NonNull TextView tvFillNext, @NonNull TextView tvGuideTaskProgress,
      @NonNull TextView tvGuideTaskTip, @NonNull TextView tvGuideTaskTitle,
      @NonNull TextView tvHeaderNextTip, @NonNull TextView tvMePeachMessage,
      @NonNull TextView tvMePeachName, @NonNull TextView tvMePeachTip,
      @NonNull TextView tvMePeachUpgradeButton, @NonNull TextView tvMePeachUpgradeContent,
      @NonNull TextView tvMeTaskProgress, @NonNull TextView tvMeTaskTip,
      @NonNull TextView tvMyCoinNum, @NonNull TextView tvMyCollectNum,
      @NonNull TextView tvMyFriendNum, @NonNull TextView tvNickname,
      @NonNull TextView tvRecentVisitNum, @NonNull TextView tvRecentVisitRedDot,
      @NonNull TextView tvTaskTitleContent, @NonNull TextView tvTodoTaskDes,
      @NonNull TextView tvTodoTaskName, @NonNull TextView tvUnderWater,
      @NonNull TextView tvUserStatus, @NonNull LinearLayout userErrorInfoGroup,
      @NonNull View vVipBg) {
    // Only references are copied; the views stay owned by the view hierarchy, so changes made
    // through a field show up in the layout and the binding keeps those views reachable for as
    // long as a caller holds it.
    this.rootView = rootView;
    this.allCoinGroup = allCoinGroup;
    this.allPeachGroup = allPeachGroup;
    this.avatarGroup = avatarGroup;
    this.btnDisplayNoneReject = btnDisplayNoneReject;
    this.btnGuideTodoTask = btnGuideTodoTask;
    this.btnRejectTipClose = btnRejectTipClose;
    this.btnTodoTask = btnTodoTask;
    this.cardDisplayNoneTip = cardDisplayNoneTip;
    this.completeInfoGroup = completeInfoGroup;
    this.displayNoneRejectGroup = displayNoneRejectGroup;
    this.guideTitleGroup = guideTitleGroup;
    this.headAvatarGroup = headAvatarGroup;
    this.iconContainer = iconContainer;
    this.ivAvatar = ivAvatar;
    this.ivHeaderRightArrow = ivHeaderRightArrow;
    this.ivMePeachBg = ivMePeachBg;
    this.ivMePeachTipArrow = ivMePeachTipArrow;
    this.ivTaskTitleArrow = ivTaskTitleArrow;
    this.ivTodoTaskIcon = ivTodoTaskIcon;
    this.ivUnderWater = ivUnderWater;
    this.ivUserStatus = ivUserStatus;
    this.ivVipType = ivVipType;
    this.llGuideTaskGroup = llGuideTaskGroup;
    this.llName = llName;
    this.llUnderWater = llUnderWater;
    this.llUserInfo = llUserInfo;
    this.mePeachGroup = mePeachGroup;
    this.mePeachUpgradeGroup = mePeachUpgradeGroup;
    this.meTaskClose = meTaskClose;
    this.meTaskGroup = meTaskGroup;
    this.meTaskProgressGroup = meTaskProgressGroup;
    this.my1v1Group = my1v1Group;
    this.myCoinGroup = myCoinGroup;
    this.myCollectGroup = myCollectGroup;
    this.myFriendGroup = myFriendGroup;
    this.myMenuList = myMenuList;
    this.recentVisitGroup = recentVisitGroup;
    this.refreshLayout = refreshLayout;
    this.rlUserStatus = rlUserStatus;
    this.seekbarGuideTaskProgress = seekbarGuideTaskProgress;
    this.seekbarMeTaskProgress = seekbarMeTaskProgress;
    this.taskTitleGroup = taskTitleGroup;
    this.taskTitleLine = taskTitleLine;
    this.todoTaskGroup = todoTaskGroup;
    this.toolbar = toolbar;
    this.tvDisplayNoneReject = tvDisplayNoneReject;
    this.tvDisplayNoneTip = tvDisplayNoneTip;
    this.tvErrorInfo = tvErrorInfo;
    this.tvFillMessage = tvFillMessage;
    this.tvFillName = tvFillName;
    this.tvFillNext = tvFillNext;
    this.tvGuideTaskProgress = tvGuideTaskProgress;
    this.tvGuideTaskTip = tvGuideTaskTip;
    this.tvGuideTaskTitle = tvGuideTaskTitle;
    this.tvHeaderNextTip = tvHeaderNextTip;
    this.tvMePeachMessage = tvMePeachMessage;
    this.tvMePeachName = tvMePeachName;
    this.tvMePeachTip = tvMePeachTip;
    this.tvMePeachUpgradeButton = tvMePeachUpgradeButton;
    this.tvMePeachUpgradeContent = tvMePeachUpgradeContent;
    this.tvMeTaskProgress = tvMeTaskProgress;
    this.tvMeTaskTip = tvMeTaskTip;
    this.tvMyCoinNum = tvMyCoinNum;
    this.tvMyCollectNum = tvMyCollectNum;
    this.tvMyFriendNum = tvMyFriendNum;
    this.tvNickname = tvNickname;
    this.tvRecentVisitNum = tvRecentVisitNum;
    this.tvRecentVisitRedDot = tvRecentVisitRedDot;
    this.tvTaskTitleContent = tvTaskTitleContent;
    this.tvTodoTaskDes = tvTodoTaskDes;
    this.tvTodoTaskName = tvTodoTaskName;
    this.tvUnderWater = tvUnderWater;
    this.tvUserStatus = tvUserStatus;
    this.userErrorInfoGroup = userErrorInfoGroup;
    this.vVipBg = vVipBg;
  }

  /**
   * Satisfies ViewBinding by returning the root handed to bind, typed as LinearLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout_ attributes on the root element are not
   * resolved against any parent; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, addView is invoked on null and throws a NullPointerException.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets the root's layout_ attributes become LayoutParams of the parent's type, and with
    // attachToRoot false inflate returns the layout's own root instead of parent, which is the
    // view bind must search and cast.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // Attaching happens here instead, after inflation, so the root is added to parent exactly
    // once.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so freshly inflated and externally supplied roots pass the
    // same checks; if bind throws after attaching, the root has already been added to parent and
    // stays there.
    return bind(root);
  }

  /**
   * Looks up every required id under rootView in a fixed order and builds the binding only when
   * all are found. A root inflated elsewhere is accepted as long as it carries the same ids with
   * compatible view types and is a LinearLayout.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was not
    // found; it is declared outside the labeled block so the error code after the block can read
    // it.
    int id;
    // Labeled block: a failed lookup leaves it with break missingId, skipping the remaining
    // lookups and the constructor, and falls through to the error code after the block; a fully
    // successful run returns from inside and never reaches that code.
    missingId: {
      id = R.id.all_coin_group;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches. A null is the only failure
      // signal, and if an id appears more than once the first match found is kept.
      LinearLayout allCoinGroup = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first missing view, so with both all_coin_group and toolbar absent only
      // all_coin_group is reported and the toolbar lookup never runs; the order of these blocks
      // decides which id an error names.
      if (allCoinGroup == null) {
        break missingId;
      }

      id = R.id.all_peach_group;
      LinearLayout allPeachGroup = ViewBindings.findChildViewById(rootView, id);
      if (allPeachGroup == null) {
        break missingId;
      }

      id = R.id.avatar_group;
      ConstraintLayout avatarGroup = ViewBindings.findChildViewById(rootView, id);
      if (avatarGroup == null) {
        break missingId;
      }

      id = R.id.btn_display_none_reject;
      Button btnDisplayNoneReject = ViewBindings.findChildViewById(rootView, id);
      if (btnDisplayNoneReject == null) {
        break missingId;
      }

      id = R.id.btn_guide_todo_task;
      Button btnGuideTodoTask = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideTodoTask == null) {
        break missingId;
      }

      id = R.id.btn_reject_tip_close;
      ImageView btnRejectTipClose = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectTipClose == null) {
        break missingId;
      }

      id = R.id.btn_todo_task;
      Button btnTodoTask = ViewBindings.findChildViewById(rootView, id);
      if (btnTodoTask == null) {
        break missingId;
      }

      id = R.id.card_display_none_tip;
      CardView cardDisplayNoneTip = ViewBindings.findChildViewById(rootView, id);
      if (cardDisplayNoneTip == null) {
        break missingId;
      }

      id = R.id.complete_info_group;
      RelativeLayout completeInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (completeInfoGroup == null) {
        break missingId;
      }

      id = R.id.display_none_reject_group;
      LinearLayout displayNoneRejectGroup = ViewBindings.findChildViewById(rootView, id);
      if (displayNoneRejectGroup == null) {
        break missingId;
      }

      id = R.id.guide_title_group;
      LinearLayout guideTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (guideTitleGroup == null) {
        break missingId;
      }

      id = R.id.head_avatar_group;
      LinearLayout headAvatarGroup = ViewBindings.findChildViewById(rootView, id);
      if (headAvatarGroup == null) {
        break missingId;
      }

      id = R.id.icon_container;
      LinearLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_header_right_arrow;
      ImageView ivHeaderRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_me_peach_bg;
      RoundedImageView ivMePeachBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMePeachBg == null) {
        break missingId;
      }

      id = R.id.iv_me_peach_tip_arrow;
      ImageView ivMePeachTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMePeachTipArrow == null) {
        break missingId;
      }

      id = R.id.iv_task_title_arrow;
      ImageView ivTaskTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskTitleArrow == null) {
        break missingId;
      }

      id = R.id.iv_todo_task_icon;
      ImageView ivTodoTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTodoTaskIcon == null) {
        break missingId;
      }

      id = R.id.ivUnderWater;
      ImageView ivUnderWater = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderWater == null) {
        break missingId;
      }

      id = R.id.ivUserStatus;
      ImageView ivUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUserStatus == null) {
        break missingId;
      }

      id = R.id.iv_vip_type;
      ImageView ivVipType = ViewBindings.findChildViewById(rootView, id);
      if (ivVipType == null) {
        break missingId;
      }

      id = R.id.ll_guide_task_group;
      LinearLayout llGuideTaskGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGuideTaskGroup == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llUnderWater;
      LinearLayout llUnderWater = ViewBindings.findChildViewById(rootView, id);
      if (llUnderWater == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.me_peach_group;
      ConstraintLayout mePeachGroup = ViewBindings.findChildViewById(rootView, id);
      if (mePeachGroup == null) {
        break missingId;
      }

      id = R.id.me_peach_upgrade_group;
      LinearLayout mePeachUpgradeGroup = ViewBindings.findChildViewById(rootView, id);
      if (mePeachUpgradeGroup == null) {
        break missingId;
      }

      id = R.id.me_task_close;
      LinearLayout meTaskClose = ViewBindings.findChildViewById(rootView, id);
      if (meTaskClose == null) {
        break missingId;
      }

      id = R.id.me_task_group;
      ConstraintLayout meTaskGroup = ViewBindings.findChildViewById(rootView, id);
      if (meTaskGroup == null) {
        break missingId;
      }

      id = R.id.me_task_progress_group;
      LinearLayout meTaskProgressGroup = ViewBindings.findChildViewById(rootView, id);
      if (meTaskProgressGroup == null) {
        break missingId;
      }

      id = R.id.my_1v1_group;
      LinearLayout my1v1Group = ViewBindings.findChildViewById(rootView, id);
      if (my1v1Group == null) {
        break missingId;
      }

      id = R.id.my_coin_group;
      LinearLayout myCoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (myCoinGroup == null) {
        break missingId;
      }

      id = R.id.my_collect_group;
      ConstraintLayout myCollectGroup = ViewBindings.findChildViewById(rootView, id);
      if (myCollectGroup == null) {
        break missingId;
      }

      id = R.id.my_friend_group;
      ConstraintLayout myFriendGroup = ViewBindings.findChildViewById(rootView, id);
      if (myFriendGroup == null) {
        break missingId;
      }

      id = R.id.my_menu_list;
      LinearLayout myMenuList = ViewBindings.findChildViewById(rootView, id);
      if (myMenuList == null) {
        break missingId;
      }

      id = R.id.recent_visit_group;
      ConstraintLayout recentVisitGroup = ViewBindings.findChildViewById(rootView, id);
      if (recentVisitGroup == null) {
        break missingId;
      }

      // Because the search covers all descendants, the refresh layout's depth in the tree does not
      // matter, only that its id occurs somewhere under rootView.
      id = R.id.refresh_layout;
      OptPullRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlUserStatus;
      RelativeLayout rlUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlUserStatus == null) {
        break missingId;
      }

      id = R.id.seekbar_guide_task_progress;
      SeekBar seekbarGuideTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarGuideTaskProgress == null) {
        break missingId;
      }

      id = R.id.seekbar_me_task_progress;
      SeekBar seekbarMeTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekbarMeTaskProgress == null) {
        break missingId;
      }

      id = R.id.task_title_group;
      LinearLayout taskTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleGroup == null) {
        break missingId;
      }

      // Stored as View, so this check only proves the id exists, not what class the element is.
      id = R.id.task_title_line;
      View taskTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleLine == null) {
        break missingId;
      }

      id = R.id.todo_task_group;
      LinearLayout todoTaskGroup = ViewBindings.findChildViewById(rootView, id);
      if (todoTaskGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_display_none_reject;
      TextView tvDisplayNoneReject = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNoneReject == null) {
        break missingId;
      }

      id = R.id.tv_display_none_tip;
      TextView tvDisplayNoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNoneTip == null) {
        break missingId;
      }

      id = R.id.tv_error_info;
      TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.tv_fill_message;
      TextView tvFillMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFillMessage == null) {
        break missingId;
      }

      id = R.id.tv_fill_name;
      TextView tvFillName = ViewBindings.findChildViewById(rootView, id);
      if (tvFillName == null) {
        break missingId;
      }

      id = R.id.tv_fill_next;
      TextView tvFillNext = ViewBindings.findChildViewById(rootView, id);
      if (tvFillNext == null) {
        break missingId;
      }

      id = R.id.tv_guide_task_progress;
      TextView tvGuideTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTaskProgress == null) {
        break missingId;
      }

      id = R.id.tv_guide_task_tip;
      TextView tvGuideTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTaskTip == null) {
        break missingId;
      }

      id = R.id.tv_guide_task_title;
      TextView tvGuideTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_header_next_tip;
      TextView tvHeaderNextTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNextTip == null) {
        break missingId;
      }

      id = R.id.tv_me_peach_message;
      TextView tvMePeachMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMePeachMessage == null) {
        break missingId;
      }

      id = R.id.tv_me_peach_name;
      TextView tvMePeachName = ViewBindings.findChildViewById(rootView, id);
      if (tvMePeachName == null) {
        break missingId;
      }

      id = R.id.tv_me_peach_tip;
      TextView tvMePeachTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMePeachTip == null) {
        break missingId;
      }

      id = R.id.tv_me_peach_upgrade_button;
      TextView tvMePeachUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvMePeachUpgradeButton == null) {
        break missingId;
      }

      id = R.id.tv_me_peach_upgrade_content;
      TextView tvMePeachUpgradeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMePeachUpgradeContent == null) {
        break missingId;
      }

      id = R.id.tv_me_task_progress;
      TextView tvMeTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvMeTaskProgress == null) {
        break missingId;
      }

      id = R.id.tv_me_task_tip;
      TextView tvMeTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMeTaskTip == null) {
        break missingId;
      }

      id = R.id.tv_my_coin_num;
      TextView tvMyCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_my_collect_num;
      TextView tvMyCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_my_friend_num;
      TextView tvMyFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFriendNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_recent_visit_num;
      TextView tvRecentVisitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentVisitNum == null) {
        break missingId;
      }

      id = R.id.tv_recent_visit_red_dot;
      TextView tvRecentVisitRedDot = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentVisitRedDot == null) {
        break missingId;
      }

      id = R.id.tv_task_title_content;
      TextView tvTaskTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_todo_task_des;
      TextView tvTodoTaskDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoTaskDes == null) {
        break missingId;
      }

      id = R.id.tv_todo_task_name;
      TextView tvTodoTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoTaskName == null) {
        break missingId;
      }

      id = R.id.tvUnderWater;
      TextView tvUnderWater = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderWater == null) {
        break missingId;
      }

      id = R.id.tvUserStatus;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      id = R.id.user_error_info_group;
      LinearLayout userErrorInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (userErrorInfoGroup == null) {
        break missingId;
      }

      // Last required lookup; passing it is what lets control reach the constructor call below.
      id = R.id.v_vip_bg;
      View vVipBg = ViewBindings.findChildViewById(rootView, id);
      if (vVipBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise. The arguments follow the
      // constructor's parameter order exactly, so adding or removing a view means changing the
      // field, the constructor, this call and the lookups in step.
      return new FragmentUserBinding((LinearLayout) rootView, allCoinGroup, allPeachGroup,
          avatarGroup, btnDisplayNoneReject, btnGuideTodoTask, btnRejectTipClose, btnTodoTask,
          cardDisplayNoneTip, completeInfoGroup, displayNoneRejectGroup, guideTitleGroup,
          headAvatarGroup, iconContainer, ivAvatar, ivHeaderRightArrow, ivMePeachBg, ivMePeachTipArrow,
          ivTaskTitleArrow, ivTodoTaskIcon, ivUnderWater, ivUserStatus, ivVipType, llGuideTaskGroup,
          llName, llUnderWater, llUserInfo, mePeachGroup, mePeachUpgradeGroup, meTaskClose,
          meTaskGroup, meTaskProgressGroup, my1v1Group, myCoinGroup, myCollectGroup, myFriendGroup,
          myMenuList, recentVisitGroup, refreshLayout, rlUserStatus, seekbarGuideTaskProgress,
          seekbarMeTaskProgress, taskTitleGroup, taskTitleLine, todoTaskGroup, toolbar,
          tvDisplayNoneReject, tvDisplayNoneTip, tvErrorInfo, tvFillMessage, tvFillName, tvFillNext,
          tvGuideTaskProgress, tvGuideTaskTip, tvGuideTaskTitle, tvHeaderNextTip, tvMePeachMessage,
          tvMePeachName, tvMePeachTip, tvMePeachUpgradeButton, tvMePeachUpgradeContent,
          tvMeTaskProgress, tvMeTaskTip, tvMyCoinNum, tvMyCollectNum, tvMyFriendNum, tvNickname,
          tvRecentVisitNum, tvRecentVisitRedDot, tvTaskTitleContent, tvTodoTaskDes, tvTodoTaskName,
          tvUnderWater, tvUserStatus, userErrorInfoGroup, vVipBg);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, for
    // example ending in id/toolbar when the toolbar lookup failed, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever gets a partial binding; the
    // exception passes unchanged through both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
