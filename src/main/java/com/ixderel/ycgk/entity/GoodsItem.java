/*
 * Plain holder for one goods entry (name, image, price and sold count) with hand-written
 * accessors; @Data adds equals, hashCode and toString over these fields.
 */
package com.ixderel.ycgk.entity;

import lombok.Data;

@Data
public class GoodsItem {
    String name;
    String img;
    /**
     * Price is kept as text, so any arithmetic or sorting on it must parse it first.
     */
    String price;
    int sold;

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSold(int sold) {
        this.sold = sold;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public int getSold() {
        return sold;
    }

}
