/*
 * Holds a player's role and server fields as strings, set only by the constructor.
 * DoHandle.setData copies each getter into joData under the matching key.
 */
package com.mellerel.common.bean;

public class GameInfor {
    private String role_id;
    private String role_name;
    private String role_level;
    private String service_id;
    private String service_name;

    /**
     * Values are stored as given. A null field later drops its key from joData, because
     * JSONObject.put with a null value removes that key.
     */
    public GameInfor(String role_id, String role_name, String role_level, String service_id, String service_name) {
        this.role_id = role_id;
        this.role_name = role_name;
        this.role_level = role_level;
        this.service_id = service_id;
        this.service_name = service_name;
    }

    public String getRole_id() {
        return this.role_id;
    }

    public String getRole_name() {
        return this.role_name;
    }

    public String getRole_level() {
        return this.role_level;
    }

    public String getService_id() {
        return this.service_id;
    }

    public String getService_name() {
        return this.service_name;
    }
}
