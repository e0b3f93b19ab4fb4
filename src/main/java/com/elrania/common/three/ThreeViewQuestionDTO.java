/*
 * Pairs a question with a user's answer. Its userAnswer is a separate reference from the
 * question's own userAnswer field, and nothing here links the two.
 */
package com.elrania.common.three;

public class ThreeViewQuestionDTO {

    private ThreeViewQuestion threeViewQuestion;

    private ThreeViewAnswer userAnswer;

    public ThreeViewQuestion getThreeViewQuestion() {
        return threeViewQuestion;
    }

    public void setThreeViewQuestion(ThreeViewQuestion threeViewQuestion) {
        this.threeViewQuestion = threeViewQuestion;
    }

    public ThreeViewAnswer getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(ThreeViewAnswer userAnswer) {
        this.userAnswer = userAnswer;
    }
}
