/*
 * Reads SMS messages newest first from the sms content provider and groups them into one section
 * per address, skipping messages without an address. search filters by text over address, body and
 * person, keeping only messages that also pass the inherited isVisible. Without a filter it shows
 * one visible message per section; with a filter it shows every match. The result goes to the
 * adapter and to the activity's empty state and select-all state, as in the other loaders.
 */
package app.loader;

import android.database.Cursor;
import android.net.Uri;

import app.scan.BaseRecoverActivity;

import com.game.humpbackwhale.recover.master.GpveModel.GpveAbstractSection;
import com.game.humpbackwhale.recover.master.GpveModel.GpveBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveSMSBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveSMSection;
import com.game.humpbackwhale.recover.master.GpveModel.GpveSmsSettingBean;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SmsLoader extends RecordLoader<BaseRecoverActivity, GpveSMSection, GpveSmsSettingBean> {
    public SmsLoader(BaseRecoverActivity activity) {
        super(activity);
        // isDisabled and isVisible read this bean, so it is created before any search or
        // filtering.
        gsSetting = new GpveSmsSettingBean();
    }

    @Override
    public boolean matchesFilter(GpveBean gi, String filter) {
        if (filter != null && !filter.equals("")) {
            GpveSMSBean ssb = (GpveSMSBean) gi;
            // A message matches when the filter is a case-sensitive substring of its address or
            // body, or of person when person is not null. A null or empty filter keeps all
            // messages.
            if (!ssb.getAddressGpve().contains(filter) && !ssb.getBodyGpve().contains(filter) && (ssb.getPersonGpve() == null || !ssb.getPersonGpve().contains(filter))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List<GpveSMSection> search(SectionedRecyclerViewAdapter adapter, String filter) {
        List gAs = new ArrayList();
        gsFilter = filter;
        Iterator iterator = gsSections.iterator();
        while (true) {
            while (iterator.hasNext()) {
                GpveSMSection gAbsSection = (GpveSMSection) iterator.next();
                List gS;

                // With no filter, a section is kept when any message passes isVisible, and it
                // shows only the first such message.
                if (filter.equals("")) {
                    gS = filterBeans(gAbsSection);
                    if (!gS.isEmpty()) {
                        gAs.add(gAbsSection);
                        gAbsSection.clearGpve();
                        gAbsSection.getListGpve().add((GpveSMSBean) gS.get(0));
                    }
                } else {
                    // With a filter, this flag makes the first match clear the visible list and
                    // add the section once. Every later matching, visible message is appended
                    // after it.
                    boolean isVisable = false;
                    for (Iterator gsListGpve = gAbsSection.getCopyGpve().iterator();
                         gsListGpve.hasNext(); ) {
                        GpveSMSBean ssb =
                                (GpveSMSBean) gsListGpve.next();
                        if (matchesFilter(ssb, filter) && isVisible(ssb)) {
                            if (!isVisable) {
                                gAbsSection.clearGpve();
                                gAs.add(gAbsSection);
                                isVisable = true;
                            }
                            gAbsSection.getListGpve().add(ssb);
                        }
                    }
                }
            }
            // The adapter is cleared and refilled in result order, and numGpve is summed for the
            // count passed to updateEmptyState.
            adapter.removeAllSections();

            int gS1 = 0;
            for (int i = 0; i < gAs.size(); ++i) {
                GpveAbstractSection gAbsSection1 = (GpveAbstractSection) gAs.get(i);
                adapter.addSection(gAbsSection1);
                gS1 += gAbsSection1.numGpve.get();
            }

            ((BaseRecoverActivity) gsView).updateEmptyState(gAs.isEmpty(), gS1);
            adapter.notifyDataSetChanged();
            // updateSelection reads the adapter back from the view, so it runs after the refill.
            updateSelection();
            return gAs;
        }
    }

    public boolean isDisabled() {
        return ((GpveSmsSettingBean) gsSetting).appSwitchGpve == false;
    }

    @Override
    public void loadData() {
        Uri uri = Uri.parse("content://sms/");
        // Messages arrive newest first, so the first message seen for an address becomes the
        // section's visible entry and sets the section's date.
        Cursor cursor = gsView.getContentResolver().query(uri, new String[]{"_id", "address", "person", "body", "date", "type"}, null, null, "date desc");
        if (cursor == null) {
            return;
        }
        gsTotal = cursor.getCount();
        int row = 0;
        while (cursor.moveToNext()) {
            ++row;
            // The date column is read as text and parsed with Long.parseLong, so a null or
            // non-numeric value throws NumberFormatException out of loadData.
            GpveSMSBean gi = new GpveSMSBean(cursor.getInt(cursor.getColumnIndex("_id")), Long.parseLong(cursor.getString(cursor.getColumnIndex("date"))), cursor.getString(cursor.getColumnIndex("address")), cursor.getString(cursor.getColumnIndex("person")), cursor.getInt(cursor.getColumnIndex("type")), cursor.getString(cursor.getColumnIndex("body")));
            // row is counted before this skip, so later rows still report their true position. A
            // skipped row sends no progress update of its own; the final update follows the loop.
            if (gi.getAddressGpve() == null) {
                continue;
            }
            Iterator iterator = gsSections.iterator();
            GpveSMSection section = null;
            while (iterator.hasNext()) {
                GpveSMSection existing = (GpveSMSection) iterator.next();
                // Sections are keyed by address using equals, with a linear scan per message.
                if (existing.addressGpve.equals(gi.getAddressGpve())) {
                    section = existing;
                    break;
                }
            }
            if (section == null) {
                section = new GpveSMSection(gsView, gi.getAddressGpve(), gi.getDateGpve(), new ArrayList());
                gsSections.add(section);
            }
            if (section.getListGpve().isEmpty()) {
                section.getListGpve().add(gi);
            }
            // Every message with an address goes into the copy list that search and filterSections
            // scan, while the visible list keeps only the first.
            section.getCopyGpve().add(gi);
            gsView.updateProgress(row, gsTotal);
        }
        // Unlike the other loaders, this update runs unconditionally, so the last report is row of
        // gsTotal even when trailing rows were skipped; for example, 10 of 10 after a last row
        // with no address.
        gsView.updateProgress(row, gsTotal);
        if (!cursor.isClosed()) {
            cursor.close();
        }
    }



}
