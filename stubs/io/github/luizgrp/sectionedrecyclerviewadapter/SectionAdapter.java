// Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.SectionAdapter (SectionedRecyclerViewAdapter,
// not served by the registries here): one section's view of its adapter, with positions counted
// within the section.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public class SectionAdapter {

    private final SectionedRecyclerViewAdapter adapter;
    private final Section section;

    SectionAdapter(SectionedRecyclerViewAdapter adapter, Section section) {
        this.adapter = adapter;
        this.section = section;
    }

    /** The adapter position of the section's first row. */
    public int getSectionPosition() {
        return adapter.positionOf(section);
    }

    /** Reports the row at position (within the section) as inserted. */
    public void notifyItemInserted(int position) {
        adapter.notifyItemInserted(getSectionPosition() + position);
    }

    /** Reports the row at position (within the section) as changed. */
    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(getSectionPosition() + position);
    }
}
