package uttarpradesh.citizen.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.multidex.MultiDex
import androidx.room.RoomDatabase
import com.google.android.material.datepicker.a_2
import uttarpradesh.citizen.app.data.AppDatabase
import uttarpradesh.citizen.app.utility.LocaleHelper

class UPCOPApplication : Application() {

    lateinit var appDatabase : AppDatabase

    override fun onCreate() {
        super.onCreate()
        // Applied first in onCreate so that later startup work sees the saved language.
        LocaleHelper.applySavedLanguage(this);
        val spmArrival = getSharedPreferences("OneTime", 0)
        // One-time block: the flag is stored before the deletions, so later launches skip this
        // block.
        if (!spmArrival.getBoolean("firstTime", false)) {
            val editor = spmArrival.edit()
            editor.putBoolean("firstTime", true)
            editor.apply()
            getApplicationContext().deleteDatabase("Up.db");
            getApplicationContext().deleteDatabase("UPP_LOST_APP");
            if (Build.VERSION.SDK_INT >= 24) {
                a_2.g(getApplicationContext());
                a_2.r(getApplicationContext());
            }
        }

        // Create the shared database instance only once
        if (AppDatabase.instance == null) {
            // The second null check inside the lock stops two threads from each building a
            // database.
            synchronized(AppDatabase::class.java) {
                if (AppDatabase.instance == null) {
                    val builder = RoomDatabase.Builder<AppDatabase>(this)
                    builder.j = "Upcop.db"
                    builder.e = true
                    builder.g = false
                    builder.h = true
                    AppDatabase.instance = builder.a()
                }
            }
        }
        // This is non-null here because the block above assigns it whenever it was empty.
        appDatabase = AppDatabase.instance
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.d(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change can reset the locale, so the saved language is applied again.
        LocaleHelper.applySavedLanguage(this)
    }
}
