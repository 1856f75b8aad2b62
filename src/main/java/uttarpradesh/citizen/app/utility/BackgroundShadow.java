/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package uttarpradesh.citizen.app.utility;

public class BackgroundShadow {}
