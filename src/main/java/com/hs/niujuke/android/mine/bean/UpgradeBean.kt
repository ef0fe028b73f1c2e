/*
 * Holds two optional lists of PlanA, planA and planB, both defaulting to null.
 */
package com.hs.niujuke.android.mine.bean

data class UpgradeBean(
    val planA: List<PlanA>? = null,
    val planB: List<PlanA>? = null
)
