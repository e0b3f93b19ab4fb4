/*
 * Task summary with a red-heart flag, one to-do task, a task list and a finished count, exposed
 * through getters and setters.
 */
package com.elrania.common.mine;

import com.elrania.common.task.TaskMeta;

import java.util.List;

public class MeTaskDto {
    /**
     * The fields are package-private, so classes in this package may bypass the accessors.
     */
    boolean isRedHeart = false;
    TaskMeta todoTask;
    List<TaskMeta> taskMetas;
    int finishedSize = 0;

    public boolean isRedHeart() {
        return isRedHeart;
    }

    public void setRedHeart(boolean redHeart) {
        isRedHeart = redHeart;
    }

    public TaskMeta getTodoTask() {
        return todoTask;
    }

    public void setTodoTask(TaskMeta todoTask) {
        this.todoTask = todoTask;
    }

    public List<TaskMeta> getTaskMetas() {
        return taskMetas;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through here.
     */
    public void setTaskMetas(List<TaskMeta> taskMetas) {
        this.taskMetas = taskMetas;
    }

    public int getFinishedSize() {
        return finishedSize;
    }

    /**
     * No check ties this count to the size of the task list.
     */
    public void setFinishedSize(int finishedSize) {
        this.finishedSize = finishedSize;
    }
}
