package com.elrania.mshk.tweet.atuser;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @mentions in tweets. While editing, a mention is the text "@name" covered by an
 * AtUserForegroundColorSpan and is kept or removed whole. Sent text carries each mention as
 * markup, &lt;span uid="..."&gt;@name&lt;/span&gt;, which parseAtUserLink turns into a link.
 */
public class AtUserHelper {

    private static final Pattern AT_USER_PATTERN = Pattern.compile("<span uid=\"([^\"]*)\">(.*?)</span>");

    /**
     * True when the edit typed a single "@" just before the cursor.
     */
    public static boolean isInputAt(String before, String after, int selectionEnd) {
        return after.length() == before.length() + 1 && selectionEnd > 0
                && selectionEnd <= after.length() && after.charAt(selectionEnd - 1) == '@';
    }

    /**
     * After a deletion that cut into a mention, removes the rest of that mention, so a mention
     * goes with one backspace.
     */
    public static void isRemoveAt(EditText editText, TextWatcher watcher, SpannableStringBuilder beforeText,
                                  SpannableStringBuilder afterText, Editable s, int beforeEditStart, int beforeEditEnd) {
        if (afterText.length() >= beforeText.length()) {
            return;
        }
        for (AtUserForegroundColorSpan span : s.getSpans(0, s.length(), AtUserForegroundColorSpan.class)) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            if (!s.subSequence(start, end).toString().equals("@" + span.name)) {
                editText.removeTextChangedListener(watcher);
                s.removeSpan(span);
                s.delete(start, end);
                editText.addTextChangedListener(watcher);
            }
        }
    }

    /**
     * Keeps the cursor and selection ends out of mentions: an end inside one moves to its end.
     */
    public static void addSelectionChangeListener(SelectionEditText editText) {
        editText.setOnSelectionChangeListener((selStart, selEnd) -> {
            Editable text = editText.getText();
            int newStart = outOfAtUser(text, selStart);
            int newEnd = outOfAtUser(text, selEnd);
            if (newStart != selStart || newEnd != selEnd) {
                editText.setSelection(newStart, newEnd);
            }
        });
    }

    private static int outOfAtUser(Editable text, int position) {
        for (AtUserForegroundColorSpan span : text.getSpans(position, position, AtUserForegroundColorSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            if (position > start && position < end) {
                return end;
            }
        }
        return position;
    }

    /**
     * Puts "@name " at the cursor as one mention, taking the place of an "@" just typed there.
     */
    public static void appendChooseUser(EditText editText, String name, String uid, TextWatcher watcher, int color) {
        editText.removeTextChangedListener(watcher);
        Editable text = editText.getText();
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        if (start == end && start > 0 && text.charAt(start - 1) == '@'
                && text.getSpans(start - 1, start, AtUserForegroundColorSpan.class).length == 0) {
            start--;
        }
        String mention = "@" + name;
        text.replace(start, end, mention + " ");
        AtUserForegroundColorSpan span = new AtUserForegroundColorSpan(color);
        span.uid = uid;
        span.name = name;
        span.atContent = "<span uid=\"" + EncryptTool.hashIdsEncode(uid) + "\">" + mention + "</span>";
        text.setSpan(span, start, start + mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setSelection(start + mention.length() + 1);
        editText.addTextChangedListener(watcher);
    }

    /**
     * Replaces each mention in editable with its markup, for sending.
     */
    public static Editable toAtUser(Editable editable) {
        AtUserForegroundColorSpan[] spans = editable.getSpans(0, editable.length(), AtUserForegroundColorSpan.class);
        Arrays.sort(spans, (a, b) -> editable.getSpanStart(b) - editable.getSpanStart(a));
        for (AtUserForegroundColorSpan span : spans) {
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            editable.removeSpan(span);
            editable.replace(start, end, span.atContent);
        }
        return editable;
    }

    /**
     * Shows text with its mention markup as "@name" links in color; a tap gives the user's uid.
     */
    public static CharSequence parseAtUserLink(String text, int color, AtUserLinkOnClickListener listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher matcher = AT_USER_PATTERN.matcher(text);
        int last = 0;
        while (matcher.find()) {
            builder.append(text, last, matcher.start());
            String uid = EncryptTool.hashIdsDecode(matcher.group(1));
            int start = builder.length();
            builder.append(matcher.group(2));
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(uid);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = matcher.end();
        }
        builder.append(text, last, text.length());
        return builder;
    }
}
