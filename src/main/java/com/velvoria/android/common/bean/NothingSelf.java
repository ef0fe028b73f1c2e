/*
 * The private constructor means no code outside the class can create an instance.
 */
package com.velvoria.android.common.bean;

/**
 * 空标记类：仅作占位参数（NothingSelf[]）使用，不会被实例化
 */
public final class NothingSelf {
    private NothingSelf() {
    }
}
