// Stand-in for com.android.billingclient.api.ProductDetails (Google Play Billing, not served): a product and its price.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Each subscription gets exactly one offer, with the product id as its token and one pricing phase
 * at the given price. In Play Billing, the offer token is a separate opaque string from the store,
 * and an offer can carry several phases, such as a trial before the base price.
 */
public final class ProductDetails {
    private final String productId;
    private final List<SubscriptionOfferDetails> subscriptionOffers;
    private final OneTimePurchaseOfferDetails oneTime;

    public ProductDetails(String productId, String productType, String formattedPrice, long priceMicros, String currency) {
        this.productId = productId;
        boolean subs = BillingClient.ProductType.SUBS.equals(productType);
        this.oneTime = subs ? null : new OneTimePurchaseOfferDetails(formattedPrice, priceMicros, currency);
        this.subscriptionOffers = subs ? Collections.singletonList(new SubscriptionOfferDetails(productId,
                new PricingPhases(Collections.singletonList(new PricingPhase(formattedPrice, priceMicros, currency))))) : null;
    }

    public String getProductId() {
        return productId;
    }

    /** The subscription's offers; null for a one-time product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOffers;
    }

    /** The one-time product's price; null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTime;
    }

    /** The price getters that a one-time offer and a pricing phase share. */
    abstract static class Price {
        private final String formattedPrice;
        private final long priceMicros;
        private final String currency;

        Price(String formattedPrice, long priceMicros, String currency) {
            this.formattedPrice = formattedPrice;
            this.priceMicros = priceMicros;
            this.currency = currency;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceMicros;
        }

        public String getPriceCurrencyCode() {
            return currency;
        }
    }

    public static final class OneTimePurchaseOfferDetails extends Price {
        OneTimePurchaseOfferDetails(String formattedPrice, long priceMicros, String currency) {
            super(formattedPrice, priceMicros, currency);
        }
    }

    public static final class SubscriptionOfferDetails {
        private final PricingPhases pricingPhases;
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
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

    public static final class PricingPhase extends Price {
        PricingPhase(String formattedPrice, long priceMicros, String currency) {
            super(formattedPrice, priceMicros, currency);
        }
    }
}
