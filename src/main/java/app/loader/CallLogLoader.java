/*
 * Reads the device call log newest first and groups the calls into one section per phone number.
 * Each section keeps every call in its copy list but only one representative call in its visible
 * list. search rebuilds the adapter for a text filter, showing one matching call per section, then
 * refreshes the empty state and the select-all state through the shared RecordLoader helpers.
 * loadData must run first, because search and filterSections only walk the sections it built.
 */
package app.loader;

import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;

import app.scan.BaseRecoverActivity;

import com.game.humpbackwhale.recover.master.GpveModel.GpveAbstractSection;
import com.game.humpbackwhale.recover.master.GpveModel.GpveBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveCalllogsBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveCalllogsSection;
import com.game.humpbackwhale.recover.master.GpveModel.GpveSmsSettingBean;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CallLogLoader extends RecordLoader<BaseRecoverActivity, GpveCalllogsSection, GpveSmsSettingBean> {
    public CallLogLoader(BaseRecoverActivity activity) {
        super(activity);
        // isDisabled and the date window in isVisible both read this bean, so it must exist before
        // any search or filtering runs.
        gsSetting = new GpveSmsSettingBean();
    }

    @Override
    public boolean matchesFilter(GpveBean gi, String filter) {
        // A null or empty filter keeps every call. Otherwise the filter must appear as a
        // case-sensitive substring of the number or the name; for example, filter "555" keeps
        // number "0155523".
        if (filter != null && !filter.equals("")) {
            GpveCalllogsBean csb = (GpveCalllogsBean) gi;
            if (!csb.getNumberGpve().contains(filter) && !csb.getNameGpve().contains(filter)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List<GpveCalllogsSection> search(SectionedRecyclerViewAdapter adapter, String filter) {
        List gAs = new ArrayList();
        gsFilter = filter;
        Iterator iterator = gsSections.iterator();
        while (true) {
            while (iterator.hasNext()) {
                GpveCalllogsSection gAbsSection = (GpveCalllogsSection) iterator.next();
                List gS;

                // With no filter, a section is kept when at least one call passes isVisible, and
                // its visible list is cut back to the first such call. numGpve is left as
                // filterSections last set it.
                if (filter.equals("")) {
                    gS = filterBeans(gAbsSection);
                    if (!gS.isEmpty()) {
                        gAs.add(gAbsSection);
                        gAbsSection.clearGpve();
                        gAbsSection.getListGpve().add((GpveCalllogsBean) gS.get(0));
                    }
                } else {
                    // With a filter, only the first call that both matches the text and passes
                    // isVisible is shown. The break stops the scan, so the section enters the
                    // result once.
                    for (Iterator gsListGpve = gAbsSection.getCopyGpve().iterator();
                         gsListGpve.hasNext(); ) {
                        GpveCalllogsBean csb =
                                (GpveCalllogsBean) gsListGpve.next();
                        if (matchesFilter(csb, filter) && isVisible(csb)) {
                            gAbsSection.clearGpve();
                            gAs.add(gAbsSection);
                            gAbsSection.getListGpve().add(csb);
                            break;
                        }
                    }
                }
            }
            // The adapter is cleared and refilled in result order, and each section's numGpve is
            // summed into the count passed to updateEmptyState.
            adapter.removeAllSections();

            int gS1 = 0;
            for (int i = 0; i < gAs.size(); ++i) {
                GpveAbstractSection gAbsSection1 = (GpveAbstractSection) gAs.get(i);
                adapter.addSection(gAbsSection1);
                gS1 += gAbsSection1.numGpve.get();
            }

            ((BaseRecoverActivity) gsView).updateEmptyState(gAs.isEmpty(), gS1);
            adapter.notifyDataSetChanged();
            // updateSelection reads the adapter back from the view, so it runs after the refill to
            // count the new sections.
            updateSelection();
            return gAs;
        }
    }

    public boolean isDisabled() {
        return ((GpveSmsSettingBean) gsSetting).appSwitchGpve == false;
    }

    @Override
    public void loadData() {
        Uri uri = CallLog.Calls.CONTENT_URI;
        // Sorting by date DESC makes the first call seen for a number its newest one.
        Cursor cursor = gsView.getContentResolver().query(uri, new String[]{"name", "number", "date", "duration", "type"}, null, null, "date DESC");
        if (cursor == null) {
            return;
        }
        gsTotal = cursor.getCount();
        int row = 0;
        while (cursor.moveToNext()) {
            ++row;
            // The date is read as text and parsed with Long.parseLong, so a null or non-numeric
            // value throws NumberFormatException out of loadData.
            GpveCalllogsBean gi = new GpveCalllogsBean(cursor.getString(cursor.getColumnIndex("name")), Long.parseLong(cursor.getString(cursor.getColumnIndex("date"))), cursor.getString(cursor.getColumnIndex("number")), cursor.getInt(cursor.getColumnIndex("duration")), cursor.getInt(cursor.getColumnIndex("type")));
            Iterator iterator = gsSections.iterator();
            GpveCalllogsSection section = null;
            while (iterator.hasNext()) {
                GpveCalllogsSection existing = (GpveCalllogsSection) iterator.next();
                // Each row does a linear scan of the sections, so the cost grows with the number
                // of distinct numbers.
                if (existing.phoneGpve.equals(gi.getNumberGpve())) {
                    section = existing;
                    break;
                }
            }
            if (section == null) {
                // A new section takes its name, type and date from the newest call for that
                // number.
                section = new GpveCalllogsSection(gsView, gi.getNameGpve(), gi.getNumberGpve(), gi.getTypeGpve(), gi.getDateGpve(), new ArrayList());
                gsSections.add(section);
            }
            // Only the first call added becomes the visible entry; every call goes into the copy
            // list that search and filterSections scan.
            if (section.getListGpve().isEmpty()) {
                section.getListGpve().add(gi);
            }
            section.getCopyGpve().add(gi);
            gsView.updateProgress(row, gsTotal);
        }
        // With an empty log the loop never runs, so this call still reports 0 of 0 progress.
        if (gsTotal == 0) {
            gsView.updateProgress(row, gsTotal);
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
    }



}
