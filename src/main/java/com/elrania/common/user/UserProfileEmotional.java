/*
 * Holds four nullable public texts set once by the constructor but still writable directly.
 */
package com.elrania.common.user;

public class UserProfileEmotional {
    public String history;
    public String plan;
    public String standard;
    public String expect;

    public UserProfileEmotional(String history, String plan, String standard, String expect) {
        this.history = history;
        this.plan = plan;
        this.standard = standard;
        this.expect = expect;
    }

    /**
     * Sums the String lengths of all four fields, counting null as 0: history "ab", plan null,
     * standard "c", expect "" gives 3.
     */
    public int scoreLength(){
        int length = 0;
        if (this.history != null){
            length += this.history.length();
        }
        if (this.plan != null){
            length += this.plan.length();
        }
        if (this.standard != null){
            length += this.standard.length();
        }
        if (this.expect != null){
            length += this.expect.length();
        }

        return length;
    }
}
