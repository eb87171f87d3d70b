package com.aldavik.entity;

/**
 * The order made from the cart.
 */
public class GetOrderResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public class Data {
        private String orderid;

        public String getOrderid() {
            return orderid;
        }
    }
}
