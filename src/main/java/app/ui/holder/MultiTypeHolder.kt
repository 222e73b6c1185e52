package app.ui.holder

import kotlinx.serialization.json.Json

import com.russhwolf.settings.Settings

import com.google.android.material.navigation.NavigationBarView
import H2.o_2

import L5.l_2

import N5.P_2
import N5.Q_2
import N5.X_2

import N6.c0_2

import androidx.core.view.ContentInfoCompat

import P.v_2

import kotlinx.serialization.builtins.nullable

import com.russhwolf.settings.coroutines.toSuspendSettings

import com.google.android.gms.common.internal.BaseGmsClient

import Z.h_2

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import c1.q_2
import c1.t_2

import com.google.android.gms.internal.measurement.d1_2
import kotlinx.serialization.serializerOrNull

import java.util.HashSet

import kotlin.reflect.KType

import androidx.appcompat.view.menu.MenuBuilder

import m.R0_2
import m.m1

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import u3.p

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Holder whose behaviour depends on [kind]; [value] holds the wrapped object
 * that each kind works on.
 */
open class MultiTypeHolder : D1.b_2, MenuBuilder.Callback, v_2, l_2, H0.a_2, O.c_2, R0_2,
    BaseGmsClient.ConnectionProgressReportCallbacks, BaseGmsClient.BaseOnConnectionFailedListener, h_2, javax.inject.Provider<Any?> {

    /**
     * Fixed at construction and never changes. Methods cast value without checking kind, so
     * calling a method whose cast does not match the stored object throws ClassCastException.
     */
    @JvmField
    val kind: Int

    /**
     * Public and mutable, so other code can swap the wrapped object after construction. It starts
     * null only in the Boolean constructor and when null is passed to the two-argument
     * constructor.
     */
    @JvmField
    var value: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 6 wraps settings from Settings(); any failure there becomes an
        // IllegalStateException. Every other kind starts with an empty HashSet.
        when (kind) {
            6 -> {
                val settings: Settings = try {
                    Settings()
                } catch (e: Exception) {
                    throw IllegalStateException("Failed to create default settings for SettingsSessionManager. You might have to provide a custom settings instance or a custom session manager. Learn more at https://github.com/supabase-community/supabase-kt/wiki/Session-Saving")
                }
                // Wraps the blocking Settings in the library's suspend-function interface, so
                // reads and writes through it must be called from coroutines.
                value = settings.toSuspendSettings()
            }
            else -> value = HashSet<Any?>()
        }
    }

    /**
     * Stores value exactly as given, without checking that its type suits kind; a wrong pairing
     * only fails later at the first cast.
     */
    constructor(kind: Int, value: Any?) {
        this.kind = kind
        this.value = value
    }

    /**
     * The Boolean is ignored and value stays null, so methods that use value with !! or a non-null
     * cast fail until something assigns it.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    constructor(typeTable: X_2) {
        kind = 16
        var types: List<*> = typeTable.p
        // The list is only rewritten when the low bit of typeTable.o is set; otherwise value keeps
        // typeTable.p itself.
        if ((typeTable.o and 1) == 1) {
            val firstNullable = typeTable.q
            // Types from firstNullable onwards are rebuilt as nullable
            types = types.mapIndexed { index, item ->
                var type = item as Q_2
                // Example: with q = 2 and four types, indices 2 and 3 are rebuilt, while 0 and 1
                // pass through unchanged.
                if (index >= firstNullable) {
                    val builder: P_2 = Q_2.s(type)
                    builder.q = builder.q or 2
                    builder.s = true
                    type = builder.g()
                    // Each rebuilt type must pass a(), or construction aborts with C0.c_2 and no
                    // holder is produced.
                    if (!type.a()) {
                        throw C0.c_2()
                    }
                }
                type
            }
        }
        value = types
    }

    /**
     * Kind 12 keeps a mutable ContentInfo.Builder. h, k and l edit it, and c builds from it, so
     * settings must be applied before c is called to appear in the result.
     */
    constructor(data: ClipData, flags: Int) {
        kind = 12
        value = ContentInfo.Builder(data, flags)
    }

    constructor(context: Context) {
        kind = 29
        value = X0.h_2(context)
    }

    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri) {
        kind = 19
        // API 25 and above use ContentInfoImpl; older releases use S0.i with the extra argument 7.
        value = if (Build.VERSION.SDK_INT >= 25) {
            app.input.ContentInfoImpl(contentUri, description, linkUri)
        } else {
            S0.i(contentUri, description, linkUri, 7)
        }
    }

    constructor(input: io.ktor.utils.io.jvm.javaio.i) {
        kind = 17
        // Kind 17 stores the result of P6.j on the input, read with the UTF-8 charset.
        value = P6.j(input, Charsets.UTF_8)
    }

    fun requestFocusAndPost() {
        // A null value ends the call quietly; a non-View value throws ClassCastException.
        val target = value as View? ?: return
        var view: View?
        if (!target.isInEditMode && !target.onCheckIsTextEditor()) {
            view = target.rootView.findFocus()
        } else {
            target.requestFocus()
            view = target
        }
        // With nothing focused, the root's content view is the fallback; when that is also absent,
        // nothing is posted.
        if (view == null) {
            view = target.rootView.findViewById<View>(android.R.id.content)
        }
        // The runnable is posted only while the chosen view has window focus; otherwise the call
        // does nothing.
        if (view != null && view.hasWindowFocus()) {
            view.post(D.a_2(4, view))
        }
    }

    override fun onConnectionFailed(result: com.google.android.gms.common.ConnectionResult) {
        (value as com.google.android.gms.common.api.internal.OnConnectionFailedListener).onConnectionFailed(result)
    }

    /**
     * Returns null when value is null, and throws if value holds anything other than a
     * ConstraintLayout.
     */
    override fun b(): View? {
        return (value as ConstraintLayout?)
    }

    /**
     * Each call builds from the builder's current state, so it reflects every extra, flag and link
     * URI set so far.
     */
    override fun c(): ContentInfoCompat {
        return ContentInfoCompat.toContentInfoCompat((value as ContentInfo.Builder).build())
    }

    override fun d() {
    }

    override fun onReportServiceBinding(result: com.google.android.gms.common.ConnectionResult) {
        // On SUCCESS the client's e is called with null and the result of s(); any other code goes
        // to the client's C listener, and is dropped when C is null.
        val isSuccess = result.errorCode == com.google.android.gms.common.ConnectionResult.SUCCESS
        val client = value as T1.e_2
        if (isSuccess) {
            client.e(null, client.s())
            return
        }
        client.C?.onConnectionFailed(result)
    }

    /**
     * The transform is wrapped in c0.c_2 before the call is handed to the wrapped h_2, whose
     * result is returned unchanged.
     */
    override suspend fun f(transform: Function2<Any?, Any?, Any?>): Any? {
        return (value as h_2).f(c0.c_2(transform, null))
    }

    override fun g(): kotlinx.coroutines.flow.Flow<*> {
        return (value as h_2).g()
    }

    /**
     * Provider access returns the wrapped object as-is, whatever the kind.
     */
    override fun get(): Any? {
        return value
    }

    override fun h(bundle: Bundle) {
        (value as ContentInfo.Builder).setExtras(bundle)
    }

    override fun i(
        name: S5.f_2,
        classId: S5.b_2,
        entry: S5.f_2
    ) {
    }

    /**
     * The ViewPager2 that moves comes from the r field of value; the view argument only supplies
     * the current page number.
     */
    override fun j(view: View): Boolean {
        // Targets the page before the current one, so page 0 gives -1. The event is always
        // reported as handled, even when user input is disabled and nothing moves.
        val previousItem: Int = (view as ViewPager2).currentItem - 1
        val pager = (value as p).r as ViewPager2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(previousItem, true)
        }
        return true
    }

    override fun k(uri: Uri) {
        (value as ContentInfo.Builder).setLinkUri(uri)
    }

    override fun l(flags: Int) {
        (value as ContentInfo.Builder).setFlags(flags)
    }

    fun decodeValue(type: KType, text: String): Any {
        // An empty serializers module adds no contextual or polymorphic serializers, so only types
        // whose serializer can be found without a module resolve here.
        val serializer = kotlinx.serialization.modules.EmptySerializersModule().serializerOrNull(type)
        if (serializer == null) {
            // c0_2.g is called with c0_2.f(type) before the NullPointerException. If g itself
            // throws, that exception propagates instead.
            c0_2.g(c0_2.f(type))
            throw NullPointerException()
        }
        // A text that decodes to null fails the cast to Any.
        return (this.value as Json).decodeFromString(serializer, text) as Any
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val navigationView = value as o_2
        // Returns false when the navigation view has no item-selected listener, so nothing
        // navigates.
        val listener: NavigationBarView.OnItemSelectedListener? = navigationView.r
        if (listener != null) {
            val navController = (listener as C3.d_2).o as NavController
            // Both !! calls throw when there is no current destination or when it has no parent
            // graph.
            val currentDestination: NavDestination = navController.currentDestination!!
            val parent: NavGraph = currentDestination.parent!!
            val itemId = item.itemId
            val enterAnim: Int
            val exitAnim: Int
            val popEnterAnim: Int
            val popExitAnim: Int
            // The animation set depends on whether the menu item's id names an activity
            // destination inside the current destination's parent graph.
            if (parent.findNode(itemId) is androidx.navigation.ActivityNavigator.Destination) {
                enterAnim = 2130772014
                exitAnim = 2130772015
                popEnterAnim = 2130772016
                popExitAnim = 2130772017
            } else {
                enterAnim = 2130837538
                exitAnim = 2130837539
                popEnterAnim = 2130837540
                popExitAnim = 2130837541
            }
            val popUpTo: Int
            val saveState: Boolean
            // When neither bit of 0x30000 is set in the item order, navigation pops up to the id
            // from NavGraph.findStartDestination(graph) and saves state. Otherwise popUpTo is -1 and no state is saved.
            if ((item.order and 0x30000) == 0) {
                popUpTo = navController.graph.findStartDestination().id
                saveState = true
            } else {
                popUpTo = -1
                saveState = false
            }
            val options = p0.y_2(
                true,
                true,
                popUpTo,
                false,
                saveState,
                enterAnim,
                exitAnim,
                popEnterAnim,
                popExitAnim
            )
            try {
                navController.navigate(item.itemId, null, options)
                val destination = navController.currentDestination ?: return true
                if (!d1_2.I(destination, item.itemId)) {
                    return true
                }
            } catch (e: IllegalArgumentException) {
                Log.i(
                    "NavigationUI",
                    "Ignoring onNavDestinationSelected for MenuItem ${NavDestination.getDisplayName(androidx.navigation.internal.NavContext(navController.context), item.itemId)} as it cannot be found from the current destination ${navController.currentDestination}",
                    e
                )
                return true
            }
        }
        return false
    }

    override fun o(name: S5.f_2, literal: X5.f_2) {
    }

    override fun p(name: S5.f_2): L5.m_2? {
        // Only the name "b" yields a result, built from this holder with argument 2; every other
        // name gives null.
        return when (name.b()) {
            "b" ->
            M5.c_2(this, 2)
            else -> null
        }
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }

    override fun r(): Any {
        // A null value throws at holder!!. Each field is cast to its own type before being passed,
        // in order, to the q_2 constructor.
        val holder = value as m1?
        return q_2(
            holder!!.o as f1.d_2,
            holder.p as f1.d_2,
            holder.q as f1.d_2,
            holder.r as f1.d_2,
            holder.s as c1.r_2,
            holder.t as t_2,
            holder.u as x.c_2
        )

    }

    override fun s(name: S5.f_2, argument: Any?) {
    }

    override fun t(classId: S5.b_2, name: S5.f_2): l_2? {
        return null
    }

    override fun toString(): String {
        return when (kind) {
            // Example: value "abc" prints as "<abc>", and a null value as "<null>"; all other
            // kinds use Object's default form.
            2 -> "<${value as String?}>"
            else -> super.toString()
        }
    }

    fun encodeValue(type: KType, list: List<*>?): String {
        // Serializer lookup and failure follow the same path as in decodeValue.
        val serializer = kotlinx.serialization.modules.EmptySerializersModule().serializerOrNull(type)
        if (serializer == null) {
            c0_2.g(c0_2.f(type))
            throw NullPointerException()
        }
        return (value as Json).encodeToString(serializer, list)
    }

    fun getItemAt(position: Int): Q_2 {
        // Works with the list set up by the typeTable constructor; a position outside it throws
        // IndexOutOfBoundsException.
        return (value as List<*>)[position] as Q_2
    }

    suspend fun loadSession(): io.github.jan.supabase.auth.user.UserSession? {
        val store = value as p3.c_2
        // The block from z3.b_2 with key "session" runs on the store's dispatcher; a null result
        // returns null before any decoding.
        val text = withContext(store.c as CoroutineDispatcher, z3.b_2(store, "session", null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as String?
            ?: return null
        var session: io.github.jan.supabase.auth.user.UserSession? = null
        try {
            val json: Json = @OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class) io.github.jan.supabase.supabaseJson
            // The nullable serializer lets stored JSON null decode to a null session instead of
            // failing.
            session = json.decodeFromString(io.github.jan.supabase.auth.user.UserSession.serializer().nullable, text) as io.github.jan.supabase.auth.user.UserSession?
        } catch (e: Exception) {
            val logger: io.github.jan.supabase.logging.SupabaseLogger = io.github.jan.supabase.auth.Auth.logger
            val level = io.github.jan.supabase.logging.LogLevel.ERROR
            var minLevel = logger.level as io.github.jan.supabase.logging.LogLevel?
            if (minLevel == null) {
                // SupabaseClient.DEFAULT_LOG_LEVEL is the level used when the logger has none set.
                minLevel = io.github.jan.supabase.SupabaseClient.DEFAULT_LOG_LEVEL
            }
            // LogLevel is compared by its enum order, so ERROR is logged unless the minimum level
            // sits after it.
            if (level >= minLevel!!) {
                logger.log(level, e, "Failed to load session")
            }
        }
        return session
    }

    fun hideView(child:View) {
        // Only a view that has a parent is hidden; a detached view keeps its visibility.
        if(child.getParent()
            !=null){
                child.setVisibility(View.GONE)
        }
        (value as O2.h_2?)!!.a(0)
    }

    // Nested classes are resolved through the member scope of their outer class
    fun resolveClass(reflectClass: z5.o_2): t5.e_2? {
        val fqName = reflectClass.b()
        val declaringClass: Class<*>? = reflectClass.a.declaringClass
        var result: t5.e_2? = null
        // The recursion climbs through declaring classes until it reaches a top-level class, then
        // resolves back down one member scope per level.
        val outerClass = if (declaringClass != null) z5.o_2(declaringClass) else null
        if (outerClass != null) {
            val outerDescriptor = resolveClass(outerClass)
            val scope: c6.p? = outerDescriptor?.Z()
            val classifier: t5.h_2? = scope?.d(reflectClass.d(), B5.b_2.FROM_JAVA_LOADER)
            // A nested class never reaches the package lookup. When the outer class is unresolved
            // or the classifier is not a t5.e_2, the result is null.
            return if (classifier is t5.e_2) classifier else result
        }
        val parent = fqName.e()
        // Only the first fragment for the parent package is searched; when there is none, the
        // result stays null.
        val packageFragment = (value as F5.d_2).a(parent).firstOrNull() as G5.r_2?
        if (packageFragment != null) {
            val packageScope = packageFragment.w.d
            result = packageScope.v(reflectClass.d(), reflectClass)
        }
        return result
    }

    fun setException(e: Exception) {
        val future = value as d3.h_2
        val failure = t.b_2(e)
        // t.g_2.s.J is given the future, null and the failure. Only when it returns true does
        // t.g_2.c run, so a false result leaves this call with no further effect.
        if (t.g_2.s.J(future, null, failure)) {
            t.g_2.c(future)
        }
    }

    companion object {
        /**
         * Volatile makes writes visible to other threads, but nothing here guards a check-then-set
         * of instance.
         */
        @JvmField
        @Volatile
        var instance: MultiTypeHolder? = null
    }
}
