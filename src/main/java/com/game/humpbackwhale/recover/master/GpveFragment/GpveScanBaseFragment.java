/*
 * Takes media items delivered by MediaScanner through onNode, drops those rejected by the
 * scanner's settings, and groups the rest into day sections shown in a five-column grid through
 * GpveScanSectionAdapter. An item whose day already has a section is added to it through
 * runOnUiThread. A new day gets a GpveRootNode, its key is added to rootKeys (kept newest first),
 * and the section is posted to the handler with a computed adapter position. rootNodes, rootKeys
 * and filteredCount are shared by these steps. The view must be bound, setupRecyclerView called
 * and a GpveScanCallback set before items or check changes arrive.
 */
package com.game.humpbackwhale.recover.master.GpveFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.humpbackwhale.recover.master.GpveModel.GpveNode.GpveItemNode;
import com.game.humpbackwhale.recover.master.GpveModel.GpveNode.GpveRootNode;
import com.game.humpbackwhale.recover.master.GpveModel.GpveScanSectionAdapter;
import com.game.humpbackwhale.recover.master.GpveModel.GpveVideoPhotoSettingBean;
import com.game.humpbackwhale.recover.master.R;
import com.rey.material.widget.CheckBox;


import app.purchase.SubscriptionStore;

import app.common.MediaScanner;
import app.common.UiUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GpveScanBaseFragment extends Fragment implements GpveScanSectionAdapter.ClickListenerGpve, CompoundButton.OnCheckedChangeListener, MediaScanner.NodeSink {
    public GpveScanSectionAdapter sectionAdapter;
    @BindView(R.id.rc_list_gpve)
    RecyclerView rc_listGpve;
    @BindView(R.id.select_boxGpve)
    CheckBox select_boxGpve;
    /**
     * Counts items rejected by passesFilter; nothing here resets it, so callers zero it through
     * setFilteredCount.
     */
    public int filteredCount;
    public boolean checkedAll = false;
    /**
     * Maps the midnight timestamp of a day from truncateToDay to that day's section; rootKeys
     * holds the same keys sorted in descending order.
     */
    public Map<Long, GpveRootNode> rootNodes = new HashMap<>();
    public List<Long> rootKeys = new ArrayList<>();
    public List<File> files;

    public boolean running = false;
    public Activity activity;
    public GpveScanCallback listener;
    /**
     * Date-only pattern, so that formatting and parsing drop the time of day in the default time
     * zone.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public String scanTarget;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                GpveRootNode node = (GpveRootNode) msg.obj;
                if (sectionAdapter != null && node != null) {
                    sectionAdapter.addData(node);
                }

            } else if (msg.what == 2) {
                if (sectionAdapter != null) {
                    int position = msg.arg1;
                    List<BaseNode> list = sectionAdapter.getData();
                    // An out-of-range index is clamped to the last index: arg1 7 on a list of 5
                    // becomes 4, and on an empty list it becomes 0.
                    if (position >= list.size()) {
                        position = list.size() - 1;
                        if (position < 0) {
                            position = 0;
                        }
                    }
                    GpveRootNode node = (GpveRootNode) msg.obj;
                    sectionAdapter.addData(position, node);
                }
            }
            else if (msg.what == 3) {
                GpveRootNode root = (GpveRootNode) msg.obj;
                sectionAdapter.nodeAddData(root,root.getItemNodeGpve());
            }
        }
    };

    public void setupRecyclerView() {
        sectionAdapter = new GpveScanSectionAdapter(this);
        sectionAdapter.setClickListenerGpve(this);
        // Five columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        rc_listGpve.setLayoutManager(layoutManager);
        rc_listGpve.setAdapter(sectionAdapter);
        rc_listGpve.scheduleLayoutAnimation(); // 运行显示动画
    }

    public void bindCheckListener() {
        select_boxGpve.setOnCheckedChangeListener(this);
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Checks in this order: items under the external DCIM path when the app switch is on, items
     * shorter than sizeKb times 1024 bytes, a photo (type 0) or video (type 1) whose upper-cased
     * extension is missing from a non-empty allowed set, and dates outside the window. Each
     * rejection adds one to filteredCount. A null or empty type set allows every extension.
     */
    public boolean passesFilter(GpveItemNode node) {
        GpveVideoPhotoSettingBean setting = MediaScanner.getInstance().getSetting();
        if (setting.isAppSwitchGpve()) {
            String appPath = PathUtils.getExternalDcimPath();
            if (node.getPathGpve().contains(appPath)) {
                filteredCount++;
                return false;
            }
        }


        // For example, a size setting of 50 gives 51200, so a 40000-byte file is rejected.
        int minBytes = setting.getSizeKbGpve() * 1024;

        if ((float) node.getLengthGpve() < minBytes) {
            filteredCount++;
            return false;
        }

        Set<String> photoType = setting.getPhotoTypeGpve();
        Set<String> videoType = setting.getVideoTypeGpve();

        if (node.getFileTypeGpve() == 1) {
            node.getFileTypeGpve();
        }

        if (node.getFileTypeGpve() == 0 && photoType != null && !photoType.isEmpty() && !photoType.contains(node.getExtensionGpve().toUpperCase())) {
            filteredCount++;
            return false;
        }
        if (node.getFileTypeGpve() == 1 && videoType != null && !videoType.isEmpty() && !videoType.contains(node.getExtensionGpve().toUpperCase())) {
            filteredCount++;
            return false;
        }
        long toTime = setting.getTimeEndGpve();
        long fromTime = setting.getTimeStartGpve();
        // The date window applies only when both bounds are nonzero, and both ends are inclusive.
        if (setting.isOnlyDisplayGpve() && fromTime != 0 && toTime != 0) {
            if (fromTime > node.getDateGpve() || toTime < node.getDateGpve()) {
                filteredCount++;
                return false;
            }
        }
        return true;
    }


    /**
     * Does nothing for a null node or when the fragment has no activity; exceptions thrown by the
     * adapter are printed and swallowed.
     */
    public void addNodeOnUiThread(final GpveRootNode rootNode, final GpveItemNode node) {

        if (node == null) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    sectionAdapter.nodeAddData(rootNode, node);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Formats the timestamp to a date and parses it back, which yields midnight of that day, so
     * 14:30 and 09:00 on the same day share one key. Returns 0 if parsing fails.
     */
    public long truncateToDay(long at) {
        long newAt = 0;
        try {
            String date1 = dateFormat.format(at);
            newAt = dateFormat.parse("" + date1).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newAt;
    }

    public void setFilteredCount(int filteredCount) {
        this.filteredCount = filteredCount;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept so that onCheckedChanged and onScanFinished can use the activity.
        activity = (Activity) context;
    }

    /**
     * scanCount is static and shared. It is raised to zero before the change is applied, and
     * the listener hears true whenever it ends above zero.
     */
    @Override
    public void onCheckedChangedGpve(CompoundButton compoundButton, boolean b, BaseNode node, int mMultipleCount) {

        if (MediaScanner.scanCount < 0) {
            MediaScanner.scanCount = 0;
        }
        // For example, at 2, unchecking a node worth 3 leaves -1 and reports false, and the next
        // change starts again from 0.
        if (b) {
            MediaScanner.scanCount += mMultipleCount;
        } else {
            MediaScanner.scanCount -= mMultipleCount;
        }
        if (MediaScanner.scanCount > 0) {
            listener.onSelectionChanged(true);
        } else {
            listener.onSelectionChanged(false);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only presses by the user proceed; changes where the button is not pressed return here.
        if (!buttonView.isPressed()) {
            return;
        }
        // When checkFragmentAccess returns true, the toggle is undone and no node changes.
        boolean no = SubscriptionStore.getInstance(activity).checkFragmentAccess(this);

        if (no) {
            buttonView.setChecked(!isChecked);
            return;
        }

        // Sets every section and each child to the new state, then redraws all rows. Children are
        // cast to GpveItemNode, and MediaScanner.scanCount is not updated here.
        List<BaseNode> list = sectionAdapter.getData();
        for (int m = 0; m < list.size(); m++) {
            BaseNode node = list.get(m);
            if (node instanceof GpveRootNode) {
                GpveRootNode rootNode = (GpveRootNode) node;
                rootNode.setCheckedGpve(isChecked);
                List<BaseNode> nodeList = rootNode.getChildNode();
                for (int i = 0; i < nodeList.size(); i++) {
                    GpveItemNode itemNode = (GpveItemNode) nodeList.get(i);
                    itemNode.setCheckedGpve(isChecked);
                }
            }
        }
        sectionAdapter.notifyDataSetChanged();
        listener.onSelectionChanged(isChecked);
    }

    @Override
    public void onClickItemGpve(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHeaderRootViewClickedGpve(@NonNull BaseViewHolder adapter, @NonNull View view, BaseNode node, int position) {

    }

    @Override
    public void onItemViewClickedGpve(@NonNull BaseViewHolder adapter, @NonNull View view, BaseNode node, int position) {


    }


    public void setRunning(boolean running) {
        this.running = running;
    }

    public GpveScanSectionAdapter getSectionAdapter() {
        return sectionAdapter;
    }

    public void setScanCallback(GpveScanCallback listener) {
        this.listener = listener;
    }

    public void setScanType(String scanTarget) {
        this.scanTarget = scanTarget;
    }

    public void onScanStart() {
        // Blocks the calling thread, calling UiUtils.sleep(500L) and re-checking through recursion
        // until running becomes false.
        if (running) {
            UiUtils.sleep(500L);
            onScanStart();
        }
    }

    public void onNodeFound(GpveItemNode node) {
        long day = truncateToDay(node.getDateGpve());
        GpveRootNode rootNode = rootNodes.get(day);
        if (rootNode == null) {
            // The first item found for a day builds the section and supplies its date.
            rootNode = new GpveRootNode(node, node.getDateGpve());
            rootNodes.put(day, rootNode);
            rootKeys.add(day);
            // The keys are copied and sorted in descending order, so the newest day comes first.
            List<Long> sortedList=new ArrayList<>(rootKeys);
            Collections.sort(sortedList,Collections.<Long>reverseOrder());
            rootKeys=sortedList;
            // adapter position of the new section: children of expanded sections before it count too
            int position = rootKeys.indexOf(day);
            // For example, with keys [d3, d2, d1] a new d2 is at index 1; if d3 is expanded with 4
            // children the insert position is 5. A new key at the last (oldest) index becomes -1,
            // which means append.
            if (position < rootKeys.size() - 1) {
                for (int i = position - 1; i >= 0; i--) {
                    Long anotherDayKey = rootKeys.get(i);
                    GpveRootNode anotherRoot = rootNodes.get(anotherDayKey);
                    if (anotherRoot.isExpanded()) {
                        int size = anotherRoot.getChildNode().size();
                        position += size;
                    }
                }
            } else {
                position = -1;
            }
            sendAddMessage(position, rootNode, day);
        } else {
            // A child for an existing day goes straight to the adapter on the UI thread rather
            // than through the handler.
            addNodeOnUiThread(rootNode, node);
        }
    }

    /**
     * A position of -1 sends an append message, a position of 0 or more sends an insert, and
     * anything below -1 sends nothing.
     */
    public void sendAddMessage(int position, GpveRootNode rootNode, long day) {
        try {
            Message msg = new Message();
            if (position == -1) {
                msg.what = 1;
                msg.obj = rootNode;
                handler.sendMessage(msg);
            } else if (position >= 0) {
                msg.what = 2;
                msg.arg1 = position;
                msg.obj = rootNode;
                handler.sendMessage(msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For each section found in the adapter data, posts expand for that index to the UI thread and
     * sleeps 10 ms between posts. The sleep makes this unsuitable for the main thread. The data
     * size is read again on each pass.
     */
    public void onScanFinished(final int count) {
        try {
            for (int i = 0; i < getSectionAdapter().getData().size(); i++) {
                if (getSectionAdapter().getData().get(i) instanceof GpveRootNode) {
                    final int finalI = i;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getSectionAdapter().expand(finalI);
                        }
                    });
                    Thread.sleep(10);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNode(GpveItemNode node) {

        // The photo and video subclasses override onNodeFound to keep one file type and call
        // passesFilter a second time. A rejected item returns at the first check, so it is counted
        // only once.
        if (passesFilter(node)) {
            onNodeFound(node);
        }
    }

    @Override
    public void onDone() {

    }

    public int getFilteredCount() {
        return filteredCount;
    }

    /**
     * Implemented by the host. onSelectionChanged is called on check changes here, and the photo
     * fragment calls the other three methods during and after its scan.
     */
    public interface GpveScanCallback {

        void onFileCountUpdated(int count, int filteredCount);

        void onSelectionChanged(boolean isSelected);

        void onExpandStart(int expandIndex, int count);

        void updateAfterDone(int expandPosition, int countBeforeExpand);
    }
}
