/*
 * Aggregates one user's task panel: a red-heart flag, the next task to do, the full TaskMeta list
 * and a finished count, each set independently by callers.
 */
package com.elrania.common.task;

import java.util.List;

public class MeTask {

    boolean redHeart = false;

    // 待完成任务
    TaskMeta todoTask;

    List<TaskMeta> taskMetas;

    /**
     * Not derived from taskMetas; a caller must keep it in step with the list, for example 2 when
     * two entries report isFinished.
     */
    int finishedSize = 0;

    public boolean isRedHeart() {
        return redHeart;
    }

    public void setRedHeart(boolean redHeart) {
        this.redHeart = redHeart;
    }

    public TaskMeta getTodoTask() {
        return todoTask;
    }

    public void setTodoTask(TaskMeta todoTask) {
        this.todoTask = todoTask;
    }

    public List<TaskMeta> getTaskMetas() {
        // Returns the stored list itself, so changes made through it alter this object.
        return taskMetas;
    }

    public void setTaskMetas(List<TaskMeta> taskMetas) {
        this.taskMetas = taskMetas;
    }

    public int getFinishedSize() {
        return finishedSize;
    }

    public void setFinishedSize(int finishedSize) {
        this.finishedSize = finishedSize;
    }
}
