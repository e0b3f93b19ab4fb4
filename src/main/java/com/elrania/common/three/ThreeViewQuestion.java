/*
 * Holds one question with its text, an options string, a list of SelectionOption items, a user's
 * answer and an availability status. The options string and the option list are set separately,
 * and nothing here keeps them in step.
 */
package com.elrania.common.three;

import com.elrania.common.base.BaseEntity;
import com.elrania.common.result.SelectionOption;
import com.elrania.common.three.enums.ThreeViewQuestionStatus;

import java.util.List;

public class ThreeViewQuestion extends BaseEntity {

    //判断题目
    private String name = null;

    //索引{checked:checkedNum}
    private String options = null;

    //用户答案
    private ThreeViewAnswer userAnswer;

    //选择题选项列表
    private List<SelectionOption> optionList = null;

    //题目状态
    private ThreeViewQuestionStatus status = ThreeViewQuestionStatus.DISABLED;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    /**
     * A new question reports DISABLED until this setter is given OK.
     */
    public ThreeViewQuestionStatus getStatus() {
        return status;
    }

    public void setStatus(ThreeViewQuestionStatus status) {
        this.status = status;
    }

    public ThreeViewAnswer getUserAnswer() {
        return userAnswer;
    }

    /**
     * This class never fills userAnswer itself; it stays null unless a caller attaches a
     * ThreeViewAnswer.
     */
    public void setUserAnswer(ThreeViewAnswer userAnswer) {
        this.userAnswer = userAnswer;
    }

    public List<SelectionOption> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<SelectionOption> optionList) {
        this.optionList = optionList;
    }


}
