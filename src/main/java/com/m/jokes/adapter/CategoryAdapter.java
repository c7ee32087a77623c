/*
 * Feeds a dashboard RecyclerView that always has two rows. getItemViewType returns the position,
 * so row 0 inflates the header layout and row 1 the category layout. DashboardViewHolder does all
 * setup in its constructor rather than in binding. It shows the first two category names on
 * coloured tiles and shows or hides the ad view from a stored preference. It also listens for
 * clicks on six tiles, each of which starts a different activity.
 */
package com.m.jokes.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.m.jokes.R;
import com.m.jokes.application.JokesApplication;
import com.m.jokes.model.CategoryModel;
import com.m.jokes.prefrence.AppSharedPreference;
import com.m.jokes.prefrence.PrefConstants;
import com.m.jokes.ui.activity.ActivityAddVideo;
import com.m.jokes.ui.activity.ActivityAppOfTheDay;
import com.m.jokes.ui.activity.ActivityFavorite;
import com.m.jokes.ui.activity.NotesActivity;
import com.m.jokes.ui.activity.SubCategoryActivity;
import com.m.jokes.utils.Globalutils;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity context;
    /**
     * Only indexes 0 and 1 are read, so the list needs at least two entries before the header row
     * is created, or get throws IndexOutOfBoundsException.
     */
    private ArrayList<CategoryModel> categoryList;

    public CategoryAdapter(Activity context, ArrayList<CategoryModel> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any viewType other than 0 or 1; with getItemViewType and getItemCount as
        // written, only those two types occur.
        RecyclerView.ViewHolder holder = null;
        int TYPE_HEADER = 0;
        int TYPE_CATEGORY_DATA = 1;

        if (viewType == TYPE_HEADER) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_header_item, parent, false);

            holder = new DashboardViewHolder(view);
        } else if (viewType == TYPE_CATEGORY_DATA) {
            final View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_category, parent, false);
            holder = new CategoryViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
    }

    @Override
    public int getItemViewType(int position) {

        return position;
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        CategoryViewHolder(View itemView) {
            super(itemView);

        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * Header row that wires its tiles when created and handles clicks for all six through one
     * view-ID switch.
     */
    public class DashboardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtCategoryNameOne, txtCategoryNameTwo;
        RelativeLayout mAdView,relayOne, relayTwo;

        DashboardViewHolder(View itemView) {
            super(itemView);
            txtCategoryNameOne = itemView.findViewById(R.id.tv_category);
            relayOne = itemView.findViewById(R.id.rel1);
            relayOne.setOnClickListener(this);
            txtCategoryNameTwo = itemView.findViewById(R.id.tv_category1);
            relayTwo = itemView.findViewById(R.id.rel2);
            relayTwo.setOnClickListener(this);
            mAdView = itemView.findViewById(R.id.adView);
            // The preference defaults to false, so the ad view is visible unless IS_ADDS_FREE has
            // been stored as true.
            if (!AppSharedPreference.getBoolean(PrefConstants.IS_ADDS_FREE, false, JokesApplication.getInstance())) {
                mAdView.setVisibility(View.VISIBLE);
            } else {
                mAdView.setVisibility(View.GONE);
            }
            // Tiles rel3 to rel6 are not kept in fields because they only need this holder as
            // click listener.
            itemView.findViewById(R.id.rel3).setOnClickListener(this);
            itemView.findViewById(R.id.rel4).setOnClickListener(this);
            itemView.findViewById(R.id.rel5).setOnClickListener(this);
            itemView.findViewById(R.id.rel6).setOnClickListener(this);

            // Texts and colours are set only here, at holder creation; getRandonColor is called
            // once per tile.
            txtCategoryNameOne.setText(categoryList.get(0).getCategory());
            relayOne.setBackgroundColor(Globalutils.getRandonColor());
            txtCategoryNameTwo.setText(categoryList.get(1).getCategory());
            relayTwo.setBackgroundColor(Globalutils.getRandonColor());
        }

        @Override
        public void onClick(View view) {
            Intent intent;
            // IDs not listed fall through the switch and do nothing.
            switch (view.getId()) {
                case R.id.rel1:
                    // The first two tiles open SubCategoryActivity with that tile's category name
                    // and an activity_type of activity_category; the other four start their
                    // activity with no extras.
                    intent = new Intent(context, SubCategoryActivity.class);
                    intent.putExtra("category", categoryList.get(0).getCategory());
                    intent.putExtra("activity_type", "activity_category");
                    context.startActivity(intent);
                    break;
                case R.id.rel2:
                    intent = new Intent(context, SubCategoryActivity.class);
                    intent.putExtra("category", categoryList.get(1).getCategory());
                    intent.putExtra("activity_type", "activity_category");
                    context.startActivity(intent);

                    break;
                case R.id.rel3:
                    context.startActivity(new Intent(context, NotesActivity.class));
                    break;
                case R.id.rel4:
                    context.startActivity(new Intent(context, ActivityAppOfTheDay.class));
                    break;
                case R.id.rel5:
                    context.startActivity(new Intent(context, ActivityFavorite.class));
                    break;
                case R.id.rel6:
                    context.startActivity(new Intent(context, ActivityAddVideo.class));
                    break;
            }
        }
    }
}
