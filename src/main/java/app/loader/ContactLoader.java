/*
 * Reads phone rows from the contacts provider and groups them into one section per display name,
 * so a name with several numbers becomes one section holding each number. search filters these
 * sections by text on name and number and pushes the result to the adapter, the empty state and
 * the select-all state. Unlike the call log and SMS loaders, this search does not call isVisible,
 * so the setting's date window does not affect its result. loadData must fill gsSections before
 * search or filterSections can show anything.
 */
package app.loader;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import app.scan.BaseRecoverActivity;

import com.game.humpbackwhale.recover.master.GpveModel.GpveAbstractSection;
import com.game.humpbackwhale.recover.master.GpveModel.GpveBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveContactsBean;
import com.game.humpbackwhale.recover.master.GpveModel.GpveContactsSection;
import com.game.humpbackwhale.recover.master.GpveModel.GpveSmsSettingBean;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContactLoader extends RecordLoader<BaseRecoverActivity, GpveContactsSection, GpveSmsSettingBean> {
    /**
     * These are the phone data table's column names: data1 holds the number and display_name the
     * contact name. The query and the reads both use these constants.
     */
    public final static String NUMBER_COLUMN = "data1";
    public final static String NAME_COLUMN = "display_name";
    public ContactLoader(BaseRecoverActivity activity) {
        super(activity);
        gsSetting = new GpveSmsSettingBean();
    }

    @Override
    public boolean matchesFilter(GpveBean gi, String filter) {
        // A null or empty filter keeps every entry. Otherwise the filter must be a case-sensitive
        // substring of the name or the phone number.
        if (filter != null && !filter.equals("")) {
            GpveContactsBean csb = (GpveContactsBean) gi;
            if (!csb.getNameGpve().contains(filter) && !csb.getPhone_numberGpve().contains(filter)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List<GpveContactsSection> search(SectionedRecyclerViewAdapter adapter, String filter) {
        List gAs = new ArrayList();
        gsFilter = filter;
        Iterator iterator = gsSections.iterator();

        while(true) {
            while(true) {
                while(iterator.hasNext()) {
                    GpveContactsSection gAbsSection = (GpveContactsSection)iterator.next();
                    boolean isVisable = false;
                    // With no filter, every section is kept and shows only its first stored entry.
                    // copyGpve.get(0) relies on loadData putting at least one entry into each
                    // section it creates.
                    if (filter.equals("")) {
                            gAs.add(gAbsSection);
                            gAbsSection.clearGpve();
                            gAbsSection.getListGpve().add((GpveContactsBean)gAbsSection.copyGpve.get(0));
                    } else {
                        Iterator gsListGpve = gAbsSection.getCopyGpve().iterator();

                        // With a filter, each matching number is added, so a section may show
                        // several entries. The flag clears the visible list and adds the section
                        // to the result only on the first match.
                        while(gsListGpve.hasNext()) {
                            GpveContactsBean csb = (GpveContactsBean)gsListGpve.next();
                            if (matchesFilter(csb, filter)) {
                                if (!isVisable) {
                                    gAbsSection.clearGpve();
                                    gAs.add(gAbsSection);
                                    isVisable = true;
                                }

                                gAbsSection.getListGpve().add(csb);
                            }
                        }
                    }
                }

                // The adapter is cleared and refilled in result order, and numGpve is summed for
                // the count passed to updateEmptyState.
                adapter.removeAllSections();

                int gS = 0;
                for(int i = 0; i < gAs.size(); ++i) {
                    GpveAbstractSection gAbsSection = (GpveAbstractSection)gAs.get(i);
                    adapter.addSection(gAbsSection);
                    gS += gAbsSection.numGpve.get();
                }

                ((BaseRecoverActivity)this.gsView).updateEmptyState(gAs.isEmpty(), gS);
                adapter.notifyDataSetChanged();
                // updateSelection reads the adapter back from the view, so it must follow the
                // refill.
                updateSelection();
                return gAs;
            }
        }
    }

    public boolean isDisabled() {
        return ((GpveSmsSettingBean)this.gsSetting).appSwitchGpve ==  false;
    }

    @Override
    public void loadData() {
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        // No sort order is given, so rows arrive in the provider's default order, and the first
        // row seen for a name becomes its visible entry.
        Cursor cursor =gsView.getContentResolver().query(uri, new String[]{ContactLoader.NUMBER_COLUMN, ContactLoader.NAME_COLUMN}, null, null, null);
        if (cursor == null){
            return;
        }
        this.gsTotal = cursor.getCount();
        int row = 0;
        while(cursor.moveToNext()) {
            ++row;
            GpveContactsBean gi = new GpveContactsBean(cursor.getString(cursor.getColumnIndex(ContactLoader.NAME_COLUMN)), cursor.getString(cursor.getColumnIndex(ContactLoader.NUMBER_COLUMN)));
            Iterator iterator = this.gsSections.iterator();
            GpveContactsSection section = null;
            while (iterator.hasNext()){
                GpveContactsSection existing = (GpveContactsSection)iterator.next();
                // Rows with an equal display name share one section. For example, a name with a
                // mobile and a work number ends up as one section with two copies.
                if (existing.nameGpve.equals(gi.getNameGpve())){
                    section = existing;
                    break;
                }
            }
            if (section == null){
                section = new GpveContactsSection(gsView, gi.getNameGpve(), new ArrayList());
                this.gsSections.add(section);
            }
            // Only the first row added to a section is visible initially; every row goes into the
            // copy list that search scans.
            if (section.getListGpve().isEmpty()){
                section.getListGpve().add(gi);
            }
            section.getCopyGpve().add(gi);
            this.gsView.updateProgress(row, this.gsTotal);
        }
        // With no rows the loop never runs, so this call still reports 0 of 0 progress.
        if (this.gsTotal == 0){
            this.gsView.updateProgress(row, this.gsTotal);
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }

    }



}
