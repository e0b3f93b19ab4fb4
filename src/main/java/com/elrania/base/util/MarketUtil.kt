/*
 * Finds the package name of an installed app store. getPackage first checks the store that matches
 * the device vendor reported by DeviceConfig. It then scans marketList in order and returns the
 * first installed entry, or null when none is found. Each check goes through isAppInstalled, which
 * asks the PackageManager for the package.
 */
package com.elrania.base.util

import android.content.Context
import com.elrania.base.DeviceConfig

object MarketUtil {
    const val TAG = "MarketUtil"

    val MARKET_HUAWEI = "com.huawei.appmarket"
    val MARKET_TECENT = "com.tencent.android.qqdownloader"
    val MARKET_XIAOMI = "com.xiaomi.market"

    val MARKET_OPPO_1 = "com.oppo.market"
    val MARKET_OPPO_2 = "com.heytap.market"

    val MARKET_VIVO = "com.bbk.appstore"

    /**
     * 应用市场包名列表
     */
    val marketList = mutableListOf<String>("com.huawei.appmarket", //华为应用市场
        "com.tencent.android.qqdownloader", //应用宝
        "com.xiaomi.market", //小米应用商店
        "com.oppo.market", //oppo 软件商店
        "com.heytap.market",//oppo 软件商店
        "com.bbk.appstore",//vivo 应用商店
        "com.meizu.mstore",//魅族应用商店
        "com.sec.android.app.samsungapps",//三星应用商店
        "com.lenovo.leos.appstore",//联想应用商店、乐商店
        "zte.com.market",//中兴应用商店
        "com.hiapk.marketpho",//安卓市场
        "com.qihoo.appstore",//360手机助手
        "com.baidu.appsearch",//百度手机助手
        "com.android.vending",//Google Play Store
        "com.wandoujia.phoenix2",//豌豆荚
        "com.dragon.android.pandaspace",//91市场平台
        "com.pp.assistant",//PP助手
        "com.sogou.androidtool",//搜狗手机助手
        "com.yingyonghui.market",//应用汇手机客户端
        "com.mappn.gfan",//机锋市场
        "com.hiapk.marketpho",//安卓市场
        "cn.goapk.market",//历趣
        "com.yulong.android.coolmart",//酷派
        "com.coolapk.market",//酷安
        "com.gionee.aora.market" //金立应用商店
    )

    fun isAppInstalled(context: Context,packageName:String):Boolean{
       // Any exception from getPackageInfo, such as NameNotFoundException for a missing package,
       // counts as not installed.
       var info =  try {
           context.packageManager.getPackageInfo(packageName,0)
       }catch (e:Exception){
           null
       }
        return info != null
    }

    fun getPackage(context: Context): String? {
        // The vendor's own store is tried first. If it is missing, or the device matches none of
        // these vendors, control falls through to the general scan.
        if (DeviceConfig.isHuaWei()) {
            if (isAppInstalled(context,MARKET_HUAWEI)) {
                return MARKET_HUAWEI
            }
        } else if (DeviceConfig.isOppo()) {
            if (isAppInstalled(context,MARKET_OPPO_1)) {
                return MARKET_OPPO_1
            }
            // This vendor has two store package names, and they are tried in turn.
            if (isAppInstalled(context,MARKET_OPPO_2)) {
                return MARKET_OPPO_2
            }
        } else if (DeviceConfig.isXiaoMi()) {
            if (isAppInstalled(context,MARKET_XIAOMI)) {
                return MARKET_XIAOMI
            }
        }

        // For example, on a Xiaomi device without its store but with the Huawei store installed,
        // this returns the Huawei package, because it is first in the list.
        for (i in marketList.indices) {
            if (isAppInstalled(context,marketList[i])) {
                return marketList[i]
            }
        }

        return null
    }


}
