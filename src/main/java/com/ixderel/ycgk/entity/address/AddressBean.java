/*
 * Lombok data holder for one address record with its parent id and level.
 */
package com.ixderel.ycgk.entity.address;

import lombok.Data;

@Data
public class AddressBean {
    int id;
    boolean isSelect;
    private String name;
    private String mergerName;
    private String zipCode;
    private int pid;
    private int level;
    boolean select;

    /**
     * Returns only the name, so string conversion shows just the place name.
     */
    @Override
    public String toString(){
        return name;
    }

}
