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
    public final static String NUMBER_COLUMN = "data1";
    public final static String NAME_COLUMN = "display_name";
    public ContactLoader(BaseRecoverActivity smsRecoveActivity) {
        super(smsRecoveActivity);
        gsSetting = new GpveSmsSettingBean();
    }

    @Override
    public boolean matchesFilter(GpveBean gi, String bF) {
        if (bF != null && !bF.equals("")) {
            GpveContactsBean csb = (GpveContactsBean) gi;
            // Matches on name or number. Both must be non-null for a non-empty filter.
            if (!csb.getNameGpve().contains(bF) && !csb.getPhone_numberGpve().contains(bF)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List<GpveContactsSection> search(SectionedRecyclerViewAdapter gA, String gF) {
        List gAs = new ArrayList();
        gsFilter = gF;
        Iterator iterator = gsSections.iterator();

        while(true) {
            while(true) {
                while(iterator.hasNext()) {
                    GpveContactsSection gAbsSection = (GpveContactsSection)iterator.next();
                    boolean isVisable = false;
                    if (gF.equals("")) {
                            gAs.add(gAbsSection);
                            gAbsSection.clearGpve();
                            // loadData adds a bean to each section it creates, so get(0) has an
                            // element for sections built there.
                            gAbsSection.getListGpve().add((GpveContactsBean)gAbsSection.copyGpve.get(0));
                    } else {
                        Iterator gsListGpve = gAbsSection.getCopyGpve().iterator();

                        while(gsListGpve.hasNext()) {
                            GpveContactsBean csb = (GpveContactsBean)gsListGpve.next();
                            if (matchesFilter(csb, gF)) {
                                // Clears and adds the section only on its first match, so it
                                // appears once.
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

                gA.removeAllSections();

                // Search leaves numGpve unchanged, so this sums the counts last set by
                // filterSections.
                int gS = 0;
                for(int i = 0; i < gAs.size(); ++i) {
                    GpveAbstractSection gAbsSection = (GpveAbstractSection)gAs.get(i);
                    gA.addSection(gAbsSection);
                    gS += gAbsSection.numGpve.get();
                }

                ((BaseRecoverActivity)this.gsView).updateEmptyState(gAs.isEmpty(), gS);
                gA.notifyDataSetChanged();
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
        Uri gU = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        // No sort order is given, so a section's displayed bean is whichever row the provider
        // returns first.
        Cursor cursor =gsView.getContentResolver().query(gU, new String[]{ContactLoader.NUMBER_COLUMN, ContactLoader.NAME_COLUMN}, null, null, null);
        if (cursor == null){
            return;
        }
        this.gsTotal = cursor.getCount();
        int hI = 0;
        while(cursor.moveToNext()) {
            ++hI;
            GpveContactsBean gi = new GpveContactsBean(cursor.getString(cursor.getColumnIndex(ContactLoader.NAME_COLUMN)), cursor.getString(cursor.getColumnIndex(ContactLoader.NUMBER_COLUMN)));
            Iterator iterator = this.gsSections.iterator();
            GpveContactsSection cSs = null;
            while (iterator.hasNext()){
                GpveContactsSection bg = (GpveContactsSection)iterator.next();
                // Rows are grouped by display name, so one contact with several numbers forms one
                // section.
                if (bg.nameGpve.equals(gi.getNameGpve())){
                    cSs = bg;
                    break;
                }
            }
            if (cSs == null){
                cSs = new GpveContactsSection(gsView, gi.getNameGpve(), new ArrayList());
                this.gsSections.add(cSs);
            }
            if (cSs.getListGpve().isEmpty()){
                cSs.getListGpve().add(gi);
            }
            cSs.getCopyGpve().add(gi);
            this.gsView.updateProgress(hI, this.gsTotal);
        }
        // With no rows the loop never reports, so progress is sent once as (0, 0).
        if (this.gsTotal == 0){
            this.gsView.updateProgress(hI, this.gsTotal);
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }

    }



}
