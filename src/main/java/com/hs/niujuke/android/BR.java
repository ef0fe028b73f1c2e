/*
 * Integer ids for data binding variables, shared by every binding. Each setVariable compares the
 * id it receives against these constants and ignores the rest.
 */
package com.hs.niujuke.android;

/**
 * 数据绑定的变量 id（所有模块共用一份）
 */
public class BR {
    /**
     * Id 0 is the data binding id reserved for "all properties"; it is not a layout variable.
     */
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int bean = 2;
    public static final int count = 3;
    public static final int data = 4;
    public static final int detailInfo = 5;
    public static final int empty = 6;
    public static final int error = 7;
    public static final int footer = 8;
    public static final int fragment = 9;
    public static final int handler = 10;
    public static final int tab = 11;
    /**
     * The service row binding accepts the ids item, position and vm.
     */
    public static final int item = 12;
    public static final int itemBean = 13;
    public static final int keyword = 14;
    public static final int loading = 15;
    public static final int managerTypeText = 16;
    public static final int option = 17;
    public static final int platform = 18;
    public static final int pos = 19;
    public static final int position = 20;
    public static final int progressValue = 21;
    public static final int select = 22;
    public static final int sortOrder = 23;
    public static final int store = 24;
    public static final int index = 25;
    public static final int tabIndex = 26;
    public static final int tabItem = 27;
    /**
     * viewModel and vm are separate ids. A binding answers only to the one its setVariable checks,
     * and passing the other returns false.
     */
    public static final int viewModel = 28;
    public static final int vm = 29;
}
