/*
 * Binds the activity_broker_intro layout: a LinearLayout root holding a button, a ToolBarView and
 * a WebView. The inflate overloads load the layout and pass its root to bind. bind looks up the
 * three views and throws a NullPointerException naming the first one that is missing.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrania.mshk.base.view.ToolBarView;
import com.renravan.main.R;

public final class ActivityBrokerIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyBroker;

  @NonNull
  public final ToolBarView toolbar;

  /**
   * Exposed as the platform WebView, so loading content and settings are left entirely to the
   * caller.
   */
  @NonNull
  public final WebView webView;

  private ActivityBrokerIntroBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApplyBroker, @NonNull ToolBarView toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnApplyBroker = btnApplyBroker;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrokerIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrokerIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens only by addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_broker_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrokerIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks btn_apply_broker, then toolbar, then web_view. A break skips the return, and id holds
    // the ID that was not found.
    missingId: {
      id = R.id.btn_apply_broker;
      Button btnApplyBroker = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyBroker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolBarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Built only after all three views were found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityBrokerIntroBinding((LinearLayout) rootView, btnApplyBroker, toolbar,
          webView);
    }
    // getResourceName gives the package:id/entry name of the missing view for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
