/*
 * Binds the chat_message_item_replay_other layout: an image and two text views under a
 * LinearLayout root. inflate builds the tree from that resource and hands the root to bind. bind
 * resolves the children in order and either returns a holder with all three or throws a
 * NullPointerException naming the first missing id. The shape matches the replay_me binding, but
 * this class reads chat_message_item_replay_other, so the two layouts can differ as long as both
 * keep these ids.
 */
package com.renravan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renravan.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ChatMessageItemReplayOtherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be a RoundedImageView in this layout; another type under iv_image throws
     * ClassCastException at the lookup.
     */
    @NonNull
    public final RoundedImageView ivImage;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNickname;

    private ChatMessageItemReplayOtherBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivImage,
            @NonNull TextView tvContent, @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageItemReplayOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageItemReplayOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, using parent only for layout params; the addView below
        // attaches when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.chat_message_item_replay_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageItemReplayOtherBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks to the shared throw with id still set to the missing view's
        // id. For example, if tv_content is absent, iv_image is found, the second lookup breaks,
        // and id is R.id.tv_content.
        missingId: {
            id = R.id.iv_image;
            RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            // Runs only after all three children were found; the LinearLayout cast fails with
            // ClassCastException for any other root type.
            return new ChatMessageItemReplayOtherBinding((LinearLayout) rootView, ivImage, tvContent, tvNickname);
        }
        // Resolves the failed id through rootView's resources so the message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
