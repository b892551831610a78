package androidx.lifecycle.runtime;

public final class R {

    private R() {
    }

    public static final class id {

        /**
         * {@code androidx.lifecycle.runtime:id/view_tree_lifecycle_owner}
         */
        public static final int view_tree_lifecycle_owner = 2131363065;

        private id() {
        }
    }
}
