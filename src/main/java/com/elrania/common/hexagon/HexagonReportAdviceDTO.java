/*
 * One advice entry: a title, its content and an icon URL.
 */
package com.elrania.common.hexagon;

public class HexagonReportAdviceDTO {
    public String title;
    public String content;
    public String iconUrl;
}
