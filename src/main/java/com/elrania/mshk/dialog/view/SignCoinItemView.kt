/*
 * Shows one cell of a sign-in coin row, first with a remotely loaded icon and then, once setSigned
 * is called, with a local signed or unsigned style. The constructor calls the open initView hook,
 * which inflates the layout and fills the four nullable view fields that setSigned later styles.
 * Subclasses override initView to use another layout.
 */
package com.elrania.mshk.dialog.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrania.mshk.util.GlideUtil
import com.elrania.mshk.util.ResUtil
import com.renravan.main.R

open class SignCoinItemView : FrameLayout {
    var rootBgView: View? = null
    var title: TextView? = null
    var image: ImageView? = null
    var description: TextView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // This runs during construction, before any subclass constructor body, so an override can
        // rely only on state this class has already set up.
        initView()
    }

    open fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_sign_coin_item, this, true)
        rootBgView = findViewById<ConstraintLayout>(R.id.root_view)
        title = findViewById(R.id.tv_title)
        image = findViewById(R.id.iv_icon)
        description = findViewById(R.id.tv_des)

        GlideUtil.with(this)?.load("https://cdn.example/dev/2023/02/12/1676132671383/组 14@2x.png")
            ?.into(findViewById<ImageView>(R.id.iv_icon))
    }

    fun setSigned(signed: Boolean) {
        // Clears the remote load started in initView so it cannot later replace the local drawable
        // set below.
        image?.let { GlideUtil.with(this)?.clear(it) }
        if (signed) {
            rootBgView?.setBackgroundResource(R.drawable.bg_sign_coin_item_signed)
            title?.setTextColor(ResUtil.getColor(context, com.elrania.common.R.color.black))
            image?.setImageResource(R.drawable.ic_sign_dialog_peach_signed)
        } else {
            rootBgView?.setBackgroundResource(R.drawable.bg_sign_coin_item_unsigned)
            title?.setTextColor(ResUtil.getColor(context, R.color.text_gray))
            image?.setImageResource(R.drawable.ic_sign_dialog_peach_unsigned)
        }
    }
}
