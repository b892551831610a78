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
    public CallLogLoader(BaseRecoverActivity smsRecoveActivity) {
        super(smsRecoveActivity);
        gsSetting = new GpveSmsSettingBean();
    }

    @Override
    public boolean matchesFilter(GpveBean gi, String bF) {
        if (bF != null && !bF.equals("")) {
            GpveCalllogsBean csb = (GpveCalllogsBean) gi;
            if (!csb.getNumberGpve().contains(bF) && !csb.getNameGpve().contains(bF)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List<GpveCalllogsSection> search(SectionedRecyclerViewAdapter gA, String gF) {
        List gAs = new ArrayList();
        gsFilter = gF;
        Iterator iterator = gsSections.iterator();
        while (true) {
            while (iterator.hasNext()) {
                GpveCalllogsSection gAbsSection = (GpveCalllogsSection) iterator.next();
                List gS;

                if (gF.equals("")) {
                    gS = filterBeans(gAbsSection);
                    if (!gS.isEmpty()) {
                        gAs.add(gAbsSection);
                        gAbsSection.clearGpve();
                        gAbsSection.getListGpve().add((GpveCalllogsBean) gS.get(0));
                    }
                } else {
                    for (Iterator gsListGpve = gAbsSection.getCopyGpve().iterator();
                         gsListGpve.hasNext(); ) {
                        GpveCalllogsBean csb =
                                (GpveCalllogsBean) gsListGpve.next();
                        if (matchesFilter(csb, gF) && isVisible(csb)) {
                            gAbsSection.clearGpve();
                            gAs.add(gAbsSection);
                            gAbsSection.getListGpve().add(csb);
                            // Stops after the first match, so a section is added once and shows a
                            // single call.
                            break;
                        }
                    }
                }
            }
            gA.removeAllSections();

            // Search leaves numGpve unchanged, so this sums the counts last set by filterSections.
            int gS1 = 0;
            for (int i = 0; i < gAs.size(); ++i) {
                GpveAbstractSection gAbsSection1 = (GpveAbstractSection) gAs.get(i);
                gA.addSection(gAbsSection1);
                gS1 += gAbsSection1.numGpve.get();
            }

            ((BaseRecoverActivity) gsView).updateEmptyState(gAs.isEmpty(), gS1);
            gA.notifyDataSetChanged();
            updateSelection();
            return gAs;
        }
    }

    public boolean isDisabled() {
        // True when appSwitchGpve is false.
        return ((GpveSmsSettingBean) gsSetting).appSwitchGpve == false;
    }

    @Override
    public void loadData() {
        Uri gU = CallLog.Calls.CONTENT_URI;
        // Newest calls come first, so each section's first bean and its name, type and date come
        // from that number's latest call.
        Cursor cursor = gsView.getContentResolver().query(gU, new String[]{"name", "number", "date", "duration", "type"}, null, null, "date DESC");
        if (cursor == null) {
            return;
        }
        // Null cursor: no progress is reported and gsTotal keeps its old value.
        gsTotal = cursor.getCount();
        int hI = 0;
        while (cursor.moveToNext()) {
            ++hI;
            // A row whose date is null or not numeric throws NumberFormatException and ends the
            // load.
            GpveCalllogsBean gi = new GpveCalllogsBean(cursor.getString(cursor.getColumnIndex("name")), Long.parseLong(cursor.getString(cursor.getColumnIndex("date"))), cursor.getString(cursor.getColumnIndex("number")), cursor.getInt(cursor.getColumnIndex("duration")), cursor.getInt(cursor.getColumnIndex("type")));
            Iterator iterator = gsSections.iterator();
            GpveCalllogsSection cLs = null;
            while (iterator.hasNext()) {
                GpveCalllogsSection gs = (GpveCalllogsSection) iterator.next();
                // Calls are grouped by exact number string.
                if (gs.phoneGpve.equals(gi.getNumberGpve())) {
                    cLs = gs;
                    break;
                }
            }
            if (cLs == null) {
                cLs = new GpveCalllogsSection(gsView, gi.getNameGpve(), gi.getNumberGpve(), gi.getTypeGpve(), gi.getDateGpve(), new ArrayList());
                gsSections.add(cLs);
            }
            // Only the first, newest call is displayed; every call goes into the copy list.
            if (cLs.getListGpve().isEmpty()) {
                cLs.getListGpve().add(gi);
            }
            cLs.getCopyGpve().add(gi);
            gsView.updateProgress(hI, gsTotal);
        }
        if (gsTotal == 0) {
            gsView.updateProgress(hI, gsTotal);
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
    }



}
