/*
 * Wraps the Play Billing client in a lazily created singleton that connects to the billing
 * service, loads product details for one in-app product and two subscriptions, launches purchase
 * flows and reports whether any owned purchase exists. initBilling builds the client; on a
 * successful connection it fills the two details lists asynchronously and stores the combined
 * ownership check in app data under "key_vip". Purchase updates arrive at purchasesUpdatedListener
 * and go through handlePurchase for acknowledgement. The registered PurchaseCallback then gets
 * success after the acknowledgement, or failure for any non-OK update.
 */
package com.renririo.customicon.extensions.ads.purchase;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.renririo.customicon.App;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class PurchaseManager {
    /**
     * Subscription product ids, queried in initBilling and looked up by subscribe and getPrice.
     */
    public static final String PRODUCT_SUB_MONTH = "mirroring_pro_month";
    public static final String PRODUCT_SUB_YEAR = "mirroring_pro_year";
    private static final String TAG = PurchaseManager.class.getCanonicalName();
    /**
     * The single shared instance, created on the first getInstance call.
     */
    private static PurchaseManager instance;
    private BillingClient billingClient;
    /**
     * In-app product details, replaced as a whole by the asynchronous query result and empty until
     * it returns, so purchase finds nothing before then.
     */
    private List<SkuDetails> skuDetailsListIAP = new ArrayList<>();
    /**
     * Subscription details, used by subscribe and searched first by getPrice.
     */
    private List<SkuDetails> skuDetailsListSUB = new ArrayList<>();
    private PurchaseCallback callback;
    /**
     * Written only through setPurchased and read by hasSubVip; it is separate from the private
     * isPurchased() method, which asks the billing client instead.
     */
    private boolean isPurchased;

    private PurchaseManager() {
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public PurchaseCallback getCallback() {
        return callback;
    }

    public void setCallback(PurchaseCallback callback) {
        this.callback = callback;
    }

    private AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {

        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            // Runs once per acknowledgement request and reports success without looking at
            // billingResult's response code.
            callback.purchaseSuccess();
        }
    };


    /**
     * Only purchases that are in PURCHASED state and not yet acknowledged are acknowledged;
     * pending or already acknowledged ones return here silently, so no callback fires for them.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            }
        }
    }


    /**
     * Synchronized so that concurrent first calls still create just one instance.
     */
    public synchronized static PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }

        return instance;
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
            // An OK result with a non-null list sends each purchase to handlePurchase; any other
            // code, including a user cancellation, or a null list reports failure.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                for (int i = 0; i < list.size(); i++) {
                    handlePurchase(list.get(i));
                }
            } else {
                callback.purchaseFail();
            }
        }
    };


    /**
     * The client reports purchase updates to purchasesUpdatedListener; pending purchases are
     * enabled, which is why handlePurchase checks the purchase state.
     */
    public void initBilling(final Context context) {
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {

            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Only a successful connection loads details and writes "key_vip"; otherwise the
                // lists keep their previous contents.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // One builder is reused: the first build() captures the in-app request, and
                    // the later setSkusList/setType calls overwrite it for the subscription
                    // request.
                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    List<String> skuList = Collections.singletonList("com.iconchanger.customizeapp.shortcut.premium");
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                    billingClient.querySkuDetailsAsync(params.build(),
                            (billingResult12, list) -> skuDetailsListIAP = list);

                    List<String> skuListSub = Arrays.asList(PRODUCT_SUB_YEAR, PRODUCT_SUB_MONTH);
                    params.setSkusList(skuListSub).setType(BillingClient.SkuType.SUBS);
                    billingClient.querySkuDetailsAsync(params.build(),
                            (billingResult1, list) -> skuDetailsListSUB = list);
                    // billingClient is already assigned here, so isRemovedAds queries purchases
                    // without starting another initialization.
                    boolean isRemovedAds = isRemovedAds(context);
                    App.dataApp.putBoolean("key_vip", isRemovedAds);
                    Log.e(TAG, "isRemovedAds= " + isRemovedAds);
                }
            }
        });
    }

    /**
     * Consumes the in-app purchase whose SKUs include id, does nothing when none matches, and
     * ignores the consume result.
     */
    public void consume(String id) {
        final Purchase purchase = getPurchase(id);

        if (purchase != null) {
            ConsumeParams params = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            billingClient.consumeAsync(params, (billingResult, purchaseToken1) -> {
            });
        }
    }

    /**
     * Uses the client's synchronous queryPurchases for in-app items and returns the first purchase
     * whose SKU list contains id, or null.
     */
    private Purchase getPurchase(String id) {
        List<Purchase> list = billingClient.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();
        Objects.requireNonNull(list);
        for (Purchase purchase : list) {
            if (purchase.getSkus().contains(id)) {
                return purchase;
            }
        }
        return null;
    }

    /**
     * Without a client, a given context starts initialization and the purchases are then queried
     * right away, before the connection may have finished; a null context returns false.
     */
    public boolean isRemovedAds(Context context) {
        if (billingClient == null) {
            if (context != null) initBilling(context);
            else return false;
        }
        // True when any in-app or subscription purchase is in PURCHASED state; the in-app check
        // runs first and short-circuits.
        return isPurchased() || isSubscribed() ;
    }

    public boolean hasSubVip(){
        return isPurchased;
    }

    /**
     * Any in-app purchase in PURCHASED state counts, whatever its SKU.
     */
    private boolean isPurchased() {
        Purchase.PurchasesResult purchases = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        if (purchases != null && purchases.getPurchasesList() != null) {
            Log.e(TAG, "isPurchased " + purchases.getPurchasesList().size());
            for (Purchase p : purchases.getPurchasesList()) {
                if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isSubscribed() {
        Purchase.PurchasesResult purchases = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
        if (purchases != null && purchases.getPurchasesList() != null) {
            for (Purchase p : purchases.getPurchasesList()) {
                if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks up the in-app details by SKU. An unknown id, or a list not yet loaded (for example
     * right after the initBilling call above), returns without launching and without any callback.
     */
    public void purchase(Activity activity, String purchase) {
        if (billingClient == null) {
            initBilling(activity);
        }
        SkuDetails skuDetail = getSkuDetail(skuDetailsListIAP, purchase);
        if (skuDetail == null)
            return;
        BillingFlowParams billingFlowParams = BillingFlowParams
                .newBuilder()
                .setSkuDetails(skuDetail)
                .build();
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    /**
     * Same flow against the subscription list; any exception from the lookup or the launch is
     * printed and swallowed.
     */
    public void subscribe(Activity activity, String subscription) {
        if (billingClient == null) {
            initBilling(activity);
        }
        try {
            SkuDetails skuDetails = getSkuDetail(skuDetailsListSUB, subscription);
            if (skuDetails == null) return;
            BillingFlowParams billingFlowParams = BillingFlowParams
                    .newBuilder()
                    .setSkuDetails(skuDetails)
                    .build();
            billingClient.launchBillingFlow(activity, billingFlowParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Linear search for an exact SKU match; returns null when absent.
     */
    private SkuDetails getSkuDetail(List<SkuDetails> skusList, String id) {
        for (SkuDetails skuDetails : skusList) {
            if (skuDetails.getSku().equals(id)) {
                return skuDetails;
            }
        }
        return null;
    }

    /**
     * Searches subscriptions before in-app details and returns the first matching formatted price;
     * returns an empty string when the client is missing or not ready, or when no SKU matches.
     */
    public String getPrice(String id) {
        if (billingClient != null && billingClient.isReady()) {
            for (SkuDetails skuDetails : skuDetailsListSUB) {
                if (skuDetails.getSku().equals(id)) {
                    return skuDetails.getPrice();
                }
            }
            for (SkuDetails skuDetails : skuDetailsListIAP) {
                if (skuDetails.getSku().equals(id)) {
                    return skuDetails.getPrice();
                }
            }
        }
        return "";
    }
}
