/*
 * Public-field holder for a guide task: title, button, to-do task, completeness and progress text.
 */
package com.elrania.common.mine;

import com.elrania.common.base.MHButton;
import com.elrania.common.task.TaskMeta;

public class GuideTaskPanel {
    public String title;
    public MHButton button;
    public TaskMeta todoTask;
    public int completeness;
    public String progressText;
}
