/*
 * Holds app-wide settings and a lazily created shared instance. Static flags and counters persist
 * through CacheStore under string keys, and the instance carries values set at run time: the ads
 * shield list, an icon URL and an APK name. Scan size builds up in memory through setMediaSize and
 * reaches storage only when saveMediaSize runs; getMediaSize reads the stored copy. So additions
 * stay invisible to readers until they are saved.
 */
package com.game.humpbackwhale.recover.master.GpveModel;

import android.content.Context;
import android.content.Intent;

import app.scan.SubscribeActivity;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.util.List;

import storage.CacheStore;

public class GpveControllerModel {

    /**
     * Only the fallback that isTestGpve passes to CacheStore when no "test" value is stored.
     */
    private static boolean testGpve = false;
    /**
     * Kept in memory only and starts true; nothing here writes it to CacheStore, so each process
     * start resets it.
     */
    private static boolean StopGpve = true;
    public static int sizeKbGpve = 10;
    public static long mediaSize = 0;
    /**
     * A stored "test" value wins over the field, which setTestGpve keeps in step with storage.
     */
    public static boolean isTestGpve() {
        return CacheStore.get("test", testGpve);
    }
    public static final String toSamsungPackage = "com.game.bluewhale.recycle.file";
    public static final String toGpPackage = "com.game.bluewhale.recycle.bin";
    /**
     * Read once when the class loads, so later changes to storage paths are not picked up.
     */
    public static String startScanFileGpve = PathUtils.getExternalStoragePath();
    public static String selectdateGpve = "_selectdate";
    public static String selectallGpve = "_selectall";
    public static String adTimeMillisGpve = "adTimeMillisGpve";
    public static String adClickCountGpve = "adClickCountGpve";
    public static String recoverPathGpve = PathUtils.getExternalDcimPath() + "/SuperScanRecovery";//保存的路径
    public static String recoverDirNameGpve = "SuperScanRecovery";

    /**
     * Same folder as recoverPathGpve, built from PathUtils.getExternalDcimPath() and recoverDirNameGpve.
     */
    public File recoverFileGpve = new File(PathUtils.getExternalDcimPath() + "/", recoverDirNameGpve);

    //获取渠道链接
    public String derivativeUrl = "https://play.google.com/store/apps/details?id=com.game.humpbackwhale.recover.master";

    public List<GpveAdsShieldCountry.Data> getAdsShieldBean() {
        return adsShieldBean;
    }

    public void setAdsShieldBean(List<GpveAdsShieldCountry.Data> adsShieldBean) {
        this.adsShieldBean = adsShieldBean;
    }

    private List<GpveAdsShieldCountry.Data> adsShieldBean;

    public static boolean isStopGpve() {
        return StopGpve;
    }

    public static void setStopGpve(boolean stopGpve) {
        StopGpve = stopGpve;
    }

    /**
     * Lazily created by getInstanceGpve; the private constructor means that method is the only way
     * to get an instance.
     */
    private static GpveControllerModel mSingletonGpve = null;

    private GpveControllerModel() {

    }

    /**
     * Checks for null, then checks again inside the class lock before creating, so racing first
     * callers do not each build their own instance.
     */
    public static GpveControllerModel getInstanceGpve() {
        if (mSingletonGpve == null) {
            synchronized (GpveControllerModel.class) {
                if (mSingletonGpve == null) {
                    mSingletonGpve = new GpveControllerModel();
                }
            }
        }
        return mSingletonGpve;
    }

    /**
     * Opens SubscribeActivity from the given context with no extras.
     */
    private static void startRightAwayActivityGpve(Context context) {
        Intent intent = new Intent(context, SubscribeActivity.class);
        context.startActivity(intent);
    }

    private static final long ReviewTime = 1688270400000L;
    public static final long LoginTime = 1688270400000L;

    /**
     * True while the clock is below ReviewTime and false from then on; LoginTime holds the same
     * value.
     */
    public static boolean isReviewTime() {
        return System.currentTimeMillis() < ReviewTime;
    }

    //通知栏提示开关，默认开启
    public static boolean isOpenNotifySwitch() {
        // Defaults to true when the key was never written.
        return CacheStore.get("notifySwitch", true);
    }

    public static void setNotifySwitch(boolean notifySwitch) {
        CacheStore.put("notifySwitch", notifySwitch);
    }

    public static long getMediaSize() {
        // Returns the persisted total under "scanSize", not the in-memory mediaSize field.
        return CacheStore.get("scanSize", 0l);
    }

    public static void setMediaSize(long size) {
        // Adds to the running total instead of replacing it: setMediaSize(300) then
        // setMediaSize(200) leaves mediaSize at 500, and getMediaSize sees it only after
        // saveMediaSize.
        GpveControllerModel.mediaSize += size;
    }

    public static void setTestGpve(boolean test) {
        CacheStore.put("test", test);
        GpveControllerModel.testGpve = test;
    }

    public static void saveMediaSize() {
        CacheStore.put("scanSize", mediaSize);
    }

    public static boolean isRate() {
        return CacheStore.get("isRate", false);
    }

    public static void setIsRate(boolean isRate) {
        CacheStore.put("isRate", isRate);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    private String iconUrl;
    private String apkName;


    /**
     * Key names for stored settings; the methods above pass literals such as "notifySwitch",
     * "scanSize" and "isRate" directly, so editing these constants does not change the keys those
     * methods use.
     */
    public static final String updateRepair = "updateRepair";
    public static final String successKnow = "successKnow";
    public static final String notifySwitch = "notifySwitch";
    public static final String scanSize = "scanSize";
    public static final String endTime = "endTime";
    public static final String showGuide = "showGuide";
    public static final String RepairSize = "RepairSize";
    public static final String RepairProgress = "RepairProgress";

    public static final String isRate = "isRate"; //是否弹出了评分框
    public static final String isUpload = "isUpload";


}
