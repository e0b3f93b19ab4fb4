/*
 * Builds a bottom-sheet dialog that shows newcomer tasks as a progress row and a list of task
 * cards. initData first loads the background and title images. It then fills task_group with a
 * check icon and a connector line for each finished task, then an unfinished marker and a line for
 * each remaining task, and ends the row with a VIP icon. Last, it fills task_meta_group with one
 * TaskItemCellView per task. Both groups are emptied before filling, so calling initData again
 * does not stack duplicate views.
 */
package com.elrania.mshk.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.elrania.common.task.TaskMeta
import com.elrania.mshk.dialog.view.TaskItemCellView
import com.elrania.mshk.picker.dialog.BottomDialog
import com.elrania.mshk.task.doTaskMetaTask
import com.elrania.mshk.task.getTaskMetaButtonText
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R
import com.makeramen.roundedimageview.RoundedImageView

class NewBieTaskDialog(
    val activity: Activity,
    val meTask: List<TaskMeta>?,
    val listener: NewBieTaskModal.INewBieTaskListener
): BottomDialog(activity) {

    fun getLayoutId(): Int {
        return R.layout.dialog_new_bie_task
    }

    override fun createContentView(): View {
        return LayoutInflater.from(activity).inflate(getLayoutId(), null)
    }

    override fun initData() {
        super.initData()

        GlideUtil.with(activity)?.load("https://cdn.example/app-dev/2023/02/11/1676113459336/%E7%BB%84%2014@2x.png")?.into(findViewById<RoundedImageView>(R.id.iv_bg))
        GlideUtil.with(activity)?.load("https://cdn.example/app-dev/2023/02/11/1676101374997/newBieT.png")?.into(findViewById<ImageView>(R.id.iv_title))

        // Progress row: finished markers, unfinished markers, then the VIP icon
        findViewById<LinearLayout>(R.id.task_group).removeAllViews()
        // Number of finished tasks; a null list gives 0. Example: three tasks with one finished
        // give one check icon and line, two unfinished markers and lines, then the VIP icon, seven
        // views in all.
        val count = meTask?.count { it?.isFinished == true } ?: 0
        val iconSize: Int = ResUtil.dp2Px(27f)
        val lineHeight: Int = ResUtil.dp2Px(1f)
        // Each marker is followed by a zero-width line with weight 1, so the lines share the
        // leftover width evenly between the fixed-size icons. The last line sits just before the
        // VIP icon.
        for (i in 0 until count) {
            val imageView = ImageView(activity)
            GlideUtil.with(activity)?.load("https://cdn.example/app-dev/2023/02/11/1676113375396/compalte.png")?.into(imageView)
            imageView.layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
            findViewById<LinearLayout>(R.id.task_group).addView(imageView)

            val view = View(activity)
            view.setBackgroundColor(ResUtil.getColor(activity, R.color.new_bie_task_item_line_color))
            val params = LinearLayout.LayoutParams(0, lineHeight)
            params.weight = 1f
            view.layoutParams = params
            findViewById<LinearLayout>(R.id.task_group).addView(view)
        }

        val finishedSize: Int = ResUtil.dp2Px(26f)
        // The list is walked a second time, so every finished marker comes before every unfinished
        // one, whatever order the tasks are in.
        meTask?.forEach {
            // Any entry whose isFinished is not exactly true gets an unfinished marker.
            if (it?.isFinished != true) {
                val itemView = View(activity)
                itemView.setBackgroundResource(R.drawable.bg_new_bie_task_item_unfinished)
                itemView.layoutParams = LinearLayout.LayoutParams(finishedSize, finishedSize)
                findViewById<LinearLayout>(R.id.task_group).addView(itemView)

                val view = View(activity)
                view.setBackgroundColor(ResUtil.getColor(activity, R.color.new_bie_task_item_line_color))
                val params = LinearLayout.LayoutParams(0, lineHeight)
                params.weight = 1f
                view.layoutParams = params
                findViewById<LinearLayout>(R.id.task_group).addView(view)
            }
        }

        val vipSize: Int = ResUtil.dp2Px(39f)
        val vipView = ImageView(activity)
        GlideUtil.with(activity)?.load("https://cdn.example/app-dev/2023/02/11/1676104627867/VIP@2x.png")?.into(vipView)
        vipView.layoutParams = LinearLayout.LayoutParams(vipSize, vipSize)
        findViewById<LinearLayout>(R.id.task_group).addView(vipView)

        findViewById<LinearLayout>(R.id.task_meta_group).removeAllViews()
        // Every task gets a card, finished or not, in list order.
        meTask?.forEach { taskMeta ->
            val item = TaskItemCellView(activity)
            GlideUtil.with(activity)?.load(taskMeta.iconUrl)?.into(item.image)
            item.title.text = taskMeta.name
            item.description.text = taskMeta.description
            // Hides an empty description so it takes no space in the card.
            if (taskMeta.description.isNullOrEmpty()) {
                item.description.visibility = View.GONE
            } else {
                item.description.visibility = View.VISIBLE
            }
            item.confirm.text = getTaskMetaButtonText(taskMeta)
            // Only tasks that are both finished and awarded get the finished button background.
            // The button text still comes from getTaskMetaButtonText for every task.
            if (taskMeta.isFinished && taskMeta.isAwarded) {
                item.confirm.setBackgroundResource(R.drawable.bg_new_bie_task_item_btn_finished)
            }
            item.confirm.setOnClickListener {
                // The dialog closes before the task action starts. listener.onRefresh is passed to
                // doTaskMetaTask as its callback argument.
                dismissSafe()
                doTaskMetaTask(taskMeta, activity, { listener.onRefresh() }, null)
            }
            findViewById<LinearLayout>(R.id.task_meta_group).addView(item)
        }
    }
}
