/*
 * Public mutable pair of the current taboo count and its cap, which defaults to 30.
 */
package com.elrania.common.wrap;

public class WrapTaboo {

    public int tabooedNum = 0;

    /**
     * 最多可以存量
     */
    public int maximumTabooNum = 30;
}
