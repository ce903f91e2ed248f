package com.renririo.customicon.extensions

import android.content.Intent

/** The action of the broadcast that tells a widget provider that its widget was pinned. */
val Intent.ACTION_CREATE_WIDGET: String
    get() = "com.renririo.customicon.ACTION_CREATE_WIDGET"
