/*
 * ForegroundColorSpan that also carries public uid, name and atContent strings, set after
 * construction.
 */
package com.elrania.mshk.tweet.atuser;

import android.text.style.ForegroundColorSpan;

public class AtUserForegroundColorSpan extends ForegroundColorSpan {
    public String uid;
    public String name;
    public String atContent;

    public AtUserForegroundColorSpan(int color) {
        super(color);
    }

}
