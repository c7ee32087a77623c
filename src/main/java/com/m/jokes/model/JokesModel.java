/*
 * Plain holder for one row of the jokes table. favorite is the only field changed after loading,
 * and setFavorite changes just this object, not the database.
 */
package com.m.jokes.model;

/**
 * One joke of the jokes table.
 */
public class JokesModel {
    public int id;
    public String category;
    public String subCategory;
    public String message;
    public boolean favorite;

    public JokesModel(int id, String category, String subCategory, String message, boolean favorite) {
        this.id = id;
        this.category = category;
        this.subCategory = subCategory;
        this.message = message;
        this.favorite = favorite;
    }

    public int getId() {
        return id;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getMessage() {
        return message;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
