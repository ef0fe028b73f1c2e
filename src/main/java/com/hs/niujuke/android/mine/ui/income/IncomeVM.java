/*
 * Gives the income screen's list view model a new IncomeModel and a plain ListEventHandler when
 * the base class asks for them.
 */
package com.hs.niujuke.android.mine.ui.income;

import ui.base.ListEventHandler;

import com.velvoria.android.common.mvvm.CommonListViewModel;

import income.IncomeModel;

public final class IncomeVM extends CommonListViewModel<ListEventHandler, IncomeModel> {

    @Override
    public IncomeModel createModel() {
        return new IncomeModel();
    }

    @Override
    public ListEventHandler createEvent() {
        return new ListEventHandler();
    }
}
