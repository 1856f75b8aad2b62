/*
 * Reads the whole asset as one JSON object. Inside a single transaction it walks the tables,
 * building one INSERT per table from the listed columns and running it once for each row. A
 * failure anywhere therefore leaves no master rows behind.
 */
package uttarpradesh.citizen.app.data

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import org.json.JSONObject

/**
 * Fills the master tables from assets/masters.json when the database file is first created. The
 * file maps each table name to its column names and its rows; every value is bound as a parameter.
 */
class MasterDataCallback(private val context: Context) : RoomDatabase.Callback() {

    override fun onCreate(db: SupportSQLiteDatabase) {
        val tables = JSONObject(context.assets.open("masters.json").bufferedReader().use { it.readText() })
        db.beginTransaction()
        try {
            for (table in tables.keys()) {
                val columns = tables.getJSONObject(table).getJSONArray("columns")
                val rows = tables.getJSONObject(table).getJSONArray("rows")
                // For columns ["id","name"] this builds "`id`,`name`" and "?,?", so each row array
                // must list its values in that same column order.
                val names = (0 until columns.length()).joinToString(",") { "`" + columns.getString(it) + "`" }
                val marks = (0 until columns.length()).joinToString(",") { "?" }
                val statement = db.compileStatement("INSERT INTO `$table` ($names) VALUES ($marks)")
                for (r in 0 until rows.length()) {
                    val row = rows.getJSONArray(r)
                    for (c in 0 until row.length()) {
                        when (val value = row.get(c)) {
                            // SQLite bind indexes start at 1, hence c + 1. A JSON boolean falls
                            // through to the last branch and is stored as the text true or false.
                            JSONObject.NULL -> statement.bindNull(c + 1)
                            is Double, is Float -> statement.bindDouble(c + 1, (value as Number).toDouble())
                            is Number -> statement.bindLong(c + 1, value.toLong())
                            else -> statement.bindString(c + 1, value.toString())
                        }
                    }
                    statement.executeInsert()
                    // Clearing after each insert keeps a shorter next row from reusing the
                    // trailing values of the row before; its unbound slots insert NULL.
                    statement.clearBindings()
                }
                statement.close()
            }
            // Reached only when nothing above threw; otherwise endTransaction rolls back the rows
            // of every table.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
