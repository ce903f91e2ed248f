/*
 * Base activity that subclasses extend to pin home-screen shortcuts, show dialogs and launch
 * activities or permission requests for a result. checkPermissionShortcut builds a
 * ShortcutInfoCompat aimed at this app's OpenAppActivity and passes it, with the action object, to
 * the Shortcut singleton. Success arrives through callback, registered in onCreate and removed in
 * onDestroy, or through action.onUpdateAction; both set createShortcutSuccess and report true to
 * onUpdateShortcutSuccess. A permission request calls showPermissionDialog, which shows the alert
 * built by initDialog two seconds later unless success was flagged first. Results from the two
 * registered launchers go to open hooks that subclasses override.
 */
package com.renririo.customicon.base

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.DialogFragment
import com.norribex.admodule.manager.CemAdManager
import com.renririo.customicon.R
import com.renririo.customicon.extensions.toast
import com.example.android.shortcutext.core.Shortcut
import com.example.android.shortcutext.core.ShortcutAction
import com.example.android.shortcutext.core.ShortcutExecutor
import com.example.android.shortcutext.setting.SettingPermission
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.renririo.customicon.extensions.utils.getLogInstance

open class BaseActivity : AppCompatActivity() {
    /**
     * Built by initDialog during onCreate; while it is null the safe calls below do nothing.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Main-looper handler that owns the pending dialog post, so showPermissionDialog can cancel it
     * with removeCallbacks.
     */
    private val handler = Handler(Looper.getMainLooper())

    // Shows the permission dialog unless the shortcut was created in the meantime
    private val runnable = Runnable {
        if (createShortcutSuccess) return@Runnable
        createShortcutSuccess = false
        // isFinishing stops a dialog from being shown over an activity that is closing, and the
        // catch keeps an exception from show from crashing the app.
        runOnUiThread {
            try {
                if (!isFinishing) {
                    alertDialog?.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * One instance is added in onCreate and the same instance is passed to removeShortcutCallback
     * in onDestroy. onAsyncCreate marks success, so a pending dialog post returns early, then
     * shows a toast and reports true.
     */
    private val callback: Shortcut.Callback by lazy {
        object : Shortcut.Callback {
            override fun onAsyncCreate(id: String, label: String) {
                createShortcutSuccess = true
                toast(getString(R.string.create_shortcut_successfully))
                onUpdateShortcutSuccess?.invoke(true)
            }
        }
    }

    /**
     * Once true, later dialog posts in this activity return without showing, since nothing here
     * sets it back to false.
     */
    var createShortcutSuccess = false
    /**
     * Set by subclasses; this class only ever invokes it with true, on both the create and update
     * paths.
     */
    var onUpdateShortcutSuccess: ((Boolean) -> Unit)? = null

    /**
     * Builds the dialog before any shortcut request can need it, then registers callback so async
     * creations reach this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog()
        Shortcut.singleInstance.addShortcutCallback(callback)
    }

    /**
     * Passed to requestPinShortcut; onCreateAction is empty, so creation is acknowledged only
     * through callback.
     */
    private val action = object : ShortcutAction {
        override fun onCreateAction(
            requestPinShortcut: Boolean,
            check: Int,
            shortcutExecutor: ShortcutExecutor,
        ) {

        }

        // Unlike onAsyncCreate, this invokes the listener before setting the flag and shows the
        // update_shortcut text.
        override fun onUpdateAction(updatePinShortcut: Boolean) {
            onUpdateShortcutSuccess?.invoke(true)
            createShortcutSuccess = true
            Toast.makeText(
                this@BaseActivity,
                getString(R.string.update_shortcut),
                Toast.LENGTH_SHORT
            ).show()
        }

        // Ignores context and check and defers to the delayed dialog below.
        override fun showPermissionDialog(
            context: Context,
            check: Int,
            shortcutExecutor: ShortcutExecutor,
        ) {
            showPermissionDialog()
        }
    }

    /**
     * Check and create a shortcut to the app.
     *
     * @param nameApp The name of the app.
     * @param pkg The package name of the app.
     * @param icon The icon of the app as a Bitmap.
     */
    fun checkPermissionShortcut(nameApp: String, pkg: String, icon: Bitmap) {

        // The component sends a tap on the shortcut to this app's OpenAppActivity, with the chosen
        // package in Constant.INTENT_PACKAGE, rather than launching the target app directly.
        val packageIntent: Intent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .putExtra(Constant.INTENT_PACKAGE, pkg)
            .putExtra("activity_name", "MainActivity")
            .setComponent(
                ComponentName(
                    packageName,
                    OpenAppActivity::class.java.name
                )
            )
        // The package name doubles as the shortcut id, so a second request for the same package
        // uses the same id.
        val shortCutInfoCompatBuilder = ShortcutInfoCompat.Builder(this, pkg)
        shortCutInfoCompatBuilder.setShortLabel(nameApp)
        shortCutInfoCompatBuilder.setAlwaysBadged()
        shortCutInfoCompatBuilder.setIcon(IconCompat.createWithBitmap(icon))
        shortCutInfoCompatBuilder.setIntent(packageIntent)
        shortCutInfoCompatBuilder.setActivity(
            ComponentName(
                packageName,
                OpenAppActivity::class.java.name
            )
        )
        Shortcut.singleInstance.requestPinShortcut(
            this,
            shortCutInfoCompatBuilder.build(),
            action = action
        )
    }

    /**
     * Only builds the dialog; the positive button opens the permission settings screen through
     * gotoSetting. Calling it again replaces alertDialog with a new instance.
     */
    fun initDialog() {
        val builder = AlertDialog.Builder(this)

        alertDialog = builder.create()
        alertDialog?.setTitle(getString(R.string.need_to_enable_permission))
        alertDialog?.setMessage(getString(R.string.you_need_to_enable))

        alertDialog?.setButton(
            AlertDialog.BUTTON_POSITIVE, getString(R.string.yes)
        ) { dialog, _ -> gotoSetting() }
    }

    /**
     * Removing the pending runnable before posting debounces calls: three calls within two seconds
     * produce one dialog, 2000 ms after the last call.
     */
    private fun showPermissionDialog() {
        handler.also {
            it.removeCallbacks(runnable)
            it.postDelayed(runnable, DELAY_TIME_SHOW_DIALOG)
        }
    }

    private fun gotoSetting() {
        SettingPermission(this).start()
    }

    override fun onDestroy() {
        super.onDestroy()
        Shortcut.singleInstance.removeShortcutCallback(callback)
    }

    /**
     * Requests the back interstitial on every resume, so one is loading before
     * onBackPressWithInterBack runs.
     */
    override fun onResume() {
        super.onResume()
        CemAdManager.getInstance(this).loadInterstitial(this, Constant.INTER_BACK)
    }

    /**
     * finish runs inside the ad manager's callback, so the activity closes only when that callback
     * fires.
     */
    fun onBackPressWithInterBack() {
        CemAdManager.getInstance(this).showInterstitialCallback(this, Constant.INTER_BACK, {
            finish()
        })
    }

    /**
     * Skips null fragments and ones already added, so the same instance is never shown twice; the
     * fragment's own tag is used as the transaction tag.
     */
    fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment?) {
        if (fragment == null || fragment.isAdded) {
            return
        }
        fragment.show(supportFragmentManager, fragment.tag)
    }

    fun showDialogFragment(fragment: DialogFragment?) {
        if (fragment == null || fragment.isAdded) {
            return
        }
        fragment.show(supportFragmentManager, fragment.tag)
    }

    companion object {
        /**
         * Delay in milliseconds before the permission dialog appears.
         */
        const val DELAY_TIME_SHOW_DIALOG = 2000L
    }

    /**
     * Called only for RESULT_OK results from launchSomeActivity; the data intent may be null.
     */
    open fun onActivityForResult(intent: Intent?) {
    }

    open fun onActivityForResultRequestPermission(isGranted: Boolean) {

    }

    /**
     * Registered in a property initializer, during construction and before the activity starts, as
     * the Activity Result API requires. Results other than RESULT_OK are logged and dropped.
     */
    var launchSomeActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            getLogInstance().e("ActivityResultContracts result= ${result}")
            if (result.resultCode == RESULT_OK) {
                onActivityForResult(result.data)
            }
        }

    var launchSomePermissionActivity =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onActivityForResultRequestPermission(isGranted)
        }

    /**
     * Both overloads use launchSomeActivity, so results arrive in onActivityForResult.
     */
    fun startActivityForResult(clazz: Class<*>) {
        val intent = Intent(this, clazz)
        launchSomeActivity.launch(intent)
    }

    fun startActivityForResult(intent: Intent) {
        launchSomeActivity.launch(intent)
    }


    /**
     * Takes a single permission name; the granted flag arrives in
     * onActivityForResultRequestPermission.
     */
    fun startActivityForResultPermission(permission: String) {
        launchSomePermissionActivity.launch(permission)
    }

    /**
     * Uses a new main-looper Handler rather than handler, so removing the dialog runnable does not
     * cancel this 500 ms post.
     */
    fun showSnackBar(view: View, message: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
        }, 500)
    }
}
