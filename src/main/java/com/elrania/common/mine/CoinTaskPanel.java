/*
 * Mutable public-field holder for a task list, one to-do task, a red-heart flag and two counters
 * starting at zero.
 */
package com.elrania.common.mine;

import com.elrania.common.task.TaskMeta;

import java.util.List;

public class CoinTaskPanel {
    public List<TaskMeta> taskMetas;
    public TaskMeta todoTask;
    public boolean isRedHeart = false;
    public int finishedSize = 0;
    public int sliderValue = 0;
}
