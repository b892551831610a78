/*
 * Turns billing callbacks into stored entitlement flags, stored prices and analytics events.
 * Product-detail batches arrive in onSkuDetails, which writes each product's formatted price,
 * price in micros and currency code into the shared SubscriptionStore, then requests a rate for
 * the last currency it saw. onPurchaseResult later reads those stored prices back to value the
 * events it logs. The logging helpers convert micros to an amount and, when a rate is known,
 * divide by it. The trial product is handled on both paths: a purchase stamps its start time, and
 * a later detail refresh logs its revenue once the window has passed.
 */
package app.purchase;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.game.humpbackwhale.recover.master.GpveUtil.GpveAds.GpveAdsManager;

import app.common.EventLogger;
import app.common.MediaUtils;
import app.common.RemoteConfig;
import app.common.ValueLookup;

import core.AppContext;

import java.math.BigDecimal;
import java.util.List;

public class RecoverPurchaseListener extends BasePurchaseListener {

    public final Context context;
    /**
     * Purchase handling reads the prices that onSkuDetails writes here, so a purchase handled
     * before any detail refresh is valued from whatever the store held earlier.
     */
    public final SubscriptionStore prefs;

    public static final String orderIdKey = "_orderId";

    public RecoverPurchaseListener(Context context) {
        this.context = context;
        this.prefs = SubscriptionStore.getInstance(context);

    }


    @Override
    public void onPurchaseConsumed(@NonNull String token, boolean responseOk) {

    }

    @Override
    public void onProductDetailsError(@NonNull PurchaseManager.PurchaseTag purchaseTag, int errorCode, boolean hasProducts) {

    }

    @Override
    public boolean onPurchaseResult(@NonNull Purchase next, boolean restore) {
        Purchase purchase = next;
        List<String> sku = purchase.getProducts();

        // A purchase can carry several product ids, and each is handled on its own; ids not listed
        // fall through with no effect.
        for (String s : sku) {
            switch (s) {
                case "recover_file_video":
                    // Grants the document entitlement, then logs the purchase under several event
                    // names and through the fb_mobile_purchase call, all valued from the price
                    // stored under the document key.
                    prefs.setInAppDocument(true);
                    logPurchaseEvent("all_in_app_purchase_success", prefs.getPriceLong("in_app_document_price_long"));
                    logSeverityPurchase("recover_file_video", prefs.getCurrencyCode(), prefs.getPriceLong("in_app_document_price_long"));
                    logRevenue("LTV_revenue", "recover_file_video", prefs.getCurrencyCode(), prefs.getPriceLong("in_app_document_price_long"));
                    logFacebookPurchase(MediaUtils.microsToPrice(prefs.getPriceLong("in_app_document_price_long")), "recover_file_video");
                    break;
                case "3_days_trial_free":

                    // Zero marks a trial that never started, so only the first purchase stamps the
                    // time; the value -1, set once trial revenue is logged, is not zero and so a
                    // repeat callback cannot restart the trial.
                    if (prefs.getSubsFreeTime() == 0L) {
                        prefs.setSubsFreeTime(System.currentTimeMillis());
                    }
                    prefs.setSubsFree(true);

                    break;
                case "recover_photo_video":
                    // This one product turns on both the video and the data entitlements.
                    prefs.setInAppVideo(true);
                    prefs.setInAppData(true);
                    logPurchaseEvent("all_in_app_purchase_success", prefs.getPriceLong("in_app_video_price_long"));
                    logSeverityPurchase("recover_photo_video", prefs.getCurrencyCode(), prefs.getPriceLong("in_app_video_price_long"));
                    logRevenue("LTV_revenue", "recover_photo_video", prefs.getCurrencyCode(), prefs.getPriceLong("in_app_video_price_long"));
                    logFacebookPurchase(MediaUtils.microsToPrice(prefs.getPriceLong("in_app_video_price_long")), "recover_photo_video");
                    break;
                case "recycle_image_yearly":
                    prefs.setSubsAnnual(true);
                    // The yearly subscription logs only the aggregate event and the lifetime-value
                    // revenue, with no per-product purchase call.
                    logPurchaseEvent("all_subscription_success", prefs.getAnnualPriceLong("subs_annual_price_long"));
                    logRevenue("LTV_revenue", "recycle_image_yearly", prefs.getCurrencyCode(), prefs.getAnnualPriceLong("subs_annual_price_long"));

                    break;
            }
        }
        // Returns true whichever ids matched, including none.
        return true;
    }

    @Override
    public boolean onPurchaseAcknowledged(@NonNull String token, @NonNull Purchase purchase, boolean responseOk) {
        return false;
    }

    @Override
    public void onSkuDetails(@NonNull String skuType, @NonNull List<ProductDetails> tuples, boolean responseOk) {
        // A product with a one-time offer is priced as one-time; otherwise it is priced as a
        // subscription if it has at least one subscription offer; a product with neither is
        // skipped.
        for (int i = 0; i < tuples.size(); i++) {
            ProductDetails item = tuples.get(i);
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = item.getOneTimePurchaseOfferDetails();
            List<ProductDetails.SubscriptionOfferDetails> oneTimePurchaseOfferDetailsList = item.getSubscriptionOfferDetails();
            if (oneTimePurchaseOfferDetails != null) {
                switch (item.getProductId()) {
                    case "recover_photo_video":
                        prefs.setStringValue("in_app_video_price_string", oneTimePurchaseOfferDetails.getFormattedPrice());
                        prefs.setLongValue("in_app_video_price_long", oneTimePurchaseOfferDetails.getPriceAmountMicros());
                        break;
                    case "recover_file_video":
                        prefs.setStringValue("in_app_document_price_string", oneTimePurchaseOfferDetails.getFormattedPrice());
                        prefs.setLongValue("in_app_document_price_long", oneTimePurchaseOfferDetails.getPriceAmountMicros());
                        break;
                }
                // The currency code is overwritten for each priced product, so after the loop it
                // holds the code of the last one.
                prefs.setCurrencyCode(oneTimePurchaseOfferDetails.getPriceCurrencyCode());
            } else if (oneTimePurchaseOfferDetailsList != null && oneTimePurchaseOfferDetailsList.size() > 0) {
                String productId = tuples.get(i).getProductId();
                // Every offer is visited and only its first pricing phase is read, so when a
                // product has several offers the last offer's price is the one that stays stored.
                for (ProductDetails.SubscriptionOfferDetails oneTimePurchaseOfferDetail : oneTimePurchaseOfferDetailsList) {
                    List<ProductDetails.PricingPhase> pricingPhases = oneTimePurchaseOfferDetail.getPricingPhases().getPricingPhaseList();
                    if (pricingPhases.size() > 0 && pricingPhases.get(0) != null) {
                        switch (productId) {
                            case "recycle_image_yearly":
                                prefs.setPriceString("subs_annual_price_string", pricingPhases.get(0).getFormattedPrice());
                                prefs.setPriceLong("subs_annual_price_long", pricingPhases.get(0).getPriceAmountMicros());
                                break;
                            case "3_days_trial_free":
                                // Only a positive start time means a trial is running; 0 (never
                                // started) and -1 (already counted) both skip the check.
                                long subsFreeTime = prefs.getSubsFreeTime();
                                if (subsFreeTime > 0) {
                                    long currentTimeMillis = System.currentTimeMillis();
                                    long differenceMs = currentTimeMillis - subsFreeTime;
                                    // three and a half days after the trial started
                                    long trialWindowMillis = 302400000L;
                                    // Trial started at time T: a refresh at T plus 3 days
                                    // (259200000 ms) does nothing, while one at T plus 4 days
                                    // (345600000 ms) passes, logs the revenue and sets -1, so
                                    // later refreshes and later offers of the same product skip
                                    // it.
                                    if (differenceMs >= trialWindowMillis) {
                                        prefs.setSubsFreeTime(-1);
                                        // The revenue uses the trial price stored by an earlier
                                        // refresh, because this refresh writes the new price only
                                        // below.
                                        logRevenue("LTV_revenue", "3_days_trial_free", prefs.getCurrencyCode(), prefs.getAnnualPriceLong("subs_free_price_long"));
                                        logPurchaseEvent("all_subscription_success", prefs.getAnnualPriceLong("subs_free_price_long"));
                                    }
                                }

                                prefs.setPriceString("subs_free_price_string", pricingPhases.get(0).getFormattedPrice());
                                prefs.setPriceLong("subs_free_price_long", pricingPhases.get(0).getPriceAmountMicros());

                                break;
                        }
                        prefs.setCurrencyCode(pricingPhases.get(0).getPriceCurrencyCode());
                    }
                }
            }

        }

        // Runs once per batch, using the currency left by the loop, or the previously stored code
        // if nothing in the batch was priced.
        RemoteConfig.getInstance().fetchRemoteRate(prefs.getCurrencyCode());

    }

    public final double microsToAmount(double micro) {
        // Divides by one million, so 4990000 micros becomes 4.99; the BigDecimal only wraps the
        // double that has already been computed.
        return new BigDecimal(micro / 1000000).doubleValue();
    }

    public final void reset() {
    }


    public final void logEvent(String eventName) {
        EventLogger.logEvent(AppContext.getContext(), eventName);
    }

    public final void logPurchaseEvent(String event, long amountMicros) {

        // A rate of -1 or less counts as unknown, and the divisor falls back to 1.
        double currencyRate = ValueLookup.getValueFor(prefs.getCurrencyCode());

        double value = microsToAmount(amountMicros) / (currencyRate <= -1 ? 1 : currencyRate);
        Bundle bundle = new Bundle();
        bundle.putDouble("value", value);
        bundle.putString("currency", "USD");
        EventLogger.logSanitizedEvent(AppContext.getContext(), event, bundle);
        // The same bundle is logged a second time under all_purchase_success, so every purchase
        // valued here also shows up in that aggregate.
        EventLogger.logSanitizedEvent(AppContext.instance, "all_purchase_success", bundle);
    }

    public final void logFacebookPurchase(Double purchaseValue, String sku) {
        EventLogger.logFacebookPurchase(AppContext.getContext(), prefs.getCurrencyCode(), purchaseValue, sku, "fb_mobile_purchase");
    }

    public final void logSeverityPurchase(String sku, String currencyCode, long priceMicro) {
        // Sends the same revenue bundle as logRevenue, under the purchase_sev event name.
        logRevenue("purchase_sev", sku, currencyCode, priceMicro);
    }

    public final void logRevenue(String event, String sku, String currencyCode, long priceMicro) {
        double currencyRate = ValueLookup.getValueFor(currencyCode);
        double value;
        // unknown rate: keep the original currency and amount
        currencyCode = currencyRate <= -1.0 ? currencyCode : "USD";
        // With a rate of 2.0, 4990000 micros gives 4.99 / 2.0 = 2.495 labelled USD; with an
        // unknown rate, 4.99 is logged in the original currency.
        value = microsToAmount(priceMicro) / (currencyRate <= -1.0 ? 1 : currencyRate);
        Bundle logBundle = new Bundle();
        logBundle.putString("sku", sku);
        logBundle.putString("currency", currencyCode);
        logBundle.putDouble("value", value);
        // The converted value also passes through GpveAdsManager.roundedAmount and goes into a
        // second parameter.
        logBundle.putDouble("Similarity_data", GpveAdsManager.roundedAmount(value));
        EventLogger.logSanitizedEvent(AppContext.getContext(), event, logBundle);
    }

}
