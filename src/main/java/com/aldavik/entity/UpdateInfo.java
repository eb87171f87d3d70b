package com.aldavik.entity;

/**
 * A version: number, 2 when published, text, package address, 1 when the update is forced.
 */
public class UpdateInfo {
    private int versions;
    private int status;
    private String content;
    private String stall_package;
    private int force_update;

    public int getVersions() {
        return versions;
    }

    public int getStatus() {
        return status;
    }

    public String getContent() {
        return content;
    }

    public String getStall_package() {
        return stall_package;
    }

    public int getForce_update() {
        return force_update;
    }
}
