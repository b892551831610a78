/*
 * Looks up a numeric value for a code string, first from the subscription store and then from a
 * static fallback table, returning -1 when neither has it.
 */
package app.common;

import app.purchase.SubscriptionStore;
import core.AppContext;

public class ValueLookup {
    public static String fallbackTable = "";

    public static double getValueFor(String str) {
        if (str.equalsIgnoreCase("")) {
            return 1.0;
        }

        SubscriptionStore subscriptionStore = SubscriptionStore.getInstance(AppContext.getContext());
        double storedPrice = subscriptionStore.getStoredPriceCode(str);
        // A stored value of zero or less counts as missing, and the fallback table is checked
        // next.
        if (storedPrice > 0) {
            return storedPrice;
        }

        if (fallbackTable.contains(str)) {
            String[] split = fallbackTable.split(str);
            String[] split1 = split[1].split("")[0].split("");

            return Double.parseDouble(split1[1]);
        }

        // -1 means that no value was found.
        return -1;
    }
}
