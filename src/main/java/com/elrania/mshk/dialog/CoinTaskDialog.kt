/*
 * Shows a bottom sheet that lists coin tasks, one TaskItemCellView row per TaskMeta, each with an
 * icon, a name, an optional description and an action button. Tapping a row's button closes the
 * sheet first, then passes that task, the activity, the prerequisite and a callback to
 * doTaskMetaTask; the callback forwards to the listener's onRefresh. initData empties the task
 * container before adding rows, so the list holds only the rows built from meTask.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.elrania.common.marketing.MarketingSignPrerequisite
import com.elrania.common.task.TaskMeta
import com.elrania.mshk.dialog.view.TaskItemCellView
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.task.doTaskMetaTask
import com.elrania.mshk.task.getTaskMetaButtonText
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R

class CoinTaskDialog(
    val activity: Activity,
    val meTask: List<TaskMeta>?,
    val prerequisite:MarketingSignPrerequisite?,
    val listener: CoinTaskModal.ICoinTaskListener
) : BottomDialog(activity) {

    fun getLayoutId(): Int = R.layout.dialog_coin_task

    override fun createContentView(): View = LayoutInflater.from(activity).inflate(getLayoutId(), null)

    override fun initData() {
        super.initData()
        findViewById<LinearLayout>(R.id.iv_close).setOnClickListener { dismissSafe() }
        findViewById<LinearLayout>(R.id.task_meta_group).removeAllViews()
        // A null task list adds no rows and leaves the container empty.
        meTask?.forEach { task ->
            val cellView = TaskItemCellView(activity)
            GlideUtil.with(activity)?.load(task.iconUrl)?.into(cellView.image)
            cellView.title.text = task.name
            cellView.description.text = task.description
            // A null or empty description hides the line with GONE so it takes no space; otherwise
            // it is explicitly made visible again.
            if (task.description.isNullOrEmpty()) {
                cellView.description.visibility = View.GONE
            }
            else {
                cellView.description.visibility = View.VISIBLE
            }
            cellView.confirm.text = getTaskMetaButtonText(task)
            // The finished background is applied only when the task is both finished and awarded;
            // a finished but unawarded task keeps the layout's default button background.
            if (task.isFinished && task.isAwarded) {
                cellView.confirm.setBackgroundResource(R.drawable.bg_new_bie_task_item_btn_finished)
            }
            cellView.confirm.setOnClickListener {
                // The sheet is dismissed before the task action starts, so the action is never
                // launched on top of this sheet.
                dismissSafe()
                doTaskMetaTask(
                    task,
                    activity,
                    { listener.onRefresh() },
                    prerequisite
                )
            }
            findViewById<LinearLayout>(R.id.task_meta_group).addView(cellView)
        }
    }
}
