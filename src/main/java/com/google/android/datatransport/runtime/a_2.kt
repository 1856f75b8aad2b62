/*
 * Implements several Firebase, Play services and AndroidX callback and factory interfaces in one
 * class whose kind, fixed at construction, selects the behaviour of create and extract. The other
 * callbacks ignore kind, so every instance acts the same for them, and no state is shared between
 * calls.
 */
package com.google.android.datatransport.runtime

import android.content.Context
import android.os.Build
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo
import com.google.firebase.heartbeatinfo.HeartBeatConsumer
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import uttarpradesh.citizen.app.misc.activities.BaseActivity
import uttarpradesh.citizen.app.ui.beforeLogin.LoginViewModel
import uttarpradesh.citizen.app.ui.beforeLogin.OTPDialog

class a_2(val kind: Int) : TransportScheduleCallback,
    LibraryVersionComponent.VersionExtractor<Context>, Deferred.DeferredHandler<Any>,
    ComponentFactory<Any>, OnApplyWindowInsetsListener,
    OnCompleteListener<Any?>, OnSuccessListener<Void> {

    override fun onComplete(token: Task<Any?>) {
        LoginViewModel.logTokenResult(token)
    }

    override fun onSchedule(error: Exception?) {
    }

    override fun handle(provider: Provider<Any>) {
    }

    override fun create(container: ComponentContainer): Any {
        // Kind 6 builds a DefaultHeartBeatInfo from the container's Context, 7 delegates to
        // FirebaseInstallationsRegistrar.a, and any other value, such as 1, goes to
        // TransportRegistrar.a.
        return when (kind) {
            6 -> {
                val application: Context = container.get(Context::class.java)
                container.a(HeartBeatConsumer::class.java)
                return DefaultHeartBeatInfo(application)
            }
            7 -> FirebaseInstallationsRegistrar.a(container)
            else -> TransportRegistrar.a(container)
        }
    }

    override fun onSuccess(result: Void?): Unit {
        val firebaseAnalytics = OTPDialog.INITIAL_STATE
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navigationBars = BaseActivity.DEFAULT_FLAG
        val navigationBars2 = insets.d()
        // Only the top padding changes, taken from b of insets.d(); the other three sides keep
        // their current values and the insets are returned as received.
        view.setPadding(view.paddingLeft, navigationBars2.b, view.paddingRight, view.paddingBottom)
        return insets
    }

    override fun extract(context: Context): String {
        if (kind == 1) {
            val applicationInfo = context.applicationInfo
            // Kind 1 gives targetSdkVersion in decimal, e.g. 34 becomes "34", or an empty string
            // when applicationInfo is null.
            return if (applicationInfo == null) "" else java.lang.Integer.toString(applicationInfo.targetSdkVersion)
        } else if (kind == 2) {
            val applicationInfo = context.applicationInfo
            // ApplicationInfo.minSdkVersion exists only from API 24, so older devices get an empty
            // string.
            return if (applicationInfo == null || Build.VERSION.SDK_INT < 24) "" else java.lang.Integer.toString(applicationInfo.minSdkVersion)
        } else if (kind == 3) {
            // The first matching feature wins in this order: television, watch, automotive from
            // API 23, embedded from API 26; a device with none of these gets an empty string.
            return if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv" else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch" else if (Build.VERSION.SDK_INT >= 23 && context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto" else if (Build.VERSION.SDK_INT < 26 || !context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "" else "embedded"
        }
        // Any other kind, e.g. 4, reports the installer package, or an empty string when none is
        // recorded.
        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
        return if (installerPackageName == null) "" else FirebaseCommonRegistrar.a(installerPackageName)
    }
}
