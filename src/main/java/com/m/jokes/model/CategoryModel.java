/*
 * Mutable holder of one category name, set through the constructor or the setter.
 */
package com.m.jokes.model;

public class CategoryModel {
    public String category;

    public String getCategory() {
        return category;
    }

    public CategoryModel(String category) {
        this.category = category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
