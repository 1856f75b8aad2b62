/*
 * Provides the Room database for the twenty lookup tables. It builds the SQLite open helper around
 * the schema delegate in AppDatabase_Impl$1, registers the same tables with the invalidation
 * tracker, empties every table on request and hands out one lazily created DAO of each kind. While
 * the file opens, the delegate calls back into onDatabaseCreate and onDatabaseOpen. The DAO
 * getters share one lock on this instance and cache each DAO in a volatile field, so repeated
 * calls to a getter return the same object.
 */
package uttarpradesh.citizen.app.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import uttarpradesh.citizen.app.data.dao.ContactCoDao;
import uttarpradesh.citizen.app.data.dao.ContactCoDao_Impl;
import uttarpradesh.citizen.app.data.dao.ContactPsDao;
import uttarpradesh.citizen.app.data.dao.ContactPsDao_Impl;
import uttarpradesh.citizen.app.data.dao.ContactSpDao;
import uttarpradesh.citizen.app.data.dao.ContactSpDao_Impl;
import uttarpradesh.citizen.app.data.dao.DistrictDao;
import uttarpradesh.citizen.app.data.dao.DistrictDao_Impl;
import uttarpradesh.citizen.app.data.dao.EventPerformanceDao;
import uttarpradesh.citizen.app.data.dao.EventPerformanceDao_Impl;
import uttarpradesh.citizen.app.data.dao.IncidentTypeDao;
import uttarpradesh.citizen.app.data.dao.IncidentTypeDao_Impl;
import uttarpradesh.citizen.app.data.dao.LostArticleInputFieldsDao;
import uttarpradesh.citizen.app.data.dao.LostArticleInputFieldsDao_Impl;
import uttarpradesh.citizen.app.data.dao.LostArticleMasterDao;
import uttarpradesh.citizen.app.data.dao.LostArticleMasterDao_Impl;
import uttarpradesh.citizen.app.data.dao.NatureOfComplaintDao;
import uttarpradesh.citizen.app.data.dao.NatureOfComplaintDao_Impl;
import uttarpradesh.citizen.app.data.dao.NatureOfComplaintSeniorDao;
import uttarpradesh.citizen.app.data.dao.NatureOfComplaintSeniorDao_Impl;
import uttarpradesh.citizen.app.data.dao.NatureOfComplaintSubTypeDao;
import uttarpradesh.citizen.app.data.dao.NatureOfComplaintSubTypeDao_Impl;
import uttarpradesh.citizen.app.data.dao.OccupationDao;
import uttarpradesh.citizen.app.data.dao.OccupationDao_Impl;
import uttarpradesh.citizen.app.data.dao.PhysicalSubCategoryDao;
import uttarpradesh.citizen.app.data.dao.PhysicalSubCategoryDao_Impl;
import uttarpradesh.citizen.app.data.dao.PoliceStationDao;
import uttarpradesh.citizen.app.data.dao.PoliceStationDao_Impl;
import uttarpradesh.citizen.app.data.dao.ProcessionDao;
import uttarpradesh.citizen.app.data.dao.ProcessionDao_Impl;
import uttarpradesh.citizen.app.data.dao.ProtestDao;
import uttarpradesh.citizen.app.data.dao.ProtestDao_Impl;
import uttarpradesh.citizen.app.data.dao.RangeDao;
import uttarpradesh.citizen.app.data.dao.RangeDao_Impl;
import uttarpradesh.citizen.app.data.dao.StateDao;
import uttarpradesh.citizen.app.data.dao.StateDao_Impl;
import uttarpradesh.citizen.app.data.dao.ZoneDao;
import uttarpradesh.citizen.app.data.dao.ZoneDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {

  // Each cached DAO stays null until its getter first runs. The field is volatile so the unlocked
  // read in a getter sees an object that another thread has finished building.
  public volatile DistrictDao_Impl _districtDao;

  public volatile PoliceStationDao_Impl _policeStationDao;

  public volatile StateDao_Impl _stateDao;

  public volatile NatureOfComplaintDao_Impl _natureOfComplaintDao;

  public volatile NatureOfComplaintSubTypeDao_Impl _natureOfComplaintSubTypeDao;

  public volatile LostArticleMasterDao_Impl _lostArticleMasterDao;

  public volatile LostArticleInputFieldsDao_Impl _lostArticleInputFieldsDao;

  public volatile OccupationDao_Impl _occupationDao;

  public volatile ProcessionDao_Impl _processionDao;

  public volatile EventPerformanceDao_Impl _eventPerformanceDao;

  public volatile ProtestDao_Impl _protestDao;

  public volatile ZoneDao_Impl _zoneDao;

  public volatile RangeDao_Impl _rangeDao;

  public volatile PhysicalSubCategoryDao_Impl _physicalSubCategoryDao;

  public volatile NatureOfComplaintSeniorDao_Impl _natureOfComplaintSeniorDao;

  public volatile IncidentTypeDao_Impl _incidentTypeDao;

  public volatile ContactSpDao_Impl _contactSpDao;

  public volatile ContactCoDao_Impl _contactCoDao;

  public volatile ContactPsDao_Impl _contactPsDao;

  // RoomDatabase calls this while initialising, with the builder's configuration. The delegate
  // gets this database so its callbacks can reach onDatabaseCreate and onDatabaseOpen.
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The same hash is passed as both identity hash and legacy hash. It must equal the value
    // createAllTables writes into room_master_table, or RoomOpenHelper rejects an existing file
    // when it opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new AppDatabase_Impl$1(this), "8bb46f7f5054c50a24a6f0df7cce6ea2", "8bb46f7f5054c50a24a6f0df7cce6ea2");
    // The name comes from the builder. A null name gives an in-memory database under the
    // SupportSQLiteOpenHelper contract.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is taken from the configuration, so which SQLite helper implementation runs is
    // decided by the builder, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables and no views exist. Only the plain table
    // names below are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can only watch tables named here. These twenty names are the tables
    // createAllTables makes, excluding room_master_table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "m_district","m_police_station","m_state","m_complaint_nature_Mob_NTL","m_complaint_nature_Sub_Type_MOB_NTL","lost_article_master","lost_article_input_fields","m_occupation","m_Procession","m_EventPerformance","m_Protest","m_zoneUP","m_rangeUP","m_physical_category","m_physical_subCategory","m_complaint_nature_senior","M_INCIDENT_TYPE","m_contact_ps","m_contact_co","m_contact_sp");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because twenty deletes plus VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction. If any DELETE throws, setTransactionSuccessful is
      // skipped and every table keeps its rows.
      super.beginTransaction();
      // Rows are removed but the tables and room_master_table stay, so the schema and identity
      // hash still validate on the next open.
      _db.execSQL("DELETE FROM `m_district`");
      _db.execSQL("DELETE FROM `m_police_station`");
      _db.execSQL("DELETE FROM `m_state`");
      _db.execSQL("DELETE FROM `m_complaint_nature_Mob_NTL`");
      _db.execSQL("DELETE FROM `m_complaint_nature_Sub_Type_MOB_NTL`");
      _db.execSQL("DELETE FROM `lost_article_master`");
      _db.execSQL("DELETE FROM `lost_article_input_fields`");
      _db.execSQL("DELETE FROM `m_occupation`");
      _db.execSQL("DELETE FROM `m_Procession`");
      _db.execSQL("DELETE FROM `m_EventPerformance`");
      _db.execSQL("DELETE FROM `m_Protest`");
      _db.execSQL("DELETE FROM `m_zoneUP`");
      _db.execSQL("DELETE FROM `m_rangeUP`");
      _db.execSQL("DELETE FROM `m_physical_category`");
      _db.execSQL("DELETE FROM `m_physical_subCategory`");
      _db.execSQL("DELETE FROM `m_complaint_nature_senior`");
      _db.execSQL("DELETE FROM `M_INCIDENT_TYPE`");
      _db.execSQL("DELETE FROM `m_contact_ps`");
      _db.execSQL("DELETE FROM `m_contact_co`");
      _db.execSQL("DELETE FROM `m_contact_sp`");
      super.setTransactionSuccessful();
    } finally {
      // Commits when setTransactionSuccessful was reached, and otherwise rolls back. It runs
      // before the checkpoint so the deletes are final first.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file before VACUUM shrinks it. The
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held one, the nested
      // endTransaction leaves it open, and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Called by AppDatabase_Impl$1 once a new database file has its tables.
  final void onDatabaseCreate(SupportSQLiteDatabase _db) {
    if (mCallbacks != null) {
      for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
        mCallbacks.get(_i).onCreate(_db);
      }
    }
  }

  // Called by AppDatabase_Impl$1 on every open: mDatabase and internalInitInvalidationTracker are
  // protected in RoomDatabase, so only this subclass can reach them.
  final void onDatabaseOpen(SupportSQLiteDatabase _db) {
    mDatabase = _db;
    internalInitInvalidationTracker(_db);
  }

  // Double-checked locking. The fast path returns the cached DAO without locking, and on a miss
  // the field is checked again under the lock. Two threads racing on first use therefore build
  // only one DistrictDao_Impl.
  @Override
  public final DistrictDao getDistrictDao() {
    if (_districtDao != null) {
      return _districtDao;
    } else {
      // Every getter locks this same database object, so first-time creation of different DAOs
      // runs one at a time. Later calls never reach the lock.
      synchronized(this) {
        if(_districtDao == null) {
          _districtDao = new DistrictDao_Impl(this);
        }
        return _districtDao;
      }
    }
  }

  @Override
  public final PoliceStationDao getPoliceStationDao() {
    if (_policeStationDao != null) {
      return _policeStationDao;
    } else {
      synchronized(this) {
        if(_policeStationDao == null) {
          _policeStationDao = new PoliceStationDao_Impl(this);
        }
        return _policeStationDao;
      }
    }
  }

  @Override
  public final StateDao getStateDao() {
    if (_stateDao != null) {
      return _stateDao;
    } else {
      synchronized(this) {
        if(_stateDao == null) {
          _stateDao = new StateDao_Impl(this);
        }
        return _stateDao;
      }
    }
  }

  @Override
  public final NatureOfComplaintDao getNatureOfComplaintDao() {
    if (_natureOfComplaintDao != null) {
      return _natureOfComplaintDao;
    } else {
      synchronized(this) {
        if(_natureOfComplaintDao == null) {
          _natureOfComplaintDao = new NatureOfComplaintDao_Impl(this);
        }
        return _natureOfComplaintDao;
      }
    }
  }

  // Same lazy pattern. The instance is built with this database and is kept for its lifetime, so
  // every caller shares one NatureOfComplaintSubTypeDao_Impl.
  @Override
  public final NatureOfComplaintSubTypeDao getNatureOfComplaintSubTypeDao() {
    if (_natureOfComplaintSubTypeDao != null) {
      return _natureOfComplaintSubTypeDao;
    } else {
      synchronized(this) {
        if(_natureOfComplaintSubTypeDao == null) {
          _natureOfComplaintSubTypeDao = new NatureOfComplaintSubTypeDao_Impl(this);
        }
        return _natureOfComplaintSubTypeDao;
      }
    }
  }

  @Override
  public final LostArticleMasterDao getLostArticleMasterDao() {
    if (_lostArticleMasterDao != null) {
      return _lostArticleMasterDao;
    } else {
      synchronized(this) {
        if(_lostArticleMasterDao == null) {
          _lostArticleMasterDao = new LostArticleMasterDao_Impl(this);
        }
        return _lostArticleMasterDao;
      }
    }
  }

  @Override
  public final LostArticleInputFieldsDao getLostArticleInputFieldsDao() {
    if (_lostArticleInputFieldsDao != null) {
      return _lostArticleInputFieldsDao;
    } else {
      synchronized(this) {
        if(_lostArticleInputFieldsDao == null) {
          _lostArticleInputFieldsDao = new LostArticleInputFieldsDao_Impl(this);
        }
        return _lostArticleInputFieldsDao;
      }
    }
  }

  @Override
  public final OccupationDao getOccupationDao() {
    if (_occupationDao != null) {
      return _occupationDao;
    } else {
      synchronized(this) {
        if(_occupationDao == null) {
          _occupationDao = new OccupationDao_Impl(this);
        }
        return _occupationDao;
      }
    }
  }

  @Override
  public final ProcessionDao getProcessionDao() {
    if (_processionDao != null) {
      return _processionDao;
    } else {
      synchronized(this) {
        if(_processionDao == null) {
          _processionDao = new ProcessionDao_Impl(this);
        }
        return _processionDao;
      }
    }
  }

  @Override
  public final EventPerformanceDao getEventPerformanceDao() {
    if (_eventPerformanceDao != null) {
      return _eventPerformanceDao;
    } else {
      synchronized(this) {
        if(_eventPerformanceDao == null) {
          _eventPerformanceDao = new EventPerformanceDao_Impl(this);
        }
        return _eventPerformanceDao;
      }
    }
  }

  @Override
  public final ProtestDao getProtestDao() {
    if (_protestDao != null) {
      return _protestDao;
    } else {
      synchronized(this) {
        if(_protestDao == null) {
          _protestDao = new ProtestDao_Impl(this);
        }
        return _protestDao;
      }
    }
  }

  @Override
  public final ZoneDao getZoneDao() {
    if (_zoneDao != null) {
      return _zoneDao;
    } else {
      synchronized(this) {
        if(_zoneDao == null) {
          _zoneDao = new ZoneDao_Impl(this);
        }
        return _zoneDao;
      }
    }
  }

  @Override
  public final RangeDao getRangeDao() {
    if (_rangeDao != null) {
      return _rangeDao;
    } else {
      synchronized(this) {
        if(_rangeDao == null) {
          _rangeDao = new RangeDao_Impl(this);
        }
        return _rangeDao;
      }
    }
  }

  // Same pattern. The cached PhysicalSubCategoryDao_Impl is reused across threads once built.
  @Override
  public final PhysicalSubCategoryDao getPhysicalSubCategoryDao() {
    if (_physicalSubCategoryDao != null) {
      return _physicalSubCategoryDao;
    } else {
      synchronized(this) {
        if(_physicalSubCategoryDao == null) {
          _physicalSubCategoryDao = new PhysicalSubCategoryDao_Impl(this);
        }
        return _physicalSubCategoryDao;
      }
    }
  }

  @Override
  public final NatureOfComplaintSeniorDao getNatureOfComplaintSeniorDao() {
    if (_natureOfComplaintSeniorDao != null) {
      return _natureOfComplaintSeniorDao;
    } else {
      synchronized(this) {
        if(_natureOfComplaintSeniorDao == null) {
          _natureOfComplaintSeniorDao = new NatureOfComplaintSeniorDao_Impl(this);
        }
        return _natureOfComplaintSeniorDao;
      }
    }
  }

  @Override
  public final IncidentTypeDao getIncidentTypeDao() {
    if (_incidentTypeDao != null) {
      return _incidentTypeDao;
    } else {
      synchronized(this) {
        if(_incidentTypeDao == null) {
          _incidentTypeDao = new IncidentTypeDao_Impl(this);
        }
        return _incidentTypeDao;
      }
    }
  }

  @Override
  public final ContactSpDao getContactSpDao() {
    if (_contactSpDao != null) {
      return _contactSpDao;
    } else {
      synchronized(this) {
        if(_contactSpDao == null) {
          _contactSpDao = new ContactSpDao_Impl(this);
        }
        return _contactSpDao;
      }
    }
  }

  @Override
  public final ContactCoDao getContactCoDao() {
    if (_contactCoDao != null) {
      return _contactCoDao;
    } else {
      synchronized(this) {
        if(_contactCoDao == null) {
          _contactCoDao = new ContactCoDao_Impl(this);
        }
        return _contactCoDao;
      }
    }
  }

  // As with the other getters, it never returns null, because the field is assigned inside the
  // lock before it is returned.
  @Override
  public final ContactPsDao getContactPsDao() {
    if (_contactPsDao != null) {
      return _contactPsDao;
    } else {
      synchronized(this) {
        if(_contactPsDao == null) {
          _contactPsDao = new ContactPsDao_Impl(this);
        }
        return _contactPsDao;
      }
    }
  }
}
