/*
 * Carries the finished AI hexagon report view, which combines the structured score, advice,
 * summary and share parts with the raw HexagonReport, emotional coaching content and recommended
 * users.
 */
package com.elrania.common.hexagon;

import com.elrania.common.base.MHButton;
import com.elrania.common.coin.CoinPrerequisite;
import com.elrania.common.result.Pair;
import com.elrania.common.user.dto.UserDTO;

import java.util.List;

public class AiHexagonReportDTO {

    /**
     * Typed as CoinPrerequisite, whereas the guide and profile DTOs use Prerequisite.
     */
    public CoinPrerequisite prerequisite;

    /**
     * Boxed, so null is possible when no progress is set.
     */
    public Integer progress;

    public String title;

    public String description;

    public HexagonReportScoreDTO score;

    public List<HexagonReportAdviceDTO> advice;

    public List<String> summary;

    public HexagonReportShareDTO share;

    public HexagonReport hexagonReport;

    public String forwardTitle;

    public String forwardCoverUrl;

    public String aiBgUrl;

    public String emotionalCoachDescription;

    /**
     * Each pair holds one string and an ordered list of strings that belong to it.
     */
    public List<Pair<String, List<String>>> emotionalCoachContent;

    public List<UserDTO> dailyFavorUsers;

    public MHButton button;

}
