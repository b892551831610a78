/*
 * Describes one storage volume: its path, mount state text, removable flag, and total and
 * available sizes. It is Parcelable so it can travel in Intents and Bundles. The Parcel
 * constructor and writeToParcel must read and write the five fields in the same order, or later
 * fields would get the wrong bytes.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import android.os.Parcel;
import android.os.Parcelable;

public class GpveStorageBean implements Parcelable {
    private String pathGpve;
    private String mountedGpve;
    private boolean removableGpve;
    private long totalSizeGpve;
    private long availableSizeGpve;

    public GpveStorageBean(){

    }

    /**
     * Reads in exactly the order writeToParcel writes: path, mount state, removable byte, total
     * size, then available size.
     */
    public GpveStorageBean(Parcel in) {
        pathGpve = in.readString();
        mountedGpve = in.readString();
        // The flag was written as one byte. Any non-zero value reads back as true.
        removableGpve = in.readByte() != 0;
        totalSizeGpve = in.readLong();
        availableSizeGpve = in.readLong();
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<GpveStorageBean> CREATOR = new Creator<GpveStorageBean>() {
        @Override
        public GpveStorageBean createFromParcel(Parcel in) {
            return new GpveStorageBean(in);
        }

        @Override
        public GpveStorageBean[] newArray(int size) {
            return new GpveStorageBean[size];
        }
    };

    public long getAvailableSizeGpve() {
        return availableSizeGpve;
    }

    public String getMountedGpve() {
        return mountedGpve;
    }

    public String getPathGpve() {
        return pathGpve;
    }

    public long getTotalSizeGpve() {
        return totalSizeGpve;
    }

    public boolean isRemovableGpve() {
        return removableGpve;
    }

    public void setAvailableSizeGpve(long availableSize) {
        this.availableSizeGpve = availableSize;
    }

    public void setMountedGpve(String mounted) {
        this.mountedGpve = mounted;
    }

    public void setPathGpve(String path) {
        this.pathGpve = path;
    }

    public void setRemovableGpve(boolean removable) {
        this.removableGpve = removable;
    }

    public void setTotalSizeGpve(long totalSize) {
        this.totalSizeGpve = totalSize;
    }

    @Override
    public String toString() {
        return "GpveStorageBean{" +
                "pathGpve='" + pathGpve + '\'' +
                ", mountedGpve='" + mountedGpve + '\'' +
                ", removableGpve=" + removableGpve +
                ", totalSizeGpve=" + totalSizeGpve +
                ", availableSizeGpve=" + availableSizeGpve +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pathGpve);
        dest.writeString(mountedGpve);
        // The boolean is written as a 1 or 0 byte so it matches the readByte in the Parcel
        // constructor.
        dest.writeByte((byte) (removableGpve ? 1 : 0));
        dest.writeLong(totalSizeGpve);
        dest.writeLong(availableSizeGpve);
    }
}
