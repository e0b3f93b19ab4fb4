/*
 * Bundles the group, label and arrow views that NewMultiImageAdapter toggles to expand and
 * collapse.
 */
package com.elrania.mshk.user.detail

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

data class ExpendViewData(
  val expendGroup: ViewGroup,
  val expendText: TextView,
  val expendArrow: ImageView
)
