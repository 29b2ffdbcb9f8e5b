/*
 * A LitePal-backed record for one note, holding title, content and a long timestamp; it is
 * inserted with save() and rewritten by id with update().
 */
package com.belrevia.tools.essential.notes;

import org.litepal.crud.DataSupport;

public class Notes extends DataSupport {

    /**
     * NotesDetailActivity passes this value to the edit screen as the id extra.
     */
    public int id;
    public String title;
    public String content;
    public long date;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public long getDate() {
        return date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
