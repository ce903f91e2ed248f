/*
 * Tells whether the app was installed by a recognised store or installer by comparing the
 * installer package name from the PackageManager against a fixed list.
 */
package com.renririo.customicon.extensions.ads.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ToolUtils {
    public static boolean checkInstallSource(Context context) {

        List<String> listStore = new ArrayList<>(Arrays.asList(
                "com.android.vending",//google play store.
                "com.google.android.feedback", //Offer by google
                ////////////////////////////////////////// Vendor
                "com.vivo.appstore",//vivo
                "com.amazon.venezia",//amazon store
                "com.oppo.market",//oppo app market
                "com.xiaomi.market",//xiaomi app market
                "com.samsung.android.packageinstaller"//samsung package installer
        ));

        boolean isInstallByStore = false;

        // The installer name can be null when no installer is recorded; that case returns false,
        // as does any name not in the list.
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());

        if (installer != null && listStore.contains(installer)) {
            isInstallByStore = true;
        }
        return isInstallByStore;
    }
}
