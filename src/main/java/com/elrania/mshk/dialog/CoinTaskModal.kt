/*
 * Opens a CoinTaskDialog right away with the given tasks, prerequisite and listener;
 * ICoinTaskListener's onRefresh is the callback each task action receives.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import com.elrania.common.marketing.MarketingSignPrerequisite
import com.elrania.common.task.TaskMeta

object CoinTaskModal {

    interface ICoinTaskListener {
        fun onRefresh()
    }

    fun open(activity: Activity, meTask: List<TaskMeta>?, prerequisite:MarketingSignPrerequisite?, listener: ICoinTaskListener) {
        CoinTaskDialog(
            activity = activity,
            meTask = meTask,
            prerequisite = prerequisite,
            listener = listener
        ).show()
    }

}
