// Stand-in for the Google Play in-app billing service interface (IInAppBillingService, API
// version 3), reached by binding to "com.android.vending.billing.InAppBillingService.BIND".
// Stub.asInterface hands back the offline InAppBillingServiceStandIn whatever the binder, so
// nothing reaches a store: see that class for what it answers.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

public interface IInAppBillingService {
    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                        String developerPayload) throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type,
                        String continuationToken) throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    abstract class Stub {
        private Stub() {
        }

        public static IInAppBillingService asInterface(IBinder binder) {
            return InAppBillingServiceStandIn.getInstance();
        }
    }
}
