/*
 * An activity for writing a comment about a guest, choosing how the writer is related to that
 * guest, and sending it. ARouter fills guestUserUuid during onCreate, and that value decides which
 * relation options the picker offers. The text watcher and the picker both write into the one
 * guestComment draft, and updateRelation keeps the label in step with it. save() checks the draft
 * and sends it through GuestClient. On success it swaps in the server's comment and closes the
 * screen 1.5 seconds later.
 */
package com.elrania.mshk.guest.comment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elrania.common.guest.GuestComment
import com.elrania.common.guest.enums.GuestRelationShipType
import com.elrania.mshk.base.BaseActivity
import com.elrania.mshk.dialog.ISelectOptionPickerListener
import com.elrania.mshk.dialog.SelectOptionPickerModal
import com.elrania.mshk.guest.GuestClient
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.universal.Moon
import com.elrania.mshk.util.ResUtil
import com.elrania.mshk.util.ToastUtil
import com.renravan.main.R

@Route(path = "/pages/rest/guest/comment/Comment")
class CommentCreateActivity : BaseActivity() {
    @JvmField
    @Autowired
    var guestUserUuid: String = ""
    /**
     * A draft edited in place by the picker and the text watcher, then replaced by the server's
     * copy after a successful save.
     */
    var guestComment: GuestComment = GuestComment()

    /**
     * Descriptions of every relation type except ONESELF, in enum declaration order, for comments
     * on someone else's profile.
     */
    private val guestRelationShipOtherTypeList = GuestRelationShipType.values().filter {
        it != GuestRelationShipType.ONESELF
    }.map { it.description }

    /**
     * Every relation description, ONESELF included, used only when the guest is the current user.
     */
    private val guestRelationShipTypeList = GuestRelationShipType.values().map { it.description }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment_create)
        ARouter.getInstance().inject(this)
        Log.d("CommentCreateActivity", "onCreate")

        findViewById<ImageView>(R.id.iv_relation_arrow).setColorFilter(
            ResUtil.getColor(
                this,
                R.color.comment_create_relation_arrow_color
            )
        )

        // Only a comment on one's own profile may use the ONESELF relation
        var relationTypeList = guestRelationShipOtherTypeList
        if (Moon.user.uuid == this.guestUserUuid) {
            relationTypeList = guestRelationShipTypeList
            guestComment.relationship = GuestRelationShipType.ONESELF
        }

        // Shows the starting relation: ONESELF when the guest is the current user, or else
        // whatever a fresh GuestComment holds.
        updateRelation()

        findViewById<LinearLayout>(R.id.relation_group).setOnClickListener {
            // The current relationship is passed as the preselected option, so the picker opens on
            // what the label shows.
            SelectOptionPickerModal.open(this,
                "我和嘉宾的关系",
                relationTypeList,
                mutableListOf(guestComment.relationship.description),
                object : ISelectOptionPickerListener {
                    override fun onConfirm(optionDescription: String) {
                        // Maps the chosen description back to its enum value. If nothing matches,
                        // the relationship is left unchanged. If descriptions are duplicated, the
                        // last match wins.
                        GuestRelationShipType.values().forEach {
                            if (it.description == optionDescription) {
                                guestComment.relationship = it
                            }
                        }
                        updateRelation()
                    }
                },
                null
            )
        }

        findViewById<EditText>(R.id.edit_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The draft holds the full text after every change, and the counter shows its
                // length, for example "12/100". This watcher does not trim or cut the input.
                guestComment.content = s.toString()
                findViewById<TextView>(R.id.tv_content_size).text = "${guestComment.content?.length ?: 0}/100"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        findViewById<Button>(R.id.btn_save).setOnClickListener {
            this.save()
        }
    }

    fun updateRelation() {
        findViewById<TextView>(R.id.tv_relation).text =
            guestComment.relationship.description
    }

    private fun save() {
        // Checks run in order, relation first and then content. An empty string fails, but
        // whitespace such as "  " passes.
        if (guestComment.relationship == null) {
            ToastUtil.showToast(this, "请选择和嘉宾关系")
            return
        }

        if (guestComment.content.isNullOrEmpty()) {
            ToastUtil.showToast(this, "留言不可以为空")
            return
        }

        // The !! rely on the checks above, which return early when either value is null.
        GuestClient.guestCommentCreate(guestUserUuid,
            guestComment.relationship!!,
            guestComment.content!!,
            object : INetworkListener<GuestComment> {
                override fun onSuccess(data: GuestComment) {
                    // The server's comment replaces the local draft.
                    this@CommentCreateActivity.guestComment = data
                    ToastUtil.showToast(this@CommentCreateActivity, "提交成功,留言正在审核中!")
                    // The screen closes 1500 ms after the toast. The safe call skips this if the
                    // button cannot be found.
                    findViewById<Button>(R.id.btn_save)?.postDelayed({
                        this@CommentCreateActivity.finish()
                    }, 1500)
                }

                // The draft is left as it was, so the user can edit it and save again.
                override fun onError(error: String) {
                    ToastUtil.showToast(this@CommentCreateActivity, error)
                }
            }
        )
    }
}
