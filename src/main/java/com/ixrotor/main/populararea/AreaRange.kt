/*
 * Fixed list of five popular area sizes, each holding a prebuilt range item made from four
 * strings. The value is declared var, so a reassignment changes it for every user of that
 * constant.
 */
package com.ixrotor.main.populararea

import com.talrinia.common.model.browsebycategory.PopularAreaRangeItem

enum class AreaRange(var value: PopularAreaRangeItem) {
    HUNDRED(PopularAreaRangeItem("100", "100", "100 Sq. M.", "100 مرلہ")),
    TWO_HUNDRED(PopularAreaRangeItem("200", "200", "200 Sq. M.", "200 مرلہ")),
    THREE_HUNDRED(PopularAreaRangeItem("300", "300", "300 Sq. M.", "300 مرلہ")),
    FOUR_HUNDRED(PopularAreaRangeItem("400", "400", "400 Sq. M.", "400 مرلہ")),
    FIVE_HUNDRED(PopularAreaRangeItem("500", "500", "500 Sq. M.", "500 مرلہ"))
}
