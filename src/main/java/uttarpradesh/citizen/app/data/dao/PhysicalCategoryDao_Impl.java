/*
 * Empty implementation of PhysicalCategoryDao, with no database handle and no methods.
 */
package uttarpradesh.citizen.app.data.dao;

public final class PhysicalCategoryDao_Impl implements PhysicalCategoryDao {
}
