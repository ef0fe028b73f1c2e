/*
 * Declares an empty final class with no fields or methods.
 */
package com.hs.niujuke.android.home.bean;

public final class HomeDetailBean {

}
