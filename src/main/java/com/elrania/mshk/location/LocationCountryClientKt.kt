/*
 * Converts country DTOs into LocationCountry models for LocationCountryClient; the JvmName fixes
 * the Java class that holds these top-level functions.
 */
@file:JvmName("LocationCountryClientKt")

package com.elrania.mshk.location

import com.elrania.common.location.LocationCountry
import com.elrania.common.location.LocationCountryDTO
import com.elrania.common.result.Pager

fun LocationCountryDTO.toLocationCountry(): LocationCountry = this.locationCountry

fun List<LocationCountryDTO>.toLocationCountryList(): List<LocationCountry> =
  arrayListOf<LocationCountry>().apply {
    this@toLocationCountryList.forEach {
      add(it.toLocationCountry())
    }
  }

/**
 * Paging fields are copied unchanged; only the item list is converted, keeping its order.
 */
fun Pager<LocationCountryDTO>.toLocationCountryPager(): Pager<LocationCountry> = Pager(
  page,
  pageSize,
  totalItems,
  data.toLocationCountryList(),
)
