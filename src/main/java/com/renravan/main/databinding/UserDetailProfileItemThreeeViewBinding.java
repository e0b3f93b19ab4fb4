/*
 * Binds the user_detail_profile_item_threee_view layout: a Button, a LinearLayout group and a
 * TextView beneath a LinearLayout root. inflate builds the tree and hands it to bind. bind
 * resolves the three ids in order and either returns the complete binding or throws naming the
 * first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;

public final class UserDetailProfileItemThreeeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnThreeViewAnswer;

  @NonNull
  public final LinearLayout threeViewMoreGroup;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private so that only bind, after its null checks, can create a binding.
   */
  private UserDetailProfileItemThreeeViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnThreeViewAnswer, @NonNull LinearLayout threeViewMoreGroup,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnThreeViewAnswer = btnThreeViewAnswer;
    this.threeViewMoreGroup = threeViewMoreGroup;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailProfileItemThreeeViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout parameters are applied and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailProfileItemThreeeViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching, then calling addView, gives the view the
    // parent's layout parameters while keeping the attach step separate. A null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.user_detail_profile_item_threee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailProfileItemThreeeViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The three lookups run in a fixed order. If btn_three_view_answer is present but
    // three_view_more_group is missing, the break leaves id at three_view_more_group and
    // tv_question is never searched for.
    missingId: {
      id = R.id.btn_three_view_answer;
      Button btnThreeViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnThreeViewAnswer == null) {
        break missingId;
      }

      id = R.id.three_view_more_group;
      LinearLayout threeViewMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (threeViewMoreGroup == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Runs only when the button, the group and the question text were all found. The root cast
      // needs a LinearLayout.
      return new UserDetailProfileItemThreeeViewBinding((LinearLayout) rootView, btnThreeViewAnswer,
          threeViewMoreGroup, tvQuestion);
    }
    // Looks up the readable resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
