/*
 * Combines the per-module binding mappers into one lookup. MergedDataBinderMapper asks the added
 * mappers in turn for a binding that matches a layout id.
 */
package com.hs.niujuke.android;

import androidx.databinding.MergedDataBinderMapper;

/**
 * 应用的数据绑定映射：合并各模块的映射
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        // The order of registration is the order in which the mappers are asked.
        addMapper(new com.hs.niujuke.android.app.DataBinderMapperImpl());
        addMapper(new com.velvoria.android.ibase.DataBinderMapperImpl());
        addMapper(new com.hs.niujuke.android.login.DataBinderMapperImpl());
        addMapper(new com.velvoria.android.common.DataBinderMapperImpl());
        addMapper(new com.hs.niujuke.android.home.DataBinderMapperImpl());
        addMapper(new com.hs.niujuke.android.merchant.DataBinderMapperImpl());
        addMapper(new com.hs.niujuke.android.mine.DataBinderMapperImpl());
    }
}
