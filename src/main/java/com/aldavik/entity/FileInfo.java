package com.aldavik.entity;

/**
 * A file to download: id, address, name, length and how much of it has arrived.
 */
public class FileInfo {
    private int id;
    private String url;
    private String fileName;
    private int length;
    private int finished;

    public FileInfo(int id, String url, String fileName, int length, int finished) {
        this.id = id;
        this.url = url;
        this.fileName = fileName;
        this.length = length;
        this.finished = finished;
    }
}
