/*
 * Application class that, at process start, applies the saved language, deletes two older database
 * files once per install, and builds the shared Room database kept in appDatabase.
 */
package uttarpradesh.citizen.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.multidex.MultiDex
import androidx.room.Room
import uttarpradesh.citizen.app.data.AppDatabase
import uttarpradesh.citizen.app.data.MasterDataCallback
import uttarpradesh.citizen.app.utility.LocaleHelper

class UPCOPApplication : Application() {

    /**
     * Assigned at the end of onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appDatabase : AppDatabase

    override fun onCreate() {
        super.onCreate()
        LocaleHelper.applySavedLanguage(this);
        // Mode 0 opens a private preferences file; until firstTime is written, getBoolean returns
        // false, so this block runs on the first launch after install or data clear.
        val spmArrival = getSharedPreferences("OneTime", 0)
        if (!spmArrival.getBoolean("firstTime", false)) {
            val editor = spmArrival.edit()
            editor.putBoolean("firstTime", true)
            editor.apply()
            getApplicationContext().deleteDatabase("Up.db");
            getApplicationContext().deleteDatabase("UPP_LOST_APP");
        }

        // Create the shared database instance only once
        if (AppDatabase.instance == null) {
            synchronized(AppDatabase::class.java) {
                if (AppDatabase.instance == null) {
                    // allowMainThreadQueries lets the blocking DAO queries run on the UI thread.
                    AppDatabase.instance = Room.databaseBuilder(this, AppDatabase::class.java, "Upcop.db")
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .addCallback(MasterDataCallback(this))
                        .build()
                }
            }
        }
        appDatabase = AppDatabase.instance
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Android calls this before onCreate, so MultiDex is installed before any of onCreate's
        // code runs.
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleHelper.applySavedLanguage(this)
    }
}
