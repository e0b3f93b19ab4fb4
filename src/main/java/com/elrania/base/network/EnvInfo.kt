/*
 * Pairs an environment's index and stored key with its REST and IM hosts.
 */
package com.elrania.base.network

data class EnvInfo(val index:Int, val envKey:String, val envHost:String, val envImHost:String) {
}
