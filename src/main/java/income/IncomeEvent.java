package income;

import ui.base.ListEventHandler;

/**
 * 订单列表页面的 EventHandler
 */
public class IncomeEvent extends ListEventHandler {
}
