/*
 * Shows scan results as a two-level list: a date header node, full row width, above the file items
 * found for it. Each node class maps to a view type number, and a provider with the same number
 * builds and binds its row. Item rows show a thumbnail, an extension and size label, a check box,
 * and a purchase badge chosen from the extension and SubscriptionStore flags. Check changes from
 * the box or a tap on the row all pass through onCheckedGpve, which may refuse them, open
 * MediaRestoreActivity, or store them on the node and tell the registered listener. Header taps
 * expand or collapse a section only while MediaScanner is not scanning.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.purchase.SubscriptionStore;
import app.scan.MediaRestoreActivity;
import app.common.FileClassifier;
import app.common.MediaScanner;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.humpbackwhale.recover.master.GpveModel.GpveNode.GpveItemNode;
import com.game.humpbackwhale.recover.master.GpveModel.GpveNode.GpveRootNode;
import com.game.humpbackwhale.recover.master.R;
import com.rey.material.widget.CheckBox;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.AppDirProvider;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Set;

public class GpveScanSectionAdapter extends BaseNodeAdapter {
    /**
     * Shared by every adapter instance and used by the header provider to show a node's
     * last-modified time as year-month-day, for example 2021-03-09. SimpleDateFormat is not
     * thread-safe, so format only on the UI thread, where binding runs.
     */
    public static SimpleDateFormat dateFormatGpve = new SimpleDateFormat("yyyy-MM-dd");
    private final Fragment fragmentGpve;
    /**
     * Must be set before the user can check an item, because onCheckedGpve calls it with no null
     * check. Only the row-tap path in onClick checks it for null.
     */
    private ClickListenerGpve clickListenerGpve;

    public GpveScanSectionAdapter(Fragment fragment) {
        this.fragmentGpve = fragment;
        // The header provider is added as full-span so a header fills the whole row when the list
        // is laid out as a grid. Item rows take one cell each.
        addFullSpanNodeProvider(new GpveRootNodeProvider());
        addNodeProvider(new GpveSecondNodeProvider());
    }

    /**
     * Returns false whenever the only-display setting is on. Otherwise it returns false when the
     * node's size is below getSizeKbGpve() and true in every other case.
     */
    private boolean isShowGpve(GpveItemNode itemNode) {
        GpveVideoPhotoSettingBean setting = MediaScanner.getInstance().getSetting();
        if (setting.isOnlyDisplayGpve()) {
            itemNode.getPathGpve().contains(PathUtils.getExternalDcimPath());
            return false;
        } else {
            int sizeKb = setting.getSizeKbGpve();
            if (itemNode.getSizeGpve() < sizeKb) return false;
            // 要显示的图片类型
            Set<String> photoType = setting.getPhotoTypeGpve();
            // 要显示的视频类型
            Set<String> videoType = setting.getVideoTypeGpve();
            return true;
        }
    }

    @Override
    public int getItemType(@NonNull List<? extends BaseNode> list, int i) {
        BaseNode node = list.get(i);
        if (node instanceof GpveRootNode) {
            return 0;
        } else if (node instanceof GpveItemNode) {
            return 1;
        }
        return -1;
    }

    public void setClickListenerGpve(ClickListenerGpve clickListenerGpve) {
        this.clickListenerGpve = clickListenerGpve;
    }

    public interface ClickListenerGpve {
        void onClickItemGpve(View view);

        /**
         * The adapter always passes 1 as position, not the row index, so implementations must not
         * rely on it.
         */
        void onCheckedChangedGpve(CompoundButton buttonView, boolean isChecked, BaseNode item, int position);


        void onItemViewClickedGpve(@NonNull BaseViewHolder holder, @NonNull View view, BaseNode item, int position);

        void onHeaderRootViewClickedGpve(@NonNull BaseViewHolder holder, @NonNull View view, BaseNode item, int position);
    }

    public class GpveItemHolder extends BaseViewHolder {
        public ImageView contentGpve;
        public CheckBox itemSelectBoxGpve;
        public ImageView item_select_purchase_Gpve;
        public TextView imageExtensionGpve;
        public TextView imageSizeGpve;
        public ImageView recovered_markGpve;
        public View rootViewGpve;

        public GpveItemHolder(View view) {
            super(view);
            this.rootViewGpve = view;
            contentGpve = view.findViewById(R.id.iv_thumb_gpve);
            itemSelectBoxGpve = view.findViewById(R.id.item_select_box_gpve);
            item_select_purchase_Gpve = view.findViewById(R.id.item_select_purchase_gpve);
            imageExtensionGpve = view.findViewById(R.id.image_extension_gpve);
            imageSizeGpve = view.findViewById(R.id.image_size_gpve);
            recovered_markGpve = view.findViewById(R.id.item_select_recyclable_gpve);
        }
    }

    public class GpveHeaderHolder extends BaseViewHolder {
        public ImageView openGpve;
        public RelativeLayout rl_header_Gpve;
        public TextView titleGpve;
        public TextView numGpve;

        public GpveHeaderHolder(View view) {
            super(view);
            titleGpve = view.findViewById(R.id.time_gpve);
            numGpve = view.findViewById(R.id.photoNum_gpve);
            openGpve = view.findViewById(R.id.open_gpve);
            rl_header_Gpve = view.findViewById(R.id.rl_header_gpve);
        }
    }

    /**
     * Binds GpveItemNode rows. It is view type 1, matching getItemType.
     */
    public class GpveSecondNodeProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.gpve_section_ex6_item;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with the parent and false gives the row the parent's layout params without
            // attaching it, because the RecyclerView attaches it later.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.gpve_section_ex6_item, parent, false);
            return new GpveItemHolder(view);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, @Nullable BaseNode data) {
            if (data == null) return;
            GpveItemNode itemNode = (GpveItemNode) data;
            GpveItemHolder holder = (GpveItemHolder) helper;
            if (itemNode.isCheckedGpve()) {
                holder.itemSelectBoxGpve.setChecked(true);
            } else {
                holder.itemSelectBoxGpve.setChecked(false);
            }

            String extensionGpve = itemNode.getExtensionGpve();
            // A missing or empty extension is shown as PNG. Its lower-case form "png" then goes
            // through the purchase checks below.
            if (TextUtils.isEmpty(extensionGpve)) extensionGpve = "PNG";
            holder.imageExtensionGpve.setText(extensionGpve.toUpperCase());

            // The int cast drops any fraction (12.7 shows as 12), and getUnitGpve() text is
            // appended with no space.
            String sizeText = (int) itemNode.getSizeGpve() + itemNode.getUnitGpve();
            holder.imageSizeGpve.setText(sizeText);
            // Cross-fade lets the placeholder fade into the loaded thumbnail instead of switching
            // at once.
            DrawableCrossFadeFactory.Builder optionsBuilder = new DrawableCrossFadeFactory.Builder();
            optionsBuilder.setCrossFadeEnabled(true);
            DrawableCrossFadeFactory imageOptions = optionsBuilder.build();
            com.bumptech.glide.Glide.with(getContext())
                    .asDrawable()
                    .load(itemNode.getPathGpve())
                    .transition(DrawableTransitionOptions.with(imageOptions))
                    .placeholder(AppDirProvider.getInstance().getPlaceholder())
                    .into(holder.contentGpve);

            holder.itemSelectBoxGpve.setChecked(itemNode.isCheckedGpve());
            String lowerCase = extensionGpve.toLowerCase();
            // The keyed tag holds the lower-case extension and the unkeyed tag below holds the
            // purchase category. Both sit on the same check box, and neither overwrites the other.
            holder.itemSelectBoxGpve.setTag(R.id.tag_first,lowerCase);
            // The test uses contains, not equals, so any extension holding "jpg" or "jpeg"
            // matches. These rows never show the purchase badge. Video extensions show the badge
            // until isInAppVideo() is true, and every other extension shows it until isInAppData()
            // is true.
            if (lowerCase.contains("jpg") || lowerCase.contains("jpeg")) {
                holder.item_select_purchase_Gpve.setVisibility(View.INVISIBLE);
                holder.itemSelectBoxGpve.setTag("type_photo_subs");
            } else if (FileClassifier.VIDEO_EXTENSIONS.contains(lowerCase.toLowerCase())) {
                holder.itemSelectBoxGpve.setTag("type_video_in_app");
                if (!SubscriptionStore.getInstance(getContext()).isInAppVideo()){
                    holder.item_select_purchase_Gpve.setVisibility(View.VISIBLE);
                }else {
                    holder.item_select_purchase_Gpve.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.itemSelectBoxGpve.setTag("type_photo_in_app");
                if (!SubscriptionStore.getInstance(getContext()).isInAppData()){
                    holder.item_select_purchase_Gpve.setVisibility(View.VISIBLE);
                }else {
                    holder.item_select_purchase_Gpve.setVisibility(View.INVISIBLE);
                }

            }

            // A recovered item is unchecked on its node during binding and its box is replaced by
            // the recovered mark. This way it can't stay selected after a rebind.
            if(itemNode.isRecovery()){
                itemNode.setCheckedGpve(false);
                holder.itemSelectBoxGpve.setVisibility(View.GONE);
                holder.recovered_markGpve.setVisibility(View.VISIBLE);
            }else {
                holder.itemSelectBoxGpve.setVisibility(View.VISIBLE);
                holder.recovered_markGpve.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind, so a recycled holder never acts on the node
            // it showed before.
            holder.itemSelectBoxGpve.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Only presses by the user get through. Programmatic setChecked calls, such as
                    // those in this bind and in onCheckedGpve, would otherwise fire the listener
                    // again.
                    if (!buttonView.isPressed()) return;
                    onCheckedGpve(buttonView, itemNode, isChecked);
                }

            });

        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            GpveItemHolder holder = (GpveItemHolder) helper;
            GpveItemNode itemNode = (GpveItemNode) data;

            // A tap anywhere on the row asks for the opposite of the node's stored state and goes
            // through the same purchase and recovery checks as the box.
            onCheckedGpve(holder.itemSelectBoxGpve, itemNode, !itemNode.isCheckedGpve());



            if(clickListenerGpve!=null)
                clickListenerGpve.onItemViewClickedGpve(helper, view, data, position);
        }



        /**
         * There are three outcomes. If a purchase is needed, the box is reverted; for example, a
         * tap on an unchecked box asks for true and the box is set back to false. A recovered item
         * is forced unchecked and opens MediaRestoreActivity. Otherwise the state is stored on the
         * node, shown on the box and reported to the listener.
         */
        private void onCheckedGpve(CompoundButton compoundButton, GpveItemNode itemNode, boolean isChecked) {
            if(SubscriptionStore.getInstance(getContext()).needsPurchaseForExtension(getContext(), itemNode)){
                compoundButton.setChecked(!isChecked);
            }else if(itemNode.isRecovery()){
                compoundButton.setChecked(false);
                MediaRestoreActivity.start(getContext());
            } else {
                itemNode.setCheckedGpve(isChecked);
                compoundButton.setChecked(isChecked);
                clickListenerGpve.onCheckedChangedGpve(compoundButton, isChecked, itemNode, 1);
            }
        }



    }

    /**
     * Binds GpveRootNode headers. It is view type 0, matching getItemType.
     */
    public class GpveRootNodeProvider extends BaseNodeProvider {


        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.gpve_section_ex6_header;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.gpve_section_ex6_header, parent, false);
            return new GpveHeaderHolder(view);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, @Nullable BaseNode data) {
            GpveHeaderHolder holder = (GpveHeaderHolder) helper;
            GpveRootNode entity = (GpveRootNode) data;
            if (entity == null) {
                return;
            }
            String time = dateFormatGpve.format(entity.getLastModifiedGpve());
            holder.titleGpve.setText(time);


            // The arrow shows the section's state: dropdown when expanded, right-pointing when
            // collapsed.
            if (entity.isExpanded()) {
                holder.openGpve.setImageResource(R.drawable.gpve_dropdown_arrow);
            } else {
                holder.openGpve.setImageResource(R.drawable.gpve_right_arrow);
            }

        }

        @Override
        public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            super.onChildClick(helper, view, data, position);
        }

        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            int id = view.getId();
            // Clicks whose view id is the header's select box are ignored here, so they neither
            // expand nor collapse the section.
            if(id==R.id.head_select_box_gpve){

                return;
            }


            // While MediaScanner reports a scan in progress, the section stays as it is and a long
            // toast is shown instead.
            if(!MediaScanner.getInstance().isScanning())
                getAdapter().expandOrCollapse(position);
            else
                ToastUtils.showLong(getContext().getString(R.string.scan_toast));
        }

    }


}
