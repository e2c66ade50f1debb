/*
 * Plain data holder for one note: a title, its body text, and two long timestamps for when it was
 * created and when it should remind. The no-argument constructor leaves both strings null and both
 * times zero, and each setter overwrites its field without any check.
 */
package com.dalvanix.remind.domain.model;

public class Note {

    private String title;

    private String content;

    private long createTime;

    private long remindTime;

    public Note() {
    }

    public Note(String title, String content, long createTime, long remindTime) {
        this.title = title;
        this.content = content;
        this.createTime = createTime;
        this.remindTime = remindTime;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getRemindTime() {
        return remindTime;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
