/*
 * Builds and shows a NewBieTaskDialog, handing it the tasks and the listener whose onRefresh the
 * task buttons pass on.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import com.elrania.common.task.TaskMeta

object NewBieTaskModal {

    fun open(activity: Activity, meTask: List<TaskMeta>?, listener: INewBieTaskListener) {
        NewBieTaskDialog(activity, meTask, listener).show()
    }

    interface INewBieTaskListener {
        fun onRefresh()
    }

}
