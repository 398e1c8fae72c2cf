/*
 * Holds a file name and a size, both fixed at construction and exposed only through getters.
 */
package com.zs.ultrafastwifi.entity;

/** A file in the public Downloads folder. */
public class DownloadFileBean {
    private final String fileName;
    private final long size;

    public DownloadFileBean(String fileName, long size) {
        this.fileName = fileName;
        this.size = size;
    }

    public String getFileName() {
        return fileName;
    }

    public long getSize() {
        return size;
    }
}
