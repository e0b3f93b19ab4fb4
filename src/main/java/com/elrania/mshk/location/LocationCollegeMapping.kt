/*
 * Maps college DTOs to domain objects, one at a time, in lists, and inside a Pager whose page,
 * page size and total count are copied unchanged.
 */
@file:JvmName("LocationCollegeClientKt")

package com.elrania.mshk.location

import com.elrania.common.location.LocationCollege
import com.elrania.common.location.LocationCollegeDTO
import com.elrania.common.result.Pager

/**
 * Returns the DTO's locationCollege property as it is.
 */
fun LocationCollegeDTO.toLocationCollege(): LocationCollege {
    return locationCollege
}

fun List<LocationCollegeDTO>.toLocationCollegeList(): List<LocationCollege> {
    return map { it.toLocationCollege() }
}

fun Pager<LocationCollegeDTO>.toLocationCollegePager(): Pager<LocationCollege> {
    return Pager(
        page,
        pageSize,
        totalItems,
        data.toLocationCollegeList()
    )
}
