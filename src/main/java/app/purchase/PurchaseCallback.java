/*
 * Adapts ResultListener to PurchaseManager: it captures the manager, an item list and an activity
 * when built, then passes all three with each delivered list to PurchaseManager.handleResult.
 */
package app.purchase;

import android.app.Activity;

import java.util.List;

public final class PurchaseCallback implements ResultListener {
   public final Activity activity;
   public final PurchaseManager host;
   public final List items;

   public PurchaseCallback(PurchaseManager host, List items, Activity activity) {
      this.host = host;
      this.items = items;
      this.activity = activity;
   }

   @Override
   public void onFailure() {
   }

   @Override
   public final void onResult(List list) {
      PurchaseManager.handleResult(this.host, this.items, this.activity, list);
   }
}
