/*
 * Per-user snapshot of one task for display: its type, text, icon, finished and awarded flags, and
 * award counters. Name, description, iconUrl and maxAwardTimes mirror same-named TaskType fields,
 * but arrive as separate constructor arguments, so a caller can override the enum's values.
 */
package com.elrania.common.task;

import com.elrania.common.task.enums.TaskType;

public class TaskMeta {

    private TaskType taskType;

    private String name;
    private String description;

    /**
     * Public and not set by the constructor, so it stays null unless a caller assigns it directly;
     * it has no getter or setter.
     */
    public String buttonText;

    private String iconUrl;

    private boolean finished;

    private boolean awarded;

    private int maxAwardTimes;

    private int alreadyAwardTimes;

    /**
     * Stored as passed, never derived here: for maxAwardTimes 5 and alreadyAwardTimes 2, a
     * remaining count of 3 exists only if the caller computed and passed it.
     */
    private int remainAwardTimes;

    /**
     * Declaring this constructor removes Java's implicit no-argument constructor, so every
     * instance needs all nine values up front.
     */
    public TaskMeta(TaskType taskType, String name, String description, String iconUrl, boolean finished, boolean awarded, int maxAwardTimes, int alreadyAwardTimes, int remainAwardTimes) {
        this.taskType = taskType;
        this.name = name;
        this.description = description;
        this.iconUrl = iconUrl;
        this.finished = finished;
        this.awarded = awarded;
        this.maxAwardTimes = maxAwardTimes;
        this.alreadyAwardTimes = alreadyAwardTimes;
        this.remainAwardTimes = remainAwardTimes;
    }

    public TaskType getTaskType() {
        return taskType;
    }

    public void setTaskType(TaskType taskType) {
        this.taskType = taskType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isAwarded() {
        return awarded;
    }

    public void setAwarded(boolean awarded) {
        this.awarded = awarded;
    }

    public int getMaxAwardTimes() {
        return maxAwardTimes;
    }

    public void setMaxAwardTimes(int maxAwardTimes) {
        this.maxAwardTimes = maxAwardTimes;
    }

    public int getAlreadyAwardTimes() {
        return alreadyAwardTimes;
    }

    public void setAlreadyAwardTimes(int alreadyAwardTimes) {
        this.alreadyAwardTimes = alreadyAwardTimes;
    }

    public int getRemainAwardTimes() {
        return remainAwardTimes;
    }

    public void setRemainAwardTimes(int remainAwardTimes) {
        this.remainAwardTimes = remainAwardTimes;
    }
}
