/*
 * Holds one user's hexagon report. Each of its four parts (score, advice, summary and share) has a
 * smart-agent uuid field and a content field, and status tracks how far generation has gone.
 */
package com.elrania.common.hexagon;

public class HexagonReport {

    // 六边形报告基本信息
    public String userUuid = null;

    public String name = null;

    /**
     * A new instance starts at NEW; every other field starts as null.
     */
    public HexagonReportStatusEnum status = HexagonReportStatusEnum.NEW;

    public String hexagonScoreSmartAgentUuid = null;

    public String hexagonAdviceSmartAgentUuid = null;

    public String hexagonSummarySmartAgentUuid = null;

    public String hexagonScoreContent = null;

    public String hexagonAdviceContent = null;

    public String hexagonSummaryContent = null;

    public String hexagonShareSmartAgentUuid = null;

    public String hexagonShareContent = null;
}
