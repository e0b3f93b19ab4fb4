package com.elrania.mshk.slide

import com.elrania.common.result.Pager
import com.elrania.common.slide.Slide
import com.elrania.common.slide.SlideDTO

fun SlideDTO.toSlide(): Slide {
    var temp = this.slide
    return temp
}

/**
 * Keeps the input order; an empty list gives an empty list.
 */
fun List<SlideDTO>.toSlideList(): List<Slide> {
    var temp:MutableList<Slide> = mutableListOf()
    this@toSlideList.forEach { slideDTO ->
        temp.add(slideDTO.toSlide())
    }
    return temp
}

/**
 * page, pageSize and totalItems pass through unchanged; only data is mapped, so page 2 with
 * pageSize 10 and 3 items stays page 2, pageSize 10, 3 items.
 */
fun Pager<SlideDTO>.toSlidePager(): Pager<Slide> {
    val temp = this
    return Pager(
            temp.page,
            temp.pageSize,
            temp.totalItems,
            temp.data.toSlideList())
}
