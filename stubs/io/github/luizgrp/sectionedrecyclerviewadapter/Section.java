// Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.Section (SectionedRecyclerViewAdapter,
// not served by the registries here): one run of rows in a SectionedRecyclerViewAdapter, all inflated
// from the item layout of its SectionParameters.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Section {

    public enum State {
        LOADED
    }

    final int itemResourceId;

    public Section(SectionParameters sectionParameters) {
        itemResourceId = sectionParameters.itemResourceId;
    }

    /** Nothing in the app moves a section out of the loaded state, so its rows are always shown. */
    public final State getState() {
        return State.LOADED;
    }

    public abstract int getContentItemsTotal();

    public abstract RecyclerView.ViewHolder getItemViewHolder(View view);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);
}
