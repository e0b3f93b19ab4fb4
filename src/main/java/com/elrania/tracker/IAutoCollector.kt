package com.elrania.tracker

/**
 * 自动事件收集器
 * 如：曝光
 */
interface IAutoCollector {
    /**
     * 进行初始化配置
     */
    fun init()
}
