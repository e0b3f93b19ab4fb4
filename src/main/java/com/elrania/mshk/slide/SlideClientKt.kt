/*
 * Maps slide DTOs to Slide models, one at a time, as lists or as pages.
 */
package com.elrania.mshk.slide

import com.elrania.common.result.Pager
import com.elrania.common.slide.Slide
import com.elrania.common.slide.SlideDTO

fun SlideDTO.toSlide(): Slide {
    return this.slide
}

fun List<SlideDTO>.toSlideList(): List<Slide> {
    // Builds a new list in the same order as the input. An empty input gives an empty list.
    var slideList:MutableList<Slide> = mutableListOf()
    this@toSlideList.forEach { slideDTO ->
        slideList.add(slideDTO.toSlide())
    }
    return slideList
}

/**
 * Page, pageSize and totalItems are copied unchanged. Only the data items are converted.
 */
fun Pager<SlideDTO>.toSlidePager(): Pager<Slide> {
    return Pager(
            this.page,
            this.pageSize,
            this.totalItems,
            this.data.toSlideList())
}
