// Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
// (SectionedRecyclerViewAdapter, not served by the registries here), which this tree names
// sectionlayout.ItemLayoutBuilder: the layout a section's rows are inflated from.
package sectionlayout;

import androidx.annotation.LayoutRes;

public final class ItemLayoutBuilder {

    public final int itemResourceId;

    private ItemLayoutBuilder(Builder builder) {
        itemResourceId = builder.itemResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int itemResourceId;

        public Builder itemLayout(@LayoutRes int layoutId) {
            itemResourceId = layoutId;
            return this;
        }

        public ItemLayoutBuilder build() {
            return new ItemLayoutBuilder(this);
        }
    }
}
