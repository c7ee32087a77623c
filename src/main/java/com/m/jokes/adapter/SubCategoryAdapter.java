/*
 * Keeps jokes and native ads in one RecyclerView. While both lists still have items, even
 * positions are jokes and odd positions are ads; after the ads run out, the remaining jokes follow
 * in order. The constructor starts with no ads, so the list shows only jokes until setData
 * supplies them. setData replaces both lists with copies and redraws everything. Ticking a joke's
 * checkbox updates both the model object and its database row.
 */
package com.m.jokes.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.m.jokes.R;
import com.m.jokes.db.JokesTable;
import com.m.jokes.model.JokesModel;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import java.util.ArrayList;

/**
 * Lists jokes, each followed by one native ad while ads remain.
 */
public class SubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_JOKE = 0;
    private static final int TYPE_AD = 1;

    private Activity mActivity;
    private JokesTable mJokesTable;
    private ArrayList<JokesModel> mJokesList;
    private ArrayList<NativeAdDetails> mAdsList = new ArrayList<>();

    public SubCategoryAdapter(Activity activity, ArrayList<JokesModel> jokesList, String category) {
        mActivity = activity;
        mJokesList = new ArrayList<>(jokesList);
        mJokesTable = new JokesTable(activity.getApplication());
    }

    public void setData(ArrayList<JokesModel> jokesList, ArrayList<NativeAdDetails> adsList) {
        mJokesList = new ArrayList<>(jokesList);
        mAdsList = new ArrayList<>(adsList);
        notifyDataSetChanged();
    }

    /**
     * Number of ads actually placed, at most one per joke, so extra ads are never shown: 6 jokes
     * with 10 ads place 6 ads.
     */
    private int getAdCount() {
        return Math.min(mJokesList.size(), mAdsList.size());
    }

    @Override
    public int getItemCount() {
        return mJokesList.size() + getAdCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Only positions below twice the ad count alternate. With 3 jokes and 2 ads there are 5
        // rows: joke, ad, joke, ad, joke. Position 4 is not below 2 * 2, so it is a joke.
        return position < 2 * getAdCount() && position % 2 == 1 ? TYPE_AD : TYPE_JOKE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_AD ? R.layout.item_native_ad : R.layout.item_joke;
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; its views are
        // looked up again on every bind rather than cached in the holder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mActivity).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        View itemView = viewHolder.itemView;
        if (getItemViewType(position) == TYPE_AD) {
            // In the alternating part, the ad at position p is ads[p / 2]: position 3 gives ad 1.
            final NativeAdDetails ad = mAdsList.get(position / 2);
            ((TextView) itemView.findViewById(R.id.tv_ad_title)).setText(ad.getTitle());
            ((TextView) itemView.findViewById(R.id.tv_ad_description)).setText(ad.getDescription());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ad.sendClick(mActivity);
                }
            });
            return;
        }
        // Inside the alternating part a joke sits at position / 2 (position 2 gives joke 1). After
        // it, the ads shown earlier are subtracted: with 3 jokes and 2 ads, position 4 gives 4 - 2
        // = joke 2.
        final JokesModel joke = mJokesList.get(position < 2 * getAdCount() ? position / 2 : position - getAdCount());
        ((TextView) itemView.findViewById(R.id.tv_sub_category)).setText(joke.getSubCategory());
        ((TextView) itemView.findViewById(R.id.tv_message)).setText(joke.getMessage());
        CheckBox chkFavorite = itemView.findViewById(R.id.cb_favorite);
        // A recycled checkbox still holds the listener for the joke it showed before, so
        // setChecked would write this row's state into that other joke and its database row;
        // removing the listener first prevents that.
        chkFavorite.setOnCheckedChangeListener(null);
        chkFavorite.setChecked(joke.isFavorite());
        chkFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                joke.setFavorite(isChecked);
                // The write happens at once; JokesTable.setFavorite closes the database again
                // after its update.
                mJokesTable.setFavorite(joke.getId(), isChecked);
            }
        });
    }
}
