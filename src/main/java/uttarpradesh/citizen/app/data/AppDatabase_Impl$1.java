/*
 * Holds the fixed schema of twenty entity tables plus room_master_table, and the steps Room's open
 * helper runs against it. RoomOpenHelper calls createAllTables and then onCreate for a new file,
 * dropAllTables during a destructive migration, onPreMigrate and onValidateSchema around a
 * migration, and onOpen on every open. createAllTables, dropAllTables and onValidateSchema each
 * spell out the same table list, and two of them the same column list. A column change must
 * therefore be made in every place, or validation rejects the file when it is opened. The only
 * state held is the back-reference to the database object.
 */
package uttarpradesh.citizen.app.data;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Instantiated once per createOpenHelper call in AppDatabase_Impl and handed to RoomOpenHelper,
 * which drives every method below during the opening of the database file.
 */
class AppDatabase_Impl$1 extends RoomOpenHelper.Delegate {
	/**
	 * Back-reference used only by onCreate and onOpen to forward work into AppDatabase_Impl. The
	 * other methods act on the SupportSQLiteDatabase they are passed.
	 */
	public final AppDatabase_Impl appDatabase;

	public AppDatabase_Impl$1(AppDatabase_Impl appDatabase) {
		// The 1 is the schema version RoomOpenHelper reports to SQLite's open helper. A file
		// stored at a lower version goes through the upgrade path (onPreMigrate, migrations,
		// onValidateSchema), and a file with no version goes through createAllTables.
		super(1);
		this.appDatabase = appDatabase;
	}

	@Override // androidx.room.RoomOpenHelper.Delegate
	public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
		// Every statement uses IF NOT EXISTS, so running this against a file that already has some
		// of the tables leaves those tables as they are. Each key is INTEGER PRIMARY KEY
		// AUTOINCREMENT, so SQLite assigns ids and never reuses one after a delete.
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `m_district` (`DISTRICT_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `DISTRICT_CD` INTEGER NOT NULL, `LANG_CD` INTEGER NOT NULL, `STATE_CD` INTEGER NOT NULL, `RANGE_CD` INTEGER NOT NULL, `DISTRICT` TEXT, `RECORD_CREATED_ON` TEXT, `DISTRICT_TYPE` TEXT)");
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `m_police_station` (`PS_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `PS_CD` INTEGER NOT NULL, `LANG_CD` INTEGER NOT NULL, `STATE_CD` INTEGER NOT NULL, `DISTRICT_CD` INTEGER NOT NULL, `SUB_DISTRICT_CD` INTEGER NOT NULL, `PS` TEXT, `RECORD_CREATED_ON` TEXT, `PS_TYPE` TEXT)");
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `m_state` (`STATE_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `STATE_CD` INTEGER NOT NULL, `LANG_CD` INTEGER NOT NULL, `STATE` TEXT, `RECORD_CREATED_ON` TEXT)");
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `m_complaint_nature_Mob_NTL` (`COMPLAINT_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `COMPLAINT_NATURE_CD` INTEGER NOT NULL, `LANG_CD` INTEGER NOT NULL, `COMPLAINT_NATURE` TEXT, `RECORD_CREATED_ON` TEXT)");
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `m_complaint_nature_Sub_Type_MOB_NTL` (`MINOR_SUB_TYPE_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `COMPLAINT_NATURE_CD` INTEGER NOT NULL, `MINOR_CD` INTEGER NOT NULL, `LANG_CD` INTEGER NOT NULL, `MINOR_HEAD` TEXT NOT NULL, `RECORD_CREATED_ON` TEXT NOT NULL)");
		// From here to m_Protest the column names are lowercase (apart from m_EventPerformance's
		// LANG_CD), and no column carries NOT NULL. onValidateSchema expects exactly that, with
		// every nullable flag false.
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `lost_article_master` (`sr_no` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `property_name` TEXT, `property_code` TEXT, `lang_cd` INTEGER)");
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `lost_article_input_fields` (`sr_id` INTEGER PRIMARY KEY AUTOINCREMENT, `property_id` INTEGER, `property_identity` TEXT, `property_code` TEXT, `lang_cd` INTEGER)");
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `m_occupation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `occupation_cd` INTEGER, `lang_cd` INTEGER, `occupation` TEXT)");
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `m_Procession` (`procession_id` INTEGER PRIMARY KEY AUTOINCREMENT, `procession_code` INTEGER, `procession_name` TEXT, `lang_cd` INTEGER)");
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `m_EventPerformance` (`sr_no` INTEGER PRIMARY KEY AUTOINCREMENT, `event_id` INTEGER, `event_performance` TEXT, `LANG_CD` INTEGER)");
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `m_Protest` (`procession_id` INTEGER PRIMARY KEY AUTOINCREMENT, `protest_code` INTEGER, `protest_name` TEXT, `lang_cd` INTEGER)");
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `m_zoneUP` (`ZONE_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `ZONE_CD` INTEGER NOT NULL, `LANG_CD` INTEGER NOT NULL, `STATE_CD` INTEGER NOT NULL, `ZONE_NAME` TEXT NOT NULL)");
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `m_rangeUP` (`RANGE_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `ZONE_CD` INTEGER NOT NULL, `LANG_CD` INTEGER NOT NULL, `STATE_CD` INTEGER NOT NULL, `RANGE_CD` TEXT NOT NULL, `RANGE_NAME` TEXT NOT NULL)");
		// LANG_CD is TEXT in both physical tables, while the other tables declare it INTEGER.
		// onValidateSchema repeats TEXT for these two, so the type must stay aligned in both
		// places.
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `m_physical_category` (`PHYSICAL_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `PHYSICAL_PCODE_CD` INTEGER NOT NULL, `LANG_CD` TEXT NOT NULL, `PHYSICAL_PCODE` TEXT NOT NULL)");
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `m_physical_subCategory` (`PHYSICAL_SUB_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `PHYSICAL_FEATURE_CD` INTEGER NOT NULL, `LANG_CD` TEXT NOT NULL, `PHYSICAL_PCODE_CD` INTEGER, `PHYSICAL_FEATURE` TEXT NOT NULL)");
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `m_complaint_nature_senior` (`COMPLAINT_ID` INTEGER PRIMARY KEY AUTOINCREMENT, `COMPLAINT_NATURE_CD` INTEGER NOT NULL, `LANG_CD` INTEGER NOT NULL, `COMPLAINT_NATURE` TEXT)");
		// The only key declared NOT NULL, which is why its validation entry is the only key column
		// with notNull set to true.
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `M_INCIDENT_TYPE` (`sr_no` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `INCIDENT_CD` INTEGER, `LANG_CD` INTEGER, `INCIDENT_TYPE` TEXT)");
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `m_contact_ps` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `DISTRICT_CD` INTEGER NOT NULL, `DISTRICT` TEXT, `LANG_CD` INTEGER NOT NULL, `PS_CD` INTEGER NOT NULL, `PS` TEXT, `CUG_NUMBER` TEXT)");
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `m_contact_co` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `DISTRICT_CD` INTEGER NOT NULL, `CO_OFFICE` TEXT, `LANG_CD` INTEGER NOT NULL, `CO_OFFICE_CD` INTEGER NOT NULL, `CUG_NUMBER` TEXT)");
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS `m_contact_sp` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `DISTRICT_CD` INTEGER NOT NULL, `DISTRICT` TEXT, `LANG_CD` INTEGER NOT NULL, `CUG_NUMBER` TEXT)");
		// Room's bookkeeping table is not dropped by dropAllTables or emptied by clearAllTables,
		// so the stored hash outlives both.
		supportSQLiteDatabase.execSQL(
				"CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
		// Id 42 is the single row Room reads back. INSERT OR REPLACE lets a rerun overwrite it
		// instead of failing. The hash must equal the string AppDatabase_Impl passes to
		// RoomOpenHelper, or opening an existing file fails the identity check.
		supportSQLiteDatabase.execSQL(
				"INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8bb46f7f5054c50a24a6f0df7cce6ea2')");
	}

	@Override // androidx.room.RoomOpenHelper.Delegate
	public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
		// Drops the same twenty tables that createAllTables made, in the same order, but keeps
		// room_master_table. A destructive migration then recreates the tables and rewrites the
		// hash row. Every row of data is lost.
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `m_district`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `m_police_station`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `m_state`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `m_complaint_nature_Mob_NTL`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `m_complaint_nature_Sub_Type_MOB_NTL`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `lost_article_master`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `lost_article_input_fields`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `m_occupation`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `m_Procession`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `m_EventPerformance`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `m_Protest`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `m_zoneUP`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `m_rangeUP`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `m_physical_category`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `m_physical_subCategory`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `m_complaint_nature_senior`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `M_INCIDENT_TYPE`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `m_contact_ps`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `m_contact_co`");
		supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `m_contact_sp`");
	}

	@Override // androidx.room.RoomOpenHelper.Delegate
	public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
		// Hands the new database to the callbacks added on the builder.
		appDatabase.onDatabaseCreate(supportSQLiteDatabase);
	}

	@Override // androidx.room.RoomOpenHelper.Delegate
	public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
		// Stores the connection and sets up the invalidation tracker's temp table and triggers,
		// through the RoomDatabase members that only AppDatabase_Impl can reach.
		appDatabase.onDatabaseOpen(supportSQLiteDatabase);
	}

	@Override // androidx.room.RoomOpenHelper.Delegate
	public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
		// Trigger names are collected first and the cursor is closed before any DROP, so the
		// schema is not changed while sqlite_master is still being read.
		ArrayList<String> arrayList = new ArrayList<>();
		// Lists every trigger in the file, not only those on this schema's tables. The prefix test
		// below decides which of them go.
		Cursor cursor = supportSQLiteDatabase.query(
				"SELECT name FROM sqlite_master WHERE type = 'trigger'");
		try {
			// Column 0 is the single selected column, name. An empty result leaves the list empty,
			// and the loop below then does nothing.
			while (cursor.moveToNext()) {
				arrayList.add(cursor.getString(0));
			}
		} finally {
			cursor.close();
		}
		for (String str : arrayList) {
			// Only triggers whose name starts with this prefix are dropped. Any other trigger in
			// the file survives the migration.
			if (str.startsWith("room_fts_content_sync_")) {
				// IF EXISTS keeps the statement harmless should the trigger already be gone. The
				// name is appended unquoted, as read from sqlite_master.
				supportSQLiteDatabase.execSQL("DROP TRIGGER IF EXISTS ".concat(str));
			}
		}
	}

	@Override // androidx.room.RoomOpenHelper.Delegate
	public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
		// Each block that follows has the same shape. It builds the expected columns, reads the
		// live table, and returns at once on the first difference. The map's initial capacity
		// equals the column count, which is 8 here.
		HashMap hashMap = new HashMap(8);
		// The arguments are the column name, the declared type, whether NOT NULL is expected, the
		// 1-based primary-key position (0 for non-key columns), no default, and Room's marker for
		// an entity-defined column. DISTRICT_ID is nullable because an INTEGER PRIMARY KEY without
		// NOT NULL reports notnull 0 to SQLite.
		hashMap.put("DISTRICT_ID", new TableInfo.Column("DISTRICT_ID", "INTEGER", false, 1, null, 1));
		hashMap.put("DISTRICT_CD", new TableInfo.Column("DISTRICT_CD", "INTEGER", true, 0, null, 1));
		hashMap.put("LANG_CD", new TableInfo.Column("LANG_CD", "INTEGER", true, 0, null, 1));
		hashMap.put("STATE_CD", new TableInfo.Column("STATE_CD", "INTEGER", true, 0, null, 1));
		hashMap.put("RANGE_CD", new TableInfo.Column("RANGE_CD", "INTEGER", true, 0, null, 1));
		hashMap.put("DISTRICT", new TableInfo.Column("DISTRICT", "TEXT", false, 0, null, 1));
		hashMap.put("RECORD_CREATED_ON", new TableInfo.Column("RECORD_CREATED_ON", "TEXT", false, 0, null, 1));
		// No foreign keys are declared, so the expected foreign-key set is empty.
		hashMap.put("DISTRICT_TYPE", new TableInfo.Column("DISTRICT_TYPE", "TEXT", false, 0, null, 1));
		HashSet foreignKeys = new HashSet(0);
		// The fourth TableInfo argument is the expected index set. It is empty because no table
		// here declares an index.
		HashSet hashSet = new HashSet(0);
		TableInfo tableInfo = new TableInfo("m_district", hashMap, foreignKeys, hashSet);
		TableInfo existing = TableInfo.read(supportSQLiteDatabase, "m_district");
		// The first differing table ends validation, so one bad table hides any later ones. For
		// example, if DISTRICT had been stored as INTEGER, only m_district would be reported, and
		// m_state would never be read.
		if (!tableInfo.equals(existing)) {
			// The message names the table and its entity class and prints both descriptions.
			// RoomOpenHelper turns an invalid result into an exception, so the open fails.
			return new RoomOpenHelper.ValidationResult(false,
					"m_district(uttarpradesh.citizen.app.data.entities.District).\n Expected:\n"
							+ tableInfo + "\n Found:\n" + existing);
		}
		// Nine columns. The five integer codes are NOT NULL, and PS, RECORD_CREATED_ON and PS_TYPE
		// are nullable text, matching the m_police_station statement in createAllTables.
		HashMap hashMap2 = new HashMap(9);
		hashMap2.put("PS_ID", new TableInfo.Column("PS_ID", "INTEGER", false, 1, null, 1));
		hashMap2.put("PS_CD", new TableInfo.Column("PS_CD", "INTEGER", true, 0, null, 1));
		hashMap2.put("LANG_CD", new TableInfo.Column("LANG_CD", "INTEGER", true, 0, null, 1));
		hashMap2.put("STATE_CD", new TableInfo.Column("STATE_CD", "INTEGER", true, 0, null, 1));
		hashMap2.put("DISTRICT_CD", new TableInfo.Column("DISTRICT_CD", "INTEGER", true, 0, null, 1));
		hashMap2.put("SUB_DISTRICT_CD", new TableInfo.Column("SUB_DISTRICT_CD", "INTEGER", true, 0, null, 1));
		hashMap2.put("PS", new TableInfo.Column("PS", "TEXT", false, 0, null, 1));
		hashMap2.put("RECORD_CREATED_ON", new TableInfo.Column("RECORD_CREATED_ON", "TEXT", false, 0, null, 1));
		hashMap2.put("PS_TYPE", new TableInfo.Column("PS_TYPE", "TEXT", false, 0, null, 1));
		HashSet foreignKeys2 = new HashSet(0);
		HashSet hashSet2 = new HashSet(0);
		TableInfo tableInfo2 = new TableInfo("m_police_station", hashMap2, foreignKeys2, hashSet2);
		TableInfo existing2 = TableInfo.read(supportSQLiteDatabase, "m_police_station");
		if (!tableInfo2.equals(existing2)) {
			return new RoomOpenHelper.ValidationResult(false,
					"m_police_station(uttarpradesh.citizen.app.data.entities.PoliceStation).\n Expected:\n"
							+ tableInfo2 + "\n Found:\n" + existing2);
		}
		// Five columns. STATE_CD and LANG_CD are required, while the name and creation text may be
		// null.
		HashMap hashMap3 = new HashMap(5);
		hashMap3.put("STATE_ID", new TableInfo.Column("STATE_ID", "INTEGER", false, 1, null, 1));
		hashMap3.put("STATE_CD", new TableInfo.Column("STATE_CD", "INTEGER", true, 0, null, 1));
		hashMap3.put("LANG_CD", new TableInfo.Column("LANG_CD", "INTEGER", true, 0, null, 1));
		hashMap3.put("STATE", new TableInfo.Column("STATE", "TEXT", false, 0, null, 1));
		hashMap3.put("RECORD_CREATED_ON", new TableInfo.Column("RECORD_CREATED_ON", "TEXT", false, 0, null, 1));
		HashSet foreignKeys3 = new HashSet(0);
		HashSet hashSet3 = new HashSet(0);
		TableInfo tableInfo3 = new TableInfo("m_state", hashMap3, foreignKeys3, hashSet3);
		TableInfo existing3 = TableInfo.read(supportSQLiteDatabase, "m_state");
		if (!tableInfo3.equals(existing3)) {
			return new RoomOpenHelper.ValidationResult(false,
					"m_state(uttarpradesh.citizen.app.data.entities.State).\n Expected:\n"
							+ tableInfo3 + "\n Found:\n" + existing3);
		}
		// Same layout as m_complaint_nature_senior plus RECORD_CREATED_ON. Each table is checked
		// under its own name, so editing one leaves the other's expectations unchanged.
		HashMap hashMap4 = new HashMap(5);
		hashMap4.put("COMPLAINT_ID", new TableInfo.Column("COMPLAINT_ID", "INTEGER", false, 1, null, 1));
		hashMap4.put("COMPLAINT_NATURE_CD", new TableInfo.Column("COMPLAINT_NATURE_CD", "INTEGER", true, 0, null, 1));
		hashMap4.put("LANG_CD", new TableInfo.Column("LANG_CD", "INTEGER", true, 0, null, 1));
		hashMap4.put("COMPLAINT_NATURE", new TableInfo.Column("COMPLAINT_NATURE", "TEXT", false, 0, null, 1));
		hashMap4.put("RECORD_CREATED_ON", new TableInfo.Column("RECORD_CREATED_ON", "TEXT", false, 0, null, 1));
		HashSet foreignKeys4 = new HashSet(0);
		HashSet hashSet4 = new HashSet(0);
		TableInfo tableInfo4 = new TableInfo("m_complaint_nature_Mob_NTL", hashMap4, foreignKeys4, hashSet4);
		TableInfo existing4 = TableInfo.read(supportSQLiteDatabase, "m_complaint_nature_Mob_NTL");
		if (!tableInfo4.equals(existing4)) {
			return new RoomOpenHelper.ValidationResult(false,
					"m_complaint_nature_Mob_NTL(uttarpradesh.citizen.app.data.entities.NatureOfComplaint).\n Expected:\n"
							+ tableInfo4 + "\n Found:\n" + existing4);
		}
		// The only table whose text columns, MINOR_HEAD and RECORD_CREATED_ON, are both expected
		// NOT NULL. An insert with either value null is refused by SQLite.
		HashMap hashMap5 = new HashMap(6);
		hashMap5.put("MINOR_SUB_TYPE_ID", new TableInfo.Column("MINOR_SUB_TYPE_ID", "INTEGER", false, 1, null, 1));
		hashMap5.put("COMPLAINT_NATURE_CD", new TableInfo.Column("COMPLAINT_NATURE_CD", "INTEGER", true, 0, null, 1));
		hashMap5.put("MINOR_CD", new TableInfo.Column("MINOR_CD", "INTEGER", true, 0, null, 1));
		hashMap5.put("LANG_CD", new TableInfo.Column("LANG_CD", "INTEGER", true, 0, null, 1));
		hashMap5.put("MINOR_HEAD", new TableInfo.Column("MINOR_HEAD", "TEXT", true, 0, null, 1));
		hashMap5.put("RECORD_CREATED_ON", new TableInfo.Column("RECORD_CREATED_ON", "TEXT", true, 0, null, 1));
		HashSet foreignKeys5 = new HashSet(0);
		HashSet hashSet5 = new HashSet(0);
		TableInfo tableInfo5 = new TableInfo("m_complaint_nature_Sub_Type_MOB_NTL", hashMap5, foreignKeys5, hashSet5);
		TableInfo existing5 = TableInfo.read(supportSQLiteDatabase, "m_complaint_nature_Sub_Type_MOB_NTL");
		if (!tableInfo5.equals(existing5)) {
			return new RoomOpenHelper.ValidationResult(false,
					"m_complaint_nature_Sub_Type_MOB_NTL(uttarpradesh.citizen.app.data.entities.NatureOfComplaintSubType).\n Expected:\n"
							+ tableInfo5 + "\n Found:\n" + existing5);
		}
		// Apart from the key, every column is nullable, including the integer id and lang_cd. The
		// lowercase names are compared exactly as written.
		HashMap hashMap6 = new HashMap(5);
		hashMap6.put("sr_no", new TableInfo.Column("sr_no", "INTEGER", false, 1, null, 1));
		hashMap6.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
		hashMap6.put("property_name", new TableInfo.Column("property_name", "TEXT", false, 0, null, 1));
		hashMap6.put("property_code", new TableInfo.Column("property_code", "TEXT", false, 0, null, 1));
		hashMap6.put("lang_cd", new TableInfo.Column("lang_cd", "INTEGER", false, 0, null, 1));
		HashSet foreignKeys6 = new HashSet(0);
		HashSet hashSet6 = new HashSet(0);
		TableInfo tableInfo6 = new TableInfo("lost_article_master", hashMap6, foreignKeys6, hashSet6);
		TableInfo existing6 = TableInfo.read(supportSQLiteDatabase, "lost_article_master");
		if (!tableInfo6.equals(existing6)) {
			return new RoomOpenHelper.ValidationResult(false,
					"lost_article_master(uttarpradesh.citizen.app.data.entities.LostArticleMaster).\n Expected:\n"
							+ tableInfo6 + "\n Found:\n" + existing6);
		}
		// Keyed by sr_id rather than sr_no. property_id, property_identity, property_code and
		// lang_cd are all nullable.
		HashMap hashMap7 = new HashMap(5);
		hashMap7.put("sr_id", new TableInfo.Column("sr_id", "INTEGER", false, 1, null, 1));
		hashMap7.put("property_id", new TableInfo.Column("property_id", "INTEGER", false, 0, null, 1));
		hashMap7.put("property_identity", new TableInfo.Column("property_identity", "TEXT", false, 0, null, 1));
		hashMap7.put("property_code", new TableInfo.Column("property_code", "TEXT", false, 0, null, 1));
		hashMap7.put("lang_cd", new TableInfo.Column("lang_cd", "INTEGER", false, 0, null, 1));
		HashSet foreignKeys7 = new HashSet(0);
		HashSet hashSet7 = new HashSet(0);
		TableInfo tableInfo7 = new TableInfo("lost_article_input_fields", hashMap7, foreignKeys7, hashSet7);
		TableInfo existing7 = TableInfo.read(supportSQLiteDatabase, "lost_article_input_fields");
		if (!tableInfo7.equals(existing7)) {
			return new RoomOpenHelper.ValidationResult(false,
					"lost_article_input_fields(uttarpradesh.citizen.app.data.entities.LostArticleInputFields).\n Expected:\n"
							+ tableInfo7 + "\n Found:\n" + existing7);
		}
		// Four nullable columns keyed by id. occupation_cd and lang_cd are INTEGER and occupation
		// is TEXT.
		HashMap hashMap8 = new HashMap(4);
		hashMap8.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
		hashMap8.put("occupation_cd", new TableInfo.Column("occupation_cd", "INTEGER", false, 0, null, 1));
		hashMap8.put("lang_cd", new TableInfo.Column("lang_cd", "INTEGER", false, 0, null, 1));
		hashMap8.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0, null, 1));
		HashSet foreignKeys8 = new HashSet(0);
		HashSet hashSet8 = new HashSet(0);
		TableInfo tableInfo8 = new TableInfo("m_occupation", hashMap8, foreignKeys8, hashSet8);
		TableInfo existing8 = TableInfo.read(supportSQLiteDatabase, "m_occupation");
		if (!tableInfo8.equals(existing8)) {
			return new RoomOpenHelper.ValidationResult(false,
					"m_occupation(uttarpradesh.citizen.app.data.entities.Occupation).\n Expected:\n"
							+ tableInfo8 + "\n Found:\n" + existing8);
		}
		// The mixed-case name m_Procession is used as given, both here and in TableInfo.read.
		HashMap hashMap9 = new HashMap(4);
		hashMap9.put("procession_id", new TableInfo.Column("procession_id", "INTEGER", false, 1, null, 1));
		hashMap9.put("procession_code", new TableInfo.Column("procession_code", "INTEGER", false, 0, null, 1));
		hashMap9.put("procession_name", new TableInfo.Column("procession_name", "TEXT", false, 0, null, 1));
		hashMap9.put("lang_cd", new TableInfo.Column("lang_cd", "INTEGER", false, 0, null, 1));
		HashSet foreignKeys9 = new HashSet(0);
		HashSet hashSet9 = new HashSet(0);
		TableInfo tableInfo9 = new TableInfo("m_Procession", hashMap9, foreignKeys9, hashSet9);
		TableInfo existing9 = TableInfo.read(supportSQLiteDatabase, "m_Procession");
		if (!tableInfo9.equals(existing9)) {
			return new RoomOpenHelper.ValidationResult(false,
					"m_Procession(uttarpradesh.citizen.app.data.entities.Procession).\n Expected:\n"
							+ tableInfo9 + "\n Found:\n" + existing9);
		}
		// LANG_CD is uppercase here but nullable, unlike the LANG_CD columns of the uppercase
		// tables, which are NOT NULL.
		HashMap hashMap10 = new HashMap(4);
		hashMap10.put("sr_no", new TableInfo.Column("sr_no", "INTEGER", false, 1, null, 1));
		hashMap10.put("event_id", new TableInfo.Column("event_id", "INTEGER", false, 0, null, 1));
		hashMap10.put("event_performance", new TableInfo.Column("event_performance", "TEXT", false, 0, null, 1));
		hashMap10.put("LANG_CD", new TableInfo.Column("LANG_CD", "INTEGER", false, 0, null, 1));
		HashSet foreignKeys10 = new HashSet(0);
		HashSet hashSet10 = new HashSet(0);
		TableInfo tableInfo10 = new TableInfo("m_EventPerformance", hashMap10, foreignKeys10, hashSet10);
		TableInfo existing10 = TableInfo.read(supportSQLiteDatabase, "m_EventPerformance");
		if (!tableInfo10.equals(existing10)) {
			return new RoomOpenHelper.ValidationResult(false,
					"m_EventPerformance(uttarpradesh.citizen.app.data.entities.EventPerformance).\n Expected:\n"
							+ tableInfo10 + "\n Found:\n" + existing10);
		}
		// The key column is also named procession_id, as in m_Procession, but this is m_Protest's
		// own key. The two tables are validated independently.
		HashMap hashMap11 = new HashMap(4);
		hashMap11.put("procession_id", new TableInfo.Column("procession_id", "INTEGER", false, 1, null, 1));
		hashMap11.put("protest_code", new TableInfo.Column("protest_code", "INTEGER", false, 0, null, 1));
		hashMap11.put("protest_name", new TableInfo.Column("protest_name", "TEXT", false, 0, null, 1));
		hashMap11.put("lang_cd", new TableInfo.Column("lang_cd", "INTEGER", false, 0, null, 1));
		HashSet foreignKeys11 = new HashSet(0);
		HashSet hashSet11 = new HashSet(0);
		TableInfo tableInfo11 = new TableInfo("m_Protest", hashMap11, foreignKeys11, hashSet11);
		TableInfo existing11 = TableInfo.read(supportSQLiteDatabase, "m_Protest");
		if (!tableInfo11.equals(existing11)) {
			return new RoomOpenHelper.ValidationResult(false,
					"m_Protest(uttarpradesh.citizen.app.data.entities.ProtestStrike).\n Expected:\n"
							+ tableInfo11 + "\n Found:\n" + existing11);
		}
		// Every column is NOT NULL, including the text ZONE_NAME.
		HashMap hashMap12 = new HashMap(5);
		hashMap12.put("ZONE_ID", new TableInfo.Column("ZONE_ID", "INTEGER", false, 1, null, 1));
		hashMap12.put("ZONE_CD", new TableInfo.Column("ZONE_CD", "INTEGER", true, 0, null, 1));
		hashMap12.put("LANG_CD", new TableInfo.Column("LANG_CD", "INTEGER", true, 0, null, 1));
		hashMap12.put("STATE_CD", new TableInfo.Column("STATE_CD", "INTEGER", true, 0, null, 1));
		hashMap12.put("ZONE_NAME", new TableInfo.Column("ZONE_NAME", "TEXT", true, 0, null, 1));
		HashSet foreignKeys12 = new HashSet(0);
		HashSet hashSet12 = new HashSet(0);
		TableInfo tableInfo12 = new TableInfo("m_zoneUP", hashMap12, foreignKeys12, hashSet12);
		TableInfo existing12 = TableInfo.read(supportSQLiteDatabase, "m_zoneUP");
		if (!tableInfo12.equals(existing12)) {
			return new RoomOpenHelper.ValidationResult(false,
					"m_zoneUP(uttarpradesh.citizen.app.data.entities.Zone).\n Expected:\n"
							+ tableInfo12 + "\n Found:\n" + existing12);
		}
		// RANGE_CD is expected as TEXT here, while m_district declares its RANGE_CD as INTEGER.
		// Each table is validated against its own type.
		HashMap hashMap13 = new HashMap(6);
		hashMap13.put("RANGE_ID", new TableInfo.Column("RANGE_ID", "INTEGER", false, 1, null, 1));
		hashMap13.put("ZONE_CD", new TableInfo.Column("ZONE_CD", "INTEGER", true, 0, null, 1));
		hashMap13.put("LANG_CD", new TableInfo.Column("LANG_CD", "INTEGER", true, 0, null, 1));
		hashMap13.put("STATE_CD", new TableInfo.Column("STATE_CD", "INTEGER", true, 0, null, 1));
		hashMap13.put("RANGE_CD", new TableInfo.Column("RANGE_CD", "TEXT", true, 0, null, 1));
		hashMap13.put("RANGE_NAME", new TableInfo.Column("RANGE_NAME", "TEXT", true, 0, null, 1));
		HashSet foreignKeys13 = new HashSet(0);
		HashSet hashSet13 = new HashSet(0);
		TableInfo tableInfo13 = new TableInfo("m_rangeUP", hashMap13, foreignKeys13, hashSet13);
		TableInfo existing13 = TableInfo.read(supportSQLiteDatabase, "m_rangeUP");
		if (!tableInfo13.equals(existing13)) {
			return new RoomOpenHelper.ValidationResult(false,
					"m_rangeUP(uttarpradesh.citizen.app.data.entities.Range).\n Expected:\n"
							+ tableInfo13 + "\n Found:\n" + existing13);
		}
		// LANG_CD is expected as TEXT NOT NULL, matching the create statement for
		// m_physical_category.
		HashMap hashMap14 = new HashMap(4);
		hashMap14.put("PHYSICAL_ID", new TableInfo.Column("PHYSICAL_ID", "INTEGER", false, 1, null, 1));
		hashMap14.put("PHYSICAL_PCODE_CD", new TableInfo.Column("PHYSICAL_PCODE_CD", "INTEGER", true, 0, null, 1));
		hashMap14.put("LANG_CD", new TableInfo.Column("LANG_CD", "TEXT", true, 0, null, 1));
		hashMap14.put("PHYSICAL_PCODE", new TableInfo.Column("PHYSICAL_PCODE", "TEXT", true, 0, null, 1));
		HashSet foreignKeys14 = new HashSet(0);
		HashSet hashSet14 = new HashSet(0);
		TableInfo tableInfo14 = new TableInfo("m_physical_category", hashMap14, foreignKeys14, hashSet14);
		TableInfo existing14 = TableInfo.read(supportSQLiteDatabase, "m_physical_category");
		if (!tableInfo14.equals(existing14)) {
			return new RoomOpenHelper.ValidationResult(false,
					"m_physical_category(uttarpradesh.citizen.app.data.entities.PhysicalCategory).\n Expected:\n"
							+ tableInfo14 + "\n Found:\n" + existing14);
		}
		// PHYSICAL_PCODE_CD is nullable here, though it is NOT NULL in m_physical_category. The
		// other non-key columns are required.
		HashMap hashMap15 = new HashMap(5);
		hashMap15.put("PHYSICAL_SUB_ID", new TableInfo.Column("PHYSICAL_SUB_ID", "INTEGER", false, 1, null, 1));
		hashMap15.put("PHYSICAL_FEATURE_CD", new TableInfo.Column("PHYSICAL_FEATURE_CD", "INTEGER", true, 0, null, 1));
		hashMap15.put("LANG_CD", new TableInfo.Column("LANG_CD", "TEXT", true, 0, null, 1));
		hashMap15.put("PHYSICAL_PCODE_CD", new TableInfo.Column("PHYSICAL_PCODE_CD", "INTEGER", false, 0, null, 1));
		hashMap15.put("PHYSICAL_FEATURE", new TableInfo.Column("PHYSICAL_FEATURE", "TEXT", true, 0, null, 1));
		HashSet foreignKeys15 = new HashSet(0);
		HashSet hashSet15 = new HashSet(0);
		TableInfo tableInfo15 = new TableInfo("m_physical_subCategory", hashMap15, foreignKeys15, hashSet15);
		TableInfo existing15 = TableInfo.read(supportSQLiteDatabase, "m_physical_subCategory");
		if (!tableInfo15.equals(existing15)) {
			return new RoomOpenHelper.ValidationResult(false,
					"m_physical_subCategory(uttarpradesh.citizen.app.data.entities.PhysicalSubCategory).\n Expected:\n"
							+ tableInfo15 + "\n Found:\n" + existing15);
		}
		// Four columns with no RECORD_CREATED_ON. COMPLAINT_NATURE_CD and LANG_CD are required,
		// and COMPLAINT_NATURE may be null.
		HashMap hashMap16 = new HashMap(4);
		hashMap16.put("COMPLAINT_ID", new TableInfo.Column("COMPLAINT_ID", "INTEGER", false, 1, null, 1));
		hashMap16.put("COMPLAINT_NATURE_CD", new TableInfo.Column("COMPLAINT_NATURE_CD", "INTEGER", true, 0, null, 1));
		hashMap16.put("LANG_CD", new TableInfo.Column("LANG_CD", "INTEGER", true, 0, null, 1));
		hashMap16.put("COMPLAINT_NATURE", new TableInfo.Column("COMPLAINT_NATURE", "TEXT", false, 0, null, 1));
		HashSet foreignKeys16 = new HashSet(0);
		HashSet hashSet16 = new HashSet(0);
		TableInfo tableInfo16 = new TableInfo("m_complaint_nature_senior", hashMap16, foreignKeys16, hashSet16);
		TableInfo existing16 = TableInfo.read(supportSQLiteDatabase, "m_complaint_nature_senior");
		if (!tableInfo16.equals(existing16)) {
			return new RoomOpenHelper.ValidationResult(false,
					"m_complaint_nature_senior(uttarpradesh.citizen.app.data.entities.NatureOfComplaintSenior).\n Expected:\n"
							+ tableInfo16 + "\n Found:\n" + existing16);
		}
		HashMap hashMap17 = new HashMap(4);
		// notNull is true for this key alone, mirroring the NOT NULL in its create statement.
		// Removing the clause in only one of the two places would fail validation.
		hashMap17.put("sr_no", new TableInfo.Column("sr_no", "INTEGER", true, 1, null, 1));
		hashMap17.put("INCIDENT_CD", new TableInfo.Column("INCIDENT_CD", "INTEGER", false, 0, null, 1));
		hashMap17.put("LANG_CD", new TableInfo.Column("LANG_CD", "INTEGER", false, 0, null, 1));
		hashMap17.put("INCIDENT_TYPE", new TableInfo.Column("INCIDENT_TYPE", "TEXT", false, 0, null, 1));
		HashSet foreignKeys17 = new HashSet(0);
		HashSet hashSet17 = new HashSet(0);
		TableInfo tableInfo17 = new TableInfo("M_INCIDENT_TYPE", hashMap17, foreignKeys17, hashSet17);
		TableInfo existing17 = TableInfo.read(supportSQLiteDatabase, "M_INCIDENT_TYPE");
		if (!tableInfo17.equals(existing17)) {
			return new RoomOpenHelper.ValidationResult(false,
					"M_INCIDENT_TYPE(uttarpradesh.citizen.app.data.entities.IncidentType).\n Expected:\n"
							+ tableInfo17 + "\n Found:\n" + existing17);
		}
		// Seven columns. DISTRICT_CD, LANG_CD and PS_CD are required, and DISTRICT, PS and
		// CUG_NUMBER may be null.
		HashMap hashMap18 = new HashMap(7);
		hashMap18.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, 1));
		hashMap18.put("DISTRICT_CD", new TableInfo.Column("DISTRICT_CD", "INTEGER", true, 0, null, 1));
		hashMap18.put("DISTRICT", new TableInfo.Column("DISTRICT", "TEXT", false, 0, null, 1));
		hashMap18.put("LANG_CD", new TableInfo.Column("LANG_CD", "INTEGER", true, 0, null, 1));
		hashMap18.put("PS_CD", new TableInfo.Column("PS_CD", "INTEGER", true, 0, null, 1));
		hashMap18.put("PS", new TableInfo.Column("PS", "TEXT", false, 0, null, 1));
		hashMap18.put("CUG_NUMBER", new TableInfo.Column("CUG_NUMBER", "TEXT", false, 0, null, 1));
		HashSet foreignKeys18 = new HashSet(0);
		HashSet hashSet18 = new HashSet(0);
		TableInfo tableInfo18 = new TableInfo("m_contact_ps", hashMap18, foreignKeys18, hashSet18);
		TableInfo existing18 = TableInfo.read(supportSQLiteDatabase, "m_contact_ps");
		if (!tableInfo18.equals(existing18)) {
			return new RoomOpenHelper.ValidationResult(false,
					"m_contact_ps(uttarpradesh.citizen.app.data.entities.ContactPs).\n Expected:\n"
							+ tableInfo18 + "\n Found:\n" + existing18);
		}
		// Carries CO_OFFICE_CD and CO_OFFICE and has no DISTRICT text column, unlike the other two
		// contact tables.
		HashMap hashMap19 = new HashMap(6);
		hashMap19.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, 1));
		hashMap19.put("DISTRICT_CD", new TableInfo.Column("DISTRICT_CD", "INTEGER", true, 0, null, 1));
		hashMap19.put("CO_OFFICE", new TableInfo.Column("CO_OFFICE", "TEXT", false, 0, null, 1));
		hashMap19.put("LANG_CD", new TableInfo.Column("LANG_CD", "INTEGER", true, 0, null, 1));
		hashMap19.put("CO_OFFICE_CD", new TableInfo.Column("CO_OFFICE_CD", "INTEGER", true, 0, null, 1));
		hashMap19.put("CUG_NUMBER", new TableInfo.Column("CUG_NUMBER", "TEXT", false, 0, null, 1));
		HashSet foreignKeys19 = new HashSet(0);
		HashSet hashSet19 = new HashSet(0);
		TableInfo tableInfo19 = new TableInfo("m_contact_co", hashMap19, foreignKeys19, hashSet19);
		TableInfo existing19 = TableInfo.read(supportSQLiteDatabase, "m_contact_co");
		if (!tableInfo19.equals(existing19)) {
			return new RoomOpenHelper.ValidationResult(false,
					"m_contact_co(uttarpradesh.citizen.app.data.entities.ContactCo).\n Expected:\n"
							+ tableInfo19 + "\n Found:\n" + existing19);
		}
		// Five columns, the smallest contact table, with only DISTRICT_CD and LANG_CD required.
		HashMap hashMap20 = new HashMap(5);
		hashMap20.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, 1));
		hashMap20.put("DISTRICT_CD", new TableInfo.Column("DISTRICT_CD", "INTEGER", true, 0, null, 1));
		hashMap20.put("DISTRICT", new TableInfo.Column("DISTRICT", "TEXT", false, 0, null, 1));
		hashMap20.put("LANG_CD", new TableInfo.Column("LANG_CD", "INTEGER", true, 0, null, 1));
		hashMap20.put("CUG_NUMBER", new TableInfo.Column("CUG_NUMBER", "TEXT", false, 0, null, 1));
		HashSet foreignKeys20 = new HashSet(0);
		HashSet hashSet20 = new HashSet(0);
		TableInfo tableInfo20 = new TableInfo("m_contact_sp", hashMap20, foreignKeys20, hashSet20);
		TableInfo existing20 = TableInfo.read(supportSQLiteDatabase, "m_contact_sp");
		if (!tableInfo20.equals(existing20)) {
			return new RoomOpenHelper.ValidationResult(false,
					"m_contact_sp(uttarpradesh.citizen.app.data.entities.ContactSp).\n Expected:\n"
							+ tableInfo20 + "\n Found:\n" + existing20);
		}
		// Reached only when all twenty tables matched, so RoomOpenHelper carries on opening the
		// file.
		return new RoomOpenHelper.ValidationResult(true, null);
	}
}
