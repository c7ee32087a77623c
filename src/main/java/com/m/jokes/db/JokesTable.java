/*
 * Wraps the SQLite jokes database. onCreate builds and fills the table once, the fetch methods
 * read rows into model objects, and setFavorite changes the one column the app edits. Every public
 * method opens the database through the helper and closes it before returning, so no connection
 * stays open between calls.
 */
package com.m.jokes.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.m.jokes.R;
import com.m.jokes.model.CategoryModel;
import com.m.jokes.model.JokesModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The jokes database; its table is filled from res/raw/jokes (category, sub-category and joke,
 * tab-separated, one joke a line) when it is created. Each call closes the database again, as
 * callers make a new JokesTable where they need one.
 */
public class JokesTable extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "jokes.db";
    /**
     * SQLiteOpenHelper runs onCreate only when the database file does not yet exist, and onUpgrade
     * here does nothing, so later edits to the raw jokes file do not reach an existing database.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_JOKES = "jokes";

    private Context mContext;

    public JokesTable(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // favorite defaults to 0, so every imported joke starts unticked. Ids follow file order,
        // which both fetch methods use for sorting.
        db.execSQL("CREATE TABLE " + TABLE_JOKES + " (id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT,"
                + " sub_category TEXT, message TEXT, favorite INTEGER NOT NULL DEFAULT 0)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                mContext.getResources().openRawResource(R.raw.jokes), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A line with fewer than three fields throws ArrayIndexOutOfBoundsException here;
                // extra fields are ignored. split also drops trailing empty fields, so "a\tb\t"
                // yields only two.
                String[] fields = line.split("\t");
                ContentValues values = new ContentValues();
                values.put("category", fields[0]);
                values.put("sub_category", fields[1]);
                values.put("message", fields[2]);
                db.insert(TABLE_JOKES, null, values);
            }
        } catch (IOException e) {
            // The read failure is rethrown unchecked, so opening the database fails instead of
            // returning.
            throw new IllegalStateException("Cannot read the jokes", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The jokes whose column equals the value, in file order. */
    public ArrayList<JokesModel> fetchJokes(String value, String column) {
        ArrayList<JokesModel> jokes = new ArrayList<>();
        // The column name is joined into the selection text, while the value is bound as an
        // argument, so column must name one of the table's columns. ActivityFavorite passes
        // "favorite" with the value "1".
        Cursor cursor = getReadableDatabase().query(TABLE_JOKES, new String[]{"id", "category", "sub_category",
                "message", "favorite"}, column + " = ?", new String[]{value}, null, null, "id");
        while (cursor.moveToNext()) {
            // Indexes follow the projection order above; favorite is true only for the stored
            // value 1.
            jokes.add(new JokesModel(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getInt(4) == 1));
        }
        cursor.close();
        // Closes the helper's database; the next call on this object opens it again.
        close();
        return jokes;
    }

    public ArrayList<CategoryModel> fetchCategories() {
        ArrayList<CategoryModel> categories = new ArrayList<>();
        // Returns one row per distinct category, ordered by the smallest id in each group, so
        // categories keep the order in which they first appear in the file.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT category FROM " + TABLE_JOKES + " GROUP BY category ORDER BY MIN(id)", null);
        while (cursor.moveToNext()) {
            categories.add(new CategoryModel(cursor.getString(0)));
        }
        cursor.close();
        close();
        return categories;
    }

    public void setFavorite(int id, boolean favorite) {
        ContentValues values = new ContentValues();
        values.put("favorite", favorite ? 1 : 0);
        // Matches by primary key, so at most one row changes; an unknown id changes nothing.
        getWritableDatabase().update(TABLE_JOKES, values, "id = ?", new String[]{String.valueOf(id)});
        close();
    }
}
