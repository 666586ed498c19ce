package start

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ContentProviderController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowResources
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import com.weldera.memberapp.businesslogic.MemberSession
import com.weldera.memberapp.ui.IdVaultJobsTest
import com.weldera.memberapp.ui.IdVaultPhotoJobsTest
import com.weldera.memberapp.ui.intro.NavigateToDashboardActivity
import com.torvovan.idvault.TestKeyStoreProvider
import servers.BurgerServer
import servers.ContactCenterServer
import servers.CreditServer
import servers.IdVaultServer
import servers.LoggingServer
import servers.MarketplaceServer
import servers.MemXServer
import servers.IdppmServer
import servers.LicenceServer
import servers.MemberApiServer
import servers.NagServer
import servers.ShepherdServer
import servers.SignInServer

/**
 * The program's start, as a device runs it: the server stand-ins of stubs/servers start on this machine, then
 * Robolectric starts the application that the manifest names and the activity of the launcher intent (or of
 * the intent given instead: a deep link URI, or an action/component with extras), and plays the taps and typed
 * text given, printing the activity on top, the texts of its screen and the app's notifications after each step and
 * saving a PNG of the screen.
 *
 * usage (after the build): run/start.sh [--uri URI | --intent action=A,component=C,data=URI,extra.KEY=VALUE,...]
 *                                       [--tap TEXT | --tap id/NAME | --tap tag/NAME] [--type [id/NAME=|tag/NAME=]TEXT]
 *                                       [--sign-in USER] [--pick PATH] [--photo PATH]...
 *                                       [--wait SECONDS] [--out DIR]
 */
fun main(args: Array<String>) {
    System.setProperty("start.args", args.joinToString("\u0000"))
    val result = JUnitCore().run(Request.method(Host::class.java, "start"))
    result.failures.forEach { println(it.trace) }
    System.exit(if (result.wasSuccessful()) 0 else 1)
}

/** The device that the start plays (the running Host). */
private var device: Host? = null

/** The device's contexts: a bind and an unbind reach the device first (Host.bound, Host.unbound). */
@Implements(className = "android.app.ContextImpl")
class DeviceContext : ShadowContextImpl() {
    @Implementation
    override fun bindService(intent: Intent?, connection: ServiceConnection?, flags: Int): Boolean {
        val device = device
        if (intent == null || connection == null || device == null) return super.bindService(intent, connection, flags)
        device.bound(intent, flags, connection) { super.bindService(intent, connection, flags) }
        return true
    }

    @Implementation
    override fun unbindService(connection: ServiceConnection?) {
        val device = device
        if (connection == null || device == null) return super.unbindService(connection)
        device.unbound(connection) { super.unbindService(connection) }
    }
}

/**
 * The device's resources: a resource name may begin with `@` (`@drawable/NAME`), which a device's name parser drops;
 * Robolectric's port of that parser keeps it, and finds no such resource.
 */
@Implements(Resources::class)
class DeviceResources : ShadowResources() {
    @RealObject private lateinit var resources: Resources

    @Implementation
    fun getIdentifier(name: String?, defType: String?, defPackage: String?): Int =
        reflector(ResourcesDirect::class.java, resources).getIdentifier(name?.removePrefix("@"), defType, defPackage)
}

@ForType(Resources::class)
interface ResourcesDirect {
    @Direct fun getIdentifier(name: String?, defType: String?, defPackage: String?): Int
}

/** The device's media store ([library]), printing each photo that the app reads from it (so a scan tells what it read). */
private class MediaStoreReads(private val library: ContentProvider) : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
        library.query(uri, projection, selection, args, order)
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? =
        library.openFile(uri, mode).also { if ('w' !in mode) println("photo read: $uri") }
    override fun getType(uri: Uri) = library.getType(uri)
    override fun insert(uri: Uri, values: ContentValues?) = library.insert(uri, values)
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = library.delete(uri, selection, args)
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) =
        library.update(uri, values, selection, args)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp", shadows = [DeviceContext::class, DeviceResources::class, IdVaultJobsTest.DevicePdfRenderer::class, IdVaultJobsTest.DevicePdfPage::class])
class Host {
    // created once the stand-ins run (App's start reaches them)
    private val app by lazy { ApplicationProvider.getApplicationContext<Application>() }
    private val activities = ArrayList<ActivityController<out Activity>>()
    private val services = ArrayList<ServiceController<out Service>>()
    private var serviceStarts = 0
    private val binds = ArrayList<Intent>()
    // the binds that wait for their service to be created: its component, the connection and how it connects
    private val waiting = ArrayList<Triple<ComponentName, ServiceConnection, () -> Unit>>()
    private var step = 0
    private lateinit var out: File
    private var wait = Duration.ofSeconds(3)

    @Test
    fun start() {
        device = this
        // (an empty value stays one: --type "" empties a field)
        val args = System.getProperty("start.args").orEmpty().takeIf { it.isNotEmpty() }?.split("\u0000").orEmpty()
        out = File(args.valueAfter("--out") ?: "start-out").apply { mkdirs() }
        args.valueAfter("--wait")?.let { wait = Duration.ofSeconds(it.toLong()) }
        // a device has an Android id before any app starts (the profile id is made from it); Robolectric leaves it unset
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // a device has its AndroidKeyStore before any app starts (the ID vault keeps its keys there); Robolectric
        // has none: the tests' in-memory one
        TestKeyStoreProvider.install()
        // a device's log shows a crash on any of its threads: an exception that nobody catches (also one that ends a
        // coroutine, as a composition's ends its recomposer) is printed as the log shows it
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            println("FATAL EXCEPTION: ${thread.name}")
            e.printStackTrace(System.out)
        }
        val signIn = SignInServer()
        val memX = MemXServer(signIn = signIn)
        val servers = listOf({ MemberApiServer().start() }, { signIn.start() }, { CreditServer(signIn = signIn, memX = memX).start() },
            { NagServer(signIn).start() }, { memX.start() }, { MarketplaceServer().start() }, { LoggingServer().start() }, { IdppmServer().start() }, { IdVaultServer(signIn = signIn).start() }, { ShepherdServer().start() }, { BurgerServer().start() },
            { LicenceServer.licenseService().start() }, { LicenceServer.cloudConnect().start() }, { LicenceServer.sas().start() },
            // it takes the application, which starts last: App's start reaches the others
            { ContactCenterServer(app).start() })
            .mapNotNull { start -> runCatching(start).onFailure { println("(a server stand-in did not start: $it)") }.getOrNull() }
        try {
            // each flag takes one value; the steps play in the order given. A first --uri/--intent is the
            // start's intent instead of the launcher's; a later one comes as the device delivers it then
            // (e.g. a notification's tap once the member is signed in); a first --sign-in opens its landing instead
            val steps = args.chunked(2).filter { it.size == 2 && it[0] != "--wait" && it[0] != "--out" && it[0] != "--photo" }.map { it[0] to it[1] }
            val first = steps.firstOrNull()?.let { (flag, value) -> intentOf(flag, value) }
            val intent = first
                ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest has no launcher activity")
            println("application: ${app.javaClass.name}")
            // an installed app has its signing certificate list (Robolectric leaves it unset; the licensing
            // onboarding's lifecycle event reads it)
            shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf()
            // a phone turns to portrait (Robolectric's device declares no orientation; Plaid Link opens only on such a device)
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SCREEN_PORTRAIT, true)
            // a device has a WebView (Robolectric names none; the contact center's chat screen ends the chat without one)
            ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
            // a device has its media store (Robolectric has none: the tests' photo library), before the first screen: the
            // photos given by --photo, then those the member picks in the photo picker and those the camera takes
            val photos = args.chunked(2).filter { it.size == 2 && it[0] == "--photo" }.associateTo(LinkedHashMap()) { File(it[1]).name to File(it[1]) }
            val library = IdVaultPhotoJobsTest.PhotoLibrary(photos).apply { attachInfo(app, ProviderInfo()) }
            ContentProviderController.of(MediaStoreReads(library)).create(MediaStore.AUTHORITY)
            // frames come on the looper's clock that settle() advances: a screen that lays itself out
            // again in every frame (an endless animation) would otherwise keep the first setup() running
            ShadowChoreographer.setPaused(true)
            if (steps.firstOrNull()?.first != "--sign-in") deliver(intent, "start")
            for ((flag, value) in if (first != null) steps.drop(1) else steps) {
                when (flag) {
                    "--tap" -> { tap(value); show("tap $value") }
                    "--type" -> { type(value); show("type $value") }
                    "--sign-in" -> { signIn(signIn, value); show("sign-in $value") }
                    "--pick" -> { pick(value); show("pick $value") }
                    "--uri", "--intent" -> deliver(intentOf(flag, value)!!, "$flag $value")
                }
            }
        } finally {
            servers.forEach { it.close() }
        }
    }

    private fun List<String>.valueAfter(flag: String) = indexOf(flag).takeIf { it >= 0 }?.let { getOrNull(it + 1) }

    /** The intent of a --uri (a deep link to view) or --intent step, else null. */
    private fun intentOf(flag: String, value: String) = when (flag) {
        "--uri" -> Intent(Intent.ACTION_VIEW, Uri.parse(value))
        "--intent" -> intentOf(value)
        else -> null
    }

    /** action=A,component=C,data=URI,extra.KEY=VALUE (a component without a package is the app's). */
    private fun intentOf(spec: String) = Intent().apply {
        for (part in spec.split(",")) {
            val (key, value) = part.split("=", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when {
                key == "action" -> action = value
                key == "component" -> component = ComponentName(app.packageName,
                    if (value.startsWith(".")) app.packageName + value else value)
                key == "data" -> data = Uri.parse(value)
                key.startsWith("extra.") -> putExtra(key.removePrefix("extra."), value)
            }
        }
    }

    /** Starts the activity the intent resolves to (a broadcast when it names a receiver) and shows the screen. */
    private fun deliver(intent: Intent, what: String) {
        println("intent: $intent ${intent.extras?.let { e -> e.keySet().associateWith { e.get(it) } } ?: ""}")
        val activity = intent.component?.takeIf { isActivity(it) } ?: app.packageManager.resolveActivity(intent, 0)
            ?.activityInfo?.let { ComponentName(it.packageName, it.name) }
        if (activity == null) {
            app.sendBroadcast(intent)
            settle()
        } else {
            launch(intent.setComponent(activity))
        }
        show(what)
    }

    private fun isActivity(component: ComponentName) =
        runCatching { app.packageManager.getActivityInfo(component, 0) }.isSuccess

    private fun launch(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = runCatching { Class.forName(intent.component!!.className) as Class<Activity> }
            .getOrElse { println("(${intent.component!!.className} is not in the build yet)"); return }
        activities += Robolectric.buildActivity(type, intent).setup()
        settle()
    }

    /** Runs the main looper for the wait (background threads meanwhile in real time), then what the screens started. */
    private fun settle() {
        val main = shadowOf(Looper.getMainLooper())
        repeat(wait.toMillis().toInt() / 100) {
            main.idleFor(Duration.ofMillis(100))
            frame()
            Thread.sleep(20)
        }
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            println("started: $next")
            if (next.component?.packageName == app.packageName) launch(next)
            else if (next.action == PackageManager.ACTION_REQUEST_PERMISSIONS) allow(next)
        }
        while (true) {
            val next = shadowOf(app).nextStartedService ?: break
            if (binds.removeIf { it === next }) continue
            println("started: $next")
            if (next.component?.packageName == app.packageName) run(next)
        }
        val stopped = generateSequence { shadowOf(app).nextStoppedService }.mapNotNull { it.component?.className }.toList()
        services.filter { shadowOf(it.get()).isStoppedBySelf || it.get().javaClass.name in stopped }.forEach {
            println("stopped: ${it.get().javaClass.name}")
            services -= it
            running()
            it.destroy()
        }
        activities.filter { it.get().isFinishing }.forEach {
            println("finished: ${it.get().javaClass.name}")
            it.pause().stop().destroy()
            activities -= it
        }
    }

    /**
     * What a device's frame does for the Compose views on screen: their pending measure and layout, which Compose
     * makes as it draws (Robolectric draws no frame), so that new content is composed and its effects start.
     */
    private fun frame() {
        fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }).orEmpty()
        windows().flatMap(::roots).forEach { it.measureAndLayoutForTest() }
    }

    /**
     * Answers a permission request as the member taps Allow on the device: what it names is granted, and the
     * result goes to the activity that asked (its fragments' requests through it).
     */
    private fun allow(request: Intent) {
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty()
        val asking = activities.lastOrNull { shadowOf(it.get()).lastRequestedPermission?.requestedPermissions.contentEquals(names) } ?: return
        shadowOf(app).grantPermissions(*names)
        println("allowed: ${names.joinToString()}")
        // the device's permission dialog pauses the activity; its result comes before the activity resumes
        asking.pause()
        shadowOf(asking.get()).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
        asking.resume()
        settle()
    }

    /**
     * Answers the picker that the program has open (the device's document or photo picker, another app's screen)
     * as the member picks the file [path] in it: the activity that opened it receives the file's content URI. The
     * photo picker's is its URI of the photo in the device's media store, where the photo is put; a document picker's
     * is one that one of the app's own file providers serves from a copy in its cache (a device's picker hands out its
     * own). The camera, when the program has it open, takes the file as its photo: its bytes go to the URI that the
     * program handed the camera, and the result is OK.
     */
    private fun pick(path: String) {
        val (asking, picker) = activities.asReversed().firstNotNullOfOrNull { activity ->
            generateSequence { shadowOf(activity.get()).nextStartedActivityForResult }.lastOrNull {
                it.intent.component?.packageName != app.packageName && it.intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS
            }?.let { activity to it }
        } ?: error("no picker is open")
        fun write(uri: Uri) = app.contentResolver.openOutputStream(uri)!!.use { File(path).inputStream().use { file -> file.copyTo(it) } }
        val picked = when (picker.intent.action) {
            MediaStore.ACTION_IMAGE_CAPTURE -> {
                @Suppress("DEPRECATION")
                val output = picker.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT) ?: error("the camera has no output URI")
                write(output)
                println("photo taken: $output")
                null
            }
            MediaStore.ACTION_PICK_IMAGES -> {
                val photo = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, File(path).name) })!!.also(::write)
                Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/${photo.lastPathSegment}")
            }
            else -> {
                val file = File(path).copyTo(File(app.cacheDir, "picked/" + File(path).name), overwrite = true)
                app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
                    .firstNotNullOfOrNull { runCatching { FileProvider.getUriForFile(app, it.authority, file) }.getOrNull() }
                    ?: error("no file provider of the app serves its cache")
            }
        }
        picked?.let { println("picked: $it") }
        shadowOf(asking.get()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        settle()
    }

    /**
     * Runs a service of the app that the program started, as the device does: created on its first start, then
     * each start's command; the app's binds reach it and the activity manager lists it as running.
     */
    private fun run(intent: Intent) {
        val service = created(intent) ?: return
        service.withIntent(intent).startCommand(0, ++serviceStarts)
        settle()
    }

    /** The app's service that [intent] names, created on its first start or bind; the app's binds reach it. */
    private fun created(intent: Intent): ServiceController<out Service>? {
        @Suppress("UNCHECKED_CAST")
        val type = runCatching { Class.forName(intent.component!!.className) as Class<Service> }
            .getOrElse { println("(${intent.component!!.className} is not in the build yet)"); return null }
        return services.find { it.get().javaClass == type } ?: Robolectric.buildService(type, intent).also {
            services += it
            running()
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(intent.component), intent.component,
                it.create().get().onBind(intent))
            // the binds that waited for it connect now, to its binder
            waiting.filter { bind -> bind.first == intent.component }.forEach { bind -> waiting -= bind; bind.third() }
        }
    }

    /**
     * A bind of the program's, as the device takes it, on its main thread: a service of the app is created first when
     * the bind asks for that (BIND_AUTO_CREATE) or a start of it is on its way, so that the bind connects to it; a bind
     * of a service that is neither created nor asked to be waits, and connects once the service is created, to its
     * binder. (Robolectric lists a bind with the starts, where settle() passes it by.)
     */
    fun bound(intent: Intent, flags: Int, connection: ServiceConnection, connect: () -> Unit) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { bound(intent, flags, connection, connect) }
            return
        }
        println("bound: $intent")
        val component = intent.component?.takeIf { it.packageName == app.packageName }
        if (component != null && (flags and Context.BIND_AUTO_CREATE != 0 ||
                shadowOf(app).allStartedServices.any { start -> start.component == component && binds.none { it === start } })) created(intent)
        if (component != null && services.none { it.get().javaClass.name == component.className }) {
            waiting += Triple(component, connection) { binds += intent; connect() }
        } else {
            binds += intent
            connect()
        }
    }

    /** An unbind of the program's, on the device's main thread: a bind that still waits for its service is dropped, else unbound. */
    fun unbound(connection: ServiceConnection, unbind: () -> Unit) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { unbound(connection, unbind) }
            return
        }
        if (!waiting.removeIf { it.second === connection }) unbind()
    }

    private fun running() = shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(services.map {
        ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, it.get().javaClass) }
    })

    private fun top(): Activity? = activities.lastOrNull()?.get()

    /** The windows of the activity on top, topmost first: the dialogs, sheets and popups shown over it, then its own. */
    private fun windows(): List<View> {
        val window = top()?.window ?: return emptyList()
        return window.attributes.token?.let { WindowManagerGlobal.getInstance().getRootViews(it) }.orEmpty().map { it.view }
            .filter { it.isShown }.asReversed().sortedByDescending { (it.layoutParams as? WindowManager.LayoutParams)?.type ?: 0 }
            .ifEmpty { listOf(window.decorView) }
    }

    /** The windows a finger (or the keyboard) reaches, topmost first: down to the first that takes every touch (a dialog, a sheet). */
    private fun reachable(): List<View> {
        val windows = windows()
        val modal = windows.indexOfFirst { window ->
            val flags = (window.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
            flags and (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0
        }
        return if (modal < 0) windows else windows.take(modal + 1)
    }

    private fun show(what: String) {
        step++
        val activity = top()
        println("--- step $step ($what): on top ${activity?.javaClass?.name ?: "(no activity)"}")
        val root = activity?.window?.decorView ?: return
        val windows = windows().asReversed()
        for (window in windows) {
            if (window !== root) println("  over it, a window:")
            visit(window, { view ->
                if (view is TextView && view.isShown) {
                    val text = view.text?.toString().orEmpty().ifEmpty { view.hint?.let { "($it)" }.orEmpty() }
                    if (text.isNotBlank()) println("  ${idOf(view)}${if (view is EditText) "[edit] " else ""}$text")
                }
            }, { node ->
                val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
                    listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.let { "[edit] $it" }) +
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "($it)" }
                if (texts.isNotEmpty()) println("  ${node.config.getOrNull(SemanticsProperties.TestTag)?.let { "tag/$it: " }.orEmpty()}${texts.joinToString(" ")}")
            })
        }
        // the app's notifications, as the device's notification shade shows them (none unless the member let it post them)
        if (app.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
            for (posted in app.getSystemService(NotificationManager::class.java).activeNotifications) {
                val extras = posted.notification.extras
                println("  notification: " + listOfNotNull(extras.getCharSequence(Notification.EXTRA_TITLE),
                    extras.getCharSequence(Notification.EXTRA_TEXT)).joinToString(": "))
            }
        val file = File(out, "step$step.png")
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val origin = IntArray(2).also(root::getLocationOnScreen)
            // each window where the device shows it, the screen dimmed behind a dialog that dims it
            for (window in windows) {
                val params = window.layoutParams as? WindowManager.LayoutParams
                if (window !== root && params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                    canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
                val at = IntArray(2).also(window::getLocationOnScreen)
                canvas.save()
                canvas.translate((at[0] - origin[0]).toFloat(), (at[1] - origin[1]).toFloat())
                window.draw(canvas)
                canvas.restore()
            }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screenshot: ${file.path}")
        }
    }

    private fun idOf(view: View) = if (view.id > 0) runCatching { "id/${view.resources.getResourceEntryName(view.id)}: " }.getOrDefault("") else ""

    private fun visit(view: View, onView: (View) -> Unit, onNode: (SemanticsNode) -> Unit) {
        onView(view)
        if (view is ViewRootForTest) {
            fun walk(node: SemanticsNode) { onNode(node); node.children.forEach(::walk) }
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i), onView, onNode)
    }

    /**
     * Signs [user] in as the sign-in service does (its page is the licence web app's, which the intro's sign-in
     * opens and whose licence server refuses): the sign-in stand-in issues the user's tokens and the account
     * manager stores the account. The try goes on behind the licence check: the sign-in's landing screen
     * (NavigateToDashboardActivity, which the licensing feature opens only once a licence exists) logs the
     * member in and goes on to the secondary-auth setup or home.
     */
    private fun signIn(server: SignInServer, user: String) {
        MemberSession(app).signIn(server, user)
        launch(Intent(app, NavigateToDashboardActivity::class.java))
    }

    /**
     * Taps the view or composable that shows [what] (a composable also by its description, as printed: `(TEXT)`; or
     * the view or composable that has the id/test tag `id/NAME`, `tag/NAME`), in the
     * topmost window that a finger reaches and that has one.
     */
    private fun tap(what: String) {
        val windows = reachable().ifEmpty { error("no screen to tap") }
        var target: (() -> Unit)? = null
        for (window in windows) visit(window, { view ->
            if (target == null && view.isShown && matches(view, what)) target = { touch(view) }
        }, { node ->
            if (target == null && matches(node, what)) {
                var clickable: SemanticsNode? = node
                while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
                clickable?.config?.getOrNull(SemanticsActions.OnClick)?.action?.let { target = { it() } }
            }
        })
        (target ?: error("nothing on the screen shows '$what'"))()
        settle()
    }

    /** A finger's tap: a down and an up at the view's centre (scrolled into sight first), through its window. */
    private fun touch(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val at = IntArray(2).also(view::getLocationInWindow)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** Types TEXT into the field `id/NAME=` or `tag/NAME=` names, else into the focused (or first) field. */
    private fun type(spec: String) {
        val named = Regex("^((?:id|tag)/[^=]+)=(.*)$").find(spec)
        val (what, text) = named?.destructured?.let { it.component1() to it.component2() } ?: (null to spec)
        val windows = reachable().ifEmpty { error("no screen to type on") }
        var target: (() -> Unit)? = null
        val focused = windows.first().findFocus() as? EditText
        if (what == null && focused != null) target = { focused.setText(text) }
        for (window in windows) visit(window, { view ->
            if (target == null && view is EditText && view.isShown && (what == null || matches(view, what))) target = { view.setText(text) }
        }, { node ->
            val setText = node.config.getOrNull(SemanticsActions.SetText)?.action
            if (target == null && setText != null && (what == null || matches(node, what))) target = { setText(AnnotatedString(text)) }
        })
        (target ?: error("no text field${what?.let { " $it" }.orEmpty()} on the screen"))()
        settle()
    }

    private fun matches(view: View, what: String) = when {
        what.startsWith("id/") -> view.id > 0 && idOf(view) == "$what: "
        what.startsWith("tag/") -> view.tag?.toString() == what.removePrefix("tag/")
        else -> view is TextView && view.text?.toString() == what
    }

    private fun matches(node: SemanticsNode, what: String) = when {
        what.startsWith("id/") -> false
        what.startsWith("tag/") -> node.config.getOrNull(SemanticsProperties.TestTag) == what.removePrefix("tag/")
        else -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == what } ||
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { "($it)" == what }
    }
}
