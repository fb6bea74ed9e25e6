package com.talveno.cbti.model;

public class OrderData {
    private OrderinfoBean orderinfo;
    private PaymentWallet wallet;

    public OrderinfoBean getOrderinfo() {
        return orderinfo;
    }

    public PaymentWallet getWallet() {
        return wallet;
    }

    public static class OrderinfoBean {
        private String amount;
        private String orderdata;
        private String orderid;
        private String ordername;

        public String getAmount() {
            return amount;
        }

        public String getOrderdata() {
            return orderdata;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getOrdername() {
            return ordername;
        }
    }
}
