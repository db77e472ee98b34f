/*
 * Callbacks for actions on an order, most passing the affected Order; one carries only a project
 * id and another takes no argument.
 */
package com.example.yelomerchantappp.home.callback;

import com.example.yelomerchantappp.home.model.myOrdersData.Order;

public interface OrderSelectionListener {
    void onOrderSelected(Order order);
    void onTrackLinkClicked(Order order);
    void onChangeStatusSelected(Order order);
    void onAcceptStatusSelected(Order order);
    void onRejectStatusSelected(Order order);

    void OnProjectIdSelected(int projectId);

    void openWebApp();

}
