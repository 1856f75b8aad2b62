/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package uttarpradesh.citizen.app.utility;

public final class GlideApp {}
