/*
 * Serves as the Hilt-built ViewModel behind the icon screens. It forwards create, delete and
 * lookup requests for saved icons to IconRepository on the IO dispatcher and exposes the results
 * through LiveData fields that the UI observes. checkApp and its helper listAppStore overwrite
 * positions of the shared themeIcons list with the real icon, label and package name of installed
 * apps, choosing the package set by matching the device name. getListAppInstall builds a separate
 * list of launchable apps and posts it to installedAppsLiveData. onPickPhoto puts the gallery pick
 * Intent from pickPhoto behind a runtime storage permission.
 */
package com.renririo.customicon.ui.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renririo.customicon.base.BaseViewModel
import com.renririo.customicon.base.Constant
import com.renririo.customicon.data.flow.MutableStateLiveData
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.data.model.owner.CreateIconModel
import com.renririo.customicon.data.model.theme.AppIcon
import com.renririo.customicon.data.model.theme.InstalledApp
import com.renririo.customicon.data.repository.IconRepository
import com.renririo.customicon.extensions.utils.flow.collectToStateLiveData
import com.priberio.mytools.tools.AppDevice
import com.priberio.mytools.tools.PermissionUtil
import com.renririo.customicon.extensions.utils.getLogInstance
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Instances come from Hilt's ViewModel factory, which supplies the repository and the
 * application-scoped Context from the dependency graph. Holding the application Context rather
 * than an Activity means the instance can outlive configuration changes without keeping a
 * destroyed screen alive. All work launched here in viewModelScope is cancelled when the ViewModel
 * is cleared, but cancellation only stops a coroutine at a suspension point.
 */
@HiltViewModel
class IconViewModel @Inject constructor(
    private val iconRepository: IconRepository,
    @ApplicationContext private val context: Context
) : BaseViewModel() {
    /**
     * Receives the saved icons collected by getDataIcon. It is a var, so assigning a new instance
     * leaves existing observers on the old one, and they see no later updates. Collectors started
     * before the assignment keep writing into the instance they were handed at the time of the
     * call, not into the new one.
     */
    var iconLiveData: MutableStateLiveData<List<CreateIconModel>> = MutableStateLiveData()
    /**
     * Fixed-position table that checkApp and listAppStore patch in place by index. It starts empty
     * and nothing in this class adds entries, so it must already have the required length before
     * checkApp runs. With an empty list, the first installed package found throws
     * IndexOutOfBoundsException; checkApp's catch absorbs it and every slot stays as it was. Slots
     * 6, 8, 11 to 14, 25, 26 and 34 are never written by this class.
     */
    internal val themeIcons: MutableList<AppIcon> = mutableListOf()
    internal val themeIconsCheck: MutableList<AppIcon> = mutableListOf()
    internal val themeIconsUnCheck: MutableList<AppIcon> = mutableListOf()
    var iconThemeLiveData: MutableLiveData<List<AppIcon>> = MutableLiveData()
    /**
     * Holds the launchable-app list built by getListAppInstall, replaced as a whole on each
     * successful pass. Its value is null until the first post arrives. Because the list is posted
     * only after the loop ends, observers never see a partly built list, and they receive it on
     * the main thread.
     */
    var installedAppsLiveData: MutableLiveData<List<InstalledApp>> = MutableLiveData()


    /**
     * Fire-and-forget write: the call returns at once and the insert runs later on an IO worker,
     * so the caller cannot tell when it finished or whether it failed. Each call launches its own
     * coroutine and IO workers run in parallel. Two quick inserts, or an insert followed by
     * deleteIconCreate, therefore reach the repository in no guaranteed order. Observers learn of
     * the change only through the flow collected by getDataIcon, if that flow re-emits after
     * writes.
     */
    fun insertIconCreate(iconModel: CreateIconModel) {
        viewModelScope.launch(Dispatchers.IO) {
            iconRepository.insertIcon(iconModel)
        }
    }

    /**
     * Only the id of the model is passed on, so every other field of iconModel is ignored here. A
     * model whose id matches no stored row is still sent, and the outcome then rests with
     * IconRepository. Like insertIconCreate, the call returns before the delete has run.
     */
    fun deleteIconCreate(iconModel: CreateIconModel) {
        viewModelScope.launch(Dispatchers.IO) {
            iconRepository.deleteIcon(iconModel.id)
        }
    }

    /**
     * Starts collecting the repository's icon flow into iconLiveData on an IO worker. mapNotNull
     * drops null emissions, so a null leaves the previous state in place instead of clearing it.
     * Each call starts another collector. If the flow does not complete, every earlier collector
     * keeps running until viewModelScope is cancelled, and all of them write into the same
     * LiveData, so repeated calls multiply the work without changing what observers get.
     */
    fun getDataIcon() {
        viewModelScope.launch(Dispatchers.IO) {
            iconRepository.getDataIcon()
                .mapNotNull { it }
                .collectToStateLiveData(iconLiveData)
        }
    }

    /**
     * Suspends the caller while the lookup runs on IO, then resumes it on its own dispatcher with
     * the result. It must therefore be called from a coroutine, and a caller on the main thread
     * can use the returned model directly. A null from the repository is passed through unchanged,
     * so callers handle a missing id themselves. Cancelling the calling coroutine cancels the
     * wait.
     */
    suspend fun getIconDetail(id: Int): CreateIconModel? = withContext(Dispatchers.IO) {
        return@withContext iconRepository.getIconDetail(id)
    }

    /**
     * Hands this ViewModel to the item, whose code then runs on an IO worker inside
     * viewModelScope. Any LiveData updated from there must use postValue, because setValue is
     * allowed only on the main thread. Any list it changes is also changed off the main thread.
     * The coroutine is cancelled with the ViewModel, but only at suspension points inside
     * loadChildContent.
     */
    fun getChildContent(item: ChildContent) {
        viewModelScope.launch(Dispatchers.IO) {
            item.loadChildContent(this@IconViewModel)
        }
    }

    /**
     * Fills fixed slots of themeIcons with the icon, label and package name of apps that are
     * installed, choosing packages by device-name branch. A slot whose package is not installed
     * keeps whatever it held before. This runs synchronously on the calling thread and posts
     * nothing, so callers read themeIcons after it returns. The highest index written is 31 in the
     * first and fifth branches, 33 in the second to fourth, and 16 in the generic one. The list
     * therefore needs at least 34 entries for the middle branches.
     */
    internal fun checkApp() {
        // Read once per pass, then lower-cased again in each branch test. Branches are tried in
        // order and the first constant found anywhere in the name wins, so a name containing two
        // constants always takes the earlier branch. A name matching none falls to the final else,
        // which fills only slots 3, 4, 10 and 16.
        val deviceName = AppDevice.getDeviceName()
        // On Android 11 and later, PackageManager lookups of packages this app cannot see under
        // the platform's package visibility rules fail as if the package were absent. This means
        // the slots filled here depend on what the app is allowed to see, not only on what is
        // installed.
        val pm: PackageManager = context.packageManager

        // One try covers every branch. If any lookup throws, the rest of the pass stops and slots
        // already written keep their new values. That includes a NameNotFoundException when a
        // package disappears between the install check and the lookup, and an
        // IndexOutOfBoundsException when themeIcons is shorter than an index used below.
        // listAppStore is then skipped too.
        try {

            if (deviceName.lowercase(Locale.US).contains(Constant.OPPO)) {

                // The package string is repeated in all four calls of each block. Changing it in
                // one place but not the others makes the install check and the lookups disagree. A
                // lookup of a missing package then throws and ends the whole pass.
                if (AppDevice.isPackageInstalled("com.oppo.camera", pm)
                ) {
                    // Each index is a position in themeIcons shared by every branch, so reordering
                    // or resizing themeIcons shifts all of these writes. Within a slot the icon is
                    // set first, then the label, then pkg. If the label lookup throws, that slot
                    // is left with the new icon beside its old label and pkg.
                    themeIcons[0].appIcon = pm.getApplicationIcon("com.oppo.camera")
                    // getApplicationLabel returns a CharSequence that may carry styling, and
                    // toString keeps only its characters. GET_META_DATA asks the platform to
                    // include the manifest meta-data bundle in the returned ApplicationInfo,
                    // though only the label is taken from it here.
                    themeIcons[0].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.oppo.camera", PackageManager.GET_META_DATA))
                            .toString()
                    // pkg is written last, so in a slot finished during this pass it names the
                    // package whose icon and label were just stored. A slot not filled in this
                    // pass keeps its earlier pkg, so pkg on its own does not prove that app is
                    // installed now.
                    themeIcons[0].pkg = "com.oppo.camera"
                }

                if (AppDevice.isPackageInstalled("com.coloros.calendar", pm)
                ) {
                    themeIcons[1].appIcon = pm.getApplicationIcon("com.coloros.calendar")
                    themeIcons[1].label = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.coloros.calendar",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                    themeIcons[1].pkg = "com.coloros.calendar"
                }

                // Slot 2 is written in the first four branches. The fifth branch and the generic
                // path do not touch it.
                if (AppDevice.isPackageInstalled("com.coloros.gallery3d", pm)
                ) {
                    themeIcons[2].appIcon = pm.getApplicationIcon("com.coloros.gallery3d")
                    themeIcons[2].label = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.coloros.gallery3d",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                    themeIcons[2].pkg = "com.coloros.gallery3d"
                }

                // Slots 3 and 4 get the same two packages in every path, the generic one included.
                // They are the only slots below 10 that a device matching no constant can have
                // filled.
                if (AppDevice.isPackageInstalled("com.google.android.gm", pm)
                ) {
                    themeIcons[3].appIcon = pm.getApplicationIcon("com.google.android.gm")
                    themeIcons[3].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.google.android.gm", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[3].pkg = "com.google.android.gm"
                }

                if (AppDevice.isPackageInstalled("com.google.android.apps.maps", pm)
                ) {
                    themeIcons[4].appIcon = pm.getApplicationIcon("com.google.android.apps.maps")
                    themeIcons[4].label = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.google.android.apps.maps",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                    themeIcons[4].pkg = "com.google.android.apps.maps"
                }

                if (AppDevice.isPackageInstalled("com.coloros.note", pm)
                ) {
                    // Slot 5 is written only by the first two branches. The third and fifth
                    // branches write slot 7 and the fourth writes slot 9, so which of slots 5, 7
                    // and 9 is filled depends on the branch taken.
                    themeIcons[5].appIcon = pm.getApplicationIcon("com.coloros.note")
                    themeIcons[5].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.coloros.note", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[5].pkg = "com.coloros.note"
                }

                // Slot 10 is written in all six paths of checkApp. Every path but the fifth uses
                // this same package.
                if (AppDevice.isPackageInstalled("com.android.vending", pm)
                ) {
                    themeIcons[10].appIcon = pm.getApplicationIcon("com.android.vending")
                    themeIcons[10].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.android.vending", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[10].pkg = "com.android.vending"
                }

                // Slot 16 gets the same package in every path, including the generic one.
                // listAppStore's small block, which writes 15 and 17 to 24, leaves it alone.
                if (AppDevice.isPackageInstalled("com.android.settings", pm)
                ) {
                    themeIcons[16].appIcon = pm.getApplicationIcon("com.android.settings")
                    themeIcons[16].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.android.settings", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[16].pkg = "com.android.settings"
                }
                // Slot 27 is filled from a branch-specific package, and the first two branches
                // share this one. The generic path never writes it, so on a device matching no
                // constant it shows whatever the list held before.
                if (AppDevice.isPackageInstalled("com.android.incallui", pm)
                ) {
                    themeIcons[27].appIcon = pm.getApplicationIcon("com.android.incallui")
                    themeIcons[27].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.android.incallui",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[27].pkg = "com.android.incallui"
                }
                if (AppDevice.isPackageInstalled("com.coloros.soundrecorder", pm)
                ) {
                    // Slot 28 is written by the first three branches only. The fourth, fifth and
                    // generic paths leave it unchanged.
                    themeIcons[28].appIcon = pm.getApplicationIcon("com.coloros.soundrecorder")
                    themeIcons[28].label = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.coloros.soundrecorder",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                    themeIcons[28].pkg = "com.coloros.soundrecorder"
                }

                if (AppDevice.isPackageInstalled("com.android.mms", pm)
                ) {
                    // Slot 29 takes a messaging package in every device branch but not in the
                    // generic path. The fourth and fifth branches use the same package for it.
                    themeIcons[29].appIcon = pm.getApplicationIcon("com.android.mms")
                    themeIcons[29].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.android.mms", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[29].pkg = "com.android.mms"
                }

                // Slot 31 is written by all five device branches, each with a different package,
                // and never by the generic path. A device in a given branch fills it only if that
                // branch's own package is present.
                if (AppDevice.isPackageInstalled("com.oppo.music", pm)
                ) {
                    themeIcons[31].appIcon = pm.getApplicationIcon("com.oppo.music")
                    themeIcons[31].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.oppo.music", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[31].pkg = "com.oppo.music"

                }
                // listAppStore is called at the end of each path inside the same try, so it runs
                // only if every lookup above succeeded. Its slots are 15, 17 to 24, or 35 to 67,
                // and they never overlap the ones a branch writes. The order between the two
                // therefore does not change the final contents. It only decides which slots stay
                // untouched when something throws.
                listAppStore()
            } else if (deviceName.lowercase(Locale.US).contains(Constant.REALME)) {

                // This branch writes the same slots as the one above plus 30, 32 and 33, and fills
                // slot 31 from a different package. It therefore needs themeIcons to reach index 33.
                if (AppDevice.isPackageInstalled("com.oppo.camera", pm)
                ) {
                    themeIcons[0].appIcon = pm.getApplicationIcon("com.oppo.camera")
                    themeIcons[0].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.oppo.camera", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[0].pkg = "com.oppo.camera"
                }

                if (AppDevice.isPackageInstalled("com.coloros.calendar", pm)
                ) {
                    themeIcons[1].appIcon = pm.getApplicationIcon("com.coloros.calendar")
                    themeIcons[1].label = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.coloros.calendar",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                    themeIcons[1].pkg = "com.coloros.calendar"
                }

                if (AppDevice.isPackageInstalled("com.coloros.gallery3d", pm)
                ) {
                    themeIcons[2].appIcon = pm.getApplicationIcon("com.coloros.gallery3d")
                    themeIcons[2].label = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.coloros.gallery3d",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                    themeIcons[2].pkg = "com.coloros.gallery3d"
                }

                if (AppDevice.isPackageInstalled("com.google.android.gm", pm)
                ) {
                    themeIcons[3].appIcon = pm.getApplicationIcon("com.google.android.gm")
                    themeIcons[3].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.google.android.gm", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[3].pkg = "com.google.android.gm"
                }

                if (AppDevice.isPackageInstalled("com.google.android.apps.maps", pm)
                ) {
                    themeIcons[4].appIcon = pm.getApplicationIcon("com.google.android.apps.maps")
                    themeIcons[4].label = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.google.android.apps.maps",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                    themeIcons[4].pkg = "com.google.android.apps.maps"
                }

                if (AppDevice.isPackageInstalled("com.coloros.note", pm)
                ) {
                    themeIcons[5].appIcon = pm.getApplicationIcon("com.coloros.note")
                    themeIcons[5].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.coloros.note", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[5].pkg = "com.coloros.note"
                }

                if (AppDevice.isPackageInstalled("com.android.vending", pm)
                ) {
                    themeIcons[10].appIcon = pm.getApplicationIcon("com.android.vending")
                    themeIcons[10].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.android.vending",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[10].pkg = "com.android.vending"
                }

                if (AppDevice.isPackageInstalled("com.android.settings", pm)
                ) {
                    themeIcons[16].appIcon = pm.getApplicationIcon("com.android.settings")
                    themeIcons[16].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.android.settings",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[16].pkg = "com.android.settings"
                }
                if (AppDevice.isPackageInstalled("com.android.incallui", pm)
                ) {
                    themeIcons[27].appIcon = pm.getApplicationIcon("com.android.incallui")
                    themeIcons[27].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.android.incallui",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[27].pkg = "com.android.incallui"
                }

                if (AppDevice.isPackageInstalled("com.coloros.soundrecorder", pm)
                ) {
                    themeIcons[28].appIcon = pm.getApplicationIcon("com.coloros.soundrecorder")
                    themeIcons[28].label = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.coloros.soundrecorder",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                    themeIcons[28].pkg = "com.coloros.soundrecorder"
                }

                if (AppDevice.isPackageInstalled("com.android.mms", pm)
                ) {
                    themeIcons[29].appIcon = pm.getApplicationIcon("com.android.mms")
                    themeIcons[29].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.android.mms",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[29].pkg = "com.android.mms"
                }

                if (AppDevice.isPackageInstalled("com.coloros.compass2", pm)
                ) {
                    themeIcons[30].appIcon = pm.getApplicationIcon("com.coloros.compass2")
                    themeIcons[30].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.coloros.compass2",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[30].pkg = "com.coloros.compass2"

                }

                if (AppDevice.isPackageInstalled("com.heytap.music", pm)
                ) {
                    themeIcons[31].appIcon = pm.getApplicationIcon("com.heytap.music")
                    themeIcons[31].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.heytap.music", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[31].pkg = "com.heytap.music"
                }

                // Slot 32 is written only by the second and third branches. On any other path it
                // keeps its earlier contents.
                if (AppDevice.isPackageInstalled("com.coloros.filemanager", pm)
                ) {
                    themeIcons[32].appIcon = pm.getApplicationIcon("com.coloros.filemanager")
                    themeIcons[32].label = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.coloros.filemanager",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                    themeIcons[32].pkg = "com.coloros.filemanager"
                }

                // Index 33 is the highest this branch writes. With themeIcons at exactly 34
                // entries it is the last element, and with 33 or fewer the write throws and stops
                // the pass before listAppStore runs. The write happens only when this package is
                // installed, so a short list can pass on one device and fail on another.
                if (AppDevice.isPackageInstalled("com.coloros.calculator", pm)
                ) {
                    themeIcons[33].appIcon = pm.getApplicationIcon("com.coloros.calculator")
                    themeIcons[33].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.coloros.calculator",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[33].pkg = "com.coloros.calculator"

                }
                listAppStore()
            } else if (deviceName.lowercase(Locale.US).contains(Constant.SAMSUNG)) {

                // The third branch fills slots 0 to 4, 7, 10, 16 and 27 to 29 and 31 to 33. Slots
                // 5, 9 and 30 are never written on this path.
                if (AppDevice.isPackageInstalled("com.sec.android.app.camera", pm)
                ) {
                    themeIcons[0].appIcon = pm.getApplicationIcon("com.sec.android.app.camera")
                    themeIcons[0].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.sec.android.app.camera",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[0].pkg = "com.sec.android.app.camera"
                }

                if (AppDevice.isPackageInstalled("com.samsung.android.calendar", pm)
                ) {
                    themeIcons[1].appIcon = pm.getApplicationIcon("com.samsung.android.calendar")
                    themeIcons[1].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.samsung.android.calendar",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[1].pkg = "com.samsung.android.calendar"
                }

                if (AppDevice.isPackageInstalled("com.sec.android.gallery3d", pm)
                ) {
                    themeIcons[2].appIcon = pm.getApplicationIcon("com.sec.android.gallery3d")
                    themeIcons[2].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.sec.android.gallery3d",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[2].pkg = "com.sec.android.gallery3d"
                }

                if (AppDevice.isPackageInstalled("com.google.android.gm", pm)
                ) {
                    themeIcons[3].appIcon = pm.getApplicationIcon("com.google.android.gm")
                    themeIcons[3].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.google.android.gm", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[3].pkg = "com.google.android.gm"
                }

                if (AppDevice.isPackageInstalled("com.google.android.apps.maps", pm)
                ) {
                    themeIcons[4].appIcon = pm.getApplicationIcon("com.google.android.apps.maps")
                    themeIcons[4].label = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.google.android.apps.maps",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                    themeIcons[4].pkg = "com.google.android.apps.maps"
                }

                if (AppDevice.isPackageInstalled("com.samsung.android.app.notes", pm)
                ) {
                    themeIcons[7].appIcon = pm.getApplicationIcon("com.samsung.android.app.notes")
                    themeIcons[7].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.samsung.android.app.notes", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[7].pkg = "com.samsung.android.app.notes"
                }

                if (AppDevice.isPackageInstalled("com.android.vending", pm)
                ) {
                    themeIcons[10].appIcon = pm.getApplicationIcon("com.android.vending")
                    themeIcons[10].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.android.vending",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[10].pkg = "com.android.vending"
                }

                if (AppDevice.isPackageInstalled("com.android.settings", pm)
                ) {
                    themeIcons[16].appIcon = pm.getApplicationIcon("com.android.settings")
                    themeIcons[16].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.android.settings",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[16].pkg = "com.android.settings"
                }

                // The package tested for slot 27 depends on the API level: from
                // Build.VERSION_CODES.S (API 31) upward it is the first name, below it the second.
                // The same condition appears four times in this block. The copies always agree
                // within a run because SDK_INT is fixed, but a change to one must be made to all
                // four, or the install check and the lookups will name different packages.
                if (AppDevice.isPackageInstalled(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            "com.samsung.android.app.contacts"
                        } else {
                            "com.samsung.android.contacts"
                        },
                        pm
                    )
                ) {
                    themeIcons[27].appIcon = pm.getApplicationIcon(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            "com.samsung.android.app.contacts"
                        } else {
                            "com.samsung.android.contacts"
                        }
                    )
                    themeIcons[27].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    "com.samsung.android.app.contacts"
                                } else {
                                    "com.samsung.android.contacts"
                                }
                                ,
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    // pkg records the package actually used, so a filled slot 27 stores the older
                    // name on API 30 and the newer one on API 31. Code that compares pkg against
                    // one fixed name matches on only one side of that line.
                    themeIcons[27].pkg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        "com.samsung.android.app.contacts"
                    } else {
                        "com.samsung.android.contacts"
                    }
                }

                if (AppDevice.isPackageInstalled("com.sec.android.app.voicenote", pm)
                ) {
                    themeIcons[28].appIcon = pm.getApplicationIcon("com.sec.android.app.voicenote")
                    themeIcons[28].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.sec.android.app.voicenote",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[28].pkg = "com.sec.android.app.voicenote"
                }

                if (AppDevice.isPackageInstalled("com.samsung.android.messaging", pm)
                ) {
                    themeIcons[29].appIcon = pm.getApplicationIcon("com.samsung.android.messaging")
                    themeIcons[29].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.samsung.android.messaging",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[29].pkg = "com.samsung.android.messaging"
                }

                if (AppDevice.isPackageInstalled("com.sec.android.app.music", pm)
                ) {
                    themeIcons[31].appIcon = pm.getApplicationIcon("com.sec.android.app.music")
                    themeIcons[31].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.sec.android.app.music",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[31].pkg = "com.sec.android.app.music"

                }

                if (AppDevice.isPackageInstalled("com.sec.android.app.myfiles", pm)
                ) {
                    themeIcons[32].appIcon = pm.getApplicationIcon("com.sec.android.app.myfiles")
                    themeIcons[32].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.sec.android.app.myfiles",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[32].pkg = "com.sec.android.app.myfiles"
                }

                if (AppDevice.isPackageInstalled("com.sec.android.app.popupcalculator", pm)
                ) {
                    themeIcons[33].appIcon =
                        pm.getApplicationIcon("com.sec.android.app.popupcalculator")
                    themeIcons[33].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.sec.android.app.popupcalculator",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[33].pkg = "com.sec.android.app.popupcalculator"
                }
                listAppStore()
            } else if (deviceName.lowercase(Locale.US).contains(Constant.XIAOMI)) {

                // The fourth branch writes its slots out of numeric order: 0, 2, 3, 31, 30, 29,
                // 27, 4, 9, 1, 33, 10, 16. The order matters only when a lookup throws. A failure
                // at slot 31, for example, leaves slots 30, 29, 27, 4, 9, 1, 33, 10 and 16
                // unfilled, even though some of them have lower indices.
                if (AppDevice.isPackageInstalled("com.miui.screenrecorder", pm)
                ) {
                    themeIcons[0].appIcon = pm.getApplicationIcon("com.miui.screenrecorder")
                    themeIcons[0].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.miui.screenrecorder",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[0].pkg = "com.miui.screenrecorder"
                }

                if (AppDevice.isPackageInstalled("com.miui.gallery", pm)
                ) {
                    themeIcons[2].appIcon = pm.getApplicationIcon("com.miui.gallery")
                    themeIcons[2].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.miui.gallery", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[2].pkg = "com.miui.gallery"
                }

                if (AppDevice.isPackageInstalled("com.google.android.gm", pm)
                ) {
                    themeIcons[3].appIcon = pm.getApplicationIcon("com.google.android.gm")
                    themeIcons[3].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.google.android.gm", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[3].pkg = "com.google.android.gm"
                }

                if (AppDevice.isPackageInstalled("com.miui.player", pm)
                ) {
                    themeIcons[31].appIcon = pm.getApplicationIcon("com.miui.player")
                    themeIcons[31].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.miui.player", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[31].pkg = "com.miui.player"
                }

                if (AppDevice.isPackageInstalled("com.miui.compass", pm)
                ) {
                    themeIcons[30].appIcon = pm.getApplicationIcon("com.miui.compass")
                    themeIcons[30].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.miui.compass", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[30].pkg = "com.miui.compass"
                }

                if (AppDevice.isPackageInstalled("com.google.android.apps.messaging", pm)
                ) {
                    themeIcons[29].appIcon = pm.getApplicationIcon("com.google.android.apps.messaging")
                    themeIcons[29].label = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.google.android.apps.messaging",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                    themeIcons[29].pkg = "com.google.android.apps.messaging"
                }

                if (AppDevice.isPackageInstalled("com.google.android.contacts", pm)
                ) {
                    themeIcons[27].appIcon = pm.getApplicationIcon("com.google.android.contacts")
                    themeIcons[27].label = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.google.android.contacts",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                    themeIcons[27].pkg = "com.google.android.contacts"
                }

                if (AppDevice.isPackageInstalled("com.google.android.apps.maps", pm)
                ) {
                    themeIcons[4].appIcon = pm.getApplicationIcon("com.google.android.apps.maps")
                    themeIcons[4].label = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.google.android.apps.maps",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                    themeIcons[4].pkg = "com.google.android.apps.maps"
                }

                if (AppDevice.isPackageInstalled("com.miui.notes", pm)) {
                    themeIcons[9].appIcon = pm.getApplicationIcon("com.miui.notes")
                    themeIcons[9].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.miui.notes",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[9].pkg = "com.miui.notes"
                }

                if (AppDevice.isPackageInstalled("com.xiaomi.calendar", pm)
                ) {
                    themeIcons[1].appIcon = pm.getApplicationIcon("com.xiaomi.calendar")
                    themeIcons[1].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.xiaomi.calendar", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[1].pkg = "com.xiaomi.calendar"
                }
                // Index 33 again needs themeIcons to hold at least 34 entries. Here it is written
                // after slots 0 to 31 have been handled, so an IndexOutOfBoundsException leaves
                // those earlier slots filled but skips slots 10 and 16 and the call to
                // listAppStore.
                if (AppDevice.isPackageInstalled("com.miui.calculator", pm)) {
                    themeIcons[33].appIcon = pm.getApplicationIcon("com.miui.calculator")
                    themeIcons[33].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.miui.calculator",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[33].pkg = "com.miui.calculator"
                }

                if (AppDevice.isPackageInstalled("com.android.vending", pm)
                ) {
                    themeIcons[10].appIcon = pm.getApplicationIcon("com.android.vending")
                    themeIcons[10].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.android.vending", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[10].pkg = "com.android.vending"
                }

                if (AppDevice.isPackageInstalled("com.android.settings", pm)
                ) {
                    themeIcons[16].appIcon = pm.getApplicationIcon("com.android.settings")
                    themeIcons[16].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.android.settings", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[16].pkg = "com.android.settings"
                }
                listAppStore()
            } else if (deviceName.lowercase(Locale.US).contains(Constant.HUAWEI)) {
                // The fifth branch fills slots 3, 29, 30, 27, 4, 31, 7, 10, 16 and 1 in that
                // order. Its highest index is 31, so a list of 32 entries is long enough for it.
                // Slots 0, 2, 5, 9, 28, 32 and 33 are left as they were.
                if (AppDevice.isPackageInstalled("com.google.android.gm", pm)
                ) {
                    themeIcons[3].appIcon = pm.getApplicationIcon("com.google.android.gm")
                    themeIcons[3].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.google.android.gm", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[3].pkg = "com.google.android.gm"
                }

                if (AppDevice.isPackageInstalled("com.google.android.apps.messaging", pm)
                ) {
                    themeIcons[29].appIcon = pm.getApplicationIcon("com.google.android.apps.messaging")
                    themeIcons[29].label = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.google.android.apps.messaging",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                    themeIcons[29].pkg = "com.google.android.apps.messaging"

                }

                // Slot 30 is filled through an if and else-if pair. The second package is checked
                // only when the first is absent, so at most one of the two is stored even when
                // both are installed.
                if (AppDevice.isPackageInstalled("com.huawei.compass", pm)
                ) {
                    themeIcons[30].appIcon = pm.getApplicationIcon("com.huawei.compass")
                    themeIcons[30].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.huawei.compass",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[30].pkg = "com.huawei.compass"
                } else if (AppDevice.isPackageInstalled("com.android.email", pm)
                ) {
                    // Slot 30 is the compass's in every branch; the email app takes it only here,
                    // when no compass is installed.
                    themeIcons[30].appIcon = pm.getApplicationIcon("com.android.email")
                    themeIcons[30].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.android.email", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[30].pkg = "com.android.email"
                }

                if (AppDevice.isPackageInstalled("com.google.android.contacts", pm)
                ) {
                    themeIcons[27].appIcon = pm.getApplicationIcon("com.google.android.contacts")
                    themeIcons[27].label = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.google.android.contacts",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                    themeIcons[27].pkg = "com.google.android.contacts"
                }
                if (AppDevice.isPackageInstalled("com.google.android.apps.maps", pm)
                ) {
                    themeIcons[4].appIcon = pm.getApplicationIcon("com.google.android.apps.maps")
                    themeIcons[4].label = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.google.android.apps.maps",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                    themeIcons[4].pkg = "com.google.android.apps.maps"
                }

                if (AppDevice.isPackageInstalled("android.process.media", pm)
                ) {
                    themeIcons[31].appIcon = pm.getApplicationIcon("android.process.media")
                    themeIcons[31].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "android.process.media",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[31].pkg = "android.process.media"
                }

                if (AppDevice.isPackageInstalled("com.example.android.notepad", pm)
                ) {
                    themeIcons[7].appIcon = pm.getApplicationIcon("com.example.android.notepad")
                    themeIcons[7].label = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.example.android.notepad",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                    themeIcons[7].pkg = "com.example.android.notepad"
                }

                // Slot 10 here uses a package that no other path uses. A device matching this
                // branch that has only the store package used by the other paths leaves slot 10
                // unchanged.
                if (AppDevice.isPackageInstalled("com.huawei.appmarket", pm)
                ) {
                    themeIcons[10].appIcon = pm.getApplicationIcon("com.huawei.appmarket")
                    themeIcons[10].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.huawei.appmarket", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[10].pkg = "com.huawei.appmarket"
                }

                if (AppDevice.isPackageInstalled("com.android.settings", pm)
                ) {
                    themeIcons[16].appIcon = pm.getApplicationIcon("com.android.settings")
                    themeIcons[16].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.android.settings", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[16].pkg = "com.android.settings"
                }

                if (AppDevice.isPackageInstalled("com.android.calendar", pm)
                ) {
                    themeIcons[1].appIcon = pm.getApplicationIcon("com.android.calendar")
                    themeIcons[1].label =
                        pm.getApplicationLabel(
                            pm.getApplicationInfo(
                                "com.android.calendar",
                                PackageManager.GET_META_DATA
                            )
                        )
                            .toString()
                    themeIcons[1].pkg = "com.android.calendar"
                }
                listAppStore()

            } else {
                // Devices matching no constant reach this path, which writes only slots 3, 4, 10
                // and 16. Every other slot keeps its earlier contents unless listAppStore fills
                // it.
                if (AppDevice.isPackageInstalled("com.google.android.gm", pm)
                ) {
                    themeIcons[3].appIcon = pm.getApplicationIcon("com.google.android.gm")
                    themeIcons[3].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.google.android.gm", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[3].pkg = "com.google.android.gm"
                }
                if (AppDevice.isPackageInstalled("com.google.android.apps.maps", pm)
                ) {
                    themeIcons[4].appIcon = pm.getApplicationIcon("com.google.android.apps.maps")
                    themeIcons[4].label = pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.google.android.apps.maps",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                    themeIcons[4].pkg = "com.google.android.apps.maps"
                }

                if (AppDevice.isPackageInstalled("com.android.vending", pm)
                ) {
                    themeIcons[10].appIcon = pm.getApplicationIcon("com.android.vending")
                    themeIcons[10].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.android.vending", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[10].pkg = "com.android.vending"
                }

                if (AppDevice.isPackageInstalled("com.android.settings", pm)
                ) {
                    themeIcons[16].appIcon = pm.getApplicationIcon("com.android.settings")
                    themeIcons[16].label =
                        pm.getApplicationLabel(pm.getApplicationInfo("com.android.settings", PackageManager.GET_META_DATA))
                            .toString()
                    themeIcons[16].pkg = "com.android.settings"
                }
                listAppStore()
            }

        } catch (e: Exception) {
            // printStackTrace writes to standard error, which Android routes to logcat, and the
            // line below logs the message again through the app's logger. catch (e: Exception)
            // does not catch Errors such as OutOfMemoryError, which propagate to checkApp's
            // caller.
            e.printStackTrace()
            // e.message is nullable, and toString on a null message gives the text "null". An
            // exception without a message therefore still logs a line.
            getLogInstance().e(e.message.toString())
        }

    }

    /**
     * Fills trailing slots, with the block chosen by themeIcons's size. Sizes 35 to 68 fill indices
     * 35 to 67. Sizes of 34 or less fill index 15 and indices 17 to 24. Larger lists get none of
     * these writes. This function is private and called only from inside checkApp's try, so
     * anything it throws ends there.
     */
    private fun listAppStore() {
        val pm: PackageManager = context.packageManager

        // The two size tests are separate ifs with disjoint ranges, so at most one block runs. For
        // a list longer than 68 entries neither runs and listAppStore changes nothing. With
        // exactly 68 entries the first block's highest index, 67, is the last element.
        if (themeIcons.size in 35..68) {
            // The first block walks down from slot 67 to slot 35, one package per slot. Each write
            // is guarded by its install check, so a device with none of these apps leaves all 33
            // slots unchanged.
            if (AppDevice.isPackageInstalled("com.canva.editor", pm)
            ) {
                themeIcons[67].appIcon = pm.getApplicationIcon("com.canva.editor")
                themeIcons[67].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.canva.editor",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[67].pkg = "com.canva.editor"
            }
            if (AppDevice.isPackageInstalled("com.calm.android", pm)
            ) {
                themeIcons[66].appIcon = pm.getApplicationIcon("com.calm.android")
                themeIcons[66].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.calm.android",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[66].pkg = "com.calm.android"
            }
            if (AppDevice.isPackageInstalled("jp.naver.line.android", pm)
            ) {
                themeIcons[65].appIcon = pm.getApplicationIcon("jp.naver.line.android")
                themeIcons[65].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "jp.naver.line.android",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[65].pkg = "jp.naver.line.android"
            }
            if (AppDevice.isPackageInstalled("com.vimeo.android.videoapp", pm)
            ) {
                themeIcons[64].appIcon = pm.getApplicationIcon("com.vimeo.android.videoapp")
                themeIcons[64].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.vimeo.android.videoapp",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[64].pkg = "com.vimeo.android.videoapp"
            }

            if (AppDevice.isPackageInstalled("com.vimeo.android.videoapp", pm)
            ) {
                themeIcons[64].appIcon = pm.getApplicationIcon("com.vimeo.android.videoapp")
                themeIcons[64].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.vimeo.android.videoapp",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[64].pkg = "com.vimeo.android.videoapp"
            }

            if (AppDevice.isPackageInstalled("com.tencent.mm", pm)
            ) {
                themeIcons[63].appIcon = pm.getApplicationIcon("com.tencent.mm")
                themeIcons[63].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.tencent.mm",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[63].pkg = "com.tencent.mm"
            }

            if (AppDevice.isPackageInstalled("br.com.imove.passenger.drivermachine", pm)
            ) {
                themeIcons[62].appIcon =
                    pm.getApplicationIcon("br.com.imove.passenger.drivermachine")
                themeIcons[62].label = pm.getApplicationLabel(
                    pm.getApplicationInfo(
                        "br.com.imove.passenger.drivermachine",
                        PackageManager.GET_META_DATA
                    )
                )
                    .toString()
                themeIcons[62].pkg = "br.com.imove.passenger.drivermachine"
            }

            if (AppDevice.isPackageInstalled("com.ubercab", pm)
            ) {
                themeIcons[61].appIcon = pm.getApplicationIcon("com.ubercab")
                themeIcons[61].label = pm.getApplicationLabel(
                    pm.getApplicationInfo("com.ubercab", PackageManager.GET_META_DATA)
                )
                    .toString()
                themeIcons[61].pkg = "com.ubercab"
            }

            if (AppDevice.isPackageInstalled("com.venmo", pm)
            ) {
                themeIcons[60].appIcon = pm.getApplicationIcon("com.venmo")
                themeIcons[60].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.venmo",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[60].pkg = "com.venmo"
            }

            if (AppDevice.isPackageInstalled("com.flickr.android", pm)
            ) {
                themeIcons[59].appIcon = pm.getApplicationIcon("com.flickr.android")
                themeIcons[59].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.flickr.android",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[59].pkg = "com.flickr.android"
            }

            if (AppDevice.isPackageInstalled("com.amazon.mShop.android.shopping", pm)
            ) {
                themeIcons[58].appIcon = pm.getApplicationIcon("com.amazon.mShop.android.shopping")
                themeIcons[58].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.amazon.mShop.android.shopping",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[58].pkg = "com.amazon.mShop.android.shopping"
            }

            if (AppDevice.isPackageInstalled("com.amazon.mShop.android.shopping", pm)
            ) {
                themeIcons[58].appIcon = pm.getApplicationIcon("com.amazon.mShop.android.shopping")
                themeIcons[58].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.amazon.mShop.android.shopping",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[58].pkg = "com.amazon.mShop.android.shopping"
            }

            if (AppDevice.isPackageInstalled("com.google.android.keep", pm)
            ) {
                themeIcons[57].appIcon = pm.getApplicationIcon("com.google.android.keep")
                themeIcons[57].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.google.android.keep",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[57].pkg = "com.google.android.keep"
            }

            if (AppDevice.isPackageInstalled("com.google.earth", pm)
            ) {
                themeIcons[56].appIcon = pm.getApplicationIcon("com.google.earth")
                themeIcons[56].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.google.earth",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[56].pkg = "com.google.earth"
            }

            if (AppDevice.isPackageInstalled("com.shazam.android", pm)
            ) {
                themeIcons[55].appIcon = pm.getApplicationIcon("com.shazam.android")
                themeIcons[55].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.shazam.android",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[55].pkg = "com.shazam.android"
            }

            if (AppDevice.isPackageInstalled("com.pandora.android", pm)
            ) {
                themeIcons[54].appIcon = pm.getApplicationIcon("com.pandora.android")
                themeIcons[54].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.pandora.android",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[54].pkg = "com.pandora.android"
            }

            if (AppDevice.isPackageInstalled("com.paypal.android.p2pmobile", pm)
            ) {
                themeIcons[53].appIcon = pm.getApplicationIcon("com.paypal.android.p2pmobile")
                themeIcons[53].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.paypal.android.p2pmobile",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[53].pkg = "com.paypal.android.p2pmobile"
            }

            if (AppDevice.isPackageInstalled("com.ebay.mobile", pm)
            ) {
                themeIcons[52].appIcon = pm.getApplicationIcon("com.ebay.mobile")
                themeIcons[52].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.ebay.mobile",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[52].pkg = "com.ebay.mobile"
            }

            if (AppDevice.isPackageInstalled("com.evernote", pm)
            ) {
                themeIcons[51].appIcon = pm.getApplicationIcon("com.evernote")
                themeIcons[51].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.evernote",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[51].pkg = "com.evernote"
            }
            if (AppDevice.isPackageInstalled("tv.twitch.android.app", pm)
            ) {
                themeIcons[50].appIcon = pm.getApplicationIcon("tv.twitch.android.app")
                themeIcons[50].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "tv.twitch.android.app",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[50].pkg = "tv.twitch.android.app"
            }

            if (AppDevice.isPackageInstalled("com.google.android.apps.docs", pm)
            ) {
                themeIcons[49].appIcon =
                    pm.getApplicationIcon("com.google.android.apps.docs")
                themeIcons[49].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.google.android.apps.docs",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[49].pkg = "com.google.android.apps.docs"
            }

            if (AppDevice.isPackageInstalled("com.tumblr", pm)
            ) {
                themeIcons[48].appIcon =
                    pm.getApplicationIcon("com.tumblr")
                themeIcons[48].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.tumblr",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[48].pkg = "com.tumblr"
            }

            if (AppDevice.isPackageInstalled("com.reddit.frontpage", pm)
            ) {
                themeIcons[47].appIcon =
                    pm.getApplicationIcon("com.reddit.frontpage")
                themeIcons[47].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.reddit.frontpage",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[47].pkg = "com.reddit.frontpage"
            }
            if (AppDevice.isPackageInstalled("com.google.android.googlequicksearchbox", pm)
            ) {
                themeIcons[46].appIcon =
                    pm.getApplicationIcon("com.google.android.googlequicksearchbox")
                themeIcons[46].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.google.android.googlequicksearchbox",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[46].pkg = "com.google.android.googlequicksearchbox"
            }

            if (AppDevice.isPackageInstalled("com.hulu.plus", pm)
            ) {
                themeIcons[45].appIcon =
                    pm.getApplicationIcon("com.hulu.plus")
                themeIcons[45].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.hulu.plus",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[45].pkg = "com.hulu.plus"
            }
            if (AppDevice.isPackageInstalled("com.google.android.apps.translate", pm)
            ) {
                themeIcons[44].appIcon =
                    pm.getApplicationIcon("com.google.android.apps.translate")
                themeIcons[44].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.google.android.apps.translate",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[44].pkg = "com.google.android.apps.translate"
            }

            if (AppDevice.isPackageInstalled("com.soundcloud.android", pm)
            ) {
                themeIcons[43].appIcon =
                    pm.getApplicationIcon("com.soundcloud.android")
                themeIcons[43].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.soundcloud.android",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[43].pkg = "com.soundcloud.android"
            }

            if (AppDevice.isPackageInstalled("com.tinder", pm)
            ) {
                themeIcons[42].appIcon =
                    pm.getApplicationIcon("com.tinder")
                themeIcons[42].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.tinder",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[42].pkg = "com.tinder"
            }

            if (AppDevice.isPackageInstalled("com.bitstrips.imoji", pm)
            ) {
                themeIcons[41].appIcon = pm.getApplicationIcon("com.bitstrips.imoji")
                themeIcons[41].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.bitstrips.imoji",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[41].pkg = "com.bitstrips.imoji"
            }

            if (AppDevice.isPackageInstalled("com.dropbox.android", pm)
            ) {
                themeIcons[40].appIcon = pm.getApplicationIcon("com.dropbox.android")
                themeIcons[40].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.dropbox.android",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[40].pkg = "com.dropbox.android"
            }

            if (AppDevice.isPackageInstalled("com.skype.raider", pm)
            ) {
                themeIcons[39].appIcon = pm.getApplicationIcon("com.skype.raider")
                themeIcons[39].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.skype.raider",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[39].pkg = "com.skype.raider"
            }
            if (AppDevice.isPackageInstalled("us.zoom.videomeetings", pm)
            ) {
                themeIcons[38].appIcon = pm.getApplicationIcon("us.zoom.videomeetings")
                themeIcons[38].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "us.zoom.videomeetings",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[38].pkg = "us.zoom.videomeetings"
            }

            if (AppDevice.isPackageInstalled("com.pinterest", pm)
            ) {
                themeIcons[37].appIcon = pm.getApplicationIcon("com.pinterest")
                themeIcons[37].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.pinterest",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[37].pkg = "com.pinterest"
            }
            if (AppDevice.isPackageInstalled("com.whatsapp", pm)
            ) {
                themeIcons[36].appIcon = pm.getApplicationIcon("com.whatsapp")
                themeIcons[36].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.whatsapp",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[36].pkg = "com.whatsapp"
            }
            // Slot 35 is the lowest index this block writes. With 67 at the top, the block covers
            // every index from 35 through 67.
            if (AppDevice.isPackageInstalled("com.netflix.mediaclient", pm)
            ) {
                themeIcons[35].appIcon = pm.getApplicationIcon("com.netflix.mediaclient")
                themeIcons[35].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.netflix.mediaclient",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[35].pkg = "com.netflix.mediaclient"
            }

        }

        // This block runs for lists of 34 entries or fewer, the empty list included. If it is
        // reached with fewer than 25 entries, the first installed package found throws
        // IndexOutOfBoundsException and checkApp's catch ends the pass. With 25 to 34 entries,
        // every index written here is in range.
        if (themeIcons.size <= 34) {
            // Writes go from slot 24 down to 17, then to 15, each only when its package is
            // installed. Slot 16 between them is the one every checkApp path fills.
            if (AppDevice.isPackageInstalled("com.google.android.youtube", pm)
            ) {
                themeIcons[24].appIcon = pm.getApplicationIcon("com.google.android.youtube")
                themeIcons[24].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.google.android.youtube",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[24].pkg = "com.google.android.youtube"
            }

            if (AppDevice.isPackageInstalled("com.snapchat.android", pm)
            ) {
                themeIcons[23].appIcon = pm.getApplicationIcon("com.snapchat.android")
                themeIcons[23].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.snapchat.android",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[23].pkg = "com.snapchat.android"
            }

            if (AppDevice.isPackageInstalled("com.spotify.music", pm)
            ) {
                themeIcons[22].appIcon = pm.getApplicationIcon("com.spotify.music")
                themeIcons[22].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.spotify.music",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[22].pkg = "com.spotify.music"
            }

            if (AppDevice.isPackageInstalled("com.ss.android.ugc.trill", pm)
            ) {
                themeIcons[21].appIcon =
                    pm.getApplicationIcon("com.ss.android.ugc.trill")
                themeIcons[21].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.ss.android.ugc.trill",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[21].pkg = "com.ss.android.ugc.trill"
            }

            if (AppDevice.isPackageInstalled("com.twitter.android", pm)
            ) {
                themeIcons[20].appIcon = pm.getApplicationIcon("com.twitter.android")
                themeIcons[20].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.twitter.android",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[20].pkg = "com.twitter.android"
            }

            if (AppDevice.isPackageInstalled("com.facebook.orca", pm)
            ) {
                themeIcons[19].appIcon = pm.getApplicationIcon("com.facebook.orca")
                themeIcons[19].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.facebook.orca",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[19].pkg = "com.facebook.orca"
            }

            if (AppDevice.isPackageInstalled("com.instagram.android", pm)
            ) {
                themeIcons[18].appIcon = pm.getApplicationIcon("com.instagram.android")
                themeIcons[18].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.instagram.android",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[18].pkg = "com.instagram.android"
            }

            if (AppDevice.isPackageInstalled("com.facebook.katana", pm)
            ) {
                themeIcons[17].appIcon = pm.getApplicationIcon("com.facebook.katana")
                themeIcons[17].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.facebook.katana",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[17].pkg = "com.facebook.katana"
            }

            // Slot 15 is written last in this block, so a failure in any lookup above leaves it
            // unfilled for this pass.
            if (AppDevice.isPackageInstalled(
                    "com.google.android.apps.walletnfcrel",
                    pm
                )
            ) {
                themeIcons[15].appIcon =
                    pm.getApplicationIcon("com.google.android.apps.walletnfcrel")
                themeIcons[15].label =
                    pm.getApplicationLabel(
                        pm.getApplicationInfo(
                            "com.google.android.apps.walletnfcrel",
                            PackageManager.GET_META_DATA
                        )
                    )
                        .toString()
                themeIcons[15].pkg = "com.google.android.apps.walletnfcrel"
            }
        }
    }

    /**
     * Builds a fresh list of launchable apps on an IO worker and posts it once at the end. Calls
     * run independently, so two overlapping calls both post, and whichever finishes last sets the
     * final value. On Android 11 and later, getInstalledApplications returns only packages visible
     * to this app, so the result can hold fewer apps than are installed.
     */
    fun getListAppInstall() {
        // The scan and all icon loading run off the main thread. The loop has no suspension
        // points, so cancelling viewModelScope does not stop a pass already running: it still
        // finishes and posts its list.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val pm = context.packageManager
                // Flags of 0 request basic ApplicationInfo with no extra data. Entries come back
                // in the platform's order and are not sorted afterwards, so observers receive them
                // in that order.
                val packages: List<ApplicationInfo> = pm.getInstalledApplications(0)
                val list: MutableList<InstalledApp> = ArrayList()
                for (packageInfo in packages) {
                    // getLaunchIntentForPackage is non-null only for packages that declare a
                    // launchable entry activity. Services, libraries and other packages without
                    // one are left out of the list.
                    if (pm.getLaunchIntentForPackage(packageInfo.packageName) != null) {
                        try {
                            // drawable stays null only when getApplicationIcon throws
                            // NameNotFoundException, which can happen for a package removed after
                            // the list was taken.
                            var drawable: Drawable? = null
                            try {
                                drawable = pm.getApplicationIcon(packageInfo.packageName)
                            } catch (e: PackageManager.NameNotFoundException) {
                                // apps without a resolvable icon are skipped
                            }
                            if (drawable != null) {
                                // loadLabel falls back to the package name when the app has no
                                // label, so every entry added has a non-empty label string.
                                list.add(
                                    InstalledApp(
                                        drawable,
                                        packageInfo.loadLabel(pm).toString(),
                                        packageInfo.packageName,
                                        ""
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            // Any other failure for one package is printed and that package is
                            // left out. The loop goes on, so one bad entry does not lose the whole
                            // list.
                            e.printStackTrace()
                        }
                    }
                }
                // postValue hands the list to the main thread. If several posts land before the
                // main thread runs, observers see only the last one. The list object is handed
                // over as built, and this method does not touch it afterwards.
                installedAppsLiveData.postValue(list)
            } catch (e: OutOfMemoryError) {
                // On an OutOfMemoryError nothing is posted, and observers keep the previous value
                // of installedAppsLiveData.
                getLogInstance().e("_____$e")
            }
        }
    }

    /**
     * The context parameter shadows the injected application context field, so inside this method
     * context is whatever the caller passed, and the permission check runs against it. The intent
     * callback receives a new pick Intent from pickPhoto once PermissionUtil runs the success
     * lambda. Launching that Intent and reading its result are left to the caller.
     */
    fun onPickPhoto(context: Context, intent: (Intent) -> Unit) {
        // API 30 and below asks for WRITE_EXTERNAL_STORAGE and newer levels ask for
        // READ_EXTERNAL_STORAGE. Both branches pass the same request code, so code receiving the
        // permission result sees one value regardless of the branch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            PermissionUtil.checkPermissionRunTime(
                context,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                { intent(pickPhoto()) },
                PermissionUtil.PERMISSION_REQUEST_CODE_WRITE_EXTERNAL_STORAGE
            )
        } else {
            PermissionUtil.checkPermissionRunTime(
                context,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                { intent(pickPhoto()) },
                PermissionUtil.PERMISSION_REQUEST_CODE_WRITE_EXTERNAL_STORAGE
            )
        }

    }


    /**
     * Creates a new ACTION_PICK Intent over the shared images collection on every call. When it is
     * launched for a result, the chosen image comes back as a content Uri in the result Intent's
     * data. It keeps no state, and onPickPhoto passes it on only after the permission step.
     */
    internal fun pickPhoto() = Intent(
        Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    )

}
