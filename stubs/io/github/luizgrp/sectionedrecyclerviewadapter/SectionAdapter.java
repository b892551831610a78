// Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.SectionAdapter (SectionedRecyclerViewAdapter,
// not served by the registries here): one section's view of its adapter, with positions counted
// within the section. Members keep the short names this tree calls them by.
package io.github.luizgrp.sectionedrecyclerviewadapter;

public class SectionAdapter {

    private final SectionedRecyclerViewAdapter adapter;
    private final Section section;

    SectionAdapter(SectionedRecyclerViewAdapter adapter, Section section) {
        this.adapter = adapter;
        this.section = section;
    }

    /** The adapter position of the section's first row. */
    public int p() {
        return adapter.positionOf(section);
    }

    /** Reports the row at position (within the section) as inserted. */
    public void q(int position) {
        adapter.notifyItemInserted(p() + position);
    }

    /** Reports the row at position (within the section) as changed. */
    public void r(int position) {
        adapter.notifyItemChanged(p() + position);
    }
}
