/*
 * Holds the six report dimensions, and each one has a Double score with a comment string. Because
 * the scores are boxed, any of them can be null.
 */
package com.elrania.common.hexagon;

public class HexagonReportScoreDTO {

    /**
     * 情绪价值
     */
    public Double emotionalValueScore;

    public String emotionalValueComment;

    /**
     * 家庭背景
     */
    public Double familyScore;

    public String familyComment;

    /**
     * 教育背景
     */
    public Double educationScore;

    public String educationComment;

    /**
     * 形象气质
     */
    public Double appearanceScore;

    public String appearanceComment;

    /**
     * 资产状况
     */
    public Double assetScore;

    public String assetComment;

    /**
     * 经济收入
     */
    public Double incomeScore;

    public String incomeComment;

}
