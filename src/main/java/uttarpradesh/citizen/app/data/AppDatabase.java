/*
 * Declares the app's Room database over twenty entity tables. Room generates AppDatabase_Impl from
 * it, and that class builds the tables and implements the DAO getters below. Each DAO
 * implementation, such as ContactCoDao_Impl, holds that generated database and runs its queries
 * through it.
 */
package uttarpradesh.citizen.app.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import uttarpradesh.citizen.app.data.dao.ContactCoDao;
import uttarpradesh.citizen.app.data.dao.ContactPsDao;
import uttarpradesh.citizen.app.data.dao.ContactSpDao;
import uttarpradesh.citizen.app.data.dao.DistrictDao;
import uttarpradesh.citizen.app.data.dao.EventPerformanceDao;
import uttarpradesh.citizen.app.data.dao.IncidentTypeDao;
import uttarpradesh.citizen.app.data.dao.LostArticleInputFieldsDao;
import uttarpradesh.citizen.app.data.dao.LostArticleMasterDao;
import uttarpradesh.citizen.app.data.dao.NatureOfComplaintDao;
import uttarpradesh.citizen.app.data.dao.NatureOfComplaintSeniorDao;
import uttarpradesh.citizen.app.data.dao.NatureOfComplaintSubTypeDao;
import uttarpradesh.citizen.app.data.dao.OccupationDao;
import uttarpradesh.citizen.app.data.dao.PhysicalSubCategoryDao;
import uttarpradesh.citizen.app.data.dao.PoliceStationDao;
import uttarpradesh.citizen.app.data.dao.ProcessionDao;
import uttarpradesh.citizen.app.data.dao.ProtestDao;
import uttarpradesh.citizen.app.data.dao.RangeDao;
import uttarpradesh.citizen.app.data.dao.StateDao;
import uttarpradesh.citizen.app.data.dao.ZoneDao;
import uttarpradesh.citizen.app.data.entities.ContactCo;
import uttarpradesh.citizen.app.data.entities.ContactPs;
import uttarpradesh.citizen.app.data.entities.ContactSp;
import uttarpradesh.citizen.app.data.entities.District;
import uttarpradesh.citizen.app.data.entities.EventPerformance;
import uttarpradesh.citizen.app.data.entities.IncidentType;
import uttarpradesh.citizen.app.data.entities.LostArticleInputFields;
import uttarpradesh.citizen.app.data.entities.LostArticleMaster;
import uttarpradesh.citizen.app.data.entities.NatureOfComplaint;
import uttarpradesh.citizen.app.data.entities.NatureOfComplaintSenior;
import uttarpradesh.citizen.app.data.entities.NatureOfComplaintSubType;
import uttarpradesh.citizen.app.data.entities.Occupation;
import uttarpradesh.citizen.app.data.entities.PhysicalCategory;
import uttarpradesh.citizen.app.data.entities.PhysicalSubCategory;
import uttarpradesh.citizen.app.data.entities.PoliceStation;
import uttarpradesh.citizen.app.data.entities.Procession;
import uttarpradesh.citizen.app.data.entities.ProtestStrike;
import uttarpradesh.citizen.app.data.entities.Range;
import uttarpradesh.citizen.app.data.entities.State;
import uttarpradesh.citizen.app.data.entities.Zone;

/**
 * With version 1 and exportSchema false, Room writes no schema JSON at build time. Changing any
 * entity's columns needs a higher version plus a migration or a destructive fallback; otherwise
 * Room rejects the stored database on open.
 */
@Database(entities = {District.class, PoliceStation.class, State.class, NatureOfComplaint.class,
        NatureOfComplaintSubType.class, LostArticleMaster.class, LostArticleInputFields.class,
        Occupation.class, Procession.class, EventPerformance.class, ProtestStrike.class, Zone.class,
        Range.class, PhysicalCategory.class, PhysicalSubCategory.class, NatureOfComplaintSenior.class,
        IncidentType.class, ContactPs.class, ContactCo.class, ContactSp.class},
        version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Static, not volatile and without an initializer, so it reads as null until some code assigns
    // it.
    public static AppDatabase instance;

    // AppDatabase_Impl implements each abstract getter to return the DAO for its table.
    public abstract ZoneDao getZoneDao();

    // The three contact DAOs map their rows into ContactCo, ContactPs and ContactSp, each filled
    // with a row key, a contact type and a contact value.
    public abstract ContactCoDao getContactCoDao();

    public abstract ContactPsDao getContactPsDao();

    public abstract ContactSpDao getContactSpDao();

    // DistrictDao has the widest contract here, covering lookups, inserts, updates, deletes and a
    // max-id query on District rows.
    public abstract DistrictDao getDistrictDao();

    public abstract EventPerformanceDao getEventPerformanceDao();

    public abstract IncidentTypeDao getIncidentTypeDao();

    public abstract LostArticleInputFieldsDao getLostArticleInputFieldsDao();

    public abstract LostArticleMasterDao getLostArticleMasterDao();

    public abstract NatureOfComplaintDao getNatureOfComplaintDao();

    public abstract NatureOfComplaintSeniorDao getNatureOfComplaintSeniorDao();

    public abstract NatureOfComplaintSubTypeDao getNatureOfComplaintSubTypeDao();

    public abstract OccupationDao getOccupationDao();

    // PhysicalCategory is one of the declared entities, but no getter here returns a DAO for it.
    public abstract PhysicalSubCategoryDao getPhysicalSubCategoryDao();

    public abstract PoliceStationDao getPoliceStationDao();

    public abstract ProcessionDao getProcessionDao();

    public abstract ProtestDao getProtestDao();

    public abstract RangeDao getRangeDao();

    public abstract StateDao getStateDao();
}
