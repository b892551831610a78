// Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
// (SectionedRecyclerViewAdapter, not served by the registries here): a RecyclerView adapter whose rows
// are the rows of its sections, in order.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM_LOADED = 2;

    private final List<Section> sections = new ArrayList<>();
    private final List<String> tags = new ArrayList<>();
    private int nextTag;

    /** Adds section at index among the sections; returns the tag it is kept under. */
    public String addSection(int index, Section section) {
        String tag = String.valueOf(nextTag++);
        sections.add(index, section);
        tags.add(index, tag);
        return tag;
    }

    /** Adds section after the others; returns the tag it is kept under. */
    public String addSection(Section section) {
        return addSection(sections.size(), section);
    }

    /** Removes every section. */
    public void removeAllSections() {
        sections.clear();
        tags.clear();
    }

    public SectionAdapter getAdapterForSection(Section section) {
        return new SectionAdapter(this, section);
    }

    /** A copy of the sections by tag, in order. */
    public Map<String, Section> getCopyOfSectionsMap() {
        Map<String, Section> copy = new LinkedHashMap<>();
        for (int k = 0; k < sections.size(); k++) {
            copy.put(tags.get(k), sections.get(k));
        }
        return copy;
    }

    public Section getSection(int index) {
        return sections.get(index);
    }

    public int getSectionCount() {
        return sections.size();
    }

    /** The kind of row at position; sections here have item rows only. */
    public int getSectionItemViewType(int position) {
        sectionAt(position);
        return VIEW_TYPE_ITEM_LOADED;
    }

    int positionOf(Section section) {
        int position = 0;
        for (Section s : sections) {
            if (s == section) return position;
            position += s.getContentItemsTotal();
        }
        throw new IllegalArgumentException("Section is not in this adapter");
    }

    private Section sectionAt(int position) {
        for (Section s : sections) {
            int total = s.getContentItemsTotal();
            if (position < total) return s;
            position -= total;
        }
        throw new IndexOutOfBoundsException("No row at this position");
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section s : sections) count += s.getContentItemsTotal();
        return count;
    }

    /** Rows are typed by their item layout, so a holder is only reused for the same layout. */
    @Override
    public int getItemViewType(int position) {
        return sectionAt(position).itemResourceId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (Section s : sections) {
            if (s.itemResourceId == viewType) return s.getItemViewHolder(view);
        }
        throw new IllegalStateException("No section uses this layout");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Section section = sectionAt(position);
        section.onBindItemViewHolder(holder, position - positionOf(section));
    }
}
