/*
 * Binds the activity_tweet_create layout to typed view references. The inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up twelve required child views
 * by id in a fixed order and hands them, with the LinearLayout root, to the private constructor.
 * If any child is missing, bind throws a NullPointerException naming that id's resource and
 * returns no partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.elrania.mshk.tweet.atuser.SelectionEditText;
import com.elrania.mshk.tweet.ui.TweetCustomTopicView;
import com.elrania.mshk.tweet.ui.TweetLinkView;
import com.renravan.main.R;

/**
 * Instances exist only through bind, since the constructor is private; views are reached through
 * the final public fields and the whole tree through getRoot.
 */
public final class ActivityTweetCreateBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to LinearLayout, so a root of
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final SelectionEditText edtContent;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final ImageView ivHideName;

  @NonNull
  public final LinearLayout llAddTopic;

  @NonNull
  public final LinearLayout llAddUrl;

  @NonNull
  public final LinearLayout llAddUser;

  @NonNull
  public final LinearLayout llHideName;

  @NonNull
  public final ToolBarView toolbar;

  @NonNull
  public final TextView tvContentSize;

  @NonNull
  public final TweetLinkView vLink;

  @NonNull
  public final TweetCustomTopicView vTopic;

  /**
   * Called only from bind once every lookup has returned a view, so none of these arguments is
   * null.
   */
  private ActivityTweetCreateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull SelectionEditText edtContent, @NonNull RecyclerView imageRecyclerView,
      @NonNull ImageView ivHideName, @NonNull LinearLayout llAddTopic,
      @NonNull LinearLayout llAddUrl, @NonNull LinearLayout llAddUser,
      @NonNull LinearLayout llHideName, @NonNull ToolBarView toolbar,
      @NonNull TextView tvContentSize, @NonNull TweetLinkView vLink,
      @NonNull TweetCustomTopicView vTopic) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtContent = edtContent;
    this.imageRecyclerView = imageRecyclerView;
    this.ivHideName = ivHideName;
    this.llAddTopic = llAddTopic;
    this.llAddUrl = llAddUrl;
    this.llAddUser = llAddUser;
    this.llHideName = llHideName;
    this.toolbar = toolbar;
    this.tvContentSize = tvContentSize;
    this.vLink = vLink;
    this.vTopic = vTopic;
  }

  /**
   * Returns LinearLayout instead of ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the layout's root attributes are not turned into layout
   * params.
   */
  @NonNull
  public static ActivityTweetCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTweetCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is asked for: with true, inflate would return
    // the parent instead of the layout's root, and bind would search and cast the wrong view. The
    // parent here only supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_tweet_create, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTweetCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the order below, and the first missing one ends the block, so only that id is
    // reported. For example, if btn_submit is found but edtContent is not, the break leaves id
    // equal to R.id.edtContent even when later views are also missing.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById gives null when no view with this id is found under rootView, which
      // sends control to the error below.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtContent;
      SelectionEditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.image_recycler_view;
      RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_hide_name;
      ImageView ivHideName = ViewBindings.findChildViewById(rootView, id);
      if (ivHideName == null) {
        break missingId;
      }

      id = R.id.llAddTopic;
      LinearLayout llAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (llAddTopic == null) {
        break missingId;
      }

      id = R.id.llAddUrl;
      LinearLayout llAddUrl = ViewBindings.findChildViewById(rootView, id);
      if (llAddUrl == null) {
        break missingId;
      }

      id = R.id.llAddUser;
      LinearLayout llAddUser = ViewBindings.findChildViewById(rootView, id);
      if (llAddUser == null) {
        break missingId;
      }

      id = R.id.ll_hide_name;
      LinearLayout llHideName = ViewBindings.findChildViewById(rootView, id);
      if (llHideName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content_size;
      TextView tvContentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSize == null) {
        break missingId;
      }

      id = R.id.vLink;
      TweetLinkView vLink = ViewBindings.findChildViewById(rootView, id);
      if (vLink == null) {
        break missingId;
      }

      id = R.id.vTopic;
      TweetCustomTopicView vTopic = ViewBindings.findChildViewById(rootView, id);
      if (vTopic == null) {
        break missingId;
      }

      return new ActivityTweetCreateBinding((LinearLayout) rootView, btnSubmit, edtContent,
          imageRecyclerView, ivHideName, llAddTopic, llAddUrl, llAddUser, llHideName, toolbar,
          tvContentSize, vLink, vTopic);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in something like id/edtContent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
