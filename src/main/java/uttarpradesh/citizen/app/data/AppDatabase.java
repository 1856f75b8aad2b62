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

/**
 * Room database class. AppDatabase_Impl, the concrete RoomDatabase, is passed to each *_Impl DAO.
 * Each abstract getter below yields one DAO over that database, so a new DAO needs a getter here.
 */
@Database
public abstract class AppDatabase extends RoomDatabase {
    /**
     * A plain static field with no lock or initializer. It stays null until code outside this
     * class assigns it, so readers must expect null.
     */
    public static AppDatabase instance;

    public abstract ZoneDao getZoneDao();

    public abstract ContactCoDao getContactCoDao();

    public abstract ContactPsDao getContactPsDao();

    public abstract ContactSpDao getContactSpDao();

    public abstract DistrictDao getDistrictDao();

    public abstract EventPerformanceDao getEventPerformanceDao();

    public abstract IncidentTypeDao getIncidentTypeDao();

    public abstract LostArticleInputFieldsDao getLostArticleInputFieldsDao();

    public abstract LostArticleMasterDao getLostArticleMasterDao();

    public abstract NatureOfComplaintDao getNatureOfComplaintDao();

    public abstract NatureOfComplaintSeniorDao getNatureOfComplaintSeniorDao();

    public abstract NatureOfComplaintSubTypeDao getNatureOfComplaintSubTypeDao();

    public abstract OccupationDao getOccupationDao();

    public abstract PhysicalSubCategoryDao getPhysicalSubCategoryDao();

    public abstract PoliceStationDao getPoliceStationDao();

    public abstract ProcessionDao getProcessionDao();

    public abstract ProtestDao getProtestDao();

    public abstract RangeDao getRangeDao();

    public abstract StateDao getStateDao();
}
