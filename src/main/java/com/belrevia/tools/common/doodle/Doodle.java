/*
 * LitePal-backed record of one saved doodle: the day it is filed under, when it was created, and
 * the path of its image file. Extending DataSupport gives it save() and lets DataSupport.findAll
 * load every row.
 */
package com.belrevia.tools.common.doodle;

import org.litepal.crud.DataSupport;

public class Doodle extends DataSupport {

    public int id;
    public long entryDate; // normalized date for the Doodle entry
    public long timestamp; // creation time of the Doodle

    public String path; // Doodle file path in the file system

    public int getId() {
        return id;
    }

    public long getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(final long entryDate) {
        this.entryDate = entryDate;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    public String getPath() {
        return path;
    }

    public void setPath(final String path) {
        this.path = path;
    }

    public void setStatus(final int status) {

    }

    public void setType(final int type) {

    }

    public void setDescription(final String description) {

    }
}
