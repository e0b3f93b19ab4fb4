/*
 * Holds one user's chosen option for one question, linked through the user and question uuid
 * strings. The answer field defaults to -1 rather than null, so a new instance reports -1 until a
 * caller sets it.
 */
package com.elrania.common.three;

import com.elrania.common.base.BaseEntity;

public class ThreeViewAnswer extends BaseEntity{

    //用户uuid
    private String userUuid = null;

    //题库uuid
    private String questionUuid = null;

    //用户选项
    private Integer answer = -1;


    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getQuestionUuid() {
        return questionUuid;
    }

    public void setQuestionUuid(String questionUuid) {
        this.questionUuid = questionUuid;
    }

    public Integer getAnswer() {
        return answer;
    }

    /**
     * The field is a boxed Integer, so this accepts null, and nothing here checks the value's
     * range.
     */
    public void setAnswer(Integer answer) {
        this.answer = answer;
    }


}
