/*
 * Adds a public orderType field to the login event handler, written by setOrderType and read
 * directly.
 */
package order;

import ui.base.LoginEventHandler;

/**
 * 订单类型切换的 EventHandler：记下选中的订单类型
 */
public class OrderEventHandler extends LoginEventHandler {
    public int orderType;

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
