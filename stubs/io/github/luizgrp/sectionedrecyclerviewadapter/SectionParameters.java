// Stand-in for io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
// (SectionedRecyclerViewAdapter, not served by the registries here): the layout a section's rows are
// inflated from.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import androidx.annotation.LayoutRes;

public final class SectionParameters {

    public final int itemResourceId;

    private SectionParameters(Builder builder) {
        itemResourceId = builder.itemResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int itemResourceId;

        public Builder itemResourceId(@LayoutRes int itemResourceId) {
            this.itemResourceId = itemResourceId;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}
