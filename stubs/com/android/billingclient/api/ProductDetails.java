// Stand-in for com.android.billingclient.api.ProductDetails (Google Play Billing, not served): a product and its price. Obfuscated members keep the callers' names: c = product id, l = subscription offers; offer a/b/c and pricing phase a/b/c = formatted price / micros / currency; offer d = pricing phases.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    public final String c;
    public final List<SubscriptionOfferDetails> l;
    private final OneTimePurchaseOfferDetails oneTime;

    public ProductDetails(String productId, String productType, String formattedPrice, long priceMicros, String currency) {
        this.c = productId;
        boolean subs = BillingClient.ProductType.SUBS.equals(productType);
        this.oneTime = subs ? null : new OneTimePurchaseOfferDetails(formattedPrice, priceMicros, currency);
        this.l = subs ? Collections.singletonList(new SubscriptionOfferDetails(productId,
                new PricingPhases(Collections.singletonList(new PricingPhase(formattedPrice, priceMicros, currency))))) : null;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTime;
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String a;
        public final long b;
        public final String c;

        OneTimePurchaseOfferDetails(String formattedPrice, long priceMicros, String currency) {
            this.a = formattedPrice;
            this.b = priceMicros;
            this.c = currency;
        }
    }

    public static final class SubscriptionOfferDetails {
        public final PricingPhases d;
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.d = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        public final String a;
        public final long b;
        public final String c;

        PricingPhase(String formattedPrice, long priceMicros, String currency) {
            this.a = formattedPrice;
            this.b = priceMicros;
            this.c = currency;
        }
    }
}
