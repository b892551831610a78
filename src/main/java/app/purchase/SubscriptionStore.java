/*
 * Keeps purchase and subscription flags, prices and the currency code in the default MMKV store,
 * reached through a lazily created singleton. The is* getters read flags, and the three in-app
 * getters first copy a set restore flag from CacheStore into MMKV, so a restored purchase stays
 * recorded. The gate methods combine these flags: they either report that access is allowed or
 * open a purchase screen (SubscribeActivity, a ScanActivity offer or the VIP dialog) and report
 * that the caller should stop. Setters write the same keys the getters read, so the key strings
 * must stay identical on both sides.
 */
package app.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import storage.CacheStore;

import com.game.humpbackwhale.recover.master.GpveFragment.GpveScanVideoFragment;
import com.game.humpbackwhale.recover.master.GpveModel.GpveControllerModel;
import com.game.humpbackwhale.recover.master.GpveModel.GpveNode.GpveItemNode;
import com.tencent.mmkv.MMKV;

import app.common.DialogManager;
import app.common.FileClassifier;

import app.scan.ScanActivity;
import app.scan.SubscribeActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SubscriptionStore {
   public static final String CURRENCY_CODE = "currency_code";
   public static final String IN_APP_DATA_PRICE_LONG = "in_app_data_price_long";
   public static final String IN_APP_DATA_PRICE_STRING = "in_app_data_price_string";
   public static final String IN_APP_DOCUMENT_PRICE_LONG = "in_app_document_price_long";
   public static final String IN_APP_DOCUMENT_PRICE_STRING = "in_app_document_price_string";
   public static final String IN_APP_VIDEO_PRICE_LONG = "in_app_video_price_long";
   public static final String IN_APP_VIDEO_PRICE_STRING = "in_app_video_price_string";
   public static final String IS_IN_APP_DATA = "is_in_app_data";
   public static final String IS_IN_APP_DOCUMENT = "is_in_app_document";
   public static final String IS_IN_APP_VIDEO = "is_in_app_video";
   public static final String IS_SUBS_ANNUAL = "is_subs_annual";
   public static final String IS_SUBS_FREE = "is_subs_free";
   public static final String OPEN_PURCHASE_ACTION = "openPurGpve";
   public static final String REFUND_PURCHASE_ACTION = "refundPurGpve";
   public static final String RIGHT_ACTION = "rightGpve";
   public static final String SUBS_ANNUAL_PRICE_LONG = "subs_annual_price_long";
   public static final String SUBS_ANNUAL_PRICE_STRING = "subs_annual_price_string";
   public static final String SUBS_FREE_PRICE_LONG = "subs_free_price_long";
   public static final String SUBS_FREE_PRICE_STRING = "subs_free_price_string";
   public static final String SUBS_FREE_TIME = "subs_free_time";
   public static final String TYPE_PHOTO_IN_APP = "type_photo_in_app";
   public static final String TYPE_PHOTO_SUBS = "type_photo_subs";
   public static final String TYPE_VIDEO_IN_APP = "type_video_in_app";
   /**
    * Created on the first getInstance call and shared by every later caller.
    */
   public static SubscriptionStore instance;
   /**
    * Default MMKV instance; the fixed flag keys and the caller-supplied price keys share this one
    * namespace, so price keys must differ from the flag keys.
    */
   public final MMKV storage;

   /**
    * The context argument is not used; MMKV must already be initialised, since defaultMMKV needs
    * it.
    */
   public SubscriptionStore(Context context) {
      this.storage = MMKV.defaultMMKV();
   }

   public static SubscriptionStore getInstance(Context context) {
      if (instance == null) {
         instance = new SubscriptionStore(context);
      }

      return instance;
   }

   public void setInAppVideo(boolean value) {
      // This literal must stay equal to IS_IN_APP_VIDEO, which isInAppVideo reads.
      this.storage.encode("is_in_app_video", value);
   }

   public void setSubsAnnual(boolean value) {
      this.storage.encode("is_subs_annual", value);
   }

   public void setSubsFree(boolean value) {
      this.storage.encode("is_subs_free", value);
   }

   public void setSubsFreeTime(long time) {
      this.storage.encode("subs_free_time", time);
   }

   public void setPriceLong(String key, long value) {
      this.storage.encode(key, value);
   }

   /**
    * Returns true when the fragment must not open and a purchase screen was shown instead. The
    * video fragment, matched by exact class name so subclasses do not match, needs only the in-app
    * video flag; any other fragment needs hasPremiumAccess.
    */
   public boolean checkFragmentAccess(Fragment fragment) {
      if (fragment.getClass().getName().equals(GpveScanVideoFragment.class.getName())) {
         if (!this.isInAppVideo()) {
            ScanActivity.getInstance().showVideoPurchase(GpveControllerModel.selectallGpve);
            return true;
         }
      } else if (!this.hasPremiumAccess()) {
         this.startPurchase(fragment.getContext(), GpveControllerModel.selectallGpve);
         return true;
      }

      return false;
   }

   /**
    * Lowercases the extension and lets through anything containing jpg or jpeg, e.g. "JPG" gives
    * false. Other extensions in FileClassifier.freeExtensions are free; the rest need the in-app
    * data flag, and without it the data offer is shown with "_" plus the extension, such as
    * "_pdf", and true is returned.
    */
   public boolean needsPurchaseForExtension(Context context, GpveItemNode node) {
      String extension = node.getExtensionGpve().toLowerCase();
      if (!extension.contains("jpg") && !extension.contains("jpeg")) {
         if (FileClassifier.freeExtensions.contains(extension)) {
            return false;
         } else if (!getInstance(context).isInAppData()) {
            ScanActivity.getInstance().showDataPurchase("_" + extension);
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * True for either subscription kind; one-time in-app flags are not counted.
    */
   public boolean hasAnyPurchase() {
      return this.isSubsAnnual() || this.isSubsFree();
   }

   /**
    * Returns whether either subscription flag is set; when neither is, the VIP dialog is shown
    * first, so context must be an Activity or the cast throws ClassCastException.
    */
   public boolean requestPremium(Context context, String from) {
      boolean subscribed;
      if (!this.isSubsAnnual() && !this.isSubsFree()) {
         subscribed = false;
      } else {
         subscribed = true;
      }

      if (!subscribed) {
         DialogManager.getInstance().showVipDialog(context, (Activity)context, from);
      }

      return subscribed;
   }

   /**
    * Exact, case-insensitive match: "JPG" and "jpeg" count but "jpg2" does not, unlike the
    * substring test in needsPurchaseForExtension.
    */
   public boolean isJpegWithoutSubscription(GpveItemNode node) {
      if (node.getExtensionGpve().equalsIgnoreCase("jpg") || node.getExtensionGpve().equalsIgnoreCase("jpeg")) {
         return !this.isSubsAnnual() && !this.isSubsFree();
      } else {
         return false;
      }
   }

   public String getCurrencyCode() {
      // Falls back to USD when no code has been stored.
      return this.storage.decodeString("currency_code", "USD");
   }

   public String getCurrencySymbol() {
      // Currency.getInstance throws IllegalArgumentException for a code that is not a valid ISO
      // 4217 code, so setCurrencyCode must only receive such codes.
      return java.util.Currency.getInstance(getCurrencyCode()).getSymbol();
   }

   /**
    * Reads under the key plus the suffix "code", the key setPriceCode writes, e.g.
    * "subs_annual_price_long" becomes "subs_annual_price_longcode"; -1.0 is returned when nothing
    * is stored.
    */
   public double getStoredPriceCode(String key) {
      return this.storage.decodeDouble(key + "code", -1.0);
   }

   public long getPriceLong(String key) {
      // Returns a fixed default when the key is unset; getAnnualPriceLong reads the same way but
      // with a larger default.
      return this.storage.decodeLong(key, 5990000L);
   }

   public String getPriceString(String key) {
      return this.storage.decodeString(key, "$5.99");
   }

   public long getSubsFreeTime() {
      // Returns 0 when the time was never stored.
      return this.storage.decodeLong("subs_free_time", 0L);
   }

   public long getAnnualPriceLong(String key) {
      return this.storage.decodeLong(key, 9990000L);
   }

   public String getAnnualPriceString(String key) {
      return this.storage.decodeString(key, "$9.99");
   }

   /**
    * Opens the next missing purchase in order: with no subscription, SubscribeActivity carrying
    * the caller's tag as the "from" extra; with a subscription but no data purchase, the data
    * offer; otherwise, without the video purchase, the video offer. Both ScanActivity offers are
    * skipped when no ScanActivity instance exists, and nothing happens once everything is owned.
    */
   public void startPurchase(Context context, String from) {
      if (!this.isSubsAnnual() && !this.isSubsFree()) {
         Intent intent = new Intent(context, SubscribeActivity.class);
         intent.putExtra("from", from);
         context.startActivity(intent);
      } else if (!this.isInAppData()) {
         if (ScanActivity.getInstance() != null) {
            ScanActivity.instance.showDataPurchase(from);
         }
      } else if (!this.isInAppVideo() && ScanActivity.getInstance() != null) {
         ScanActivity.instance.showVideoPurchase(from);
      }

   }

   public Boolean isInAppData() {
      // A set restore flag is written into MMKV on every call, so after one restore the purchase
      // stays recorded even if the flag is cleared later.
      if (CacheStore.get("restore_data_Key", Boolean.FALSE).booleanValue()) {
         this.setInAppData(true);
      }

      return this.storage.decodeBool(IS_IN_APP_DATA, false);
   }

   public Boolean isInAppDocument() {
      // Same restore promotion as isInAppData, driven by the document restore flag.
      if (CacheStore.get("restore_data_document_Key", Boolean.FALSE).booleanValue()) {
         this.setInAppDocument(true);
      }

      return this.storage.decodeBool(IS_IN_APP_DOCUMENT, false);
   }

   public Boolean isInAppVideo() {
      // Same restore promotion as isInAppData, driven by the video restore flag.
      if (CacheStore.get("restore_data_video_Key", Boolean.FALSE).booleanValue()) {
         this.setInAppVideo(true);
      }

      return this.storage.decodeBool(IS_IN_APP_VIDEO, false);
   }

   public boolean hasPremiumAccess() {
      // Premium means a subscription and the in-app data purchase together; a subscription alone
      // returns false.
      return !this.isSubsAnnual() && !this.isSubsFree() ? false : this.isInAppData();
   }

   public Boolean isSubsAnnual() {
      return this.storage.decodeBool(IS_SUBS_ANNUAL, false);
   }

   public Boolean isSubsFree() {
      return this.storage.decodeBool(IS_SUBS_FREE, false);
   }

   public void setCurrencyCode(String currencyCode) {
      this.storage.encode("currency_code", currencyCode);
   }

   public void setPriceCode(String key, double value) {
      // Writes under the key plus "code", matching getStoredPriceCode.
      this.storage.encode(key + "code", value);
   }

   public void setInAppData(boolean value) {
      // This literal must stay equal to IS_IN_APP_DATA, which isInAppData reads.
      this.storage.encode("is_in_app_data", value);
   }

   public void setInAppDocument(boolean value) {
      this.storage.encode("is_in_app_document", value);
   }

   public void setLongValue(String key, long value) {
      this.storage.encode(key, value);
   }

   public void setPriceString(String key, String price) {
      // Every comma becomes a dot before storing, so "5,99 €" is kept as "5.99 €" but "1,299.00"
      // becomes "1.299.00"; a null price throws NullPointerException.
      this.storage.encode(key, price.replace(",", "."));
   }

   public void setStringValue(String key, String value) {
      this.storage.encode(key, value);
   }

   /**
    * Marker annotations kept only at source level, with no runtime effect.
    */
   @Retention(RetentionPolicy.SOURCE)
   public @interface ItemType {
   }

   @Retention(RetentionPolicy.SOURCE)
   public @interface PurchaseType {
   }
}
