/*
 * Lists web pages, each with a code, a display title and a params type, and looks a page up by its
 * code through a map built once from all entries.
 */
package com.drasalin.jyddz.user

enum class WebPageEnum(var code: String, var title: String, var paramsType: Int) {
    /**
     * 使用帮助
     */
    HELP("userhelp", "使用帮助", 1),

    /**
     * 新手入门
     */
    STARTED("gettingStarted", "新手入门", 1),

    /**
     * 公式换算
     */
    FORMULA("formula", "公式换算", 1),

    /**
     * 时段报告
     */
    TIME_REPORT("reportListHomeV2", "时段报告", 1),
    /**
     * Shares its title with TIME_REPORT, so only the code tells the two apart.
     */
    TIME_REPORT_LIST("reportListV2", "时段报告", 1),

    /**
     * 时段报告pdf详情
     */
    PDF("reportpdfview", "时段报告pdf详情", 1),

    /**
     * 交易策略pdf详情
     */
    STRATEGY_PDF("jyclpdfview", "交易策略pdf详情", 1),

     /**
     * 资讯
     */
    INFORMATION("infoDetail", "资讯", 1),
    ;


    companion object {
        /**
         * associateBy keeps the last entry when codes repeat, but every code here is distinct.
         */
        private val codeMap = entries.associateBy { it.code }
        @JvmStatic
        fun fromCode(code:String): WebPageEnum? {
            // Returns null for any code not listed.
            return codeMap[code]
        }
    }
}
