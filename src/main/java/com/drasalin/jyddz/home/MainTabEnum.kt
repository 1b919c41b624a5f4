/*
 * Main tabs, each pairing a title with an id. fromId looks a tab up by id and returns null for
 * unknown ids such as 6.
 */
package com.drasalin.jyddz.home

enum class MainTabEnum(var title: String, var id: Int){
    HOME("首页", 1),
    CONCERN("关注", 2),
    PRODUCT("产品", 3),
    SUBSCRIBE("订阅", 4),
    USER("我的", 5);

    companion object {
        // id到枚举的映射
        private val idMap = values().map { it.id to it }.toMap()
        @JvmStatic
        fun fromId(id: Int) = idMap[id]
    }
}
