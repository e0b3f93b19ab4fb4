/*
 * Binds the chat_message_item_normal layout, which holds two ChatItemView and two ReplayItemView
 * children alongside a LinearLayout group and three text views. inflate turns the layout resource
 * into views, and bind fetches all eight children by id into final fields. bind stops at the first
 * id it cannot find and throws a NullPointerException with that id's resource name. Code that
 * already has an inflated view can call bind directly and skip inflation.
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

import com.elrania.mshk.chat.message.view.ChatItemView;
import com.elrania.mshk.chat.message.view.ReplayItemView;
import com.renravan.main.R;

public final class ChatMessageItemNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind requires both chatItemMe and chatItemOther, so neither can be left out of the layout;
     * the same holds for the two replay views.
     */
    @NonNull
    public final ChatItemView chatItemMe;

    @NonNull
    public final ChatItemView chatItemOther;

    /**
     * Looked up as a LinearLayout under me_recall_group; a view of a different type there fails
     * with ClassCastException rather than with the missing-id exception.
     */
    @NonNull
    public final LinearLayout meRecallGroup;

    @NonNull
    public final ReplayItemView replayItemMe;

    @NonNull
    public final ReplayItemView replayItemOther;

    @NonNull
    public final TextView tvOtherRecall;

    @NonNull
    public final TextView tvRecallRewrite;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, and reached only from bind after every lookup succeeded, which is what makes the
     * NonNull marks on the fields hold.
     */
    private ChatMessageItemNormalBinding(@NonNull LinearLayout rootView, @NonNull ChatItemView chatItemMe,
            @NonNull ChatItemView chatItemOther, @NonNull LinearLayout meRecallGroup,
            @NonNull ReplayItemView replayItemMe, @NonNull ReplayItemView replayItemOther,
            @NonNull TextView tvOtherRecall, @NonNull TextView tvRecallRewrite, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.chatItemMe = chatItemMe;
        this.chatItemOther = chatItemOther;
        this.meRecallGroup = meRecallGroup;
        this.replayItemMe = replayItemMe;
        this.replayItemOther = replayItemOther;
        this.tvOtherRecall = tvOtherRecall;
        this.tvRecallRewrite = tvRecallRewrite;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching; the root then carries no layout
     * params from a container.
     */
    @NonNull
    public static ChatMessageItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageItemNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root itself; parent, when given, is used only for layout
        // params. The addView below does the attaching when asked, and a null parent is not
        // allowed in that case.
        View root = inflater.inflate(R.layout.chat_message_item_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageItemNormalBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block routes every failed lookup to the throw below, with id still holding
        // the failing id. For example, if replay_item_other is absent, the first four lookups pass
        // and the fifth breaks with id left at R.id.replay_item_other.
        missingId: {
            id = R.id.chat_item_me;
            ChatItemView chatItemMe = ViewBindings.findChildViewById(rootView, id);
            if (chatItemMe == null) {
                break missingId;
            }

            id = R.id.chat_item_other;
            ChatItemView chatItemOther = ViewBindings.findChildViewById(rootView, id);
            if (chatItemOther == null) {
                break missingId;
            }

            id = R.id.me_recall_group;
            LinearLayout meRecallGroup = ViewBindings.findChildViewById(rootView, id);
            if (meRecallGroup == null) {
                break missingId;
            }

            id = R.id.replay_item_me;
            ReplayItemView replayItemMe = ViewBindings.findChildViewById(rootView, id);
            if (replayItemMe == null) {
                break missingId;
            }

            id = R.id.replay_item_other;
            ReplayItemView replayItemOther = ViewBindings.findChildViewById(rootView, id);
            if (replayItemOther == null) {
                break missingId;
            }

            id = R.id.tv_other_recall;
            TextView tvOtherRecall = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherRecall == null) {
                break missingId;
            }

            id = R.id.tv_recall_rewrite;
            TextView tvRecallRewrite = ViewBindings.findChildViewById(rootView, id);
            if (tvRecallRewrite == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all eight children were found, so a
            // missing child is reported before a wrong root type.
            return new ChatMessageItemNormalBinding((LinearLayout) rootView, chatItemMe, chatItemOther,
                    meRecallGroup, replayItemMe, replayItemOther, tvOtherRecall, tvRecallRewrite, tvTime);
        }
        // Resolves the failed id into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
