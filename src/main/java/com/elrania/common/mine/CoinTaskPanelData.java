/*
 * Same five public fields and defaults as CoinTaskPanel; the list and the to-do task start null.
 */
package com.elrania.common.mine;

import com.elrania.common.task.TaskMeta;

import java.util.List;

public class CoinTaskPanelData {
    public List<TaskMeta> taskMetas;
    public TaskMeta todoTask;
    public boolean isRedHeart = false;
    public int finishedSize = 0;
    public int sliderValue = 0;
}
