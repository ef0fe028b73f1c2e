/*
 * Holds optional settings: three CancelPayReport entries, several strings and a SpeedMode, all
 * defaulting to null so any subset can be built.
 */
package com.hs.niujuke.android.mine.bean

data class Setting(
    val cancelPayAmountReport: CancelPayReport? = null,
    val cancelPayReport: CancelPayReport? = null,
    val cancelZhiyinPlan: CancelPayReport? = null,
    val icc: String? = null,
    val iccLink: String? = null,
    val cancelPayReportSettingName: String? = null,
    val reportSource: String? = null,
    val speedMode: SpeedMode? = null
)
