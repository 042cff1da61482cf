/*
 * Holds a purchase request (role, amount, server and item name), set only by the constructor.
 * DoHandle.pay copies these into joPay beside a generated order id.
 */
package com.mellerel.common.bean;

public class MellerelPay {
    private String role_id;
    /**
     * This value is put into joPay as a JSON number, not as a string.
     */
    private double money;
    private String service_id;
    private String good_name;

    public MellerelPay(String role_id, double money, String service_id, String good_name) {
        this.role_id = role_id;
        this.money = money;
        this.service_id = service_id;
        this.good_name = good_name;
    }

    public String getRole_id() {
        return this.role_id;
    }

    public double getMoney() {
        return this.money;
    }

    public String getService_id() {
        return this.service_id;
    }

    public String getGood_name() {
        return this.good_name;
    }
}
