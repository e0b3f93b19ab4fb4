/*
 * Keeps guide task data in private fields behind plain getters and setters. Completeness is an int
 * starting at zero with no range check. Nothing here derives the progress text from completeness,
 * so the two are set separately.
 */
package com.elrania.common.mine;

import com.elrania.common.base.MHButton;
import com.elrania.common.task.TaskMeta;

public class GuideTaskPanelData {
    private String title;
    private MHButton button;
    /**
     * This field is package-private, unlike the others, so classes in this package can reach it
     * directly as well as through the accessors.
     */
    TaskMeta todoTask;
    // 完备性
    private int completeness;
    // 进度文本
    private String progressText;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MHButton getButton() {
        return button;
    }

    public void setButton(MHButton button) {
        this.button = button;
    }

    public TaskMeta getTodoTask() {
        return todoTask;
    }

    public void setTodoTask(TaskMeta todoTask) {
        this.todoTask = todoTask;
    }

    public int getCompleteness() {
        return completeness;
    }

    public void setCompleteness(int completeness) {
        this.completeness = completeness;
    }

    public String getProgressText() {
        return progressText;
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText;
    }
}
