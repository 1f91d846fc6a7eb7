package com.normezo.education.bean;

import java.io.Serializable;

/**
 * One study-material category: its id, its name and the kind it belongs to (0 行测, 1 申论, 2 面试).
 */
public class StudySecondBean implements Serializable {

    /**
     * Serializable, so the bean can be put into an Intent or Bundle. All fields are String or int,
     * which default serialization handles.
     */
    private String id;
    private String name;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
