/*
 * Mutable behavior record, filled through one setter per field and read back through the matching
 * getters. type, audienceUuid, source, target and data start as null, and timestamp and times
 * start at zero, so any field whose setter was skipped keeps those values.
 */
package com.elrania.common.behavior;

import com.elrania.common.behavior.enums.BehaviorType;

/**
 * 行为记录
 */
public class BehaviorForm {
    // 行为类型
    private BehaviorType type;
    // 发生时间
    private long timestamp;
    // 观众uuid
    private String audienceUuid;
    // 来源
    private String source;
    // 目标
    private String target;
    // 附加数据(json)
    private String data;
    // 上报次数
    private int times;

    public BehaviorType getType() {
        return type;
    }

    public void setType(BehaviorType type) {
        this.type = type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getAudienceUuid() {
        return audienceUuid;
    }

    public void setAudienceUuid(String audienceUuid) {
        this.audienceUuid = audienceUuid;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getData() {
        return data;
    }

    /**
     * data holds JSON as plain text; the form neither parses nor checks it.
     */
    public void setData(String data) {
        this.data = data;
    }

    /**
     * times is a primitive int, so an unset count reads as 0 rather than null.
     */
    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
