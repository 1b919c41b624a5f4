/*
 * Plain pair of an id and a display name for a video column, with a getter and a setter for each
 * and no checks, so either may be null.
 */
package com.drasalin.jyddz.bean;

import java.io.Serializable;

/**
 * A video column (getVideoType).
 */
public class VideoTypeBean implements Serializable {
    private String typeId;
    private String typeName;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
