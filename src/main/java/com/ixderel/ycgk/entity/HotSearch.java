/*
 * Carries one hot-search entry: an id, the search text, a model id and a type code, each read and
 * written through a plain accessor, with Lombok's @Data supplying equals, hashCode and toString.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class HotSearch {
    int id;
    String searchName;
    int modelId;
    int type;

    public void setId(int id) {
        this.id = id;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getSearchName() {
        return searchName;
    }

    public int getModelId() {
        return modelId;
    }

    public int getType() {
        return type;
    }

}
