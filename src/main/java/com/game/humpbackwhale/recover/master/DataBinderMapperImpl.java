/*
 * Maps Android data-binding layouts to their binding classes for seven layouts in this module. A
 * layout resource id is first turned into a small local number from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP, and that number picks the switch case in getDataBinder. The root
 * view's tag must then equal the matching "layout/<name>_0" string before the binding is built.
 * getLayoutId runs the reverse way, from tag string to resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString reads variable names from InnerBrIdLookup. collectDependencies lists two
 * further mappers for layouts that belong to other libraries.
 */
package com.game.humpbackwhale.recover.master;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.humpbackwhale.recover.master.databinding.ActivityMediaRestoreBindingImpl;
import com.game.humpbackwhale.recover.master.databinding.DialogMediaPreviewBindingImpl;
import com.game.humpbackwhale.recover.master.databinding.GpveActivityDocumentDetailBindingImpl;
import com.game.humpbackwhale.recover.master.databinding.GpveItemScanDocumentBindingImpl;
import com.game.humpbackwhale.recover.master.databinding.GpvePopupDocumentRecoveryBindingImpl;
import com.game.humpbackwhale.recover.master.databinding.GpvePopupRecoverBindingImpl;
import com.game.humpbackwhale.recover.master.databinding.GpvePopupScanMediaTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, so 0, which SparseIntArray.get returns for a missing key, can stand
   * for an unknown layout.
   */
  public static final int LAYOUT_ACTIVITYMEDIARESTORE = 1;

  public static final int LAYOUT_DIALOGMEDIAPREVIEW = 2;

  public static final int LAYOUT_GPVEACTIVITYDOCUMENTDETAIL = 3;

  public static final int LAYOUT_GPVEITEMSCANDOCUMENT = 4;

  public static final int LAYOUT_GPVEPOPUPDOCUMENTRECOVERY = 5;

  public static final int LAYOUT_GPVEPOPUPRECOVER = 6;

  public static final int LAYOUT_GPVEPOPUPSCANMEDIATIP = 7;

  /**
   * Maps a resource id to its local number; the initial capacity matches the seven entries put
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_restore, LAYOUT_ACTIVITYMEDIARESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_media_preview, LAYOUT_DIALOGMEDIAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gpve_activity_document_detail, LAYOUT_GPVEACTIVITYDOCUMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gpve_item_scan_document, LAYOUT_GPVEITEMSCANDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gpve_popup_document_recovery, LAYOUT_GPVEPOPUPDOCUMENTRECOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gpve_popup_recover, LAYOUT_GPVEPOPUPRECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gpve_popup_scan_media_tip, LAYOUT_GPVEPOPUPSCANMEDIATIP);
  }

  /**
   * Returns two further mappers, for the base adapters library and com.chad.library, so that their
   * layouts and variables can also be resolved; each call builds a new list with new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the name of a binding variable id, so 1 gives "onClickListener"; an id that is not in
   * InnerBrIdLookup gives null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrIdLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.gpve_popup_recover maps to 6,
   * and the view's tag must then be exactly "layout/gpve_popup_recover_0", or
   * IllegalArgumentException is thrown with the tag that was received. A known layout whose view
   * has no tag fails with RuntimeException, and an unknown layout id returns null without reading
   * the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMEDIARESTORE: {
          if("layout/activity_media_restore_0".equals(tag)) {
            return new ActivityMediaRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMEDIAPREVIEW: {
          if("layout/dialog_media_preview_0".equals(tag)) {
            return new DialogMediaPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_media_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_GPVEACTIVITYDOCUMENTDETAIL: {
          if("layout/gpve_activity_document_detail_0".equals(tag)) {
            return new GpveActivityDocumentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gpve_activity_document_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_GPVEITEMSCANDOCUMENT: {
          if("layout/gpve_item_scan_document_0".equals(tag)) {
            return new GpveItemScanDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gpve_item_scan_document is invalid. Received: " + tag);
        }
        case  LAYOUT_GPVEPOPUPDOCUMENTRECOVERY: {
          if("layout/gpve_popup_document_recovery_0".equals(tag)) {
            return new GpvePopupDocumentRecoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gpve_popup_document_recovery is invalid. Received: " + tag);
        }
        case  LAYOUT_GPVEPOPUPRECOVER: {
          if("layout/gpve_popup_recover_0".equals(tag)) {
            return new GpvePopupRecoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gpve_popup_recover is invalid. Received: " + tag);
        }
        case  LAYOUT_GPVEPOPUPSCANMEDIATIP: {
          if("layout/gpve_popup_scan_media_tip_0".equals(tag)) {
            return new GpvePopupScanMediaTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gpve_popup_scan_media_tip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup, since every local number from 1 to 7
    // has a case that either returns or throws.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id. A null or unlisted tag gives 0, and
   * the null check on tmpVal keeps a missing entry from failing when it is unboxed.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts with several root views. It returns null for every input, though it first
   * throws RuntimeException when a known layout's first view has no tag, because no layout is
   * matched here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Keys are the exact tag strings that getDataBinder checks, so a change to one list has to be
   * matched in the other.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_media_restore_0", R.layout.activity_media_restore);
      sKeys.put("layout/dialog_media_preview_0", R.layout.dialog_media_preview);
      sKeys.put("layout/gpve_activity_document_detail_0", R.layout.gpve_activity_document_detail);
      sKeys.put("layout/gpve_item_scan_document_0", R.layout.gpve_item_scan_document);
      sKeys.put("layout/gpve_popup_document_recovery_0", R.layout.gpve_popup_document_recovery);
      sKeys.put("layout/gpve_popup_recover_0", R.layout.gpve_popup_recover);
      sKeys.put("layout/gpve_popup_scan_media_tip_0", R.layout.gpve_popup_scan_media_tip);
    }
  }

  /**
   * Entry 0 is "_all", and entry 1 is the onClickListener variable that GpveScanMediaTipPopup
   * sets.
   */
  public static class InnerBrIdLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }
}
