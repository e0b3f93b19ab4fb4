/*
 * Variant of the sign-in coin cell that swaps in a larger layout by overriding the inflation hook.
 * setSigned and the exposed child views are inherited unchanged from SignCoinItemView.
 */
package com.elrania.mshk.dialog.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.elrania.mshk.util.GlideUtil
import com.renravan.main.R

class BigSignCoinItemView : SignCoinItemView {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * This runs from the SignCoinItemView constructor, so it must fill all four inherited view
     * fields itself. The root here is a LinearLayout, which fits because rootBgView is typed as
     * View.
     */
    override fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_sign_coin_big_item, this, true)
        rootBgView = findViewById<LinearLayout>(R.id.root_view)
        title = findViewById(R.id.tv_title)
        image = findViewById(R.id.iv_icon)
        description = findViewById(R.id.tv_des)

        GlideUtil.with(this)?.load("https://cdn.example/dev/2023/02/12/1676132671383/组 14@2x.png")
            ?.into(findViewById<ImageView>(R.id.iv_icon))
    }
}
