/*
 * Empty abstract type with no members, usable as a common supertype.
 */
package uttarpradesh.citizen.app.data

abstract class BaseRepository {
}
