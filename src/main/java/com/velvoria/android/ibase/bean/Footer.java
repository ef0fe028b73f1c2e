/*
 * Final class with no fields or methods, so it carries no data.
 */
package com.velvoria.android.ibase.bean;

public final class Footer {

}
