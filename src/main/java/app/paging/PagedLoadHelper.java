/*
 * Connects a RecyclerView, its BaseQuickAdapter and a PageLoader. The builder gathers them, and
 * the constructor attaches the adapter and points the load-more listener at the loader with the
 * current page number. The page counter moves forward only in onDataLoaded, so the loader must
 * hand its rows back through it; otherwise the next load-more asks for the same page again. reset
 * rewinds the counter only, and the caller then requests page 1 itself.
 */
package app.paging;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.List;

/**
 * Pages a BaseQuickAdapter list: the first page replaces the rows, later pages are appended when
 * the adapter's load-more module asks for them. Pages count from 1.
 */
public class PagedLoadHelper<T> {
    public static final int FIRST_PAGE = 1;
    public static final int PAGE_SIZE = 20;

    public final BaseQuickAdapter<T, ?> adapter;
    public final PageLoader pageLoader;
    public final int pageSize = PAGE_SIZE;
    public int page = FIRST_PAGE;

    public PagedLoadHelper(Builder<T> builder) {
        adapter = builder.adapter;
        pageLoader = builder.pageLoader;
        RecyclerView recyclerView = builder.recyclerView;
        // A layout manager already set in the layout is kept. Only a bare RecyclerView gets a
        // vertical LinearLayoutManager.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(builder.activity));
        }
        recyclerView.setAdapter(adapter);
        BaseLoadMoreModule loadMoreModule = adapter.getLoadMoreModule();
        // page is read when load-more fires, so the request is for whatever page onDataLoaded last
        // advanced to.
        loadMoreModule.setOnLoadMoreListener(() -> pageLoader.loadPage(page, pageSize));
        loadMoreModule.setEnableLoadMore(builder.loadMoreEnabled);
        if (builder.refreshView != null) {
            builder.refreshView.setEnabled(builder.refreshEnabled);
        }
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isFirstPage() {
        return page == FIRST_PAGE;
    }

    /**
     * Takes the rows of the page last asked for and moves on to the next page. A short page ends
     * the load-more.
     */
    public void onDataLoaded(List<T> data) {
        // Checked before page++, so the rows of page 1 (also after reset) replace the list and
        // every later page is appended.
        if (isFirstPage()) {
            adapter.setList(data);
        } else {
            adapter.addData(data);
        }
        page++;
        // A full page of 20 keeps load-more on. For example, 7 rows means nothing follows and
        // load-more ends. An exactly full last page costs one more request, which comes back empty
        // and ends it.
        if (data.size() < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    public void reset() {
        page = FIRST_PAGE;
    }

    public interface PageLoader {
        void loadPage(int page, int pageSize);
    }

    public static class Builder<T> {
        public final Activity activity;
        public final RecyclerView recyclerView;
        public final BaseQuickAdapter<T, ?> adapter;
        /** The pull-to-refresh view, if any. */
        public final View refreshView;
        /**
         * pageLoader and both flags are set directly on the builder before build. Left unset, both
         * flags are false.
         */
        public PageLoader pageLoader;
        public boolean loadMoreEnabled;
        public boolean refreshEnabled;

        public Builder(Activity activity, RecyclerView recyclerView, BaseQuickAdapter<T, ?> adapter, View refreshView) {
            this.activity = activity;
            this.recyclerView = recyclerView;
            this.adapter = adapter;
            this.refreshView = refreshView;
        }

        public PagedLoadHelper<T> build() {
            return new PagedLoadHelper<>(this);
        }
    }
}
