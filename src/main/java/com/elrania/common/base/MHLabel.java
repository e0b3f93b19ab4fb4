/*
 * A short text label with a severity type and an optional click action, built through the warning
 * or info factories.
 */
package com.elrania.common.base;

import com.elrania.common.base.enums.MHLabelType;

public class MHLabel {
    public String text;
    public MHAction clickAction;
    public MHLabelType labelType;

    /**
     * Delegates to the one-argument warning and then adds the click action, so both overloads
     * share the same type setup.
     */
    public static MHLabel warning(String text, MHAction clickAction) {
        MHLabel MHLabel = warning(text);
        MHLabel.clickAction = clickAction;
        return MHLabel;
    }

    public static MHLabel warning(String text) {
        MHLabel MHLabel = new MHLabel();
        MHLabel.labelType = MHLabelType.WARNING;
        MHLabel.text = text;
        return MHLabel;
    }

    /**
     * There is no overload that takes an action, so labels from info have a null clickAction.
     */
    public static MHLabel info(String text) {
        MHLabel MHLabel = new MHLabel();
        MHLabel.labelType = MHLabelType.INFO;
        MHLabel.text = text;
        return MHLabel;
    }

}
