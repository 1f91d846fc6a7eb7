/*
 * Serializable holder for three strings, Id, Id2 and Name. The plain getters and setters do no
 * checks, so any of them may be null.
 */
package com.normezo.education.bean;

import java.io.Serializable;

public class CollectBean implements Serializable {

    private String Id;
    private String Name;
    private String Id2;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getId2() {
        return Id2;
    }

    public void setId2(String id2) {
        Id2 = id2;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
