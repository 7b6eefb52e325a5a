/*
 * Describes one downloaded item: its course, type and name, the path where it is saved, an
 * encryption value and key, its source link and a save flag. There are only getters, and every
 * field starts null.
 */
package com.tornevo.core.model;

/** A downloaded item: a course's content or a file saved on the device. */
public class NewDownloadModel {
    private String courseId;
    private String type;
    private String name;
    private String savedPath;
    private String encryption;
    private String downloadLink;
    private String saveFlag;
    /**
     * Like encryption, the key is a plain string, with no format enforced here.
     */
    private String key;

    public String getCourseId() { return courseId; }
    public String getType() { return type; }
    public String getName() { return name; }
    public String getSavedPath() { return savedPath; }
    public String getEncryption() { return encryption; }
    public String getDownloadLink() { return downloadLink; }
    public String getSaveFlag() { return saveFlag; }
    public String getKey() { return key; }
}
