/*
 * Fetches location data from a Retrofit API and hands each result to a caller-supplied listener.
 * Each method builds the ILocationCountryApi proxy from NetworkUtil.retrofit, runs the request on
 * the IO scheduler and delivers the result on the Android main thread, so listener callbacks may
 * touch UI. If the response or its data is null, or the request throws, the listener gets onError
 * with the same fixed message; only thrown errors are also logged. Country pages arrive as DTOs
 * and are converted with toLocationCountryPager before onSuccess.
 */
package com.elrania.mshk.location

import android.util.Log
import com.elrania.common.location.LocationCountry
import com.elrania.common.location.LocationCountryDTO
import com.elrania.common.result.Pager
import com.elrania.common.result.SelectionOption
import com.elrania.common.result.WebResult
import com.elrania.mshk.location.api.ILocationCountryApi
import com.elrania.mshk.network.INetworkListener
import com.elrania.mshk.network.NetworkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object LocationCountryClient {

  /**
   * puuid and inChina go to the API unchanged; the listener receives the page mapped from
   * LocationCountryDTO to LocationCountry.
   */
  fun locationCountryList(
    puuid: String,
    inChina: Boolean,
    networkListener: INetworkListener<Pager<LocationCountry>>,
  ) {
    val locationCity = NetworkUtil.retrofit.create(ILocationCountryApi::class.java)
      .locationCountryList(puuid, inChina)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
    // The elvis branch runs when resp or resp.data is null, because let is then skipped; onSuccess
    // is not called in that case.
    locationCity.subscribe({ resp: WebResult<Pager<LocationCountryDTO>>? ->
      resp?.data?.let { data ->
        networkListener.onSuccess(data.toLocationCountryPager())
      } ?: networkListener.onError("网络错误！")
    }) { t: Throwable ->
      networkListener.onError("网络错误！")
      // Logging runs after the listener is notified, so a listener that throws here stops the log.
      Log.d("LocationCountryClient", "error: $t")
    }
  }

  /**
   * This overload calls the API with no filter argument; handling matches the filtered overload
   * below.
   */
  fun locationCountryCities(
    networkListener: INetworkListener<List<SelectionOption>>,
  ) {
    val locationCity = NetworkUtil.retrofit.create(ILocationCountryApi::class.java)
      .locationCountryCities()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
    locationCity.subscribe({ resp: WebResult<MutableList<SelectionOption>>? ->
      resp?.data?.let { data ->
        networkListener.onSuccess(data)
      } ?: networkListener.onError("网络错误！")
    }) { t: Throwable ->
      networkListener.onError("网络错误！")
      Log.d("LocationCountryClient", "error: $t")
    }
  }

  /**
   * The domestic flag is forwarded as is to the filtered endpoint.
   */
  fun locationCountryCities(
    domestic: Boolean,
    networkListener: INetworkListener<List<SelectionOption>>,
  ) {
    val locationCity = NetworkUtil.retrofit.create(ILocationCountryApi::class.java)
      .locationCountryCities(domestic)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
    locationCity.subscribe({ resp: WebResult<MutableList<SelectionOption>>? ->
      resp?.data?.let { data ->
        networkListener.onSuccess(data)
      } ?: networkListener.onError("网络错误！")
    }) { t: Throwable ->
      networkListener.onError("网络错误！")
      Log.d("LocationCountryClient", "error: $t")
    }
  }

  /**
   * Longitude is passed before latitude, matching the API method's parameter order; a null city
   * string is reported through onError.
   */
  fun locationCountryPositionCity(
    lng: Double,
    lat: Double,
    networkListener: INetworkListener<String>,
  ) {
    NetworkUtil.retrofit.create(ILocationCountryApi::class.java)
      .locationCountryPositionCity(lng, lat)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ resp: WebResult<String?>? ->
        resp?.data?.let { data ->
          networkListener.onSuccess(data)
        } ?: networkListener.onError("网络错误！")
      }) { t: Throwable ->
        networkListener.onError("网络错误！")
        Log.d("LocationCountryClient", "error: $t")
      }
  }

}
