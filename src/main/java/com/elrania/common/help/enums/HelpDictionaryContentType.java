/*
 * Lists the shapes of dictionary content; each constant pairs a label with a default value held as
 * text in that shape, for example "[]" for JSON_ARRAY and "0" for INT.
 */
package com.elrania.common.help.enums;

public enum HelpDictionaryContentType {

    IMAGE("图片", "https://images.example/dev/2022/03/08/1646703107469/logo.png"),
    LONG_TEXT("大文本", "暂无内容"),
    JSON_ARRAY("Json数组", "[]"),
    RICH_TEXT("富文本", "暂无内容"),
    BOOLEAN("布尔", "1"),
    INT("整数", "0");

    public final String description;
    public final String defaultValue;

    HelpDictionaryContentType(String description, String defaultValue) {
        this.description = description;
        this.defaultValue = defaultValue;
    }
}
