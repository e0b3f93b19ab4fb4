/*
 * Opens the default MMKV store and eight named MMKV instances when the object initializes.
 * clearAllData wipes seven of them and leaves the crash and tracker stores untouched. Clearing
 * debugKv also resets EnvUtil's environment to production.
 */
package com.elrania.base.util

import com.tencent.mmkv.MMKV

object StorageUtil {
    var defalutKv = MMKV.defaultMMKV()
    var homeKv = MMKV.mmkvWithID("home")
    var userKv = MMKV.mmkvWithID("user")
    var upgradeKv = MMKV.mmkvWithID("upgrade")
    var privacyKv = MMKV.mmkvWithID("privacy")
    var debugKv = MMKV.mmkvWithID("debug")
    var crashKv = MMKV.mmkvWithID("crash")
    var trackerKv = MMKV.mmkvWithID("tracker")
    var push = MMKV.mmkvWithID("push")


     fun clearAllData(){
         defalutKv.clearAll()
        homeKv.clearAll()
         userKv.clearAll()
         upgradeKv.clearAll()
         privacyKv.clearAll()
         debugKv.clearAll()
         push.clearAll()
    }

}
