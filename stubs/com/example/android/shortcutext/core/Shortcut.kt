// Stand-in for the shortcut helper library com.example.android.shortcutext (not served by any
// registry), written from its callers: it pins or updates shortcuts through ShortcutManagerCompat.
package com.example.android.shortcutext.core

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

class Shortcut private constructor() {

    /** Told when a requested shortcut has been created. */
    interface Callback {
        fun onAsyncCreate(id: String, label: String)
    }

    private val callbacks = mutableListOf<Callback>()

    fun addShortcutCallback(callback: Callback) {
        if (callback !in callbacks) callbacks.add(callback)
    }

    fun removeShortcutCallback(callback: Callback) {
        callbacks.remove(callback)
    }

    /**
     * Updates the shortcut when one with its id is pinned already; else asks the launcher to pin
     * it. A launcher that cannot pin shortcuts sends the user to the permission settings.
     */
    fun requestPinShortcut(context: Context, shortcutInfo: ShortcutInfoCompat, action: ShortcutAction) {
        val executor = ShortcutExecutor(context, shortcutInfo)
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            action.showPermissionDialog(context, CHECK_NOT_SUPPORTED, executor)
            return
        }
        val pinned = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)
            .any { it.id == shortcutInfo.id }
        if (pinned) {
            action.onUpdateAction(ShortcutManagerCompat.updateShortcuts(context, listOf(shortcutInfo)))
            return
        }
        val requested = ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo, null)
        action.onCreateAction(requested, CHECK_PINNED, executor)
        if (requested) {
            callbacks.toList().forEach { it.onAsyncCreate(shortcutInfo.id, shortcutInfo.shortLabel.toString()) }
        } else {
            action.showPermissionDialog(context, CHECK_REFUSED, executor)
        }
    }

    companion object {
        const val CHECK_PINNED = 0
        const val CHECK_REFUSED = 1
        const val CHECK_NOT_SUPPORTED = 2

        @JvmStatic
        val singleInstance = Shortcut()
    }
}

/** What the app does at each step of a pin request. */
interface ShortcutAction {
    fun onCreateAction(requestPinShortcut: Boolean, check: Int, shortcutExecutor: ShortcutExecutor)
    fun onUpdateAction(updatePinShortcut: Boolean)
    fun showPermissionDialog(context: Context, check: Int, shortcutExecutor: ShortcutExecutor)
}

/** The pending request, handed to the action. */
class ShortcutExecutor(val context: Context, val shortcutInfo: ShortcutInfoCompat)
